/*
 * Lets the user pick the app language from a list, then stores the choice and opens the next
 * screen. onCreate builds the list with setLanguageDefault, which puts the preselected language
 * first, checks it and records it in model; onClick replaces that selection, and ivDone saves it.
 * The KEY_ACT extra sets the flow: when it is absent, a native ad may load and back exits the app;
 * when it is KEY_MAIN, two more languages are listed and back only finishes. The window stays in
 * immersive full screen.
 */
package com.briteza.soundeffect.voicechanger.ui.language

import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.ads.control.admob.Admob
import com.ads.control.admob.AppOpenManager
import com.ads.control.billing.AppPurchase
import com.ads.control.funtion.AdCallback
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.data.model.LanguageModel
import com.briteza.soundeffect.voicechanger.ui.language.adapter.LanguageAdapter
import com.briteza.soundeffect.voicechanger.ui.main.MainActivity
import com.briteza.soundeffect.voicechanger.ui.tutorial.TutorialActivity
import com.briteza.soundeffect.voicechanger.utils.Constants.KEY_ACT
import com.briteza.soundeffect.voicechanger.utils.Constants.KEY_MAIN
import com.briteza.soundeffect.voicechanger.utils.SystemUtil
import com.briteza.soundeffect.voicechanger.utils.widget.isNetwork
import com.briteza.soundeffect.voicechanger.utils.widget.setStatusBar
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import kotlin.system.exitProcess

class LanguageActivity : AppCompatActivity(), IClickLanguage {

    /**
     * Selection that ivDone saves; setLanguageDefault and onClick replace it, and ivDone proceeds
     * only when its languageName is non-empty.
     */
    private var model: LanguageModel = LanguageModel()
    private var adapter: LanguageAdapter? = null
    /**
     * Set in onCreate and read again by onWindowFocusChanged to gate the immersive flags.
     */
    private var currentApiVersion = 0
    private var nativeAdSametime1: NativeAd? = null
    private var nativeAdSametime2: NativeAd? = null
    private var isSametimeLoad1 = false
    private var isSametimeLoad2 = false
    /**
     * The "MY_PRE" file supplies the Ads_Resume and Native_Language flags; a missing key counts as
     * true for both.
     */
    private var sharedPreferences:SharedPreferences? = null

    /**
     * Any KEY_ACT other than KEY_MAIN, null included, closes the whole task and ends the process;
     * with KEY_MAIN only this screen closes.
     */
    public override fun onBackPressed() {
        if (intent?.extras?.getString(KEY_ACT) != KEY_MAIN) {
            finishAffinity()
            exitProcess(0)
        } else {
            finish()
        }
    }

    /**
     * Checked on every resume, so a purchase finished while this screen was paused still removes
     * the ad container on return.
     */
    override fun onResume() {
        super.onResume()
        if (AppPurchase.getInstance().isPurchased()) {
            findViewById<FrameLayout>(R.id.fr_ads).visibility = View.GONE
            findViewById<FrameLayout>(R.id.fr_ads).removeAllViews()
        }
    }



