/*
 * Date, duration and number formatting helpers built on SimpleDateFormat and String.format. The
 * formatDate overloads chain together: a String is parsed into a Date with one pattern, and a Date
 * or an epoch-millisecond Long is formatted with another, all under Locale.US and the default time
 * zone.
 */
package com.briteza.soundeffect.voicechanger.utils.widget

import android.annotation.SuppressLint
import android.text.TextUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Long.formatDate(format: String?): String {
    val d = Date()
    d.time = this
    return d.formatDate(format)
}

fun String.formatDate(fromFormat: String?, toFormat: String?): String? {
    if (TextUtils.isEmpty(this)) return ""
    // Returns "" for empty input but null when parsing fails.
    return formatDate(fromFormat)?.formatDate(toFormat)
}

fun String.formatDate(format: String?): Date? {
    // Parse errors are printed and swallowed, so null means empty or unparseable text.
    if (this.isEmpty()) return null
    try {
        val dateFormat = SimpleDateFormat(format, Locale.US)
        return dateFormat.parse(this)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return null
}

fun Date.formatDate(format: String?): String {
    return SimpleDateFormat(format, Locale.US).format(this)
}

/**
 * Truncates to whole seconds and always prints the hours field, so 3_725_999 ms gives 01:02:05.
 * Hours can grow past two digits.
 */
@SuppressLint("DefaultLocale")
fun Long.formatDuration(): String {
    return String.format(
            "%02d:%02d:%02d", this / 1000 / 3600, this / 1000 % 3600 / 60, this
            / 1000 % 60
    )
}

/**
 * True when the text holds anything but letters, digits, spaces, "_" and "-".
 */
fun String.hasSpecialCharacter(): Boolean = any { !it.isLetterOrDigit() && it !in " _-" }

/**
 * The currency part of a store price such as "$4.99" or "4,99 €".
 */
fun getCurrencySub(price: String): String =
    price.filter { !it.isDigit() && it !in ".," && !it.isWhitespace() }

/**
 * Locale.US keeps a dot as the decimal separator, so 3.14159f gives "3.14".
 */
fun round2Dec(value: Float): String = String.format(Locale.US, "%.2f", value)
