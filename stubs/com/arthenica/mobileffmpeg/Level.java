// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg, not served): the log level the app sets.
package com.arthenica.mobileffmpeg;

/**
 * Only AV_LOG_DEBUG exists here, while mobile-ffmpeg's Level has the other FFmpeg log levels too.
 */
public enum Level {
    AV_LOG_DEBUG
}
