/*
 * Supplies app-wide Dagger bindings by mapping the Application to Context and binding each
 * interface (preference helper, data manager, scheduler provider, ViewModel factory) to a concrete
 * class. Every binding except the preference name is @Singleton, so one instance is shared across
 * the graph. The concrete classes come from the graph through the method parameters, except
 * AppSchedulerProvider, which is constructed directly here.
 */
package com.briteza.soundeffect.voicechanger.di

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.briteza.soundeffect.voicechanger.data.AppDataManager
import com.briteza.soundeffect.voicechanger.data.DataManager
import com.briteza.soundeffect.voicechanger.data.local.IPreferenceHelper
import com.briteza.soundeffect.voicechanger.data.local.PreferenceInfo
import com.briteza.soundeffect.voicechanger.data.local.PreferencesHelper
import com.briteza.soundeffect.voicechanger.data.scheduler.AppSchedulerProvider
import com.briteza.soundeffect.voicechanger.data.scheduler.ISchedulerProvider
import com.briteza.soundeffect.voicechanger.ui.base.ViewModelFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {
    @Provides
    @Singleton
    internal fun provideContext(application: Application): Context {
        // Returning the Application means every injected Context is the application context, which
        // outlives any activity.
        return application
    }

    @Provides
    @Singleton
    internal fun providePreferenceHelper(preferencesHelper: PreferencesHelper): IPreferenceHelper {
        return preferencesHelper
    }

    @Provides
    @Singleton
    internal fun provideDataManager(appDataManager: AppDataManager): DataManager {
        return appDataManager
    }

    @Provides
    @Singleton
    internal fun provideScheduler(): ISchedulerProvider {
        return AppSchedulerProvider()
    }

    @Provides
    @Singleton
    fun viewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory {
        return factory
    }

    @PreferenceInfo
    @Provides
    internal fun providePreferenceName(): String {
        return "KeyPreference"
    }
}
