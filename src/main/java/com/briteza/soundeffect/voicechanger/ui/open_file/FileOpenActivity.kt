/*
 * Shows a two-page pager of audio and video file lists with a toolbar, a sort popup and an
 * optional banner ad. initView sets the toolbar title, shows the sort icon and decides whether the
 * banner loads. bindView wires the back button, the pager, the two tab labels and the sort popup.
 * clickAudio and clickVideo keep the tab highlight in step with the pager page. Sort choices go
 * into four LiveData values in the companion object, and onDestroy puts them back to their
 * starting values.
 */
package com.briteza.soundeffect.voicechanger.ui.open_file

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.ads.control.ads.AperoAd
import com.ads.control.billing.AppPurchase
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.databinding.ActivityOpenFileBinding
import com.briteza.soundeffect.voicechanger.ui.base.BaseActivity
import com.briteza.soundeffect.voicechanger.ui.base.BaseFragment
import com.briteza.soundeffect.voicechanger.ui.base.BasePopupMenu
import com.briteza.soundeffect.voicechanger.utils.widget.isNetwork
import com.briteza.soundeffect.voicechanger.utils.widget.setStatusBar
import com.briteza.soundeffect.voicechanger.utils.widget.tap
import com.briteza.soundeffect.voicechanger.utils.widget.visible
import kotlin.reflect.KClass

class FileOpenActivity : BaseActivity<FileOpenViewModel, ActivityOpenFileBinding>() {
    /**
     * Arrow icons inside the sort popup. They stay null until the popup calls the listener's
     * initView, so every use goes through a safe call.
     */
    var ivCreated: ImageView? = null
    var ivFileName: ImageView? = null
    private var sharedPreferences: SharedPreferences? = null

    companion object {
        /**
         * Sort state for each page, where 0 means that order is switched off and 1 and 2 are its
         * two directions. Creation sort starts at 1 and name sort at 0. Because they sit in the
         * companion object, every instance shares them and they outlive this activity.
         */
        var liveSortCreateAudio: MutableLiveData<Int> = MutableLiveData(1)
        var liveSortNameAudio: MutableLiveData<Int> = MutableLiveData(0)

        var liveSortCreateVideo: MutableLiveData<Int> = MutableLiveData(1)
        var liveSortNameVideo: MutableLiveData<Int> = MutableLiveData(0)

    }

    override fun navigate(fragmentId: Int, bundle: Bundle?, addToBackStack: Boolean) {

    }

    override fun navigateUp() {
    }

    override fun initStatusBar() {
        setStatusBar(this, R.drawable.ic_background_main)
    }

    override fun initView() {
        // Private preferences file, read just below for the Banner flag.
        sharedPreferences = getSharedPreferences("MY_PRE", MODE_PRIVATE)
        val ivSortFile = mDataBinding.toolbar.findViewById<ImageView>(R.id.iv_sort)
        ivSortFile.visible()
        mDataBinding.toolbar.findViewById<TextView>(R.id.tv_title).text =
            this.getString(R.string.open_file)
        // The banner loads only when the Banner flag is true, a network is available and nothing
        // has been purchased. A missing key counts as true. In every other case the banner
        // container is hidden.
        if (sharedPreferences?.getBoolean("Banner", true) == true) {
            if (isNetwork(this@FileOpenActivity)) {
                if (!AppPurchase.getInstance().isPurchased) {
                    AperoAd.getInstance().loadBanner(
                        this,
                        "ca-app-pub-0000000000000000/0000000000"
                    )
                } else mDataBinding.llBanner.visibility = View.GONE
            } else mDataBinding.llBanner.visibility = View.GONE
        } else mDataBinding.llBanner.visibility = View.GONE
    }

