/*
 * Lets the user preview a chosen video and extract its audio into a new file with FFmpeg. The
 * source arrives as a parcelable VideoModel in the intent. initView plays it in a loop and keeps a
 * seek bar and time label in step through a self-rescheduling runnable. Slide panels, popups and a
 * tag dialog store format, bitrate, volume factor, sample rate and four metadata tags in fields.
 * The name dialog packs these into an AudioModel and passes it to fromVideoToAudio, which builds
 * the FFmpeg arguments; commandDialog runs them asynchronously, drives the progress dialog from
 * the statistics callback and, when the output has a readable duration, opens VoiceEffectActivity
 * with the new path and model.
 */
package com.briteza.soundeffect.voicechanger.ui.video_to_audio

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.SystemClock
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.ExecuteCallback
import com.arthenica.mobileffmpeg.FFmpeg
import com.arthenica.mobileffmpeg.Statistics
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.data.model.AudioModel
import com.briteza.soundeffect.voicechanger.data.model.VideoModel
import com.briteza.soundeffect.voicechanger.databinding.ActivityVideoToAudioBinding
import com.briteza.soundeffect.voicechanger.dialog.DialogProgressConverting
import com.briteza.soundeffect.voicechanger.ui.base.BaseActivity
import com.briteza.soundeffect.voicechanger.ui.base.BaseFragment
import com.briteza.soundeffect.voicechanger.ui.main.MainActivity
import com.briteza.soundeffect.voicechanger.ui.voice_effect.VoiceEffectActivity
import com.briteza.soundeffect.voicechanger.utils.Constants
import com.briteza.soundeffect.voicechanger.utils.MyHelper
import com.briteza.soundeffect.voicechanger.utils.Utils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import kotlin.math.roundToInt
import kotlin.reflect.KClass

/**
 * Screen that is also the OnAudioCut listener handed to the format and bitrate adapters, so their
 * item clicks come back through onFormatClick and onBitrateClick.
 */
