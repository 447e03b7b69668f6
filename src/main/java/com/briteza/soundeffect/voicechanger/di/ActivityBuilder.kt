/*
 * Declares MainActivity as a Dagger Android injection target, so the framework generates a
 * subcomponent that injects its fields.
 */
package com.briteza.soundeffect.voicechanger.di

import com.briteza.soundeffect.voicechanger.ui.main.MainActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBuilder {
    @ContributesAndroidInjector()
    internal abstract fun bindMainActivity(): MainActivity
}
