/*
 * Four audio recording states: prepare, start, pause and stop.
 */
package com.briteza.soundeffect.voicechanger.utils

enum class TypeRecordAudio {
    STATE_PREPARE,
    STATE_START,
    STATE_PAUSE,
    STATE_STOP
}
