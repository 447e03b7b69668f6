/*
 * Infix shorthand: source trackProgressBar indicator wraps source in the indicator's tracking.
 */
package com.briteza.soundeffect.voicechanger.utils

import io.reactivex.Observable

infix fun <T> Observable<T>.trackProgressBar(trackIndicator: RxProgressBar): Observable<T> {
    return trackIndicator.trackActivity(this)
}
