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

    fun launcherIntent(): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> start(intent: Intent): T {
        val cls = Class.forName(intent.component!!.className) as Class<T>
        val controller: ActivityController<T> = Robolectric.buildActivity(cls, intent).setup()
        return controller.get()
    }

    fun idle(seconds: Long = 1) = ShadowLooper.idleMainLooper(seconds, java.util.concurrent.TimeUnit.SECONDS)

    /** The next screen the app asked to open, or null. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Opens the screen the app asked for last, as Android would. */
    fun <T : Activity> follow(): T = start(nextStarted()!!)

    fun launch(): Activity {
        val splash: Activity = start(launcherIntent())
        ShadowLooper.idleMainLooper(Duration.ofSeconds(6).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS)
        return splash
    }
}
