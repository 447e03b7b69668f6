/*
 * Fills the factory, dataManager and schedulerProvider fields of a BaseActivity from three Dagger
 * providers. The constructor or create stores one Provider per dependency. injectMembers then
 * calls get on each provider and passes the result to the matching static inject method, which
 * assigns the activity field directly. Because get runs at injection time, each activity receives
 * whatever its provider yields at that moment, whether a shared object or a new one.
 */
package com.briteza.soundeffect.voicechanger.ui.base;

import androidx.databinding.ViewDataBinding;

import com.briteza.soundeffect.voicechanger.data.DataManager;
import com.briteza.soundeffect.voicechanger.data.scheduler.ISchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<VM extends BaseViewModel, DB extends ViewDataBinding>
        implements MembersInjector<BaseActivity<VM, DB>> {
    private final Provider<ViewModelFactory> factoryProvider;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<ISchedulerProvider> schedulerProvider;

    public BaseActivity_MembersInjector(Provider<ViewModelFactory> factoryProvider,
                                        Provider<DataManager> dataManagerProvider,
                                        Provider<ISchedulerProvider> schedulerProvider) {
        this.factoryProvider = factoryProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Static entry point that only wraps the constructor; the type parameters are inferred at the
     * call site, so one class serves every view model and binding pairing.
     */
    public static <VM extends BaseViewModel, DB extends ViewDataBinding> MembersInjector<BaseActivity<VM, DB>> create(
            Provider<ViewModelFactory> factoryProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<ISchedulerProvider> schedulerProvider) {
        return new BaseActivity_MembersInjector<VM, DB>(factoryProvider,
                dataManagerProvider,
                schedulerProvider);
    }

    @Override
    public void injectMembers(BaseActivity<VM, DB> instance) {
        // Fields are set in the order factory, data manager, scheduler, and none of the three
        // values is checked for null before it is assigned.
        BaseActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    }

    public static <VM extends BaseViewModel, DB extends ViewDataBinding> void injectFactory(
            BaseActivity<VM, DB> instance, ViewModelFactory factory) {
        // Writes the field directly, so the field must stay visible to this package; these static
        // setters can also set a single dependency without going through a provider.
        instance.factory = factory;
    }

    public static <VM extends BaseViewModel, DB extends ViewDataBinding> void injectDataManager(
            BaseActivity<VM, DB> instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }

    public static <VM extends BaseViewModel, DB extends ViewDataBinding> void injectSchedulerProvider(
            BaseActivity<VM, DB> instance, ISchedulerProvider schedulerProvider) {
        instance.schedulerProvider = schedulerProvider;
    }
}
