/*
 * Runs the language picker in a Robolectric app in three ways: on a first launch through splash,
 * opened from main with the KEY_MAIN extra, and started bare under a device locale set by the
 * test's qualifiers. Each case reads the adapter's rows as codes and taps a row or Done. It then
 * checks the saved code, the applied locale and the next screen.
 */
package com.briteza.soundeffect.voicechanger

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.briteza.soundeffect.voicechanger.data.model.LanguageModel
import com.briteza.soundeffect.voicechanger.ui.language.LanguageActivity
import com.briteza.soundeffect.voicechanger.ui.language.adapter.LanguageAdapter
import com.briteza.soundeffect.voicechanger.ui.main.MainActivity
import com.briteza.soundeffect.voicechanger.ui.tutorial.TutorialActivity
import com.briteza.soundeffect.voicechanger.utils.Constants
import com.briteza.soundeffect.voicechanger.utils.SystemUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The language picker's list, its check rules and Done. */
@RunWith(RobolectricTestRunner::class)
class LanguageTest {
    private fun rows(lang: LanguageActivity): List<LanguageModel> =
        (lang.findViewById<RecyclerView>(R.id.rcl_language).adapter as LanguageAdapter).lists

    /**
     * A checked row gets a trailing "*", so ["en*", "hi"] means English is checked.
     */
    private fun codes(lang: LanguageActivity) = rows(lang).map { it.isoLanguage + if (it.check) "*" else "" }

    /** Done is the title bar's text button (android:onClick="ivDone"). */
    private fun tapDone(lang: LanguageActivity) {
        val found = ArrayList<View>()
        lang.window.decorView.findViewsWithText(found, lang.getString(R.string.act_done), View.FIND_VIEWS_WITH_TEXT)
        // single fails the test unless exactly one clickable view carries the Done text.
        found.single { it.isClickable }.performClick()
    }

    private fun openFromMain(): LanguageActivity = AppRobot.start(
        Intent(AppRobot.app, LanguageActivity::class.java).putExtra(Constants.KEY_ACT, Constants.KEY_MAIN)
    )

    @Test
    fun firstRunPickAndDoneSavesAppliesAndOpensTutorial() {
        AppRobot.launch()
        val lang: LanguageActivity = AppRobot.follow()
        AppRobot.idle()
        // On a first run under the default English locale, the list holds five codes, with English
        // first and checked.
        assertEquals(listOf("en*", "hi", "es", "fr", "pt"), codes(lang))
        lang.findViewById<RecyclerView>(R.id.rcl_language).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(listOf("en", "hi*", "es", "fr", "pt"), codes(lang))
        tapDone(lang)
        assertEquals("hi", SystemUtil.getPreLanguage(lang))
        // Done also applied the locale to the picker's own resources.
        assertEquals("hi", lang.resources.configuration.locales[0].language)
        assertEquals(TutorialActivity::class.java.name, AppRobot.nextStarted()!!.component!!.className)
        assertTrue(lang.isFinishing)
    }

    @Test
    fun fromMainTheSavedLanguageLeadsAllSevenAndDoneGoesBackToMain() {
        SystemUtil.setPreLanguage(AppRobot.app, "de")
        val main = AppRobot.openMain()
        main.findViewById<View>(R.id.ll_language).performClick()
        val lang: LanguageActivity = AppRobot.follow()
        // The saved "de" leads, checked, and the rest keep getLanguageApp's order without it: hi,
        // es, en, fr, pt, in.
        assertEquals(listOf("de*", "hi", "es", "en", "fr", "pt", "in"), codes(lang))
        tapDone(lang)
        assertEquals(MainActivity::class.java.name, AppRobot.nextStarted()!!.component!!.className)
    }

    @Test
    @Config(qualifiers = "de")
    fun firstRunPutsTheDeviceLanguageFirst() {
        // Nothing is saved, so getPreLanguage falls back to the "de" device locale set by the
        // qualifier.
        assertEquals("de", SystemUtil.getPreLanguage(AppRobot.app))
        val lang: LanguageActivity = AppRobot.start(Intent(AppRobot.app, LanguageActivity::class.java))
        // Under a de locale the first-run list leads with de and has six rows; in is absent.
        assertEquals(listOf("de*", "hi", "es", "en", "fr", "pt"), codes(lang))
    }

    @Test
    @Config(qualifiers = "ja")
    fun unsupportedDeviceLanguage() {
        // First run: English is taken instead
        val first: LanguageActivity = AppRobot.start(Intent(AppRobot.app, LanguageActivity::class.java))
        assertEquals(listOf("en*", "hi", "es", "fr", "pt"), codes(first))
        // From main with nothing saved, nothing is checked and Done asks for a choice
        val lang = openFromMain()
        // getPreLanguage returns "ja", which matches no row, so no row is checked.
        assertTrue(rows(lang).none { it.check })
        tapDone(lang)
        assertEquals(lang.getString(R.string.please_select_language), ShadowToast.getTextOfLatestToast())
        // The refusal opens no screen.
        assertNull(AppRobot.nextStarted())
    }
}