    /**
     * Locale and window flags are applied before super.onCreate, and setContentView inflates the
     * layout only after SystemUtil.setLocale has run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        SystemUtil.setLocale(this)
        setStatusBar(this, R.drawable.ic_background_main)
        currentApiVersion = Build.VERSION.SDK_INT
        val flags =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN
        // This work only for android 4.4+
        if (currentApiVersion >= Build.VERSION_CODES.KITKAT) {
            // Set the content to appear under the system bars so that the
            // content doesn't resize when the system bars hide and show
            window.decorView.systemUiVisibility = flags
            // Hide the system bars again whenever they leave fullscreen
            val decorView = window.decorView
            // Whenever the fullscreen bit clears, for example after the user swipes the bars in,
            // the same flags are set again to hide them.
            decorView.setOnSystemUiVisibilityChangeListener { visibility ->
                if (visibility and View.SYSTEM_UI_FLAG_FULLSCREEN == 0) {
                    decorView.systemUiVisibility = flags
                }
            }
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)
        sharedPreferences = getSharedPreferences("MY_PRE", MODE_PRIVATE)

        // A missing key turns resume ads on.
        if (sharedPreferences?.getBoolean("Ads_Resume",true ) == true) {
            AppOpenManager.getInstance().enableAppResume()
        } else {
            AppOpenManager.getInstance().disableAppResume()
        }
        // Without a network connection, or when opened with KEY_MAIN, the ad container is hidden
        // and emptied; loadNativeLanguage applies further checks of its own.
        if (SystemUtil.haveNetworkConnection(this)) {
            if (intent?.extras?.getString(KEY_ACT) != KEY_MAIN) {
                loadNativeLanguage()

            } else {
                findViewById<FrameLayout>(R.id.fr_ads).visibility = View.GONE
                findViewById<FrameLayout>(R.id.fr_ads).removeAllViews()
            }
        } else {
            findViewById<FrameLayout>(R.id.fr_ads).visibility = View.GONE
            findViewById<FrameLayout>(R.id.fr_ads).removeAllViews()
        }

        //Get list language
        adapter = LanguageAdapter(this, setLanguageDefault(), this)
        // setLanguageDefault runs here, before any click, so model already holds the preselected
        // language when one matches.
        findViewById<RecyclerView>(R.id.rcl_language).adapter = adapter
    }

    /**
     * Regaining focus reapplies the immersive flags, which another window may have cleared.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (currentApiVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }
    }

    //Click item Language
    override fun onClick(data: LanguageModel) {
        // The adapter updates the checked row, and model keeps the choice for ivDone.
        adapter?.setSelectLanguage(data)
        model = data
    }

    /**
     * With KEY_MAIN, lan stays the stored preference and the list has seven entries. Otherwise lan
     * becomes the system language, falling back to "en" if the app does not support it; for
     * example, system German adds German at index 0, and the loop then checks it, while an
     * unsupported system language moves English from index 2 to the front.
     */
    private fun setLanguageDefault(): MutableList<LanguageModel> {
        val modelLan = mutableListOf<LanguageModel>()
        var lan: String = SystemUtil.getPreLanguage(this)
        modelLan.add(LanguageModel("Hindi", "hi", false, R.drawable.ic_hindi))
        modelLan.add(LanguageModel("Spanish", "es", false, R.drawable.ic_spain))
        modelLan.add(LanguageModel("English", "en", false, R.drawable.ic_english))
        modelLan.add(LanguageModel("French", "fr", false, R.drawable.ic_france))
        modelLan.add(LanguageModel("Portuguese", "pt", false, R.drawable.ic_portugal))

        // it may be null here; null takes the else branch, the same as any value other than
        // KEY_MAIN.
        intent.getStringExtra(KEY_ACT).let {
            if (it == KEY_MAIN) {
                modelLan.add(LanguageModel("Indonesia", "in", false, R.drawable.ic_indonesia))
                modelLan.add(LanguageModel("German", "de", false, R.drawable.ic_germany))
            } else {
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                        lan = Resources.getSystem().configuration.locales[0].language
                    }
                    else -> {
                        lan = Resources.getSystem().configuration.locale.language
                    }
                }

                // Unsupported system languages are replaced by English so that the loop below
                // finds a match.
                if (!SystemUtil.getLanguageApp().contains(lan)) {
                    lan = "en"
                }

                when (lan) {
                    "in" -> modelLan.add(
                        0,
                        LanguageModel("Indonesia", "in", false, R.drawable.ic_indonesia)
                    )
                    "de" -> modelLan.add(
                        0,
                        LanguageModel("German", "de", false, R.drawable.ic_germany)
                    )
                    // French is in the base list already; the loop below moves it to the front.
                    "fr" -> if (modelLan.none { it.isoLanguage == "fr" }) modelLan.add(
                        0,
                        LanguageModel("French", "fr", false, R.drawable.ic_france)
                    )
                }
            }
        }

        // Removing and inserting at 0 shifts the indices, so the loop breaks at once after the
        // first match; with no match nothing is checked and model is left unchanged.
        for (i in 0 until modelLan.size) {
            if (lan == modelLan[i].isoLanguage) {
                val chosenLanguage = modelLan[i]
                chosenLanguage.check = true
                modelLan.remove(modelLan[i])
                modelLan.add(0, chosenLanguage)
                model = chosenLanguage
                break
            }
        }
        return modelLan
    }

    /**
     * Saves the chosen iso code, reapplies the locale, opens the next screen and closes this one;
     * with no language chosen it shows a toast and stays.
     */
    fun ivDone(v: View) {
        if (model.languageName != "") {
            SystemUtil.setPreLanguage(this, model.isoLanguage)
            SystemUtil.setLocale(this)
            startMainOrTutorial()
            finish()
        } else {
            Toast.makeText(this, getString(R.string.please_select_language), Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun startMainOrTutorial() {
        try {
            // A null KEY_ACT marks first launch and leads to the tutorial. Any other value goes to
            // the main screen. The return exits startMainOrTutorial, not only the lambda.
            intent.getStringExtra(KEY_ACT).let {
                if (it == null) {
                    showActivity(TutorialActivity::class.java)
                    return
                }
                showActivity(MainActivity::class.java)
            }
        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Without a bundle the new activity gets an empty extras bundle, so KEY_ACT is not passed on.
     */
    private fun showActivity(activity: Class<*>, bundle: Bundle? = null) {
        startActivity(Intent(this, activity).apply { putExtras(bundle ?: Bundle()) })
    }

    /**
     * The ad is requested only when the Native_Language flag is on, the network is up, KEY_ACT is
     * null and nothing is purchased; otherwise the container is emptied but keeps its visibility.
     */
    private fun loadNativeLanguage() {
        if (sharedPreferences?.getBoolean("Native_Language", true) == true && isNetwork(this) && intent.getStringExtra(
                KEY_ACT
            ) == null && !AppPurchase.getInstance().isPurchased()
        ) {
            try {
                Admob.getInstance().loadNativeAd(
                    this,
                    "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                    object : AdCallback() {
                        // The ad view is inflated from layout_native_language and replaces
                        // whatever the container held before it is filled with the ad.
                        override fun onUnifiedNativeAdLoaded(unifiedNativeAd: NativeAd) {
                            Log.d("plepflep", "onUnifiedNativeAdLoaded: ")
                            val adView = LayoutInflater.from(this@LanguageActivity)
                                .inflate(R.layout.layout_native_language, null) as NativeAdView
                            findViewById<FrameLayout>(R.id.fr_ads).removeAllViews();
                            findViewById<FrameLayout>(R.id.fr_ads).addView(adView)
                            Admob.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                        }

                        // A failed load leaves the container empty rather than hidden.
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            Log.e("plepflep", "onAdFailedToLoad: ")
                            findViewById<FrameLayout>(R.id.fr_ads).removeAllViews();
                        }
                    })
            }catch (e: Exception){
                // An exception thrown by the load call itself is handled like a failed load and
                // empties the container.
                Log.e("plepflep", "onAdFailedToLoad: ", e)
                e.printStackTrace()
                findViewById<FrameLayout>(R.id.fr_ads).removeAllViews();
            }
        } else {
            findViewById<FrameLayout>(R.id.fr_ads).removeAllViews();
        }
    }

}
