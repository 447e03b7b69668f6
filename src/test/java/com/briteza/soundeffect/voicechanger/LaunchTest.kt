/*
 * Checks where a cold launch ends. With nothing saved, the splash finishes and asks for the
 * language picker; with the guide flag set, openMain lands on MainActivity.
 */
package com.briteza.soundeffect.voicechanger

import com.briteza.soundeffect.voicechanger.ui.language.LanguageActivity
import com.briteza.soundeffect.voicechanger.ui.main.MainActivity
import com.briteza.soundeffect.voicechanger.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun firstRunEndsInLanguagePicker() {
        val splash = AppRobot.launch()
        assertTrue(splash is SplashActivity)
        // The splash closes itself instead of staying under the next screen.
        assertTrue(splash.isFinishing)
        assertEquals(LanguageActivity::class.java.name, AppRobot.nextStarted()!!.component!!.className)
    }

    @Test
    fun guideSeenEndsInMainScreen() {
        assertEquals(MainActivity::class.java, AppRobot.openMain().javaClass)
    }
}
