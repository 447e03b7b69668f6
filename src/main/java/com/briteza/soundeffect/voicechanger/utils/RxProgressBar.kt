/*
 * Counts running work and emits true while the count is above zero and false once it drops back.
 * trackActivity wraps a source so that subscribing raises the count and ending lowers it.
 * Subscribers to this Observable share one boolean stream, delivered on the ui scheduler.
 */
package com.briteza.soundeffect.voicechanger.utils

import com.briteza.soundeffect.voicechanger.data.scheduler.ISchedulerProvider
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.BehaviorSubject

class RxProgressBar(schedulerProvider: ISchedulerProvider) :
    Observable<Boolean>() {

    /**
     * Starts at 0, so a new subscriber sees false at once.
     */
    private val runningCount = BehaviorSubject.createDefault(0)

    private val loading = runningCount
        .subscribeOn(schedulerProvider.io)
        .observeOn(schedulerProvider.ui)
        .onErrorReturnItem(0)
        .map { x -> x > 0 }
        .share()

    /**
     * Counts [source] as running work from subscription until it is disposed.
     */
    fun <T> trackActivity(source: Observable<T>): Observable<T> {
        printLog("trackActivity")
        // Each subscription increments the count. Decrement runs when the source completes, fails
        // or is disposed.
        return Observable.using(
            { increment(); Unit.default },
            { source },
            { decrement() })
    }

    override fun subscribeActual(observer: Observer<in Boolean>) {
        return loading.subscribe(observer)
    }

    @Synchronized
    private fun increment() {
        printLog("increment")
        runningCount.onNext((runningCount.value ?: 0) + 1)
    }

    @Synchronized
    private fun decrement() {
        printLog("decrement")
        runningCount.onNext((runningCount.value ?: 0) - 1)
    }

    fun reset() {
        runningCount.onNext(0)
    }

}
