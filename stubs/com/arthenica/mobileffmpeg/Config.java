// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg, not served; its native code cannot load
// on a JVM): return codes, the statistics callback and the last command's output of the FFmpeg
// stand-in, which runs Debian's ffmpeg in its own process.
package com.arthenica.mobileffmpeg;

import android.util.Log;

public class Config {
    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;

    private static volatile StatisticsCallback statisticsCallback;
    private static volatile String lastCommandOutput = "";

    /** ffmpeg runs in its own process, so the app's signal handling is not involved. */
    public static void ignoreSignal(Signal signal) {
    }

    /** Debian's ffmpeg keeps its own log level; the arguments are passed on unchanged. */
    public static void setLogLevel(Level level) {
    }

    public static void enableStatisticsCallback(StatisticsCallback newStatisticsCallback) {
        statisticsCallback = newStatisticsCallback;
    }

    /** Statistics are not kept: each progress report goes straight to the callback. */
    public static void resetStatistics() {
    }

    public static String getLastCommandOutput() {
        return lastCommandOutput;
    }

    public static void printLastCommandOutput(int logPriority) {
        Log.println(logPriority, "mobile-ffmpeg", lastCommandOutput);
    }

    static StatisticsCallback getStatisticsCallback() {
        return statisticsCallback;
    }

    static void setLastCommandOutput(String output) {
        lastCommandOutput = output;
    }
}
