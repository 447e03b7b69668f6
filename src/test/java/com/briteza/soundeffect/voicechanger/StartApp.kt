package com.briteza.soundeffect.voicechanger

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start under Robolectric (README: "Start the app"): launches it from the launcher
 * intent, lets the splash time pass, then prints each screen it reaches and writes a PNG of it to
 * target/screens. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        // Starts from the launcher intent, as a device would.
        var screen: Activity = AppRobot.start(AppRobot.launcherIntent())
        var n = 0
        while (true) {
            AppRobot.idle()
            // Taken after idling, so the screen is laid out before drawing.
            shoot(screen, ++n)
            // More idling lets timed navigation such as the splash start the next screen. When
            // nothing starts, the run ends.
            AppRobot.idle(5)
            val next = AppRobot.nextStarted() ?: break
            screen = AppRobot.start(next)
        }
    }

    private fun shoot(activity: Activity, n: Int) {
        val view = activity.window.decorView
        // The qualifiers give 360x640 dp at xhdpi, a 720x1280 px bitmap. createBitmap rejects a
        // zero width or height.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The running number keeps the files in the order the screens were reached.
        val file = File("target/screens/$n-${activity.javaClass.simpleName}.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen $n: ${activity.javaClass.name} -> ${file.path}")
    }
}
