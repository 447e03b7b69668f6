/*
 * Runs the studio screen: a toolbar with back and sort buttons, an audio/video tab pair over a
 * ViewPager, and a banner ad that may be shown. Tab taps and page swipes both go through
 * clickAudio and clickVideo, which move the highlight between the two tabs. The sort popup writes
 * into two LiveData values in the companion object, which other code can observe; onDestroy puts
 * them back to their starting values. Results of rename (1112) and delete (1111) requests come
 * back in onActivityResult and are passed on as local broadcasts. The rename uses the companion's
 * from and to files.
 */
package com.briteza.soundeffect.voicechanger.ui.studio

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager

import com.ads.control.admob.Admob
import com.ads.control.admob.AppOpenManager
import com.ads.control.billing.AppPurchase
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.databinding.ActivityStudioBinding
import com.briteza.soundeffect.voicechanger.ui.base.BaseActivity
import com.briteza.soundeffect.voicechanger.ui.base.BaseFragment
import com.briteza.soundeffect.voicechanger.ui.base.BasePopupMenu
import com.briteza.soundeffect.voicechanger.utils.Constants
import com.briteza.soundeffect.voicechanger.utils.widget.isNetwork
import com.briteza.soundeffect.voicechanger.utils.widget.setStatusBar
import com.briteza.soundeffect.voicechanger.utils.widget.tap
import com.briteza.soundeffect.voicechanger.utils.widget.visible

import java.io.File

import kotlin.reflect.KClass

class StudioActivity: BaseActivity<StudioViewModel, ActivityStudioBinding>()  {
    companion object {
        /**
         * Created-date sort state shared through the companion: 2 goes with the down arrow, 1 with
         * the up arrow, and 0 means name sort was chosen last. It starts at 1.
         */
        var liveSortCreateStudio = MutableLiveData(1)
        /**
         * Name sort state on the same 0/1/2 scheme; it starts at 0, so the created-date sort is
         * active at first.
         */
        var liveSortNameStudio = MutableLiveData(0)
        /**
         * Rename source and target, used by onActivityResult when request 1112 succeeds and
         * cleared in onDestroy.
         */
        var from: File? = null
        var to: File? = null
    }

    /**
     * Arrow icons inside the sort popup, captured by the popup's initView so that onClick can flip
     * them; they stay null until the popup inflates its layout.
     */
    var ivCreated: ImageView? = null
    var ivFileName: ImageView? = null
    private var sharedPreferences : SharedPreferences ? = null

    override fun initStatusBar() {
        setStatusBar(this, R.drawable.ic_background_main)


    }

    override fun createViewModel() = StudioViewModel::class.java

    override fun getContentView() = R.layout.activity_studio

