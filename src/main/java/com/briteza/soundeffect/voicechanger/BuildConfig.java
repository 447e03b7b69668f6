package com.briteza.soundeffect.voicechanger;

/**
 * Build settings; build_debug picks the ad environment.
 */
public final class BuildConfig {
    public static final boolean build_debug = false;
}