    override fun bindView() {
        mDataBinding.toolbar.findViewById<ImageView>(R.id.iv_back).tap {
            onBackPressed()
        }
        val adapter = FilePagerAdapter(supportFragmentManager)
        mDataBinding.viewPager.adapter = adapter
        // A swipe changes the page without a tab tap, so this listener reapplies the highlight for
        // the page that became selected. Any position other than 0 or 1 is treated as audio.
        mDataBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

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
        mDataBinding.tvAudio.tap {
            clickAudio()
            mDataBinding.viewPager.currentItem = 0
        }
        mDataBinding.tvVideo.tap {
            clickVideo()
            mDataBinding.viewPager.currentItem = 1

        }
        // Selecting a sort resets the other one to 0 and toggles the chosen one between 2 and 1
        val listener = object : BasePopupMenu.PopupMenuCustomOnClickListener {
            override fun onClick(menuItemId: Int, view: View) {
                // The current page decides whether the audio pair or the video pair of sort values
                // changes.
                val position = mDataBinding.viewPager.currentItem
                when (menuItemId) {
                    R.id.ll_created -> {
                        Log.e(TAG, "onClick: ")
                        if (position==0) {
                            liveSortNameAudio?.postValue(0)
                            // With the default value of 1, the first tap posts 2 and the arrow
                            // turns down. The next tap reads 2 and posts 1, and the arrow turns
                            // up. postValue applies the value later on the main thread, so the
                            // value read here is the one an earlier tap posted.
                            if (liveSortCreateAudio?.value == 1||liveSortCreateAudio?.value==0) {
                                liveSortCreateAudio?.postValue(2)
                                ivCreated?.setImageResource(R.drawable.ic_menu_down)

                            } else {
                                liveSortCreateAudio?.postValue(1)
                                ivCreated?.setImageResource(R.drawable.ic_menu_up)
                            }
                        }
                        else{
                            liveSortNameVideo?.postValue(0)
                            if (liveSortCreateVideo?.value == 1||liveSortCreateVideo?.value==0) {
                                liveSortCreateVideo?.postValue(2)
                                ivCreated?.setImageResource(R.drawable.ic_menu_up)

                            } else {
                                liveSortCreateVideo?.postValue(1)
                                ivCreated?.setImageResource(R.drawable.ic_menu_down)
                            }
                        }

                    }
                    // Name sort follows the same rules with the roles swapped. Creation sort is
                    // reset to 0, and name sort goes to 2 from either 0 or 1.
                    R.id.ll_file_name -> {
                        Log.e(TAG, "onClick: ")
                        if (position==0) {
                            liveSortCreateAudio?.postValue(0)
                            if (liveSortNameAudio?.value == 1||liveSortNameAudio?.value==0) {
                                liveSortNameAudio?.postValue(2)
                                ivFileName?.setImageResource(R.drawable.ic_menu_down)

                            } else {

                                liveSortNameAudio?.postValue(1)
                                ivFileName?.setImageResource(R.drawable.ic_menu_up)

                            }
                        }else{
                            liveSortCreateVideo?.postValue(0)
                            if (liveSortNameVideo?.value == 1||liveSortNameVideo?.value==0) {
                                liveSortNameVideo?.postValue(2)
                                ivFileName?.setImageResource(R.drawable.ic_menu_up)

                            } else {
                                liveSortNameVideo?.postValue(1)
                                ivFileName?.setImageResource(R.drawable.ic_menu_down)
                            }
                        }

                    }
                }
            }

            // Receives the inflated popup layout and hands the activity its two arrow views.
            override fun initView(view: View) {
                ivCreated = view.findViewById(R.id.iv_created)
                ivFileName = view.findViewById(R.id.iv_file_name)
            }

        }
        // The popup is built once here, and each tap on the sort icon shows this same popup
        // through showRight.
        val popupMenu = BasePopupMenu(
            this@FileOpenActivity,
            R.layout.layout_popup_menu_sort, listener
        )
        val ivSort = mDataBinding.toolbar.findViewById<ImageView>(R.id.iv_sort)
        ivSort.tap {
            popupMenu.showRight(mDataBinding.toolbar.findViewById<ImageView>(R.id.iv_sort))
        }
        // A VideoToMp3 extra set to true opens the screen on the video page. With no extras, or
        // with the flag false, the pager stays on its first page.
        val bundle = intent.extras
        if (bundle != null) {
            if (bundle.getBoolean("VideoToMp3", false)) {
              clickVideo()
            }
        }

    }
    /**
     * Both the tab taps and the page-change listener call this, so the highlight and the page
     * always match. clickVideo does the same for page 1.
     */
    private fun clickAudio(){
        mDataBinding.tvAudio.setBackgroundResource(R.drawable.border_tv_open_file)
        mDataBinding.tvVideo.background =null
        mDataBinding.viewPager.currentItem = 0
    }
    private fun clickVideo(){
        mDataBinding.tvVideo.setBackgroundResource(R.drawable.border_tv_open_file)
        mDataBinding.tvAudio.background =null
        mDataBinding.viewPager.currentItem = 1
    }
    /**
     * The companion object keeps the sort values after this activity is gone, so they are reset
     * here. A later instance then opens with creation sort at 1 and name sort at 0.
     */
    override fun onDestroy() {
        super.onDestroy()
        liveSortCreateAudio?.postValue(1)
        liveSortNameAudio?.postValue(0)
        liveSortCreateVideo?.postValue(1)
        liveSortNameVideo?.postValue(0)

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finish ()
    }

    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {

    }

    override fun switchFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {

    }

    override fun createViewModel(): Class<FileOpenViewModel> {
        return FileOpenViewModel::class.java
    }

    override fun getContentView(): Int {
        return R.layout.activity_open_file
    }


}
