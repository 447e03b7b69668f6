/*
 * Tests the open-file flow: listing, sorting and searching audio and video files, opening them,
 * and converting a video's sound. Each test fills the companion lists `audios` and `videos` with
 * real files that `make` renders with ffmpeg. `make` also registers each file's duration with
 * Robolectric's media shadows, so the app reads a length. The provider answers every media query
 * from those lists, so `setUp` clears them and installs it before each test. Helpers open the
 * screen, wait for a list to reach a row count, read row texts and pick sort items; `openVideo`
 * chains them to reach the conversion screen.
 */
package com.briteza.soundeffect.voicechanger

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ads.control.billing.AppPurchase
import com.briteza.soundeffect.voicechanger.data.model.AudioModel
import com.briteza.soundeffect.voicechanger.data.model.VideoModel
import com.briteza.soundeffect.voicechanger.ui.open_file.FileOpenActivity
import com.briteza.soundeffect.voicechanger.ui.sub.SubActivity
import com.briteza.soundeffect.voicechanger.ui.video_to_audio.VideoToAudioActivity
import com.briteza.soundeffect.voicechanger.ui.voice_effect.VoiceEffectActivity
import com.briteza.soundeffect.voicechanger.utils.Constants
import com.briteza.soundeffect.voicechanger.utils.MyHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File

/**
 * From the main screen: open an audio file, open a video, convert a video's
 * sound. The device's media store is a provider for the media authority whose rows point at real
 * files made by ffmpeg.
 */
@RunWith(RobolectricTestRunner::class)
class OpenFileTest {
    /** The media store: audio or video rows holding only the file path (DATA). */
    class MediaStoreStub : ContentProvider() {
        /**
         * Returning true tells Robolectric the provider started, so `setupContentProvider` can
         * attach it.
         */
        override fun onCreate() = true
        /**
         * Projection, selection, arguments and order are all ignored, so every query returns the
         * whole list. Any filtering or ordering the tests see is therefore done by the app. The
         * video content URI selects `videos`; any other URI, including the audio one, gets
         * `audios`.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply {
                (if (uri == MediaStore.Video.Media.EXTERNAL_CONTENT_URI) videos else audios).forEach { addRow(arrayOf(it.path)) }
            }
        /**
         * The write operations do nothing: no type, no inserted row, and zero rows deleted or
         * updated.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    /**
     * The lists are static because `setupContentProvider` creates the provider from its class, so
     * it reaches them here and not through a constructor.
     */
    companion object {
        val audios = mutableListOf<File>()
        val videos = mutableListOf<File>()
        /**
         * These are modification times in milliseconds, given to `setLastModified`. `NEW` is
         * larger, so a file made with it counts as the newer one.
         */
        const val OLD = 1_000_000_000_000L
        const val NEW = 1_600_000_000_000L
    }

    @Before
    fun setUp() {
        audios.clear()
        videos.clear()
        // "media" is the MediaStore authority, so the app's queries on MediaStore URIs reach
        // `MediaStoreStub`.
        Robolectric.setupContentProvider(MediaStoreStub::class.java, "media")
        AppRobot.grantAll()
    }

    @After
    fun tearDown() = AppPurchase.getInstance().resetForTest()

    /**
     * Merging stderr into stdout lets one full read drain the process before `waitFor`. A non-zero
     * exit fails with the captured output as the message.
     */
    private fun run(vararg cmd: String): String {
        val p = ProcessBuilder(*cmd).redirectErrorStream(true).start()
        return p.inputStream.bufferedReader().readText().also { check(p.waitFor() == 0) { it } }
    }

