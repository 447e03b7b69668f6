/*
 * Tells an audio recording apart from a video recording.
 */
package com.briteza.soundeffect.voicechanger.utils

enum class TypeRecord {
    STATE_AUDIO,
    STATE_VIDEO
}
