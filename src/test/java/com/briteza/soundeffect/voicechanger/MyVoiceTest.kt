/*
 * Fills a VoiceEffects folder with small WAV files and points Constants.SAVE_PATH at it, so
 * FileUtils.getDir lists it. It then opens My voice from the main screen. The tests drive the list
 * through the sort popup and each row's popup menu. They check the files on disk, the database
 * rows from AppDatabase, the intents started and the ringtone setting. The list fills on a
 * background thread, so checks on it wait with AppRobot.waitFor.
 */
package com.briteza.soundeffect.voicechanger

import android.app.Activity
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briteza.soundeffect.voicechanger.data.model.AudioModel
import com.briteza.soundeffect.voicechanger.dialog.DialogDelete
import com.briteza.soundeffect.voicechanger.dialog.DialogRename
import com.briteza.soundeffect.voicechanger.dialog.DialogSetRingtones
import com.briteza.soundeffect.voicechanger.ui.database.AppDatabase
import com.briteza.soundeffect.voicechanger.ui.preview.PreviewActivity
import com.briteza.soundeffect.voicechanger.ui.studio.StudioActivity
import com.briteza.soundeffect.voicechanger.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** My voice lists the saved files, sorts them, opens Preview, renames and deletes. */
@RunWith(RobolectricTestRunner::class)
class MyVoiceTest {
    /**
     * Lives in each test's own external storage; setUp makes it and sets it as the save folder.
     */
    private val dir = File(Environment.getExternalStorageDirectory(), "VoiceEffects")
    private lateinit var studio: StudioActivity

    @Before
    fun setUp() {
        dir.mkdirs()
        Constants.SAVE_PATH = dir.path
        // These sort flags are static LiveData that outlive a test, so each test starts from the
        // same sort, newest first, as the first listing shows.
        StudioActivity.liveSortCreateStudio.value = 1
        StudioActivity.liveSortNameStudio.value = 0
    }

    /** A short silent 8 kHz mono WAV file, last changed at [modified]. */
    private fun wav(name: String, modified: Long) = File(dir, "$name.wav").apply {
        // 44 header bytes plus 1600 data bytes make 1644 bytes. At 8000 Hz, 16-bit mono is 16000
        // bytes a second, so the sound lasts 0.1 s.
        val b = ByteBuffer.allocate(44 + 1600).order(ByteOrder.LITTLE_ENDIAN)
        // The RIFF size is the file length less 8: 36 + 1600.
        b.put("RIFF".toByteArray()).putInt(36 + 1600).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(1600)
        writeBytes(b.array())
        setLastModified(modified)
    }

    private fun openMyVoice() {
        // Permissions are granted first so the tap on My voice opens the screen instead of a
        // request.
        AppRobot.grantAll()
        AppRobot.openMain().findViewById<View>(R.id.ll_my_voice).performClick()
        studio = AppRobot.follow()
        // The rows load in the background, so the test waits for the first one.
        AppRobot.waitFor { rows().isNotEmpty() }
    }