    /** A real [sec]-second tone (a video with it for .mp4), modified at [time], whose duration Android reads. */
    private fun make(name: String, sec: Int, time: Long): File {
        val file = File(Environment.getExternalStorageDirectory(), "Media/$name").apply { parentFile!!.mkdirs() }
        // For `.mp4` a second lavfi input adds a 64x48, 10 fps test picture of the same length, so
        // the file has both video and sound. Other names get only the sine tone, and ffmpeg picks
        // the container from the extension.
        val video = if (name.endsWith(".mp4")) arrayOf("-f", "lavfi", "-i", "testsrc=size=64x48:rate=10:duration=$sec") else arrayOf()
        run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=duration=$sec", *video, file.path)
        // This is set after ffmpeg writes the file, because writing would change the time.
        file.setLastModified(time)
        // Registers the length in milliseconds with `ShadowMediaPlayer`, keyed by the path parsed
        // as a Uri, with a preparation delay of 0. For example, `sec` = 2 gives 2000 ms.
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource(AppRobot.app, Uri.parse(file.path)), ShadowMediaPlayer.MediaInfo(sec * 1000, 0)
        )
        // `MediaMetadataRetriever` is registered separately, keyed by the plain path, with the
        // duration as a string.
        ShadowMediaMetadataRetriever.addMetadata(file.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "${sec * 1000}")
        return file
    }

    private fun openFile(): FileOpenActivity {
        AppRobot.openMain().findViewById<View>(R.id.ll_open_file).performClick()
        return AppRobot.follow()
    }

    /** The list once it holds [count] rows, laid out. */
    private fun list(open: FileOpenActivity, id: Int, count: Int): RecyclerView =
        open.findViewById<RecyclerView>(id).also { rv ->
            AppRobot.waitFor { rv.adapter!!.itemCount == count }
            // Waiting only checks the adapter's count; this extra idle lets the RecyclerView lay
            // out the child views that `texts` reads.
            AppRobot.idle()
        }

    /**
     * Only laid-out children are read, so the result lists the visible rows in screen order, not
     * adapter items.
     */
    private fun texts(rv: RecyclerView, id: Int = R.id.tv_name) =
        (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(id).text.toString() }

    /**
     * The sort icon opens a popup window; the item is looked up in the latest popup's content
     * view. The tests below expect a second click on the same item to reverse the order.
     */
    private fun sortBy(open: FileOpenActivity, item: Int) {
        open.findViewById<View>(R.id.iv_sort).performClick()
        shadowOf(AppRobot.app).latestPopupWindow.contentView.findViewById<View>(item).performClick()
        AppRobot.idle()
    }

    /**
     * Needs at least one video, because it waits for all of them and clicks the first row.
     */
    private fun openVideo(): VideoToAudioActivity {
        val open = openFile()
        open.findViewById<View>(R.id.tv_video).performClick()
        list(open, R.id.rcl_video, videos.size).getChildAt(0).performClick()
        return AppRobot.follow<VideoToAudioActivity>().also { AppRobot.idle() }
    }

    /**
     * alpha.wav is older and 1 s long; Beta.wav is newer and 2 s long. The default order is newest
     * first, so Beta comes first, and its detail begins "00:02".
     */
    @Test
    fun audioFilesListedSortedAndOpened() {
        audios += make("alpha.wav", 1, OLD)
        audios += make("Beta.wav", 2, NEW)
        val open = openFile()
        val rv = list(open, R.id.rcl_audio, 2)
        assertEquals(listOf("Beta.wav", "alpha.wav"), texts(rv))
        assertEquals(listOf("00:02", "00:01"), texts(rv, R.id.tv_detail).map { it.substringBefore(" |") })
        val ab = listOf("alpha.wav", "Beta.wav")
        // Name order puts alpha before Beta even though 'B' (66) sorts before 'a' (97) by
        // character code, so the comparison ignores case. A second click reverses it. Created
        // order puts the older alpha first, then reverses.
        sortBy(open, R.id.ll_file_name)
        assertEquals(ab, texts(rv))
        sortBy(open, R.id.ll_file_name)
        assertEquals(ab.reversed(), texts(rv))
        sortBy(open, R.id.ll_created)
        assertEquals(ab, texts(rv))
        sortBy(open, R.id.ll_created)
        assertEquals(ab.reversed(), texts(rv))

        // After the last sort the rows read Beta, alpha, so child 1 is alpha, which is
        // `audios[0]`.
        rv.getChildAt(1).performClick()
        val next = AppRobot.nextStarted()!!
        assertEquals(VoiceEffectActivity::class.java.name, next.component!!.className)
        assertEquals(audios[0].path, next.getStringExtra(Constants.KEY_PATH_VOICE))
        assertEquals(audios[0].path, next.getParcelableExtra<AudioModel>("AudioModel")!!.path)
    }

