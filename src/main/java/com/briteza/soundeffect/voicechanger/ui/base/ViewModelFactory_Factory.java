/*
 * Produces ViewModelFactory instances for Dagger. get pulls a Context, a DataManager and an
 * ISchedulerProvider from the stored providers and passes them to newInstance, which calls the
 * ViewModelFactory constructor. Each get call builds a new factory, so any sharing depends on how
 * this binding is scoped.
 */
package com.briteza.soundeffect.voicechanger.ui.base;

import android.content.Context;

import com.briteza.soundeffect.voicechanger.data.DataManager;
import com.briteza.soundeffect.voicechanger.data.scheduler.ISchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
    private final Provider<Context> contextProvider;

    private final Provider<DataManager> mDataManagerProvider;

    private final Provider<ISchedulerProvider> mSchedulerProvider;

    public ViewModelFactory_Factory(Provider<Context> contextProvider, Provider<DataManager> mDataManagerProvider, Provider<ISchedulerProvider> mSchedulerProvider) {
        this.contextProvider = contextProvider;
        this.mDataManagerProvider = mDataManagerProvider;
        this.mSchedulerProvider = mSchedulerProvider;
    }

    @Override
    public ViewModelFactory get() {
        return newInstance(contextProvider.get(), mDataManagerProvider.get(), mSchedulerProvider.get());
    }

    public static ViewModelFactory_Factory create(Provider<Context> contextProvider, Provider<DataManager> mDataManagerProvider, Provider<ISchedulerProvider> mSchedulerProvider) {
        return new ViewModelFactory_Factory(contextProvider, mDataManagerProvider, mSchedulerProvider);
    }

    /**
     * Builds a factory from values already in hand and skips the providers; the argument order
     * matches the constructor: context, data manager, scheduler.
     */
    public static ViewModelFactory newInstance(Context context, DataManager mDataManager, ISchedulerProvider mScheduler) {
        return new ViewModelFactory(context, mDataManager, mScheduler);
    }
}
