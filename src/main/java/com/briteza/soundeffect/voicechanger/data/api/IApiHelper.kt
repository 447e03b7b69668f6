/*
 * Declares one call that delivers a GitResponse as an RxJava Observable.
 */
package com.briteza.soundeffect.voicechanger.data.api

import com.briteza.soundeffect.voicechanger.data.model.GitResponse
import io.reactivex.Observable

interface IApiHelper {
    fun getRepoGit(): Observable<GitResponse>
}