    @Test
    fun withoutReadableAudioTheSampleShows() {
        // The file is empty and no duration is registered for it. It is not listed; the single row
        // is the app's sample, 29 s long.
        audios += File(Environment.getExternalStorageDirectory(), "no-duration.wav").apply { writeText("") }
        val rv = list(openFile(), R.id.rcl_audio, 1)
        assertEquals(listOf("sampleAudio.wav"), texts(rv))
        assertTrue(texts(rv, R.id.tv_detail)[0].startsWith("00:29 |"))
    }

    @Test
    fun videosListedSearchedSortedAndOpened() {
        // holiday is older and 2 s long; party is newer and 1 s long. So newest-first shows party
        // first, and name order shows holiday first.
        videos += make("holiday.mp4", 2, OLD)
        videos += make("party.mp4", 1, NEW)
        val open = openFile()
        open.findViewById<View>(R.id.tv_video).performClick()
        val rv = list(open, R.id.rcl_video, 2)
        assertEquals(listOf("party.mp4", "holiday.mp4"), texts(rv))
        sortBy(open, R.id.ll_file_name)
        assertEquals(listOf("holiday.mp4", "party.mp4"), texts(rv))
        // The query " PAR " still matches party.mp4, so the search trims spaces and ignores case.
        // `list` waits until the adapter holds that one row.
        open.findViewById<EditText>(R.id.edt_search).setText(" PAR ")
        list(open, R.id.rcl_video, 1)
        assertEquals(listOf("party.mp4"), texts(rv))

        // The only row left is party, which is `videos[1]`; its 1000 ms length is passed on
        // formatted as "00:01".
        rv.getChildAt(0).performClick()
        val next = AppRobot.nextStarted()!!
        assertEquals(VideoToAudioActivity::class.java.name, next.component!!.className)
        val model = next.getParcelableExtra<VideoModel>("VideoModel")!!
        assertEquals(videos[1].path, model.path)
        assertEquals("00:01", model.duration)
    }