    private fun rows(): List<View> {
        val list = studio.findViewById<RecyclerView>(R.id.rcl_audio)
        // Reads the attached child views, the rows laid out on screen.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun names() = rows().map { it.findViewById<TextView>(R.id.tv_name).text.toString() }

    private fun sortBy(id: Int) {
        studio.findViewById<View>(R.id.iv_sort).performClick()
        // The sort choices sit in a PopupWindow, and its content view holds the item to click.
        shadowOf(AppRobot.app).latestPopupWindow.contentView.findViewById<View>(id).performClick()
        AppRobot.idle()
    }

    /** Opens the row's menu and picks the item with that title. */
    private fun menu(row: Int, title: String) {
        val menu = rows()[row].findViewById<TextView>(R.id.iv_menu)
        assertEquals("Menu", menu.text.toString())
        menu.performClick()
        AppRobot.idle()
        val items = shadowOf(AppRobot.app).latestPopupWindow.contentView as ListView
        val titles = (0 until items.adapter.count).map { items.adapter.getItem(it).toString() }
        assertEquals(listOf("Rename", "Set as ringtone", "Share", "Delete"), titles)
        items.performItemClick(null, titles.indexOf(title), 0)
    }

    @Test
    fun listsSortsPreviewsRenamesAndDeletes() {
        wav("alpha_robot", 1_000_000_000_000)
        val beta = wav("beta_helium", 1_700_000_000_000)
        val dao = AppDatabase.getInstance(AppRobot.app).myAudioDao()
        // Only beta gets a database row, carrying size "1644" and duration "00:00"; alpha has
        // none.
        dao.insertAudio(AudioModel(beta.path, "beta_helium", "00:00", beta.lastModified(), "1644", "wav"))
        openMyVoice()
        assertEquals(listOf("beta_helium.wav", "alpha_robot.wav"), names())
        // 1644 / 1024 = 1.605..., shown as 1.61KB.
        assertTrue(rows()[0].findViewById<TextView>(R.id.tv_detail).text.endsWith(" | 1.61KB"))
        sortBy(R.id.ll_file_name)
        assertEquals(listOf("alpha_robot.wav", "beta_helium.wav"), names())
        // A second tap on File name reverses the order.
        sortBy(R.id.ll_file_name)
        assertEquals(listOf("beta_helium.wav", "alpha_robot.wav"), names())
        sortBy(R.id.ll_created)
        // Created, after a name sort, gives oldest first.
        assertEquals(listOf("alpha_robot.wav", "beta_helium.wav"), names())

        rows()[1].performClick()
        val preview = AppRobot.nextStarted()!!
        assertEquals(PreviewActivity::class.java.name, preview.component!!.className)
        // The extras match beta's database row.
        assertEquals(beta.path, preview.getStringExtra(Constants.KEY_PATH_VOICE))
        assertEquals("beta_helium", preview.getStringExtra(Constants.KEY_FILENAME_EFFECT))
        assertEquals("1644", preview.getStringExtra(Constants.KEY_SIZE_VOICE))
        assertEquals("00:00", preview.getStringExtra(Constants.KEY_DURATION_VOICE))

        menu(0, "Rename")
        val rename = ShadowDialog.getLatestDialog() as DialogRename
        val input = rename.findViewById<EditText>(R.id.input)
        // Only the part before the underscore is offered, and the "_robot" suffix is kept, so
        // "gamma" becomes gamma_robot.wav.
        assertEquals("alpha", input.text.toString())
        input.setText(" ")
        rename.findViewById<View>(R.id.tv_set).performClick()
        // A name of only blanks is refused with a toast, and the dialog stays.
        assertEquals(studio.getString(R.string.please_enter_text), ShadowToast.getTextOfLatestToast())
        assertTrue(rename.isShowing)
        input.setText("gamma")
        rename.findViewById<View>(R.id.tv_set).performClick()
        assertFalse(rename.isShowing)
        assertTrue(File(dir, "gamma_robot.wav").exists())
        // The file is renamed at once, but the list catches up later, hence the wait.
        assertFalse(File(dir, "alpha_robot.wav").exists())
        AppRobot.waitFor { "gamma_robot.wav" in names() }

        // Found by name, since the rename may have moved rows.
        menu(names().indexOf("beta_helium.wav"), "Delete")
        (ShadowDialog.getLatestDialog() as DialogDelete).findViewById<View>(R.id.tv_delete).performClick()
        assertFalse(beta.exists())
        // Delete removes both the file and its database row.
        assertTrue(dao.getListMyAudio().none { it.path == beta.path })
        AppRobot.waitFor { names() == listOf("gamma_robot.wav") }
    }

    @Test
    fun renamesANameWithoutAnUnderscoreWhole() {
        wav("memo", 1_000_000_000_000)
        openMyVoice()
        menu(0, "Rename")
        val rename = ShadowDialog.getLatestDialog() as DialogRename
        // With no underscore, the whole name is offered and replaced.
        assertEquals("memo", rename.findViewById<EditText>(R.id.input).text.toString())
        rename.findViewById<EditText>(R.id.input).setText("note")
        rename.findViewById<View>(R.id.tv_set).performClick()
        assertTrue(File(dir, "note.wav").exists())
    }

    @Test
    fun setsRingtoneSharesAndReloadsAfterAndroidConfirmsAChange() {
        val file = wav("song_robot", 1_000_000_000_000)
        openMyVoice()
        menu(0, "Set as ringtone")
        (ShadowDialog.getLatestDialog() as DialogSetRingtones).findViewById<View>(R.id.tv_set).performClick()
        assertEquals(Uri.fromFile(file), RingtoneManager.getActualDefaultRingtoneUri(studio, RingtoneManager.TYPE_RINGTONE))

        menu(0, "Share")
        val send = AppRobot.nextStarted()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared stream URI ends with the file's name.
        assertTrue(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString().endsWith("/song_robot.wav"))

        // The user allowed a rename (1112) or delete (1111) Android asked about: the list reloads.
        StudioActivity.from = file
        // from and to describe a rename; once code 1112 returns RESULT_OK, the list shows the new
        // name.
        StudioActivity.to = File(dir, "tune_robot.wav")
        shadowOf(studio).callOnActivityResult(1112, Activity.RESULT_OK, null)
        AppRobot.waitFor { names() == listOf("tune_robot.wav") }
        File(dir, "tune_robot.wav").delete()
        shadowOf(studio).callOnActivityResult(1111, Activity.RESULT_OK, null)
        // After code 1111, the reload finds only sampleAudio.wav.
        AppRobot.waitFor { names() == listOf("sampleAudio.wav") }
    }
}
