/*
 * Base for screens that pair a data-binding layout with a view model built by an injected factory.
 * onCreate asks App to inject the factory, data manager and scheduler provider before it builds
 * the view model, because ViewModelProvider needs the factory. Fragments get the same three
 * dependencies through fragmentRequestInject. The class also implements Navigators for starting
 * other screens and offers a check that all given permissions are granted.
 */
package com.briteza.soundeffect.voicechanger.ui.base

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.briteza.soundeffect.voicechanger.App
import com.briteza.soundeffect.voicechanger.data.DataManager
import com.briteza.soundeffect.voicechanger.data.scheduler.ISchedulerProvider
import javax.inject.Inject

/**
 * Screen base: gets its dependencies from App, binds the content layout, creates the view model,
 * then runs initStatusBar, initView and bindView in that order.
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity(),
    Navigators {
    /**
     * Replaced in onCreate with the concrete class's simple name, so before that it reads
     * "BaseActivity".
     */
    var TAG: String = "BaseActivity"

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var schedulerProvider: ISchedulerProvider

    lateinit var mDataBinding: DB
    lateinit var mViewModel: VM

    /**
     * Only listed here: checkPermission can test it, but nothing in this class requests it.
     */
    val STORAGE_RECORD_AUDIO_PERMISSION = arrayOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Reading any of these lateinit fields before this runs throws
     * UninitializedPropertyAccessException.
     */
    fun inject(factory: ViewModelFactory, dataManager: DataManager, scheduler: ISchedulerProvider) {
        this.factory = factory
        this.dataManager = dataManager
        this.schedulerProvider = scheduler
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = javaClass.simpleName
        (application as App).requestInject(this)
        // Set before initView and bindView, so subclasses can use mDataBinding there.
        mDataBinding = DataBindingUtil.setContentView(this, getContentView())
        // The provider keeps one view model per activity scope and reuses it across configuration
        // changes.
        mViewModel = ViewModelProvider(this, factory).get(createViewModel())
        initStatusBar()
        initView()
        bindView()
    }

    @LayoutRes
    abstract fun getContentView(): Int

    abstract fun createViewModel(): Class<VM>

    abstract fun initStatusBar()

    abstract fun initView()

    abstract fun bindView()

    override fun showActivity(activityClass: Class<*>, bundle: Bundle?) {
        val intent = Intent(this, activityClass)
        // A null bundle becomes an empty one, so the started screen always receives an extras
        // bundle.
        intent.putExtras(bundle ?: Bundle())
        startActivity(intent)
    }

    override fun fragmentRequestInject(fragment: BaseFragment<*, *>) {
        // Note the argument order: the scheduler comes before the data manager here, the reverse
        // of this activity's own inject.
        fragment.inject(factory, schedulerProvider, dataManager)
    }

    /**
     * Returns true only if every permission is granted; an empty array gives true.
     */
    fun checkPermission(permissions: Array<String>): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }
}