    @Test
    fun videoSoundConvertedAndOpenedInEffects() {
        videos += make("my clip.mp4", 2, OLD)
        // The output's duration is registered before conversion, keyed by the path the app is
        // expected to write.
        val out = File(MyHelper.PathEnvironment + MyHelper.PathVideoToAudio, "song.flac")
        ShadowMediaMetadataRetriever.addMetadata(out.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000")
        val convert = openVideo()
        assertEquals(videos[0].path, shadowOf(convert.findViewById<VideoView>(R.id.video_view)).videoURIString)
        convert.findViewById<View>(R.id.rl_format).performClick()
        val formats = shadowOf(AppRobot.app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rcl_view)
        // the popup's window gets no layout pass here
        View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY).let { formats.measure(it, it) }
        formats.layout(0, 0, 500, 500)
        // Child 2 of the format list is the entry that sets the label to "FLAC".
        formats.getChildAt(2).performClick()
        assertEquals("FLAC", convert.findViewById<TextView>(R.id.txt_format).text)
        convert.findViewById<View>(R.id.ll_add_tag).performClick()
        ShadowDialog.getLatestDialog().apply {
            findViewById<EditText>(R.id.edt_title).setText("Song")
            findViewById<View>(R.id.tv_add).performClick()
        }
        convert.findViewById<View>(R.id.ll_sound_quality).performClick()
        AppRobot.idle()
        // Quality row 4 is the choice checked at the end as a 22050 Hz sample rate.
        convert.findViewById<RecyclerView>(R.id.rcl_quality).getChildAt(4).performClick()
        convert.findViewById<View>(R.id.tv_set_sound_quality).performClick()
        convert.findViewById<View>(R.id.tv_convert).performClick()
        ShadowDialog.getLatestDialog().apply {
            findViewById<EditText>(R.id.edt_name).setText("song")
            findViewById<View>(R.id.tv_convert).performClick()
        }

        var next: android.content.Intent? = null
        // The conversion runs the real ffmpeg, so the wait is longer. The first non-null intent is
        // stored from inside the polling predicate.
        AppRobot.waitFor(60000) { AppRobot.nextStarted()?.also { next = it } != null }
        // the hidden copy made for the space in the name is gone
        assertEquals(listOf<String>(), Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).list()!!.toList())
        assertEquals(VoiceEffectActivity::class.java.name, next!!.component!!.className)
        assertEquals(out.absolutePath, next!!.getStringExtra(Constants.KEY_PATH_VOICE))
        assertEquals(out.absolutePath, next!!.getParcelableExtra<AudioModel>("AudioModel")!!.outputPath)
        // With `default=nw=1` ffprobe prints one `key=value` per line without section wrappers,
        // and tags appear as `TAG:title`. `associate` splits each line at its first '='.
        val probe = run("ffprobe", "-v", "error", "-show_entries", "format=format_name,duration:format_tags=title:stream=sample_rate",
            "-of", "default=nw=1", out.path).lines().associate { it.substringBefore('=') to it.substringAfter('=') }
        assertEquals("flac", probe["format_name"])
        assertEquals(2.0, probe["duration"]!!.toDouble(), 0.1)
        assertEquals("Song", probe["TAG:title"])
        assertEquals("22050", probe["sample_rate"])
    }

    @Test
    fun emptyInvalidAndExistingNamesRefused() {
        videos += make("clip.mp4", 1, OLD)
        // A file named taken.mp3 already exists, so entering "taken" must be refused as an
        // existing name. Its text "kept" shows afterwards that it was not overwritten.
        val taken = File(MyHelper.PathEnvironment + MyHelper.PathVideoToAudio, "taken.mp3")
        taken.apply { parentFile!!.mkdirs(); writeText("kept") }
        openVideo().findViewById<View>(R.id.tv_convert).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Each of these names shows its toast and starts nothing: empty, one containing ':', and
        // one that already exists.
        for ((name, message) in listOf("" to R.string.invalid_name, "a:b" to R.string.invalid_name,
                "taken" to R.string.name_already_exists)) {
            dialog.findViewById<EditText>(R.id.edt_name).setText(name)
            dialog.findViewById<View>(R.id.tv_convert).performClick()
            assertEquals(AppRobot.app.getString(message), ShadowToast.getTextOfLatestToast())
        }
        assertTrue(dialog.isShowing)
        assertNull(AppRobot.nextStarted())
        assertEquals("kept", taken.readText())

        // a video whose length can't be read fails with a message, not a crash
        ShadowMediaMetadataRetriever.reset()
        // With the metadata cleared the video's length can't be read, so conversion shows
        // `Convert_fail`, closes the dialog and opens nothing.
        dialog.findViewById<EditText>(R.id.edt_name).setText("fresh")
        dialog.findViewById<View>(R.id.tv_convert).performClick()
        AppRobot.idle()
        assertEquals(AppRobot.app.getString(R.string.Convert_fail), ShadowToast.getTextOfLatestToast())
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
        assertNull(AppRobot.nextStarted())
    }

    @Test
    fun videoToMp3FromMainOpensTheVideoTabOnlyWhenPurchased() {
        val main = AppRobot.openMain()
        main.findViewById<View>(R.id.ll_video_to_mp3).performClick()
        assertEquals(SubActivity::class.java.name, AppRobot.nextStarted()!!.component!!.className)
        AppPurchase.getInstance().setPurchasedForTest("test")
        main.findViewById<View>(R.id.ll_video_to_mp3).performClick()
        assertEquals(1, AppRobot.follow<FileOpenActivity>().findViewById<ViewPager>(R.id.view_pager).currentItem)
    }
}
