// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg, not served): told ffmpeg's progress as
// it runs.
package com.arthenica.mobileffmpeg;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
