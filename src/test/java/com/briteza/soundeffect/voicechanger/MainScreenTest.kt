/*
 * Drives MainActivity through AppRobot.openMain and checks where each tap leads, by reading the
 * intents it starts, the dialogs and toasts it shows and the files it writes. Permission answers
 * are fed straight into onRequestPermissionsResult. The rating and feedback dialogs are filled
 * through their data bindings. Mail intents resolve only after a mail activity is registered with
 * Robolectric's package manager.
 */
package com.briteza.soundeffect.voicechanger

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.provider.Settings
import android.view.View
import androidx.core.view.GravityCompat
import com.ads.control.billing.AppPurchase
import com.briteza.soundeffect.voicechanger.data.local.SharePrefUtils
import com.briteza.soundeffect.voicechanger.dialog.DialogFeedback
import com.briteza.soundeffect.voicechanger.dialog.DialogRateApp
import com.briteza.soundeffect.voicechanger.ui.language.LanguageActivity
import com.briteza.soundeffect.voicechanger.ui.main.MainActivity
import com.briteza.soundeffect.voicechanger.ui.open_file.FileOpenActivity
import com.briteza.soundeffect.voicechanger.ui.record_change.RecordActivity
import com.briteza.soundeffect.voicechanger.ui.studio.StudioActivity
import com.briteza.soundeffect.voicechanger.ui.sub.SubActivity
import com.briteza.soundeffect.voicechanger.ui.text_audio.TextAudioActivity
import com.briteza.soundeffect.voicechanger.utils.AdsConfig
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The main screen's buttons, permissions, drawer, rating and feedback dialogs, Back. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * The purchase state is reset before each test, so a purchase recorded earlier cannot change
     * the ad and premium branches.
     */
    @Before
    fun notPurchased() = AppPurchase.getInstance().resetForTest()

    private fun MainActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        // Idling lets the work the tap posted, such as dialogs and started screens, finish before
        // the checks.
        AppRobot.idle()
    }

    /**
     * Each call takes the next intent off Robolectric's queue, and !! fails when nothing was
     * started.
     */
    private fun opened(): String = AppRobot.nextStarted()!!.component!!.className

    /** The intent a chooser the app started offers. */
    private fun chosen(): Intent = AppRobot.nextStarted()!!.getParcelableExtra(Intent.EXTRA_INTENT)!!

    /**
     * All three permission results get the same value, so the screen sees either a full grant or a
     * full denial.
     */
    private fun MainActivity.permissionResult(code: Int, result: Int) =
        onRequestPermissionsResult(code, arrayOf(*STORAGE_RECORD_AUDIO_PERMISSION), IntArray(3) { result })

    @Test
    fun buttonsAndDrawerOpenTheirScreens() {
        // With every permission granted, the taps open their screens without a request.
        AppRobot.grantAll()
        val main = AppRobot.openMain()
        // Record, Open file, Text to audio share the interstitial count: taps 1 and 3 go through the
        // ad stand-in's onNextAction, tap 2 straight on; each opens its screen
        main.tap(R.id.ll_record)
        assertEquals(RecordActivity::class.java.name, opened())
        main.tap(R.id.ll_open_file)
        assertEquals(FileOpenActivity::class.java.name, opened())
        main.tap(R.id.ll_text_audio)
        assertEquals(TextAudioActivity::class.java.name, opened())
        // Three ad-counted taps leave the shared count at 3.
        assertEquals(3, AdsConfig.countInterHome)
        main.tap(R.id.ll_my_voice)
        assertEquals(StudioActivity::class.java.name, opened())
        main.tap(R.id.ll_video_to_mp3)
        // With no purchase, Video to MP3 opens the purchase screen, as Premium does.
        assertEquals(SubActivity::class.java.name, opened())
        main.tap(R.id.ll_premium)
        assertEquals(SubActivity::class.java.name, opened())

        main.tap(R.id.iv_menu)
        // One drawn frame lets the drawer's slide run, as on a device
        main.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        AppRobot.idle()
        // END is the side the drawer opens from.
        assertTrue(main.mDataBinding.drawerLayout.isDrawerOpen(GravityCompat.END))
        main.tap(R.id.ll_language)
        assertEquals(LanguageActivity::class.java.name, opened())
        main.tap(R.id.ll_premium_nav)
        assertEquals(SubActivity::class.java.name, opened())
        main.tap(R.id.ll_share)
        // Share goes through a chooser, so the ACTION_SEND intent is read from inside it.
        assertEquals(Intent.ACTION_SEND, chosen().action)
        main.tap(R.id.ll_policy)
        // The policy link is opened with SharePrefUtils.privacy as the intent's data.
        assertEquals(SharePrefUtils.privacy, AppRobot.nextStarted()!!.dataString)
        main.tap(R.id.ll_rate_us)
        assertTrue(ShadowDialog.getLatestDialog() is DialogRateApp)
        main.tap(R.id.ll_feedback)
        // Feedback must also be showing; for rating, only the dialog type is checked.
        assertTrue(ShadowDialog.getLatestDialog().let { it is DialogFeedback && it.isShowing })
    }

    @Test
    fun withoutPermissionsATapAsksAndADenialShowsToastAndSettingsDialog() {
        val main = AppRobot.openMain()
        main.tap(R.id.ll_record)
        // 1111 is the request code MainActivity uses for this permission set.
        assertEquals(1111, shadowOf(main).lastRequestedPermission.requestCode)
        // Robolectric records the system prompt as a started ACTION_REQUEST_PERMISSIONS activity.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, AppRobot.nextStarted()!!.action)
        main.permissionResult(1111, PackageManager.PERMISSION_DENIED)
        assertEquals(main.getString(R.string.Permission_is_denied), ShadowToast.getTextOfLatestToast())
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        // The dialog's positive button opens this app's page in system settings.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppRobot.idle()
        val settings = AppRobot.nextStarted()!!
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + main.packageName, settings.dataString)
    }

    @Test
    fun aGrantCopiesTheSampleAudioToDownloadsOnce() {
        // No grantAll here: the grant reaches the screen only through permissionResult.
        val main = AppRobot.openMain()
        // The device's Downloads folder
        val downloads = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS)
        // Each Robolectric test has new storage, so the Downloads folder is made here.
        downloads.mkdirs()
        val sample = File(downloads, "sampleAudio.wav")
        main.permissionResult(1111, PackageManager.PERMISSION_GRANTED)
        // The first grant copies raw/sample_audio byte for byte.
        assertArrayEquals(main.resources.openRawResource(R.raw.sample_audio).readBytes(), sample.readBytes())
        sample.writeText("kept")
        main.permissionResult(1112, PackageManager.PERMISSION_GRANTED)
        // The second grant, under code 1112, found the file and left the changed content alone.
        assertEquals("kept", sample.readText())
    }

    @Test
    fun rateUsStarBranches() {
        val main = AppRobot.openMain()
        // Each call reopens the dialog from the drawer item, sets the stars and text, taps Rate
        // and idles, so every case starts fresh.
        fun rate(stars: Float, text: String = ""): DialogRateApp {
            main.tap(R.id.ll_rate_us)
            val dialog = ShadowDialog.getLatestDialog() as DialogRateApp
            dialog.dataBinding.ratingBar.rating = stars
            dialog.dataBinding.editFeedback.setText(text)
            dialog.dataBinding.tvRateUs.performClick()
            AppRobot.idle()
            return dialog
        }
        // No star: refused with its message, the dialog stays
        assertTrue(rate(0f).isShowing)
        assertEquals(main.getString(R.string.please_feedback), ShadowToast.getTextOfLatestToast())
        // 4 or 5 stars: Play's in-app review, which fails here: not rated, nothing opens
        assertFalse(rate(5f).isShowing)
        assertFalse(SharePrefUtils.isRated(main))
        assertNull(AppRobot.nextStarted())
        // 1 to 3 stars: the text goes by mail to both addresses and the app counts as rated
        val mailApp = ComponentName("mail.app", "mail.app.Compose")
        // A registered activity for ACTION_SENDTO with a mailto scheme gives the mail intent
        // somewhere to resolve.
        shadowOf(main.packageManager).addActivityIfNotPresent(mailApp)
        shadowOf(main.packageManager).addIntentFilterForActivity(mailApp, IntentFilter(Intent.ACTION_SENDTO)
            .apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
        rate(2f, "Too quiet")
        val mail = chosen()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // 2 stars become "2.0" as a Float, the space in the text is encoded as %20, and the
        // newline stays as it is.
        assertEquals(
            "mailto:${SharePrefUtils.email1},${SharePrefUtils.email2}?subject=${SharePrefUtils.subject}" +
                "&body=Rate : 2.0\nContent: Too%20quiet", mail.dataString
        )
        // A mailed low rating counts as rated.
        assertTrue(SharePrefUtils.isRated(main))
    }

    @Test
    fun feedbackRefusesEmptyTextAndMailsTheRest() {
        val main = AppRobot.openMain()
        main.tap(R.id.ll_feedback)
        val dialog = ShadowDialog.getLatestDialog() as DialogFeedback
        // Send with an empty field is refused, and the dialog stays.
        dialog.dataBinding.tvSend.performClick()
        assertEquals(main.getString(R.string.this_field_must_not_be_blank), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        dialog.dataBinding.edtFeedback.setText("More effects")
        dialog.dataBinding.tvSend.performClick()
        assertFalse(dialog.isShowing)
        val mail = chosen()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // Feedback goes to email1 only, with its own subject.
        assertEquals("mailto:${SharePrefUtils.email1}?subject=${SharePrefUtils.subjectFeedback}&body=More%20effects", mail.dataString)
    }

    /** Only the branch that stays is run: the others end the process. */
    @Test
    fun backAsksForARatingWhileUnratedOnAnAskingOpenCount() {
        val main = AppRobot.openMain()
        // On this first openMain, Back shows the rating dialog and keeps the screen.
        main.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog().let { it is DialogRateApp && it.isShowing })
        assertFalse(main.isFinishing)
    }
}
