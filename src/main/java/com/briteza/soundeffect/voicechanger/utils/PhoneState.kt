/*
 * Names three phone sound targets: ringtone, alarm and notification.
 */
package com.briteza.soundeffect.voicechanger.utils

enum class PhoneState {
    STATE_RINGTONE,
    STATE_ALARM,
    STATE_NOTIFICATION
}
