package com.briteza.soundeffect.voicechanger.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.concurrent.thread

/**
 * Records the microphone (mono, 16-bit PCM, 44.1 kHz) into one WAV file in the app's storage.
 * The record screen starts and binds it and drives it through the binder; a start by anything else
 * records at once. Pausing stops reading and resuming appends to the same file.
 */
class RecordingService : Service() {
    var isRecording = false
        private set

    /** False while a recording is paused. */
    @Volatile
    var isResume = false
        private set

    var secondsElapsed = 0
        private set

    /** Called on the main thread with each new count of recorded seconds. */
    var onSecondsElapsed: ((Int) -> Unit)? = null

    private var file: File? = null
    private var output: RandomAccessFile? = null
    private var audioRecord: AudioRecord? = null
    private var readThread: Thread? = null
    private var bufferSize = 0
    /**
     * Bound to the main looper, so tick and onSecondsElapsed run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            secondsElapsed++
            onSecondsElapsed?.invoke(secondsElapsed)
            handler.postDelayed(this, 1000)
        }
    }

    inner class LocalBinder : Binder() {
        val service: RecordingService get() = this@RecordingService
    }

    override fun onBind(intent: Intent?): IBinder = LocalBinder()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or a false flag records at once; a repeated start while recording is
        // ignored.
        if (intent?.getBooleanExtra(EXTRA_ACTIVITY_STARTER, false) != true && !isRecording) {
            startRecording()
        }
        // If the process is killed, the system does not restart the service.
        return START_NOT_STICKY
    }

    /** Starts a new recording into an empty file, its header left blank until stopRecording. */
    fun startRecording() {
        // Size in bytes; the reader uses half as many 16-bit samples.
        bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING)
        audioRecord = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize)
        file = File(filesDir, FILE_NAME)
        output = RandomAccessFile(file, "rw").apply {
            // Truncates any earlier record.wav; the 44 zero bytes reserve room for the header.
            setLength(0)
            write(ByteArray(HEADER_SIZE))
        }
        secondsElapsed = 0
        isRecording = true
        resumeRecording()
    }

    fun resumeRecording() {
        val record = audioRecord ?: return
        isResume = true
        record.startRecording()
        readThread = thread {
            // Two bytes per sample, e.g. a 3584-byte buffer gives 1792 samples.
            val samples = ShortArray(bufferSize / 2)
            // WAV sample data is little-endian.
            val bytes = ByteBuffer.allocate(samples.size * 2).order(ByteOrder.LITTLE_ENDIAN)
            // isResume is volatile, so this loop sees a pause made on another thread.
            while (isResume) {
                val read = record.read(samples, 0, samples.size)
                if (read > 0) {
                    bytes.clear()
                    bytes.asShortBuffer().put(samples, 0, read)
                    // Only read * 2 bytes are written, since a read can fill less than the array.
                    output?.write(bytes.array(), 0, read * 2)
                }
            }
        }
        // The first tick comes one second after resuming; pauseRecording removes it, so paused
        // time is not counted.
        handler.postDelayed(tick, 1000)
    }

    /** Waits for the read in progress, so the file holds everything read so far. */
    fun pauseRecording() {
        if (!isResume) return
        isResume = false
        // The loop exits once its current read returns; joining first means no write follows stop
        // or release.
        readThread?.join()
        audioRecord?.stop()
        handler.removeCallbacks(tick)
    }

    /** Ends the recording and writes the WAV header; returns the finished file, or null if none. */
    fun stopRecording(): File? {
        val out = output ?: return null
        endRecording()
        // Bytes of samples after the header, e.g. 10 s is 44100 * 2 * 10 = 882000.
        val dataSize = (out.length() - HEADER_SIZE).toInt()
        val header = ByteBuffer.allocate(HEADER_SIZE).order(ByteOrder.LITTLE_ENDIAN)
        // RIFF size is file length minus 8 (36 + data); fmt is 16 bytes: PCM (1), 1 channel, 44100
        // Hz, 88200 bytes/s, block 2, 16 bits.
        header.put("RIFF".toByteArray()).putInt(36 + dataSize).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(dataSize)
        // Overwrites the blank header written by startRecording.
        out.seek(0)
        out.write(header.array())
        out.close()
        return file
    }

    /** Ends the recording and deletes its file. */
    fun skipFileRecord() {
        // With no open output this does nothing, so onDestroy after a stop is harmless.
        val out = output ?: return
        endRecording()
        out.close()
        file?.delete()
    }

    private fun endRecording() {
        // Pausing first stops the reader before the recorder is released and output dropped.
        pauseRecording()
        audioRecord?.release()
        audioRecord = null
        output = null
        isRecording = false
    }

    override fun onDestroy() {
        // A recording nobody stopped is discarded, so the microphone is released.
        skipFileRecord()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_ACTIVITY_STARTER = "extra_activity_starter"
        private const val FILE_NAME = "record.wav"
        private const val HEADER_SIZE = 44
        private const val SAMPLE_RATE = 44100
        private const val CHANNEL = AudioFormat.CHANNEL_IN_MONO
        private const val ENCODING = AudioFormat.ENCODING_PCM_16BIT

        /**
         * creatingActivity true: the record screen starts the service and records through the
         * binder, so the start itself records nothing.
         */
        fun makeIntent(context: Context, creatingActivity: Boolean): Intent =
            Intent(context, RecordingService::class.java)
                .putExtra(EXTRA_ACTIVITY_STARTER, creatingActivity)
    }
}