class VideoToAudioActivity : BaseActivity<VideoToAudioViewModel, ActivityVideoToAudioBinding>(),
    OnAudioCut {
    /**
     * Latest FFmpeg statistics report; runConvert clears it before each run and the statistics
     * callback sets it.
     */
    private var statistics: Statistics? = null
    /**
     * Set true only when FFmpeg returns 0 and the output file has a readable duration. While it is
     * false, gotoUnSuccess shows the failure toast.
     */
    private var isSuccess = false
    private var mBitrateAdapter: AudioBitrateAdapter? = null
    private var mFormatAdapter: AudioFormatAdapter? = null

    /**
     * Lowercase extension used for the output file name. The FFmpeg command names no codec, so the
     * extension decides the output format.
     */
    private var styleFormat: String = "mp3"
    /**
     * Value passed after -b:a. onBitrateClick builds it from the leading number plus "k", so "192
     * kb/s CBR" gives "192k".
     */
    private var numberBitrate: String = "190k"
    /**
     * Set by onBitrateClick to "-vbr" or "-b:a" and carried into the AudioModel.
     */
    private var styleBitrate: String = "-vbr"
    private var titleTag: String = ""
    private var artistTag: String = ""
    private var albumTag: String = ""
    private var categoryTag: String = ""
    /**
     * Volume slider position, in percent, last confirmed with tvSetVolume. It is written back to
     * the slider whenever the volume panel reopens.
     */
    private var percentVolume: Int = 100
    /**
     * Output path of the current run, stored by commandDialog so the completion callback can read
     * the duration of the result.
     */
    private var outPutPath: String? = ""
    /**
     * Output path of the latest conversion, sent to VoiceEffectActivity under
     * Constants.KEY_PATH_VOICE.
     */
    private var newPath = ""
    /**
     * Temporary copy that getNewPath makes when the source path contains a space or dash. The
     * FFmpeg callback deletes it; it stays null when the original path is used.
     */
    private var videoCopy: File? = null
    /**
     * Volume filter factor as text derived from percentVolume: 100 gives "1" and 50 gives "0.5".
     */
    private var percentVolumeSelect: String = "1"
    /**
     * Source duration in whole milliseconds, used as the divisor for the progress percent.
     */
    private var durationFl: Int = 0
    /**
     * Execution id from FFmpeg.executeAsync. A non-zero value means a run was started, and
     * onBackPressed then cancels it.
     */
    private var progressId: Long = 0
    /**
     * Elapsed-realtime stamp of the last accepted conversion, used to drop repeat calls within one
     * second.
     */
    private var mLastClickTime: Long = 0

    private var audioManager: AudioManager? = null

    private var dialogProgressConverting: DialogProgressConverting? = null
    private var popupWindow: PopupWindow? = null
    private var popupWindowBitRate: PopupWindow? = null
    private var vPath: String? = null
    private var videoModel: VideoModel? = null
    private var audioModel: AudioModel? = null
    private var soundQualityAdapter: SoundQualityAdapter? = null

    /**
     * Output formats in the format popup; the picked entry becomes styleFormat.
     */
    var mListFormat = arrayOf("mp3", "wav", "flac", "aac", "wma")
    /**
     * onBitrateClick splits each label on spaces: token 0 is the number and token 2 is the CBR or
     * VBR mode, so each label needs at least three tokens.
     */
    var mListBitrate = arrayOf(
        "32 kb/s CBR",
        "64 kb/s CBR",
        "128 kb/s CBR",
        "192 kb/s CBR",
        "256 kb/s CBR",
        "320 kb/s CBR",
        "130 kb/s VBR",
        "190 kb/s VBR",
        "245 kb/s VBR",
        "340 kb/s VBR"
    )
    /**
     * Sample rates for the sound-quality panel. The number before the space becomes the -ar value.
     */
    var mListFrequency = arrayOf("8000 Hz", "11025 Hz", "12000 Hz", "16000 Hz", "22050 Hz","24000 Hz","32000 Hz","44100 Hz")


    /**
     * The BaseActivity navigation hooks are left empty. This screen switches its content with
     * panels, popups and dialogs instead.
     */
    override fun navigate(fragmentId: Int, bundle: Bundle?, addToBackStack: Boolean) {

    }

    override fun navigateUp() {

    }

    override fun switchFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {

    }


    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {

    }

    override fun getContentView(): Int {
        return R.layout.activity_video_to_audio
    }

    override fun createViewModel(): Class<VideoToAudioViewModel> {
        return VideoToAudioViewModel::class.java
    }


    override fun initStatusBar() {

    }

    /**
     * Resets the success flag, creates the progress dialog and starts the preview. The seek bar's
     * max and the ticker are set only in the prepared listener, because the video length is known
     * only once the player is prepared.
     */
    override fun initView() {
        isSuccess = false
        dialogProgressConverting = DialogProgressConverting(this, false)
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager

        // vPath keeps the source path apart from the model; showDialogEnterName later puts it into
        // the AudioModel as the FFmpeg input.
        videoModel = intent.getParcelableExtra("VideoModel");
        vPath = videoModel?.path
        mDataBinding.videoView.setVideoURI(Uri.parse(videoModel?.path))
        mDataBinding.videoView.start()
        mDataBinding.videoView.setOnPreparedListener { mp ->
            mp.isLooping = true
            mDataBinding.seekBar.setMax(mDataBinding.videoView.getDuration())
            // Starts the onEverySecond loop one second after preparation.
            mDataBinding.seekBar.postDelayed(onEverySecond, 1000)

        }
        mDataBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags seek the video. Ticker updates also arrive here, but they only
                // refresh the time label.
                if (fromUser) {
                    mDataBinding.videoView.seekTo(progress)
                }
                // The label reads position/total. For example, 65000 ms into a 185000 ms file
                // gives "01:05/03:05". The total is read again from file metadata on each progress
                // change.
                mDataBinding.tvTime.text =
                    "" + formatDuration(mDataBinding.videoView.getCurrentPosition().toLong()) + "/" + videoModel?.path?.let {
                        getDuration(File(it))?.let { duration -> formatDuration(duration.toLong()) }
                    }

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })


        mDataBinding.layoutItemConvertAudio.seekBarVolume.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The label follows the slider live; the value is committed only through
                // tvSetVolume.
                mDataBinding.layoutItemConvertAudio.tvPercentVolume.setText(seekBar.progress.toString() + "%")
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // On release, the icon switches to "off" at 0, and the music stream volume is set to
            // progress/5, so a progress of 75 sets index 15.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (seekBar.progress < 1) {
                    mDataBinding.layoutItemConvertAudio.ivVolume.setImageResource(R.drawable.ic_volume_off)
                } else {
                    mDataBinding.layoutItemConvertAudio.ivVolume.setImageResource(R.drawable.ic_volume_on)
                }
                audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, seekBar.progress / 5, 0)
            }
        })


        setAdapter()
    }

    /**
     * Only the sound-quality list is built up front. The format and bitrate lists are rebuilt each
     * time their popup opens.
     */
    private fun setAdapter() {
        soundQualityAdapter = SoundQualityAdapter(this, mListFrequency)
        mDataBinding.layoutItemConvertAudio.rclQuality.setAdapter(soundQualityAdapter)
    }

    /**
     * Wires the back button, the play toggle, the volume and sound-quality slide panels, the
     * format and bitrate popups, the tag dialog and the convert buttons. Each panel opens with
     * setLayoutShow and closes with setLayoutHide, which swap it with layoutConvert.
     */
    override fun bindView() {
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        mDataBinding.ivPlay.setOnClickListener {
            if (mDataBinding.videoView.isPlaying) {
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_play_view)
                mDataBinding.videoView.pause()
            } else {
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_pause)
                mDataBinding.videoView.start()
                // Calling run restarts the ticker, which stops rescheduling itself once playback
                // is paused.
                onEverySecond.run()
            }
        }
        mDataBinding.layoutItemConvertAudio.rlFormat.setOnClickListener {
            showDialogFormat(mDataBinding.layoutItemConvertAudio.rlFormat)
        }
        mDataBinding.layoutItemConvertAudio.rlBitRate.setOnClickListener {
            showDialogFormatBitRate(mDataBinding.layoutItemConvertAudio.rlBitRate)
        }
        mDataBinding.layoutItemConvertAudio.llAddTag.setOnClickListener {
            showDialogAddTag()
        }
        mDataBinding.layoutItemConvertAudio.llVolume.setOnClickListener {
            // Reopening the volume panel resets the slider to the last confirmed percent, which
            // drops any drag that was not confirmed.
            mDataBinding.layoutItemConvertAudio.seekBarVolume.setProgress(percentVolume)
            if (mDataBinding.layoutItemConvertAudio.seekBarVolume.getProgress() < 1) {
                mDataBinding.layoutItemConvertAudio.ivVolume.setImageResource(R.drawable.ic_volume_off)
            } else {
                mDataBinding.layoutItemConvertAudio.ivVolume.setImageResource(R.drawable.ic_volume_on)
            }

            setLayoutShow(
                mDataBinding.layoutItemConvertAudio.layoutSetVolume,
                mDataBinding.layoutItemConvertAudio.layoutConvert
            )

        }
        mDataBinding.layoutItemConvertAudio.ivCloseSetVolume.setOnClickListener {
            // Closing without confirming sets the music stream to index 10 and leaves
            // percentVolume and percentVolumeSelect unchanged.
            audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0)
            setLayoutHide(
                mDataBinding.layoutItemConvertAudio.layoutConvert,
                mDataBinding.layoutItemConvertAudio.layoutSetVolume
            )

        }
        mDataBinding.layoutItemConvertAudio.tvSetVolume.setOnClickListener {
            percentVolume = mDataBinding.layoutItemConvertAudio.seekBarVolume.getProgress()
            // The percent becomes a factor: 33 gives 0.33, which is formatted as "0.3", and 100
            // gives "1".
            percentVolumeSelect = getPrettyPrintVal((percentVolume.toFloat() / 100).toDouble())
            setLayoutHide(
                mDataBinding.layoutItemConvertAudio.layoutConvert,
                mDataBinding.layoutItemConvertAudio.layoutSetVolume
            )

        }
        mDataBinding.layoutItemConvertAudio.llSoundQuality.setOnClickListener {
            // The adapter edits the pending copy; the chosen rate is only taken on confirm, so
            // closing the panel keeps the previous choice.
            txtSoundQualityPending = txtSoundQuality
            soundQualityAdapter?.notifyDataSetChanged()
            setLayoutShow(
                mDataBinding.layoutItemConvertAudio.layoutSoundQuality,
                mDataBinding.layoutItemConvertAudio.layoutConvert
            )

        }
        mDataBinding.layoutItemConvertAudio.tvSetSoundQuality.setOnClickListener {
            txtSoundQuality = txtSoundQualityPending
            // Keeps the number before the space, so "44100 Hz" gives "44100". This is the value
            // FFmpeg receives after -ar.
            txtSoundQualitySelect = txtSoundQuality.split(" ").toTypedArray()[0]

            setLayoutHide(
                mDataBinding.layoutItemConvertAudio.layoutConvert,
                mDataBinding.layoutItemConvertAudio.layoutSoundQuality
            )

        }
        mDataBinding.layoutItemConvertAudio.ivCloseSoundQuality.setOnClickListener {
            setLayoutHide(
                mDataBinding.layoutItemConvertAudio.layoutConvert,
                mDataBinding.layoutItemConvertAudio.layoutSoundQuality
            )

        }
        // Both convert controls open the same name dialog, and only that dialog starts the
        // conversion.
        mDataBinding.tvConvert.setOnClickListener { showDialogEnterName() }
        mDataBinding.imgConvert.setOnClickListener { showDialogEnterName() }
    }

    /**
     * Because these values live in the companion object, every instance shares them and the last
     * sound-quality choice outlasts the activity for the lifetime of the process.
     */
    companion object {
        /**
         * All three default to the first entry of mListFrequency.
         */
        var txtSoundQualityPending = "8000 Hz"
        var txtSoundQuality = "8000 Hz"
        var txtSoundQualitySelect = "8000"

        /**
         * Copies file into file2 through a channel transfer, creating parent folders and the
         * target file first. Both channels are closed in finally, even when the transfer throws.
         */
        @Throws(IOException::class)
        fun copyFile(file: File, file2: File, context: Context) {
            if (!file2.parentFile.exists()) {
                file2.parentFile.mkdirs()
            }
            if (!file2.exists()) {
                file2.createNewFile()
            }
            val source = FileInputStream(file).channel
            val destination = FileOutputStream(file2).channel
            try {
                // The transfer covers the source from position 0 to its full size. Opening
                // FileOutputStream has already emptied file2.
                destination!!.transferFrom(source, 0, source!!.size())
                // images are not announced to the media scanner
                if (!file.path.endsWith(".jpg") && !file.path.endsWith(".png") && !file.path.endsWith(".jpeg")) {
                    // Any copy that is not an image is registered with the media scanner as
                    // video/mp4.
                    MediaScannerConnection.scanFile(context, arrayOf(file2.path), arrayOf("video/mp4"), null)
                }
                Log.v("pathhh", file2.path)
            } finally {
                source?.close()
                destination?.close()
            }
        }
    }


    /**
     * Seeks to 1 ms every time the screen resumes, so after a return the preview restarts near its
     * beginning.
     */
    override fun onResume() {
        mDataBinding.videoView.seekTo(1)
        super.onResume()
    }

    /**
     * Pauses playback and shows the play icon, so the toggle matches the paused state when the
     * user returns.
     */
    override fun onStop() {
        super.onStop()
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_play_view)
        mDataBinding.videoView.pause()

    }


    /**
     * Formats with at most one decimal and English symbols, so the factor uses a dot in every
     * locale. For example, 0.33 gives "0.3" and 1.0 gives "1".
     */
    private fun getPrettyPrintVal(d: Double): String {
        val formatter =
            DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.ENGLISH))
        return formatter.format(d)
    }

    /**
     * Copies the playback position into the seek bar and reposts itself one second later only
     * while the video plays. Once paused, the loop ends until the play button calls run again.
     */
    private val onEverySecond: Runnable = object : Runnable {
        override fun run() {
            mDataBinding.seekBar.progress = mDataBinding.videoView.currentPosition
            if (mDataBinding.videoView.isPlaying) {
                mDataBinding.seekBar.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Splits milliseconds into hours, minutes and seconds and drops the hour field when it is
     * zero. For example, 3725000 gives "01:02:05" and 65000 gives "01:05"; hours wrap at 24.
     */
    fun formatDuration(milliseconds: Long): String {
        return try {
            val seconds = milliseconds / 1000 % 60
            val minutes = milliseconds / 1000 / 60 % 60
            val hours = milliseconds / 1000 / 60 / 60 % 24
            if (hours == 0L) {
                String.format("%02d:%02d", minutes, seconds)
            } else {
                String.format("%02d:%02d:%02d", hours, minutes, seconds)
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Returns the container duration in milliseconds as text, or "0" when the file cannot be
     * opened. extractMetadata can itself return null, which callers treat as no duration.
     */
    fun getDuration(file: File): String? {
        return try {
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(file.path)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION).also { retriever.release() }
        } catch (e: Exception) {
            "0"
        }
    }


    //dialog
    override fun onFormatClick(txtFormat: String) {
        // Shows the format in uppercase but stores it in lowercase for the file extension, then
        // refreshes the list and closes the popup.
        mDataBinding.layoutItemConvertAudio.txtFormat.text = txtFormat.uppercase(Locale.getDefault())
        styleFormat = txtFormat.lowercase(Locale.getDefault())
        mFormatAdapter?.notifyDataSetChanged()
        popupWindow?.dismiss()

    }

    override fun onBitrateClick(valBitrate: String) {
        // For "245 kb/s VBR", token 0 gives numberBitrate "245k", and token 2 contains "vbr",
        // which selects "-vbr"; any CBR label selects "-b:a".
        numberBitrate = valBitrate.split(" ").toTypedArray()[0] + "k"
        styleBitrate = if (valBitrate.split(" ")
                .toTypedArray()[2].lowercase(Locale.getDefault()).contains("vbr")
        ) {
            "-vbr"
        } else {
            "-b:a"
        }

        mDataBinding.layoutItemConvertAudio.txtBitrate.text = valBitrate
        mBitrateAdapter?.notifyDataSetChanged()
        popupWindowBitRate?.dismiss()

    }

    override fun onFrequencyClick(txtFrequency: String) {

    }


    /**
     * The popup is half the screen width minus 30 dp wide and a quarter of the screen height tall,
     * placed 20 dp from the left edge and raised from vertical centre by half its height plus 20
     * dp. On a 1080x2400 px screen at density 3, this gives a width of 450, a height of 600 and a
     * y offset of -360.
     */
    private fun showDialogFormat(anchor: View) {
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.dialog_format, null);
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val heightMain = displayMetrics.heightPixels// screen height
        val widthMain = displayMetrics.widthPixels// screen widthPixels
        val widthPopup = widthMain / 2 - dpToPx(30)
        val heightPopup = heightMain / 4
        popupWindow = PopupWindow(view, widthPopup, heightPopup, true)
        val rclFormat = view.findViewById<RecyclerView>(R.id.rcl_view)
        // A new adapter is built on each open with this activity as its listener, so a pick
        // returns through onFormatClick, which also dismisses the popup.
        mFormatAdapter = AudioFormatAdapter(this, mListFormat, mDataBinding.layoutItemConvertAudio.txtFormat, this)
        val mLinearLayoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL,
            false)
        rclFormat.setLayoutManager(mLinearLayoutManager)
        rclFormat.setAdapter(mFormatAdapter)
        popupWindow!!.setOnDismissListener { }
        popupWindow!!.showAtLocation(anchor, Gravity.CENTER_VERTICAL or Gravity.LEFT,
            dpToPx(20), -heightPopup / 2 - dpToPx(20))
        // dismiss the popup window when touched
        view.setOnTouchListener { v, event ->
            popupWindow!!.dismiss()
            true
        }
    }

    /**
     * Same sizing as the format popup, but 1/2.5 of the screen height and aligned to the right
     * edge. On a 1080x2400 px screen at density 3, the popup is 450 wide and 960 tall, with x =
     * 1080 - 450 - 60 = 570.
     */
    private fun showDialogFormatBitRate(anchor: View) {
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.dialog_format_bitrate, null);
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val heightMain = displayMetrics.heightPixels// screen height
        val widthMain = displayMetrics.widthPixels// screen widthPixels
        val widthPopup = widthMain / 2 - dpToPx(30)
        val heightPopup = (heightMain / 2.5).toInt()
        popupWindowBitRate = PopupWindow(view, widthPopup, heightPopup, true)
        val rclFormat = view.findViewById<RecyclerView>(R.id.rcl_view)
        // The selection returns through onBitrateClick, which updates the label and dismisses this
        // popup.
        mBitrateAdapter = AudioBitrateAdapter(this, mListBitrate, mDataBinding.layoutItemConvertAudio.txtBitrate, this)
        val mLinearLayoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL,
            false)
        rclFormat.setLayoutManager(mLinearLayoutManager)
        rclFormat.setAdapter(mBitrateAdapter)
        popupWindowBitRate!!.setOnDismissListener { }
        popupWindowBitRate!!.showAtLocation(anchor, Gravity.CENTER_VERTICAL or Gravity.LEFT,
            widthMain - widthPopup - dpToPx(20), -heightPopup / 2 - dpToPx(20))
        // dismiss the popup window when touched
        view.setOnTouchListener { v, event ->
            popupWindowBitRate?.dismiss()
            true
        }
    }

    //dialog
    private fun showDialogAddTag() {
        // Opens a dialog prefilled with the current four tags. The values are stored only when Add
        // is pressed; closing keeps the old ones.
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_add_tag)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!
            .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val ivClose: ImageView = dialog.findViewById(R.id.iv_close)
        val edtTitle: EditText = dialog.findViewById(R.id.edt_title)
        val edtArtist: EditText = dialog.findViewById(R.id.edt_Artist)
        val edtAlbum: EditText = dialog.findViewById(R.id.edt_Album)
        val edtCategory: EditText = dialog.findViewById(R.id.edt_Category)

        edtTitle.setText(titleTag)
        edtArtist.setText(artistTag)
        edtAlbum.setText(albumTag)
        edtCategory.setText(categoryTag)

        ivClose.setOnClickListener { dialog.dismiss() }
        val tvAdd = dialog.findViewById<TextView>(R.id.tv_add)
        tvAdd.setOnClickListener {
            // The trim predicate it <= ' ' removes spaces and control characters from both ends.
            titleTag = edtTitle.text.toString().trim { it <= ' ' }
            artistTag = edtArtist.text.toString().trim { it <= ' ' }
            albumTag = edtAlbum.text.toString().trim { it <= ' ' }
            categoryTag = edtCategory.text.toString().trim { it <= ' ' }
            dialog.dismiss()
        }
        dialog.show()
    }

    //dialog
    private fun showDialogEnterName() {
        // Asks for the output name and validates it with MyHelper.checkEdtName. It refuses a name
        // whose file already exists, and otherwise builds the AudioModel from the current fields
        // and starts the conversion.
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_enter_audio_name)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!
            .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val ivClose: ImageView = dialog.findViewById(R.id.iv_close)
        val tvConvert: TextView = dialog.findViewById(R.id.tv_convert)
        val tvCancel: TextView = dialog.findViewById(R.id.tv_cancel)
        val edtName: EditText = dialog.findViewById(R.id.edt_name)

        ivClose.setOnClickListener { dialog.dismiss() }
        tvCancel.setOnClickListener { dialog.dismiss() }
        tvConvert.setOnClickListener {
            val edt = edtName.text.toString().trim { it <= ' ' }
            // A blank name shows invalid_name without calling checkEdtName.
            if (edt.length > 0) {
                if (MyHelper.checkEdtName(this, edtName.text.toString().trim { it <= ' ' })) {
                    val name = edtName.text.toString().trim { it <= ' ' }
                    // The output folder is MyHelper.PathEnvironment plus
                    // MyHelper.PathVideoToAudio, created on demand.
                    val env = File(MyHelper.PathEnvironment + MyHelper.PathVideoToAudio)
                    if (!env.exists()) {
                        env.mkdirs()
                    }
                    // The name "clip" with format "mp3" gives clip.mp3 in that folder. Checking
                    // whether this file exists comes before any FFmpeg run, so an existing file is
                    // never reached by -y.
                    val outFileAb =
                        File(env, name + "." + styleFormat.lowercase(Locale.getDefault()))
                    // This local outPutPath shadows the field of the same name; commandDialog sets
                    // the field later.
                    val outPutPath = outFileAb.absolutePath
                    if (outFileAb.exists()) {
                        Toast.makeText(
                            this,
                            getString(R.string.name_already_exists),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    } else {
                        dialog.dismiss()
                        // Takes a snapshot of every panel choice as it stands. The field is also
                        // read by onBackPressed and sent to VoiceEffectActivity.
                        audioModel = AudioModel(
                            styleFormat,
                            numberBitrate,
                            styleBitrate,
                            titleTag,
                            artistTag,
                            albumTag,
                            categoryTag,
                            percentVolumeSelect,
                            txtSoundQualitySelect,
                            vPath.toString(),
                            outPutPath
                        )
                        audioModel?.let { fromVideoToAudio(it) }
                        // The progress dialog is shown after the call. When fromVideoToAudio fails
                        // early, it posts the dismiss to the handler, so the dismiss runs after
                        // this show.
                        dialogProgressConverting?.show()
                    }
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.invalid_name),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(this, getString(R.string.invalid_name), Toast.LENGTH_SHORT).show()
            }
        }
        dialog.show()
    }


    private  fun fromVideoToAudio(audioModel: AudioModel) {
        // Reads the source, records the output path, checks the duration, applies a one-second
        // debounce and builds the argument list for commandDialog.
        val fSrc = File(audioModel.oldPath)
        newPath = audioModel.outputPath.toString()
        if (!fSrc.exists()) {
            // A missing source only schedules the failure toast 2 seconds later; execution
            // continues to the duration check below.
            Handler().postDelayed({ gotoUnSuccess() }, 2000)
        }
        // A second call within 1000 ms of the last accepted one returns without converting.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        // getDuration1 returns "" or "null" when metadata cannot be read; the conversion then
        // fails with the message (already scheduled above for a missing source), and the progress
        // dialog that the caller shows next is closed.
        val duration = getDuration1(File(audioModel.oldPath)).toFloatOrNull() ?: run {
            Handler().post { dialogProgressConverting?.dismiss() }
            if (fSrc.exists()) gotoUnSuccess()
            return
        }
        // For example, percentVolumeSelect "0.5" gives the filter "volume=0.5".
        val volume = "volume=" + audioModel.percentVolumeSelect
        val mKbs: String = audioModel.numberBitrate.toString()
        // metadata tags
        val titleMetadata = "title=" + audioModel.title_Tag
        val artistMetadata = "artist=" + audioModel.artist_Tag
        val albumMetadata = "album=" + audioModel.album_Tag
        val genreMetadata = "genre=" + audioModel.category_Tag
        Log.d("TAG", "audioModel?: "+audioModel);

        // The command drops the video stream (-vn), resamples to the chosen sample rate, applies
        // the volume factor as a filter and writes four metadata tags; the -y flag lets FFmpeg
        // overwrite the output path.
        commandDialog(
            arrayOf(
                "-y", "-i", getNewPath(audioModel.oldPath), "-vn", "-ar", audioModel.txtSoundQualitySelect, "-af",
                volume, "-b:a", mKbs, "-metadata",
                titleMetadata, "-metadata", artistMetadata, "-metadata",
                albumMetadata, "-metadata", genreMetadata, audioModel.outputPath
            ), "Audio",
            duration, audioModel.outputPath
        )
    }

    /**
     * Reads METADATA_KEY_DURATION of the source in milliseconds as text, which the caller parses
     * as a Float, so "60000" gives 60000.0.
     */
    private fun getDuration1(pathInput: File?): String {
        return try {
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(pathInput!!.path)
            val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            retriever.release()
            time.toString() + ""
        } catch (e: java.lang.Exception) {
            ""
        }
    }

    /**
     * Clears the previous run's statistics before a new one so that old times do not reach the
     * progress bar. When Utils.getCc() is non-zero, it also posts MainActivity.runnable to
     * MainActivity.handler with a 250 ms delay.
     */
    private fun runConvert() {
        if (Utils.getCc() == 0) {
            statistics = null
            Config.resetStatistics()
        } else {
            MainActivity.handler.postDelayed(MainActivity.runnable, 250)
            statistics = null
            Config.resetStatistics()
        }
    }

    /**
     * Registers the statistics callback that drives the progress dialog.
     */
    private fun setActive() {
        enableStatisticsCallback()
    }

    /**
     * Receives the whole percent computed by the statistics callback.
     */
    private fun setProg(prog: Int) {
        dialogProgressConverting?.setProgress(prog)
    }

    // paths with spaces or dashes are copied to a hidden temp file first, deleted once FFmpeg ends
    private fun getNewPath(vPath: String?): String? {
        val old: File = File(vPath)
        val new: File = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                .toString() + "/." + System.currentTimeMillis() + ".mp4")
        try {
            if (vPath!!.contains(" ") || vPath.contains("-")) {
                videoCopy = new
                copyFile(old, new, this)
                return new.absolutePath
            }
            return old.absolutePath
        } catch (e: Exception) {
        }
        return vPath
    }

    /**
     * Registers a global FFmpeg statistics listener. Each report goes to MainActivity.addUIAction,
     * which updates statistics and the progress. commandDialog sets durationFl after this
     * registration but before executeAsync, so reports see the duration of the current run.
     */
    private fun enableStatisticsCallback() {
        try {
            Config.enableStatisticsCallback { newStatistics ->
                MainActivity.addUIAction {
                    statistics = newStatistics
                    val timeInMilliseconds = newStatistics.time
                    // The stats callback gives elapsed encoded media time; dividing by durationFl
                    // (source length in ms) gives a percent rounded half-up to whole
                    // numbers. Example: 15000 ms of 60000 ms gives 25. The time > 0 guard skips
                    // the empty first reports.
                    if (timeInMilliseconds > 0) {
                        val bigDecimalPercent = BigDecimal(timeInMilliseconds).multiply(
                            BigDecimal(100)).divide(BigDecimal(durationFl), 0, RoundingMode.HALF_UP)

                        val stringPercent = String.format("%s", bigDecimalPercent.toString())
                        // A BigDecimal with scale 0 prints as a plain integer, so toInt parses it
                        // directly.
                        setProg(stringPercent.toInt())
                    }
                }
            }
        } catch (e: Exception) {
            gotoUnSuccess()
        }
    }

    /**
     * Shows Convert_fail unless a run has succeeded. The isSuccess check stops a delayed failure
     * toast from appearing after a success.
     */
    private fun gotoUnSuccess() {
        if (!isSuccess) {
            Toast.makeText(this, R.string.Convert_fail, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Order matters here. Statistics are reset and the callback registered before executeAsync,
     * and outPutPath and durationFl are stored first, so both the progress and the completion
     * callbacks read this run's values.
     */
    private fun commandDialog(cmd: Array<String?>, type: String, timeFl: Float, outPut: String?) {
        runConvert()
        setActive()
        outPutPath = outPut
        // Truncates the float duration; 60000.0 becomes 60000.
        durationFl = timeFl.toInt()
        try {
            // executeAsync returns an id at once. The callback fires when FFmpeg ends, and
            // returnCode 0 means success.
            progressId = FFmpeg.executeAsync(cmd, ExecuteCallback { executionId, returnCode ->
                Config.printLastCommandOutput(Log.INFO)
                Log.d(TAG, "CommandDialog: $executionId-$returnCode")
                // The temporary copy is deleted on every outcome, before the result is checked.
                videoCopy?.delete()
                MainActivity.addUIAction {
                    if (returnCode == 0) {
                        isSuccess = true
                        // Success is confirmed by reading the new file's duration; for example,
                        // "185000" formats as "03:05".
                        val duration =
                            getDuration(File(outPutPath))?.takeIf { it != "0" }?.let { formatDuration(it.toLong()) }
                        // getDuration returns "0" when the output cannot be read and null when it
                        // has no duration; both leave duration null and count as a failure.
                        if (duration != null) {
                            val intent = Intent(
                                this,
                                VoiceEffectActivity::class.java
                            )
                            intent.putExtra(Constants.KEY_PATH_VOICE, newPath)
                            intent.putExtra("AudioModel", audioModel)
                            Log.e("TAG", "apply: $newPath")

                            // Opens VoiceEffectActivity with the output path and the AudioModel,
                            // then finishes this screen so that Back does not return here.
                            startActivity(intent)
                            finish()

                        } else {
                            isSuccess = false
                            gotoUnSuccess()
                        }
                    } else {
                        isSuccess = false
                        gotoUnSuccess()
                    }
                    // The progress dialog closes after every outcome.
                    dialogProgressConverting?.dismiss()
                }
            })
        } catch (e: Exception) {
            gotoUnSuccess()
        }
    }


    /**
     * Deletes this screen's output file whenever an AudioModel was built. If a run was started, it
     * cancels that run by id and then any active execution, and finally finishes the activity.
     */
    override fun onBackPressed() {
        if (audioModel != null) {
            audioModel?.outputPath?.let { File(it).let { if (it != null) { if (it.exists()) it.delete() } } }
        }
        if (progressId != 0L) {
            FFmpeg.cancel(progressId)
            FFmpeg.cancel()
        }
        finish()
    }

    /**
     * Converts dp to pixels with the current density, so 20 dp at density 3.0 gives 60 px.
     */
    private fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics
        ).roundToInt()
    }

    //anim
    private fun setLayoutShow(layoutToShow: LinearLayout, layoutToHide: LinearLayout) {
        // setLayoutShow and setLayoutHide differ only in direction: show uses the left/leftr
        // animations and hide uses right/rightl. In both, the first argument ends visible and the
        // second ends gone.
        slideShowAnimation(this, layoutToShow, layoutToHide)
    }

    private fun setLayoutHide(layoutToShow: LinearLayout, layoutToHide: LinearLayout) {
        slideHideAnimation(this, layoutToShow, layoutToHide)
    }

    /**
     * Starts both animations and switches visibility immediately, without waiting for either
     * animation to end.
     */
    private fun slideShowAnimation(ctx: Context, viewIn: View, viewOut: View) {
        viewIn.startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.left))
        viewIn.visibility = View.VISIBLE
        viewOut.startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.leftr))
        viewOut.visibility = View.GONE
    }

    /**
     * This is the reverse of slideShowAnimation and is used when a panel closes and layoutConvert
     * returns.
     */
    private fun slideHideAnimation(ctx: Context, viewIn: View, viewOut: View) {
        viewIn.startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.right))
        viewIn.visibility = View.VISIBLE
        viewOut.startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.rightl))
        viewOut.visibility = View.GONE
    }


}
