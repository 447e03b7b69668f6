/*
 * printLog accepts any value, null included, and discards it.
 */
package com.briteza.soundeffect.voicechanger.utils

fun printLog(message: Any?) {}
