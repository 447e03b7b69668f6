/*
 * Runs the voice-effect flow end to end under Robolectric, against a real WAV file written in
 * setUp. The flow goes from main's Open file through the audio list to the effect screen, then
 * through the name dialog to the saving screen and Preview. The helpers openEffects, save and
 * saveAs rebuild that path for each test. item and click idle the main looper after each step, so
 * adapters and started intents are settled before the next assertion. Saved output is read back
 * with readWav, and its frequency or sample order is checked against the input. The output's
 * database row is counted with rows.
 */
package com.briteza.soundeffect.voicechanger.ui.voice_effect

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Environment
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briteza.soundeffect.voicechanger.AppRobot
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.data.model.AudioModel
import com.briteza.soundeffect.voicechanger.dialog.DialogDownload
import com.briteza.soundeffect.voicechanger.ui.database.AppDatabase
import com.briteza.soundeffect.voicechanger.ui.preview.PreviewActivity
import com.briteza.soundeffect.voicechanger.ui.save.SavingActivity
import com.briteza.soundeffect.voicechanger.utils.Constants
import com.arthenica.mobileffmpeg.Config
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.PI
import kotlin.math.sin

/**
 * From the launcher: main, Open file, the audio tab's entry (a WAV placed where
 * the list finds it), the voice effects, Save, the saving screen, Preview.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceEffectTest {
    /**
     * One second of audio is rate samples, so the 44100-sample input lasts exactly 1 s, and
     * crossings turn into Hz by dividing by out.size / rate.
     */
    private val rate = 44100
    private lateinit var input: File

    @Before
    fun setUp() {
        // Saved files land here, so tests find them as File(Constants.SAVE_PATH, name).
        Constants.SAVE_PATH = File(Environment.getExternalStorageDirectory(), "Download/VoiceEffects").path
        // The selection is static and would otherwise carry a previous test's effect into this
        // one.
        VoiceEffectActivity.effectModelSelected = null
        // 1 s of a 440 Hz tone growing from silence, so a reversal shows in the samples.
        input = File(Environment.getExternalStorageDirectory(), "Download/sampleAudio.wav")
        input.parentFile!!.mkdirs()
        // Sample i is sin(2π·440·i/44100) scaled by 30000·i/44100, so the peak grows from 0 to
        // nearly 30000. For example, i = 22050 gives an envelope of 15000.
        writeWav(input, ShortArray(rate) { (sin(2 * PI * 440 * it / rate) * 30000 * it / rate).toInt().toShort() })
    }

    @Test
    fun effectsShownPickedAndSavedWithAName() {
        val screen = openEffects()
        val types = screen.findViewById<RecyclerView>(R.id.rcl_type)
        assertEquals(listOf("All", "Robot", "People", "Scary", "Other"), texts(types, R.id.tv_type))
        // The All page holds 23 effects, and its first item starts out highlighted.
        assertEquals(23, page(screen).adapter!!.itemCount)
        // "normal" is picked until another effect is tapped
        assertEquals(View.VISIBLE, item(page(screen), 0).findViewById<View>(R.id.iv_background).visibility)
        // Position 4 is the Other tab.
        click(item(types, 4))
        // the page's list is read on a background thread
        AppRobot.waitFor { page(screen).adapter!!.itemCount > 0 }
        assertEquals(
            listOf("Helium", "Hexafluoride", "Cave", "Back Chipmunks", "Squirrel", "Telephone", "Reverse", "Megaphone", "Grand Canyon"),
            texts(page(screen), R.id.tv_effect)
        )
        // Helium is first on the Other page.
        click(item(page(screen), 0))
        assertEquals("helium", VoiceEffectActivity.effectModelSelected!!.key)
        assertEquals(View.VISIBLE, item(page(screen), 0).findViewById<View>(R.id.iv_background).visibility)
        // Robolectric's ShadowMediaPlayer rejects a data source it has no MediaInfo for. This one
        // reports 1000 ms, which reaches the saving intent as 00:01.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(screen, Uri.parse(input.path)), ShadowMediaPlayer.MediaInfo(1000, 0))
        click(screen.findViewById(R.id.tv_save))
        // A blank name and a name with a slash each give their own toast, keep the dialog open and
        // start nothing.
        for ((bad, message) in listOf("  " to R.string.please_enter_text, "a/b" to R.string.there_is_a_special_character)) {
            nameDialog().findViewById<EditText>(R.id.input).setText(bad)
            click(nameDialog().findViewById(R.id.tv_set))
            assertEquals(screen.getString(message), ShadowToast.getTextOfLatestToast())
            assertTrue(nameDialog().isShowing)
            assertNull(AppRobot.nextStarted())
        }
        val saving = saveAs("voice")
        assertEquals(SavingActivity::class.java.name, saving.component!!.className)
        assertEquals(input.path, saving.getStringExtra(Constants.KEY_PATH_VOICE))
        // Helium was picked at index 0 of the Other page, yet the position is 1, its index on the
        // All page.
        assertEquals(1, saving.getIntExtra(Constants.KEY_POSITION_EFFECT, -1))
        // The file name is the typed name, an underscore and the effect key.
        assertEquals("voice_helium", saving.getStringExtra(Constants.KEY_FILENAME_EFFECT))
        // The byte length of the input as a string: 44 header bytes plus 2 × 44100 bytes of data
        // gives 88244.
        assertEquals(input.length().toString(), saving.getStringExtra(Constants.KEY_SIZE_VOICE))
        assertEquals("00:01", saving.getStringExtra(Constants.KEY_DURATION_VOICE))
        assertEquals(input.path, saving.extras!!.getParcelable<AudioModel>("AudioModel")!!.path)
    }

    @Test
    fun backAsksFirst_saveSavesAndCancelLeaves() {
        val screen = openEffects()
        // Back asks before leaving; the dialog's save goes on to the name dialog, which is
        // dismissed here, so the screen stays.
        screen.onBackPressed()
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_save))
        assertTrue(nameDialog() is DialogDownload)
        nameDialog().dismiss()
        assertTrue(!screen.isFinishing)
        screen.onBackPressed()
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun effectsAppliedToTheWavAndStored() {
        val screen = openEffects()
        // Index 1 of the All page is helium, so the file is high_helium.wav.
        val saving = save(screen, 1, "high")
        val high = File(Constants.SAVE_PATH, "high_helium.wav")
        // helium: the tone goes up by half (440 Hz to 660 Hz), the length stays
        val out = readWav(high)
        // A sine crosses zero twice per cycle, so frequency = crossings / 2 / seconds. At 660 Hz
        // over 1 s that is about 1320 crossings; 15 Hz of slack is allowed.
        assertEquals(660.0, crossings(out) / 2.0 / (out.size.toDouble() / rate), 15.0)
        assertEquals(saving.getString(R.string.successfully_saved_the_audio_file),
            saving.findViewById<TextView>(R.id.tv_status).text)
        // Exactly one stored row points at the saved file.
        assertEquals(1, rows(saving, high))
        click(saving.findViewById(R.id.preview))
        val preview = AppRobot.nextStarted()!!
        assertEquals(PreviewActivity::class.java.name, preview.component!!.className)
        assertEquals(high.path, preview.getStringExtra(Constants.KEY_PATH_VOICE))
        // reverse: the samples come out in reverse order
        save(screen, 10, "back")
        // The comparison is exact, so the output must have the same length as the input and every
        // sample mirrored.
        assertEquals(readWav(input).reversed(), readWav(File(Constants.SAVE_PATH, "back_reverse.wav")).toList())
    }

    @Test
    fun failedSaveShowsNoPreviewAndStoresNoRow() {
        // The saving screen is started directly with a source path that does not exist.
        val intent = Intent(AppRobot.app, SavingActivity::class.java)
            .putExtra(Constants.KEY_PATH_VOICE, File(input.parent, "missing.wav").path)
            .putExtra(Constants.KEY_FILENAME_EFFECT, "lost_normal")
            .putExtra("AudioModel", AudioModel(input.path, "sampleAudio", "00:01", 0, "0", "wav"))
        val saving = AppRobot.start<SavingActivity>(intent)
        // Waits until FFmpeg's last command output names the missing file, then idles so the
        // result reaches the main thread.
        AppRobot.waitFor { Config.getLastCommandOutput().contains("missing.wav") }
        AppRobot.idle()
        assertEquals(View.GONE, saving.findViewById<View>(R.id.preview).visibility)
        assertEquals(saving.getString(R.string.saving_failed), ShadowToast.getTextOfLatestToast())
        assertTrue(saving.isFinishing)
        val lost = File(Constants.SAVE_PATH, "lost_normal.wav")
        // A failed save leaves neither the output file nor a database row.
        assertTrue(!lost.exists())
        assertEquals(0, rows(saving, lost))
    }

    @Test
    fun previewPlaysAndSetsRingtone() {
        // Index 10 is reverse, so the file is tone_reverse.wav.
        val saving = save(openEffects(), 10, "tone")
        click(saving.findViewById(R.id.preview))
        val preview: PreviewActivity = AppRobot.follow()
        val playerView = preview.findViewById<PlayerView>(R.id.player_view)
        // the file is prepared in real time, well within the 500 ms after which tv_detail is filled
        val end = System.currentTimeMillis() + 20000
        // ExoPlayer prepares on its own thread in real time, so the main looper is idled in a
        // loop. The 20 s cap turns a stuck player into failed assertions instead of a hang.
        while (playerView.player!!.playbackState != Player.STATE_READY && System.currentTimeMillis() < end) {
            shadowOf(preview.mainLooper).idle()
            Thread.sleep(20)
        }
        AppRobot.idle()
        assertEquals(1000.0, playerView.player!!.duration.toDouble(), 50.0)
        assertEquals("tone_reverse.wav", playerView.findViewById<TextView>(R.id.tv_name).text)
        assertEquals("00:01", playerView.findViewById<TextView>(R.id.exo_duration).text)
        assertTrue(playerView.findViewById<TextView>(R.id.tv_detail).text.startsWith("00:01 | "))
        // The volume button toggles between 0 and 1.
        click(playerView.findViewById(R.id.exo_volume))
        assertEquals(0f, (playerView.player as SimpleExoPlayer).volume)
        click(playerView.findViewById(R.id.exo_volume))
        assertEquals(1f, (playerView.player as SimpleExoPlayer).volume)

        // no write-settings access: asked, then the system screen
        writeSettings(AppOpsManager.MODE_ERRORED)
        // tv_allow on the permission prompt sends the user to the system's write-settings screen.
        click(preview.findViewById(R.id.ll_set_ringtone))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_allow))
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, AppRobot.nextStarted()!!.action)
        // with it: the chosen default is set to the saved file
        writeSettings(AppOpsManager.MODE_ALLOWED)
        click(preview.findViewById(R.id.ll_set_ringtone))
        // rb_alarm picks the alarm default before tv_set applies it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rb_alarm))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_set))
        assertEquals(Uri.fromFile(File(preview.path)), RingtoneManager.getActualDefaultRingtoneUri(preview, RingtoneManager.TYPE_ALARM))

        click(preview.findViewById(R.id.tv_share))
        val chooser = AppRobot.nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Sharing goes through a chooser, and the stream is a content URI, not a file URI.
        val stream = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", stream.scheme)
    }

    /** Launcher, main, Open file, the audio tab's entry: the voice-effect screen. */
    private fun openEffects(): VoiceEffectActivity {
        // The audio list fills on a background thread; item 0 is expected to be the WAV written in
        // setUp. The effect screen is ready once its current page has items and the type list has
        // 5 tabs.
        val main = AppRobot.openMain()
        AppRobot.grantAll()
        click(main.findViewById(R.id.ll_open_file))
        val open: Activity = AppRobot.follow()
        val list = open.findViewById<RecyclerView>(R.id.rcl_audio)
        AppRobot.waitFor { list.adapter!!.itemCount > 0 }
        AppRobot.idle()
        click(item(list, 0))
        val screen: VoiceEffectActivity = AppRobot.follow()
        AppRobot.waitFor { page(screen).adapter!!.itemCount > 0 && screen.findViewById<RecyclerView>(R.id.rcl_type).adapter!!.itemCount == 5 }
        AppRobot.idle()
        return screen
    }

    /** Picks effect id [id] in the All page, saves it as [name] and waits for the saved file. */
    private fun save(screen: VoiceEffectActivity, id: Int, name: String): SavingActivity {
        // page finds the fragment whose type matches the current page, so the pager is forced to
        // All (0) before index id is clicked.
        screen.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager).currentItem = 0
        AppRobot.idle()
        click(item(page(screen), id))
        click(screen.findViewById(R.id.tv_save))
        // The started intent is launched by hand; a visible preview button marks a successful
        // save, since a failed save hides it.
        val saving: SavingActivity = AppRobot.start(saveAs(name))
        AppRobot.waitFor { saving.findViewById<View>(R.id.preview).visibility == View.VISIBLE }
        return saving
    }

    /**
     * Types the name, taps set and returns the intent that tap started.
     */
    private fun saveAs(name: String): Intent {
        nameDialog().findViewById<EditText>(R.id.input).setText(name)
        click(nameDialog().findViewById(R.id.tv_set))
        return AppRobot.nextStarted()!!
    }

    /**
     * Counts the Table_My_Audio rows whose path equals the file's path.
     */
    private fun rows(saving: SavingActivity, file: File) = AppDatabase.getInstance(saving).openHelper.readableDatabase
        .query("SELECT * FROM Table_My_Audio WHERE path = ?", arrayOf(file.path)).use { it.count }

    /**
     * Sets the write-settings app-op for this app's uid: MODE_ERRORED denies it and MODE_ALLOWED
     * grants it.
     */
    private fun writeSettings(mode: Int) = shadowOf(AppRobot.app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), AppRobot.app.packageName, mode)

    private fun nameDialog() = ShadowDialog.getLatestDialog()

    private fun page(screen: VoiceEffectActivity): RecyclerView {
        val pager = screen.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager)
        // The pager keeps several fragments alive; first throws if none has a KEY_TYPE equal to
        // the current page index.
        return screen.supportFragmentManager.fragments.filterIsInstance<TypeEffectsFragment>()
            .first { it.arguments!!.getInt(TypeEffectsFragment.KEY_TYPE) == pager.currentItem }.dataBinding.rclEffect
    }

    private fun item(list: RecyclerView, position: Int): View {
        // Off-screen positions have no view holder, so the list is scrolled and laid out before
        // the lookup.
        list.scrollToPosition(position)
        AppRobot.idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun texts(list: RecyclerView, id: Int) =
        List(list.adapter!!.itemCount) { item(list, it).findViewById<TextView>(id).text.toString() }

    private fun click(view: View) {
        view.performClick()
        AppRobot.idle()
    }

    /**
     * Counts neighbours whose signs differ, with zero counted as non-negative; for example, [0,
     * -5, 3] gives 2.
     */
    private fun crossings(s: ShortArray) = (1 until s.size).count { (s[it - 1] < 0) != (s[it] < 0) }

    private fun writeWav(file: File, samples: ShortArray) {
        // Canonical 44-byte PCM header: the RIFF size is 36 + data bytes, then a 16-byte fmt chunk
        // with format 1, mono, the rate, a byte rate of rate·2, block align 2 and 16 bits.
        val b = ByteBuffer.allocate(44 + samples.size * 2).order(ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + samples.size * 2).put("WAVEfmt ".toByteArray())
            .putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(samples.size * 2)
        samples.forEach { b.putShort(it) }
        file.writeBytes(b.array())
    }

    /** The 16-bit mono samples of a WAV's data chunk. */
    private fun readWav(file: File): ShortArray {
        val b = ByteBuffer.wrap(file.readBytes()).order(ByteOrder.LITTLE_ENDIAN)
        // Skips the 12 bytes of "RIFF", size and "WAVE", then walks the chunks until "data". A
        // file without one ends in a BufferUnderflowException.
        b.position(12)
        while (true) {
            val id = String(ByteArray(4).also { b.get(it) })
            val size = b.int
            // The size is capped at the bytes left, in case the header claims more than the file
            // holds.
            if (id == "data") return ShortArray(minOf(size, b.remaining()) / 2) { b.short }
            b.position(b.position() + size)
        }
    }
}
