package com.briteza.soundeffect.voicechanger

import android.app.Activity
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/**
 * Drives the app as a user would: starts it from the manifest's launcher intent and follows each
 * screen it opens.
 */
object AppRobot {
    val app: App get() = RuntimeEnvironment.getApplication() as App

    /**
     * The !! fails at once if the manifest declares no launcher activity.
     */
    fun launcherIntent(): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> start(intent: Intent): T {
        // The intent must name its component; an implicit intent fails on the !!.
        val cls = Class.forName(intent.component!!.className) as Class<T>
        // setup() runs create, start, postCreate, resume and visible, so the activity is fully on
        // screen.
        val controller: ActivityController<T> = Robolectric.buildActivity(cls, intent).setup()
        return controller.get()
    }

    /**
     * Robolectric's main looper is paused, so posted and delayed work runs only when the test
     * idles it.
     */
    fun idle(seconds: Long = 1) = ShadowLooper.idleMainLooper(seconds, java.util.concurrent.TimeUnit.SECONDS)

    /** The next screen the app asked to open, or null. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Opens the screen the app asked for last, as Android would. */
    fun <T : Activity> follow(): T = start(nextStarted()!!)

    /**
     * Idles the main looper in small steps until done() holds (work on background threads, such
     * as ffmpeg or a coroutine on Dispatchers.IO, finishes in real time), failing after timeout.
     */
    fun waitFor(timeoutMs: Long = 20000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Short idles let main-thread work posted by finished background jobs run before
            // done() is checked again. The sleep gives those threads real time.
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** Permissions the main screen asks for, granted as the user would. */
    fun grantAll() = shadowOf(app).grantPermissions(
        android.Manifest.permission.RECORD_AUDIO,
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /** A later run (tutorial seen): launcher, splash, then the main screen it opens. */
    fun openMain(): com.briteza.soundeffect.voicechanger.ui.main.MainActivity {
        // Setting this flag is what makes the launch below skip the tutorial and the language
        // picker and reach main.
        com.briteza.soundeffect.voicechanger.data.local.PreferencesHelper(app, "VoiceEffect12555555").guide = true
        launch()
        return follow()
    }

    fun launch(): Activity {
        // A new app process starts with FileProvider's roots unread; Robolectric gives each test its
        // own storage folders but keeps statics, so drop the roots an earlier test cached.
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
            .apply { isAccessible = true }.let { (it.get(null) as HashMap<*, *>).clear() }
        val splash: Activity = start(launcherIntent())
        // Six seconds of looper time lets the splash's timed work run, so it asks for its next
        // screen.
        ShadowLooper.idleMainLooper(Duration.ofSeconds(6).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS)
        return splash
    }
}
