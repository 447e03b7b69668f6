/*
 * Lets callers get their io and ui schedulers from an injectable source.
 */
package com.briteza.soundeffect.voicechanger.data.scheduler

import io.reactivex.Scheduler

interface ISchedulerProvider {
    val io: Scheduler
    val ui: Scheduler
}
