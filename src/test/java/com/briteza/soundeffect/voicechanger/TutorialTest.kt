/*
 * Drives the first-run path from the launcher through the language screen into the tutorial, then
 * checks both ways out of it. The first test pages through the three tutorial pages until main
 * opens, and then checks that a later launch goes to main directly. The second test opens the
 * subscription screen from the tutorial's premium entry. It marks a purchase through the billing
 * stub and expects a new tutorial with the premium entry hidden. The billing stub is a
 * process-wide singleton, so it is reset after each test.
 */
package com.briteza.soundeffect.voicechanger

import android.view.View
import com.ads.control.billing.AppPurchase
import com.briteza.soundeffect.voicechanger.dialog.DialogSubSuccess
import com.briteza.soundeffect.voicechanger.ui.language.LanguageActivity
import com.briteza.soundeffect.voicechanger.ui.main.MainActivity
import com.briteza.soundeffect.voicechanger.ui.sub.SubActivity
import com.briteza.soundeffect.voicechanger.ui.tutorial.TutorialActivity
import com.briteza.soundeffect.voicechanger.utils.AdsConfig
import com.briteza.soundeffect.voicechanger.utils.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The tutorial after the first-run language. */
@RunWith(RobolectricTestRunner::class)
class TutorialTest {
    /**
     * A purchase flag or listener left in the AppPurchase singleton would otherwise carry into the
     * next test's launch.
     */
    @After
    fun resetBilling() = AppPurchase.getInstance().resetForTest()

    /**
     * Calls the language screen's done handler directly, with the decor view as the clicked view,
     * instead of finding and clicking a button.
     */
    private fun openTutorial(): TutorialActivity {
        AppRobot.launch()
        val lang: LanguageActivity = AppRobot.follow()
        lang.ivDone(lang.window.decorView)
        return AppRobot.follow()
    }

    @Test
    fun nextNextGetStartedOpensMainAndLaterLaunchesSkipTheGuide() {
        val tutorial = openTutorial()
        val b = tutorial.mDataBinding
        // Two clicks move from page 0 to page 2, the last of the three pages, where the same
        // button now reads get_started.
        assertEquals(3, b.viewPager2.adapter!!.itemCount)
        b.tvGetStart.performClick()
        b.tvGetStart.performClick()
        assertEquals(2, b.viewPager2.currentItem)
        assertEquals(tutorial.getString(R.string.get_started), b.tvGetStart.text.toString())
        // On the last page the button no longer pages; it finishes the tutorial and starts main.
        b.tvGetStart.performClick()
        assertTrue(tutorial.isFinishing)
        assertEquals(MainActivity::class.java.name, AppRobot.nextStarted()!!.component!!.className)
        // A second launch after the tutorial is done starts main at once, with no language screen
        // or tutorial.
        AppRobot.launch()
        assertEquals(MainActivity::class.java.name, AppRobot.nextStarted()!!.component!!.className)
    }

    @Test
    fun premiumEntryOpensSubAndAPurchaseComesBackToTheTutorial() {
        openTutorial().mDataBinding.llPremium.performClick()
        val sub: SubActivity = AppRobot.follow()
        assertEquals(Constants.KEY_TUTORIAL, sub.intent.getStringExtra(Constants.KEY_ACT))
        // This marks the stub as purchased and calls the listener the subscription screen
        // registered; the test then expects the latest dialog to be a DialogSubSuccess.
        AppPurchase.getInstance().setPurchasedForTest(AdsConfig.sub_year_trial)
        (ShadowDialog.getLatestDialog() as DialogSubSuccess).dataBinding.btnOkay.performClick()
        val again: TutorialActivity = AppRobot.follow()
        // The tutorial that comes back sees the user as purchased, so the premium entry is gone.
        assertEquals(View.GONE, again.mDataBinding.llPremium.visibility)
    }
}