    override fun initView() {
        sharedPreferences = getSharedPreferences("MY_PRE", Context.MODE_PRIVATE)
        mDataBinding.toolbar.findViewById<ImageView>(R.id.iv_sort).visible()
        mDataBinding.toolbar.findViewById<TextView>(R.id.tv_title).text = getString(R.string.my_voice)

        sharedPreferences.let {

            // The banner loads only when the "Banner" flag is on (true if it was never stored), a
            // network is available and nothing has been purchased; otherwise the banner container
            // is removed from layout.
            if (it?.getBoolean("Banner",true) == true && isNetwork(this) && !AppPurchase.getInstance().isPurchased()){
                Admob.getInstance().loadBanner(this, "ca-app-pub-0000000000000000/0000000000")
            }
            else{
                mDataBinding.llBanner.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The two flags are checked separately, so enableAppResume can run twice when both are
        // set.
        if (Constants.checkResumePermissionRingtone) AppOpenManager.getInstance().enableAppResume()
        if (Constants.checkResumeShareMyVoice) AppOpenManager.getInstance().enableAppResume()
    }

    override fun bindView() {
        mDataBinding.toolbar.findViewById<ImageView>(R.id.iv_back).tap {
            onBackPressed()
        }
        mDataBinding.viewPager.adapter = StudioPagerAdapter(supportFragmentManager)

        mDataBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Keeps the tab highlight in step with swipes; any position other than 0 or 1 falls
            // back to the audio highlight.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        clickAudio()
                    }
                    1 -> {
                        clickVideo()
                    }
                    else -> {
                        clickAudio()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        // Each tab tap sets the highlight first and then the page; a page change also fires
        // onPageSelected, which applies the same highlight again.
        mDataBinding.tvAudio.tap {
            clickAudio()
            mDataBinding.viewPager.currentItem = 0
        }
        mDataBinding.tvVideo.tap {
            clickVideo()
            mDataBinding.viewPager.currentItem = 1
        }
        // Read once while binding, right after the adapter is set, so the menu's position checks
        // see this value and not the page showing when the menu is used.
        val posFrag = mDataBinding.viewPager.currentItem
        val menu = BasePopupMenu(this,R.layout.layout_popup_menu_sort, object :
            BasePopupMenu.PopupMenuCustomOnClickListener {
            override fun initView(v: View) {
                ivCreated = v.findViewById(R.id.iv_created)
                ivFileName = v.findViewById(R.id.iv_file_name)
            }
            override fun onClick(menuItemId: Int, v: View) {
                when (menuItemId) {
                    // Created sort resets name sort to 0, then toggles: from 1 or 0 it goes to 2
                    // with the down arrow, from 2 it goes to 1 with the up arrow. From the start
                    // value of 1, taps give 2, 1, 2 and so on.
                    R.id.ll_created -> {
                        if (posFrag == 0) {
                            liveSortNameStudio.postValue(0)
                            if (liveSortCreateStudio.value == 1 || liveSortCreateStudio.value == 0) {
                                liveSortCreateStudio.postValue(2)
                                ivCreated?.setImageResource(R.drawable.ic_menu_down)

                            } else {
                                liveSortCreateStudio.postValue(1)
                                ivCreated?.setImageResource(R.drawable.ic_menu_up)

                            }
                        }
                    }
                    // Name sort works like the created branch the other way round: it resets
                    // created sort to 0 and then toggles. From the start value of 0, taps give 2,
                    // 1, 2 and so on.
                    R.id.ll_file_name -> {
                        Log.e(TAG, "onClick: ", )
                        if (posFrag == 0) {
                            liveSortCreateStudio.postValue(0)
                            if (liveSortNameStudio.value == 1 || liveSortNameStudio.value == 0) {
                                liveSortNameStudio.postValue(2)
                                ivFileName?.setImageResource(R.drawable.ic_menu_down)

                            } else {
                                liveSortNameStudio.postValue(1)
                                ivFileName?.setImageResource(R.drawable.ic_menu_up)

                            }

                        }
                    }
                }
            }


        })

        // The popup is built once in bindView and reused, anchored to the sort icon each time it
        // opens.
        mDataBinding.toolbar.findViewById<ImageView>(R.id.iv_sort).tap {
            menu.showRight(mDataBinding.toolbar.findViewById<ImageView>(R.id.iv_sort))
        }

    }


    override fun navigate(fragmentId: Int, bundle: Bundle?, addToBackStack: Boolean) {
    }

    override fun navigateUp() {
    }

    override fun switchFragment(
        fragment: KClass<*>,
        bundle: Bundle?,
        addToBackStack: Boolean
    ) {
    }

    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {
    }


    /**
     * Only one tab carries the border drawable at a time; the other tab's background is cleared.
     */
    private fun clickAudio() {
        mDataBinding.tvAudio.setBackgroundResource(R.drawable.border_tv_open_file)
        mDataBinding.tvVideo.background = null
    }

    private fun clickVideo() {

        mDataBinding.tvVideo.setBackgroundResource(R.drawable.border_tv_open_file)
        mDataBinding.tvAudio.background = null
    }

    /**
     * Back closes the activity directly through finish.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val broadcastManager = LocalBroadcastManager.getInstance(this)
        // 1112 is the rename request. On success the pending file is renamed and listeners are
        // told through a local "rename_file" broadcast. The broadcast goes out even when nothing
        // was pending, but not when the rename fails.
        if (requestCode == 1112) {
            if (resultCode == RESULT_OK) {
                if (from != null) {
                    // The !! means to must be set whenever from is, or this line throws.
                    if (from?.renameTo(to!!) == false) return
                }
                broadcastManager.sendBroadcast(Intent("rename_file"))
            }
        }
        // On a successful delete request, a local "delete_file" broadcast is sent; no file work
        // happens here.
        if (requestCode == 1111) {
            if (resultCode == RESULT_OK) {
                broadcastManager.sendBroadcast(Intent("delete_file"))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The companion values outlive the activity, so they are reset here to the start values
        // (created 1, name 0) and the rename files are cleared before the next instance.
        liveSortCreateStudio.postValue(1)
        liveSortNameStudio.postValue(0)
        from = null
        to = null

    }
}
