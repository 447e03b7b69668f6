/*
 * Generic base for fragments that pairs a data-binding layout with a view model built by an
 * injected factory. On attach, a host activity that implements Navigators injects the
 * dependencies, and the view model is then created and given this fragment as its callback and the
 * host as its navigator. onCreateView inflates the layout and binds the view model into it.
 * onViewCreated sets up keyboard hiding, reports the fragment to the host, then calls the subclass
 * hooks initView and bindViewModel. A lazily built dialog backs showLoading and hideLoading, and
 * Rx subscriptions gathered in one composite are cleared when the view is destroyed.
 */
package com.briteza.soundeffect.voicechanger.ui.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.data.DataManager
import com.briteza.soundeffect.voicechanger.data.scheduler.ISchedulerProvider
import com.briteza.soundeffect.voicechanger.utils.printLog
import com.google.android.material.appbar.MaterialToolbar
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlin.reflect.KClass

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment(),
    IFragmentCallback {
    private var toolbar: MaterialToolbar? = null
    var TAG: String = "BaseFragment"

    private lateinit var activity: Activity
    open fun getToolbar(): MaterialToolbar? {
        return toolbar
    }

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var schedule: ISchedulerProvider

    @Inject
    lateinit var dataManager: DataManager

    var isFirst: Boolean = false

    /**
     * Fills the same three fields that field injection would fill; onAttach asks the host to
     * inject before it reads factory, so the host must have set them by then.
     */
    fun inject(factory: ViewModelFactory, schedule: ISchedulerProvider, dataManager: DataManager) {
        this.factory = factory
        this.schedule = schedule
        this.dataManager = dataManager
    }


    /**
     * Returns the activity captured in onAttach rather than the framework's context, so it is only
     * usable after attaching to a host that implements Navigators.
     */
    override fun getContext(): Context {
        return activity
    }

    open fun isShowBack(): Boolean {
        return true
    }

    open fun isShowToolbar(): Boolean {
        return true
    }

    open fun showActionBar(): Boolean {
        return true
    }


    private lateinit var navigators: Navigators


    lateinit var dataBinding: DB
    lateinit var viewModel: VM


    private var mIsAttached: Boolean = false


    open fun onNavigationUp() {


    }


    /**
     * Injection has to run before factory is used to build the view model. If the context is not a
     * Navigators, activity, navigators and viewModel stay uninitialized, and any later read of
     * them throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Becomes the concrete subclass name, so each subclass gets its own tag.
        TAG = javaClass.simpleName
        Log.d("Fragment", javaClass.simpleName)
        mIsAttached = true
        if (context is Navigators) {
            context.fragmentRequestInject(this)
            activity = context as Activity
            navigators = context
            viewModel = ViewModelProvider(this, factory).get(createViewModel())
            viewModel.setFragmentCallback(this)
            viewModel.setNavigation(navigators)


        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return onCreateViewInternal(inflater, container)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI(view)
        // Relies on navigators having been set in onAttach.
        navigators.onFragmentResumed(this)

        initView()
        bindViewModel()
    }

    /**
     * Walks the whole view tree recursively. Every view that is not an EditText gets a listener
     * that hides the keyboard, and returning false lets the touch still reach the view's own
     * handling.
     */
    private fun setupUI(view: View) {

        // Set up touch listener for non-text box views to hide keyboard.
        if (view !is EditText) {
            view.setOnTouchListener { v, event ->
                hideSoftKeyboard()
                false
            }
        }

        // If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupUI(innerView)
            }
        }
    }

    private fun hideSoftKeyboard() {
        // Does nothing when no view in the activity has focus.
        val view: View? = activity.currentFocus
        view?.let { nonNullView ->
            val imm =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(nonNullView.windowToken, 0)

        }
    }

    @SuppressLint("CheckResult")
    private fun trackingProgress() {
        // The work runs on the io scheduler but results are observed on ui, so the dialog is only
        // touched on the main thread. The subscription is added to the composite so onDestroyView
        // can drop it.
        addDisposable(viewModel.progressBar.subscribeOn(schedule.io)
            .observeOn(schedule.ui).subscribe { loadingState ->
                printLog("trackingProgress ${loadingState}")
                if (loadingState) {
                    showLoading()
                } else {

                    hideLoading()
                }


            })
    }

    private fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View? {
        // A resource of zero or less yields no view and leaves dataBinding uninitialized.
        return if (resourceLayout > 0) {
            dataBinding = DataBindingUtil.inflate(
                inflater, resourceLayout, container, false
            )

            // viewModel is already available here because onAttach runs before onCreateView.
            dataBinding.setVariable(2, viewModel) // binding variable id of the view model
            dataBinding.root
        } else
            null

    }

    override fun showLoading() {
        // The isShowing check stops repeated true emissions from calling show again; nothing is
        // shown while userVisibleHint is false.
        if (!mProgressDialog.isShowing && userVisibleHint)
            mProgressDialog.show()
    }

    override fun hideLoading() {
        // Skips the dismiss once the fragment has been detached.
        if (mProgressDialog.isShowing && !isDetached) {
            mProgressDialog.dismiss()
        }
    }

    override fun showActivity(act: Class<*>, bundle: Bundle?) {
        val intent = Intent(activity, act)
        // A null bundle becomes an empty one, so putExtras always receives a Bundle.
        intent.putExtras(bundle ?: Bundle())
        startActivity(intent)
    }


    fun replaceFragment(
        fragmentId: KClass<*>,
        bundle: Bundle? = null,
        addToBackStack: Boolean = true,
    ) {
        navigators.switchFragment(fragmentId, bundle, addToBackStack)
    }

    private val disposable = CompositeDisposable()

    private fun addDisposable(disposable: Disposable) {
        this.disposable.add(disposable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the composite disposes its current subscriptions but leaves it usable for the
        // next view, unlike dispose.
        viewModel.onDestroyView()
        disposable.clear()

    }


    override fun onDetach() {
        super.onDetach()
        mIsAttached = false

    }


    @get:LayoutRes
    abstract val resourceLayout: Int

    open val isShowNavigateUp: Boolean = true

    abstract fun createViewModel(): Class<VM>

    abstract fun bindViewModel()
    abstract fun initView()


    /**
     * Built on first use with the attached activity, so it must not be touched before onAttach.
     */
    private val mProgressDialog: ProgressDialog by lazy {

        ProgressDialog(activity)
    }

    /**
     * A spinner dialog that cannot be cancelled. The no-title feature is requested before
     * setContentView because Android requires window features to be set before the content.
     */
    class ProgressDialog(context: Context) : Dialog(context) {
        init {
            setCancelable(false)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.progress_circle)
            window?.setBackgroundDrawableResource(android.R.color.transparent)

        }
    }
}
