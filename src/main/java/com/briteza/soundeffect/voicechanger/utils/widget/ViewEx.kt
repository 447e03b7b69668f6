/*
 * Helpers shared by activities and views: they recolor and restyle the status bar, wrap clicks in
 * a TapListener, read screen positions, switch visibility, and mark text fields valid or invalid
 * by swapping their error state and background. showRateDialog builds a DialogRateApp with three
 * callbacks. The mail and in-app review callbacks set Constants.checkResumeRate and turn off
 * AppOpenManager's app resume before another app takes over. Each branch that checks isFinish,
 * when it is true, closes every activity of the task affinity and then ends the process.
 */
package com.briteza.soundeffect.voicechanger.utils.widget

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.ads.control.admob.AppOpenManager
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.data.local.SharePrefUtils
import com.briteza.soundeffect.voicechanger.dialog.DialogRateApp
import com.briteza.soundeffect.voicechanger.listener.TapListener
import com.briteza.soundeffect.voicechanger.utils.Constants
import com.briteza.soundeffect.voicechanger.utils.SystemUtil
import com.google.android.play.core.review.ReviewManagerFactory
import kotlin.system.exitProcess

/**
 * getColor resolves the resource against the activity theme; lightStatusBar runs only when asked,
 * so false leaves any light-bar setting already in place untouched.
 */
fun Activity.changeStatusBarColor(@ColorRes color: Int, lightStatusBar: Boolean = false) {
    this.window?.statusBarColor = resources.getColor(color, theme)
    if (lightStatusBar) {
        this.lightStatusBar()
    }
}

/**
 * On API 30 and up, the mask argument limits the change to the light-status-bar bit and keeps
 * other appearance bits; below that, assigning systemUiVisibility replaces every other visibility
 * flag with this single one.
 */
fun Activity.lightStatusBar() {
    val decorView = this.window?.decorView
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        decorView?.windowInsetsController?.setSystemBarsAppearance(
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        )
    } else {
        decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

/**
 * crossinline is needed because action is called from inside the anonymous TapListener, where a
 * non-local return is not allowed.
 */
inline fun View.tap(crossinline action: (View) -> Unit) = setOnClickListener(object : TapListener() {
    override fun onTap(v: View) = action(v)
})

inline val View.locationOnScreen: Point
    get() {
        // getLocationOnScreen fills the array with x then y of the view's top-left corner, in
        // screen pixels.
        val position = IntArray(2)
        this.getLocationOnScreen(position)
        return Point(position[0], position[1])
    }

inline val View.viewCenterLocationOnScreen: Point
    get() {
        // Half the measured size is added to the corner: a view at (100, 400) measuring 200 by 81
        // gives (200, 440), because integer division drops the half pixel; before the first
        // measure pass both sizes are 0 and the corner itself comes back.
        val location = IntArray(2).also { getLocationOnScreen(it) }
        return Point(
            location[0] + this.measuredWidth / 2,
            location[1] + this.measuredHeight / 2
        )
    }

fun Context.openWebPage(url: String) {
    val webpage = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW, webpage)
    // Starts the intent only when some activity can handle ACTION_VIEW for the URI; otherwise
    // nothing happens, so no ActivityNotFoundException is raised.
    if (intent.resolveActivity(this.packageManager) != null) {
        startActivity(intent)
    }
}

fun ViewGroup.resizeChildren(newWidth: Int, newHeight: Int) {
    // Only direct children that are ViewGroups are resized; each gets new base LayoutParams, so
    // margins, weights or gravity held by its old params are dropped.
    for (index in 0 until childCount) {
        when (val child = getChildAt(index)) {
            is ViewGroup -> child.layoutParams = ViewGroup.LayoutParams(newWidth, newHeight)
            else -> continue
        }
    }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.inVisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

inline fun EditText.validateOnTextChange(
    crossinline validator: ((text: String) -> Boolean),
    messageError: String
) {
    val callBack = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            //do nothing
        }

        // Runs on every edit; the text is passed to validator as a String, and a null CharSequence
        // would become "null".
        override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
            val isValid = validator(text.toString())
            val drawable: Drawable = ContextCompat.getDrawable(context, R.drawable.ic_error)!!
            // setError draws the icon only if its bounds are already set, so they are set here to
            // its intrinsic size.
            drawable.setBounds(
                0, 0, drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )
            if (isValid) {
                setError(null, null)
            } else {
                setError(messageError, drawable)
            }
            // The background swap runs on both outcomes, so a field that becomes valid again goes
            // back to bg_edittext.
            setBackgroundResource(
                if (isValid) R.drawable.bg_edittext else R.drawable.bg_edittext_error
            )
        }

        override fun afterTextChanged(p0: Editable?) {
            // do nothing
        }

    }
    // Each call adds one more watcher, so calling this twice on one field validates twice per
    // edit.
    addTextChangedListener(callBack)
}

