// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg, not served): one progress report, the
// media time ffmpeg has reached.
package com.arthenica.mobileffmpeg;

/**
 * Only the time is kept, while mobile-ffmpeg's Statistics also carries size, bitrate, speed and
 * video frame figures.
 */
public class Statistics {
    private final int time;

    public Statistics(int time) {
        this.time = time;
    }

    /** The "time=" ffmpeg last reported, in milliseconds. */
    public int getTime() {
        return time;
    }
}
