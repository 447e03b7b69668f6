/*
 * Fills the dataManager, factory and schedule fields of a BaseFragment from three Dagger
 * providers, the same way the activity injector does for activities. The stored providers are read
 * only when injectMembers runs. Each value goes through a static inject method that assigns the
 * fragment field directly, so the fragment gets whatever each provider yields at that moment.
 */
package com.briteza.soundeffect.voicechanger.ui.base;

import androidx.databinding.ViewDataBinding;

import com.briteza.soundeffect.voicechanger.data.DataManager;
import com.briteza.soundeffect.voicechanger.data.scheduler.ISchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<VM extends BaseViewModel, DB extends ViewDataBinding> implements MembersInjector<BaseFragment<VM, DB>> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<ViewModelFactory> factoryProvider;
    private final Provider<ISchedulerProvider> scheduleProvider;


    /**
     * Parameters come in data manager, factory, scheduler order, unlike the activity injector's
     * factory-first order; create forwards them in this same order.
     */
    public BaseFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
                                        Provider<ViewModelFactory> factoryProvider,
                                        Provider<ISchedulerProvider> scheduleProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.factoryProvider = factoryProvider;
        this.scheduleProvider = scheduleProvider;
    }

    public static <VM extends BaseViewModel, DB extends ViewDataBinding> MembersInjector<BaseFragment<VM, DB>> create(
            Provider<DataManager> dataManagerProvider,
            Provider<ViewModelFactory> factoryProvider,
            Provider<ISchedulerProvider> scheduleProvider) {
        return new BaseFragment_MembersInjector<VM, DB>(dataManagerProvider,
                factoryProvider,
                scheduleProvider);
    }

    @Override
    public void injectMembers(BaseFragment<VM, DB> instance) {
        BaseFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
        // The scheduler provider's value goes through injectSchedule into the fragment field named
        // schedule.
        BaseFragment_MembersInjector.injectSchedule(instance, scheduleProvider.get());
    }

    public static <VM extends BaseViewModel, DB extends ViewDataBinding> void injectDataManager(
            BaseFragment<VM, DB> instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }

    public static <VM extends BaseViewModel, DB extends ViewDataBinding> void injectFactory(
            BaseFragment<VM, DB> instance, ViewModelFactory factory) {
        instance.factory = factory;
    }

    public static <VM extends BaseViewModel, DB extends ViewDataBinding> void injectSchedule(
            BaseFragment<VM, DB> instance, ISchedulerProvider schedule) {
        // Direct assignment means the schedule field must remain reachable from this package.
        instance.schedule = schedule;
    }
}
