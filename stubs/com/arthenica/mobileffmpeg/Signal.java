// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg, not served): the signal the app asks to
// ignore.
package com.arthenica.mobileffmpeg;

/**
 * Only SIGXCPU exists here, while mobile-ffmpeg's Signal also has SIGINT, SIGQUIT, SIGPIPE and
 * SIGTERM.
 */
public enum Signal {
    SIGXCPU
}
