/*
 * Implements DataManager by passing token and guide straight through to the injected
 * IPreferenceHelper, so every get and set reaches the helper directly.
 */
package com.briteza.soundeffect.voicechanger.data

import com.briteza.soundeffect.voicechanger.data.local.IPreferenceHelper
import com.briteza.soundeffect.voicechanger.data.model.GitResponse
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppDataManager @Inject constructor(private val mPreferencesHelper: IPreferenceHelper) : DataManager {
    /**
     * Keeps no copy here; the stored value lives only in mPreferencesHelper.
     */
    override var token: String
        get() = mPreferencesHelper.token
        set(token) {
            mPreferencesHelper.token = token
        }
    override var guide: Boolean
        get() = mPreferencesHelper.guide
        set(guide) {
            mPreferencesHelper.guide = guide
        }

    /**
     * Declared by the API part of DataManager; no API client is linked, so it completes empty.
     */
    override fun getRepoGit(): Observable<GitResponse> {
        return Observable.empty()
    }

}
