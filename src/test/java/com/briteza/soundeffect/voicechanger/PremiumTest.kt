/*
 * Tests the subscription screen through its data binding: picking a plan, the event logged on
 * continue, billing returning without a purchase, the links, and leaving. It also covers the
 * success dialog after a purchase and the return to the main screen as premium. Events are read
 * back from Robolectric's log under the tag "logEvent". `resetBilling` undoes any purchase set
 * during a test.
 */
package com.briteza.soundeffect.voicechanger

import android.content.Intent
import android.view.View
import com.ads.control.billing.AppPurchase
import com.briteza.soundeffect.voicechanger.data.local.SharePrefUtils
import com.briteza.soundeffect.voicechanger.dialog.DialogSubSuccess
import com.briteza.soundeffect.voicechanger.ui.main.MainActivity
import com.briteza.soundeffect.voicechanger.ui.open_file.FileOpenActivity
import com.briteza.soundeffect.voicechanger.ui.sub.SubActivity
import com.briteza.soundeffect.voicechanger.utils.AdsConfig
import com.briteza.soundeffect.voicechanger.utils.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** The subscription screen. */
@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    @After
    fun resetBilling() = AppPurchase.getInstance().resetForTest()

    /**
     * Fails with an exception if nothing has been logged under that tag yet.
     */
    private fun lastEvent() = ShadowLog.getLogsForTag("logEvent").last().msg

    @Test
    fun pickAPlanContinueIsAnsweredNotPurchasedLinksAndBack() {
        val main = AppRobot.openMain()
        main.findViewById<View>(R.id.ll_premium).performClick()
        val sub: SubActivity = AppRobot.follow()
        val b = sub.mDataBinding
        // The billing stand-in gives no prices: blanked
        assertEquals("", b.valueMonth.text.toString())
        b.llMonth.performClick()
        assertTrue(b.rbMonthly.isChecked)
        assertFalse(b.rbYearly.isChecked)
        // Continue logs the chosen plan's event; with no purchase made, billing answers with
        // `user_canceled_billing`.
        b.tvContinue.performClick()
        assertEquals(Constants.EVENT_MONTH, lastEvent())
        assertEquals(sub.getString(R.string.user_canceled_billing), ShadowToast.getTextOfLatestToast())
        assertFalse(AppPurchase.getInstance().isPurchased)
        b.tvTermOfService.performClick()
        // Each link starts an intent whose data is the address kept in `SharePrefUtils`.
        assertEquals(SharePrefUtils.termOfService, AppRobot.nextStarted()!!.dataString)
        b.tvPrivacyPolicy.performClick()
        assertEquals(SharePrefUtils.privacy, AppRobot.nextStarted()!!.dataString)
        sub.onBackPressed()
        assertTrue(sub.isFinishing)
    }

    @Test
    fun radioButtonsPickThePlanThatContinueBuys() {
        // Started directly with `KEY_ACT` set to `KEY_MAIN`; no plan is clicked, so the first
        // continue shows yearly is the default.
        val sub: SubActivity = AppRobot.start(
            Intent(AppRobot.app, SubActivity::class.java).putExtra(Constants.KEY_ACT, Constants.KEY_MAIN)
        )
        val b = sub.mDataBinding
        b.tvContinue.performClick()
        assertEquals(Constants.EVENT_YEAR, lastEvent())
        // Checking one radio button unchecks the one checked before it.
        b.rbLifetime.performClick()
        assertFalse(b.rbYearly.isChecked)
        b.tvContinue.performClick()
        assertEquals(Constants.EVENT_LIFE_TIME, lastEvent())
        b.rbMonthly.performClick()
        assertFalse(b.rbLifetime.isChecked)
        b.tvContinue.performClick()
        assertEquals(Constants.EVENT_MONTH, lastEvent())
        b.ivClose.performClick()
        assertTrue(sub.isFinishing)
    }

    @Test
    fun aPurchaseShowsSuccessAndReturnsToMainAsPremium() {
        AppRobot.grantAll()
        AppRobot.openMain().findViewById<View>(R.id.ll_video_to_mp3).performClick()
        val sub: SubActivity = AppRobot.follow()
        // Setting a purchase while the subscription screen is open shows `DialogSubSuccess`. Its
        // okay button finishes the screen and starts the main screen.
        AppPurchase.getInstance().setPurchasedForTest(AdsConfig.sub_year_trial)
        (ShadowDialog.getLatestDialog() as DialogSubSuccess).dataBinding.btnOkay.performClick()
        assertTrue(sub.isFinishing)
        val main: MainActivity = AppRobot.follow()
        // On a premium main screen the premium row is hidden, and the video-to-MP3 button opens
        // the file screen with "VideoToMp3" set to true.
        assertEquals(View.GONE, main.findViewById<View>(R.id.ll_premium).visibility)
        main.findViewById<View>(R.id.ll_video_to_mp3).performClick()
        val open = AppRobot.nextStarted()!!
        assertEquals(FileOpenActivity::class.java.name, open.component!!.className)
        assertTrue(open.getBooleanExtra("VideoToMp3", false))
    }
}