inline fun EditText.validate(
    validator: ((text: String) -> Boolean),
    messageError: String
) {
    // The same check as the watcher, run once on the current text, for example before submitting;
    // it returns nothing, so a caller that needs the result must call validator itself.
    val isValid = validator(text.toString())
    val drawable: Drawable = ContextCompat.getDrawable(context, R.drawable.ic_error)!!
    drawable.setBounds(
        0, 0, drawable.intrinsicWidth,
        drawable.intrinsicHeight
    )
    if (isValid) {
        setError(null, null)
    } else {
        setError(messageError, drawable)
    }
    setBackgroundResource(
        if (isValid) R.drawable.bg_edittext else R.drawable.bg_edittext_error
    )
}

fun showRateDialog(activity: Activity, email1: String, email2: String, subject: String, isFinish: Boolean, isSaveLocal : Boolean) {
    // The true flag and the three lambdas go to DialogRateApp in the order its constructor takes
    // them; the second receives a text and a star value.
    val dialogRateApp = DialogRateApp(
        activity, true, {
            // This path bumps the stored open count only when isSaveLocal is set, and exits only
            // when isFinish is set.
            if (isSaveLocal)
                SharePrefUtils.increaseCountOpenApp(activity)
            if (isFinish) {
                activity.finishAffinity()
                exitProcess(0)
            }
        },  { text, star ->
            Constants.checkResumeRate = true
            // Both steps happen before the mail chooser opens, so AppOpenManager's resume handling
            // is already off when the user comes back.
            AppOpenManager.getInstance().disableAppResume()

            // trimIndent removes the shared leading whitespace, so the body is "Rate : <star>", a
            // newline, then "Content: <text>", the text percent-encoded so "&", "#" or "%" in it
            // stay in the body.
            val to =
                ("""
                             mailto:$email1,$email2?subject=$subject&body=Rate : $star
                             Content: ${Uri.encode(text)}
                             """).trimIndent()
            // Only text was encoded, so the addresses, subject and star value go into the URI as
            // they are.
            val email = Uri.parse(to)

            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = email

            try {
                // A chooser opens even with no app for mailto, so that case is found first.
                if (emailIntent.resolveActivity(activity.packageManager) == null) throw ActivityNotFoundException()
                activity.startActivity(Intent.createChooser(emailIntent, activity.getString(R.string.Send_Email)))

                // The app is marked as rated as soon as the chooser starts, whether or not a mail
                // is actually sent.
                SharePrefUtils.forceRated(activity)
                if (isFinish) {
                    activity.finishAffinity()
                    exitProcess(0)
                }
            } catch (e: ActivityNotFoundException) {
                // With no mail app, only the toast appears; the activity stays open even when
                // isFinish is true.
                Toast.makeText(activity, activity.getString(R.string.There_is_no), Toast.LENGTH_SHORT).show()
            }
        },  {
            Constants.checkResumeRate = true
            // The same two steps as the mail path, taken before the review flow can take the
            // foreground.
            AppOpenManager.getInstance().disableAppResume()
            val manager = ReviewManagerFactory.create(activity)
            // requestReviewFlow is asynchronous; its outcome arrives only in the listener below.
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // We can get the ReviewInfo object
                    val reviewInfo = task.result
                    val flow = manager.launchReviewFlow(activity, reviewInfo)
                    // Only a success listener is attached, so if launching fails, neither
                    // forceRated nor the exit runs.
                    flow.addOnSuccessListener {
                        // The flow has finished. The API does not indicate whether the user
                        // reviewed or not, or even whether the review dialog was shown. Thus, no
                        // matter the result, we continue our app flow.
                        SharePrefUtils.forceRated(activity)
                        if (isFinish) {
                            activity.finishAffinity()
                            exitProcess(0)
                        }
                    }
                } else {

                    // A failed request saves nothing as rated, but with isFinish the app still
                    // closes.
                    if (isFinish) {
                        activity.finishAffinity()
                        exitProcess(0)
                    }

                }
            }
        })
    try {
        dialogRateApp.show()
    } catch (e: WindowManager.BadTokenException) {
        e.printStackTrace()
    }
}


inline fun TextView.validateOnTextChange(
    crossinline validator: ((text: String) -> Boolean),
    messageError: String
) {
    val callBack = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            //do nothing
        }

        // Unlike the EditText version, this sets the error property, so TextView draws its default
        // error icon instead of ic_error.
        override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
            val isValid = validator(text.toString())
            if (isValid) {
                error = null
            } else {
                error = messageError
            }
            setBackgroundResource(
                if (isValid) R.drawable.bg_edittext else R.drawable.bg_edittext_error
            )
        }

        override fun afterTextChanged(p0: Editable?) {
            // do nothing
        }

    }
    addTextChangedListener(callBack)
}

/**
 * Draws the screen, status bar area included, on the given background.
 */
fun setStatusBar(activity: Activity, @DrawableRes background: Int) {
    // statusBarColor takes effect only with this flag; set to transparent, it lets the window
    // background drawable show through behind the bar.
    activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    activity.window.statusBarColor = Color.TRANSPARENT
    activity.window.setBackgroundDrawableResource(background)
}

/**
 * widthPixels follows the current display metrics, so its value changes with screen rotation.
 */
fun getWidthMetrics(activity: Activity): Int = activity.resources.displayMetrics.widthPixels

fun isNetwork(context: Context): Boolean = SystemUtil.haveNetworkConnection(context)

/**
 * Records a usage event; no analytics service is linked, so it goes to the log.
 */
fun Context.logEvent(event: String) {
    // Every event goes under the one tag "logEvent", at info level, so all of them can be filtered
    // together.
    Log.i("logEvent", event)
}

/**
 * The icon of the effect a saved file was made with: its name ends with "_" and the effect key.
 */
@DrawableRes
fun getIconEffect(context: Context, fileName: String): Int =
    when (fileName.substringAfterLast("_")) {
        "helium" -> R.drawable.ic_item_helium_ex
        "robot" -> R.drawable.ic_item_robot_ex
        "cave" -> R.drawable.ic_item_cave_ex
        "monster" -> R.drawable.ic_item_monster_ex
        "nervous" -> R.drawable.ic_item_nervous_ex
        "drunk" -> R.drawable.ic_item_drunk_ex
        "squirrel" -> R.drawable.ic_item_squirrel_ex
        "child" -> R.drawable.ic_item_child_ex
        "death" -> R.drawable.ic_item_death_ex
        "reverse" -> R.drawable.ic_item_reverse_ex
        "grandcanyon" -> R.drawable.ic_item_grandcanyon_ex
        "hexafluoride" -> R.drawable.ic_item_hexafluoride_ex
        "bigrobot" -> R.drawable.ic_item_big_robot_ex
        "telephone" -> R.drawable.ic_item_telephone_ex
        "underwater" -> R.drawable.ic_item_underwater_ex
        "extraterrestrial" -> R.drawable.ic_item_extraterrestrial_ex
        "villain" -> R.drawable.ic_item_villain_ex
        "zombie" -> R.drawable.ic_item_zombie_ex
        "megaphone" -> R.drawable.ic_item_megaphone_ex
        "alien" -> R.drawable.ic_item_alien_ex
        "smallalien" -> R.drawable.ic_item_smallalien_ex
        "backchipmunk" -> R.drawable.ic_item_backchipmunk_ex
        else -> R.drawable.ic_item_effect_example
    }
