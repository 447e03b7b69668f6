/*
 * Runs a three-page onboarding carousel that ends by opening MainActivity, with a native ad slot
 * under each page unless a purchase is recorded. initView builds the pager from getData and styles
 * it in one of two looks, chosen by the "ui_onboarding" preference. It also loads the page 0 ad.
 * onPageSelected then updates the dots, the button text and posViewPager, and loads each later
 * page's ad the first time that page is reached. The bottom button in bindView reads posViewPager
 * to either advance a page or finish. showHidePremium runs at setup and on every resume and
 * decides which ad frame is shown, while countLoadNativeOnBoard makes each frame load at most once
 * per activity instance.
 */
package com.briteza.soundeffect.voicechanger.ui.tutorial

import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.ads.control.admob.Admob
import com.ads.control.billing.AppPurchase
import com.ads.control.funtion.AdCallback
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.data.model.GuideModel
import com.briteza.soundeffect.voicechanger.databinding.ActivityTutorialBinding
import com.briteza.soundeffect.voicechanger.ui.base.BaseActivity
import com.briteza.soundeffect.voicechanger.ui.base.BaseFragment
import com.briteza.soundeffect.voicechanger.ui.main.MainActivity
import com.briteza.soundeffect.voicechanger.ui.sub.SubActivity
import com.briteza.soundeffect.voicechanger.ui.tutorial.adapter.TutorialAdapter
import com.briteza.soundeffect.voicechanger.utils.Constants
import com.briteza.soundeffect.voicechanger.utils.widget.gone
import com.briteza.soundeffect.voicechanger.utils.widget.inVisible
import com.briteza.soundeffect.voicechanger.utils.widget.isNetwork
import com.briteza.soundeffect.voicechanger.utils.widget.setStatusBar
import com.briteza.soundeffect.voicechanger.utils.widget.tap
import com.briteza.soundeffect.voicechanger.utils.widget.visible
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import kotlin.reflect.KClass
import kotlin.system.exitProcess

class TutorialActivity : BaseActivity<TutorialViewModel, ActivityTutorialBinding>() {
    /**
     * Set in initView; holds the three GuideModel pages from getData in list order.
     */
    private lateinit var tutorialAdapter: TutorialAdapter
    /**
     * Assigned in initView before any read. Every read uses ?. and compares with ==, so a null
     * value falls to the non-"new" branch.
     */
    private var sharedPreferences: SharedPreferences? = null
    /**
     * Counts ad loads started: 1 after initView, 2 after page 1's, 3 after page 2's. It is
     * incremented whether or not loadNativeTutorial actually requests an ad, so a slot skipped for
     * lack of network is not tried again.
     */
    private var countLoadNativeOnBoard = 0
    /**
     * Page index (0 to 2) that the bottom button acts on. onPageSelected keeps it in step with
     * swipes.
     */
    private var posViewPager = 0

    override fun initStatusBar() {
        setStatusBar(this, R.drawable.ic_background_main)
    }

    // Leaving the tutorial quits the whole app
    override fun onBackPressed() {
        finishAffinity()
        exitProcess(0)
    }

    override fun initView() {
        // "MY_PRE" supplies both "ui_onboarding" and "Native_OnBoard"; this class only reads them
        // and never writes.
        sharedPreferences = getSharedPreferences("MY_PRE", MODE_PRIVATE)
        tutorialAdapter = TutorialAdapter(this, getData())
        mDataBinding.viewPager2.adapter = tutorialAdapter
        // Turning off clipping lets neighbouring pages draw beside the current one, so the scaled
        // and faded edges of pages 0 and 2 show around the centre page.
        mDataBinding.viewPager2.clipToPadding = false
        mDataBinding.viewPager2.clipChildren = false
        // With only three pages, a limit of 3 keeps every page attached, so the transformer can
        // style all of them at once.
        mDataBinding.viewPager2.offscreenPageLimit = 3
        // ViewPager2's single child is its internal RecyclerView, which is the view that actually
        // scrolls and shows the overscroll effect.
        mDataBinding.viewPager2.getChildAt(0).overScrollMode = View.OVER_SCROLL_ALWAYS
        val compositePageTransformer = CompositePageTransformer()
        // MarginPageTransformer adds a fixed 100 px gap between adjacent pages before the scaling
        // transformer runs.
        compositePageTransformer.addTransformer(MarginPageTransformer(100))
        // Pages away from the centre are shrunk vertically and faded
        compositePageTransformer.addTransformer(ViewPager2.PageTransformer { page, position ->
            val scale = 0.8f + (1 - Math.abs(position)) * 0.2f
            // At position 0 the scale is 1.0 and alpha is 1.0. At position 0.5 they are 0.9 and
            // 0.65, and at ±1 they are 0.8 and 0.3.
            page.scaleY = scale
            page.alpha = 1.0f - Math.abs(position) * 0.7f
        })
        // Only the page 0 frame is shown at start, matching currentItem 0; showHidePremium later
        // hides it again if a purchase is recorded.
        findViewById<View>(R.id.fr_ads).visible()
        findViewById<View>(R.id.fr_ads1).gone()
        findViewById<View>(R.id.fr_ads2).gone()
        loadNativeTutorial(findViewById(R.id.fr_ads))
        // Raises the count to 1, which arms the page 1 load in onPageSelected.
        countLoadNativeOnBoard++

        mDataBinding.viewPager2.setPageTransformer(compositePageTransformer)
        mDataBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only indices 0 to 2 are handled, matching the three entries getData returns.
                when (position) {
                    0 -> {
                        posViewPager = 0
                        mDataBinding.tvGetStart.text = getString(R.string.next)
                        // With no stored value the default "new" applies, so the v108 dot images
                        // are used.
                        if (sharedPreferences?.getString("ui_onboarding", "new") == "new") {
                            mDataBinding.view1.setImageResource(R.drawable.ic_view_select_v108)
                            mDataBinding.view2.setImageResource(R.drawable.ic_view_un_select_v108)
                            mDataBinding.view3.setImageResource(R.drawable.ic_view_un_select_v108)
                        } else {
                            mDataBinding.view1.setImageResource(R.drawable.ic_view_select_v108)
                            mDataBinding.view2.setImageResource(R.drawable.ic_view_un_select)
                            mDataBinding.view3.setImageResource(R.drawable.ic_view_un_select)
                        }
                    }

                    1 -> {
                        // Runs only on the first visit to page 1. Swiping back and forth later
                        // finds a count of 2 or 3 and leaves the loaded ad in place.
                        if (countLoadNativeOnBoard == 1) {
                            findViewById<View>(R.id.fr_ads).gone()
                            findViewById<View>(R.id.fr_ads1).visible()
                            findViewById<View>(R.id.fr_ads2).gone()
                            loadNativeTutorial(findViewById(R.id.fr_ads1))
                            countLoadNativeOnBoard++
                        }
                        posViewPager = 2
                        posViewPager = 1
                        mDataBinding.tvGetStart.text = getString(R.string.next)
                        if (sharedPreferences?.getString("ui_onboarding", "new") == "new") {
                            mDataBinding.view1.setImageResource(R.drawable.ic_view_un_select_v108)
                            mDataBinding.view2.setImageResource(R.drawable.ic_view_select_v108)
                            mDataBinding.view3.setImageResource(R.drawable.ic_view_un_select_v108)
                        } else {
                            mDataBinding.view1.setImageResource(R.drawable.ic_view_un_select)
                            mDataBinding.view2.setImageResource(R.drawable.ic_view_select_v108)
                            mDataBinding.view3.setImageResource(R.drawable.ic_view_un_select)
                        }
                    }

                    2 -> {
                        // Needs a count of exactly 2, so page 2's ad loads only after page 1's
                        // load step has run, and only once.
                        if (countLoadNativeOnBoard == 2) {
                            findViewById<View>(R.id.fr_ads).gone()
                            findViewById<View>(R.id.fr_ads1).gone()
                            findViewById<View>(R.id.fr_ads2).visible()
                            loadNativeTutorial(findViewById(R.id.fr_ads2))
                            countLoadNativeOnBoard++
                        }
                        posViewPager = 2
                        // The button reads get_started only on the last page, where a tap calls
                        // gotoNextScreen.
                        mDataBinding.tvGetStart.text = getString(R.string.get_started)
                        if (sharedPreferences?.getString("ui_onboarding", "new") == "new") {
                            mDataBinding.view1.setImageResource(R.drawable.ic_view_un_select_v108)
                            mDataBinding.view2.setImageResource(R.drawable.ic_view_un_select_v108)
                            mDataBinding.view3.setImageResource(R.drawable.ic_view_select_v108)
                        } else {
                            mDataBinding.view1.setImageResource(R.drawable.ic_view_un_select)
                            mDataBinding.view2.setImageResource(R.drawable.ic_view_un_select)
                            mDataBinding.view3.setImageResource(R.drawable.ic_view_select_v108)
                        }
                    }
                }
            }

        })
        // Runs after the page callback is registered. It overrides the frame visibility set above
        // when a purchase is recorded.
        showHidePremium()
        // The "new" look uses all-caps bold text in a fixed colour and removes tvSkip from layout.
        // The other look uses medium text in white and keeps tvSkip's space but hides it.
        if (sharedPreferences?.getString("ui_onboarding", "new") == "new") {
            mDataBinding.tvGetStart.setAllCaps(true)
            mDataBinding.tvGetStart.setTextColor(Color.parseColor("#2596F4"))
            mDataBinding.tvGetStart.typeface = ResourcesCompat.getFont(this, R.font.nunito_bold)
            mDataBinding.tvSkip.gone()
        } else {
            mDataBinding.tvGetStart.setAllCaps(false)
            mDataBinding.tvGetStart.setTextColor(Color.parseColor("#ffffff"))
            mDataBinding.tvGetStart.typeface = ResourcesCompat.getFont(this, R.font.nunito_medium)
            mDataBinding.tvSkip.inVisible()
        }
    }

    override fun bindView() {
        // The button works from posViewPager rather than currentItem; because onPageSelected
        // updates that field, taps and swipes stay in step.
        mDataBinding.tvGetStart.tap { v ->
            when (posViewPager) {
                0 -> {
                    posViewPager = 1
                    mDataBinding.tvGetStart.text = getString(R.string.next)
                    // These dots always use the non-v108 unselected image, whatever
                    // "ui_onboarding" holds; setting currentItem after them fires onPageSelected,
                    // which redraws them for the stored style.
                    mDataBinding.view1.setImageResource(R.drawable.ic_view_un_select)
                    mDataBinding.view2.setImageResource(R.drawable.ic_view_select_v108)
                    mDataBinding.view3.setImageResource(R.drawable.ic_view_un_select)
                    mDataBinding.viewPager2.currentItem = 1
                }

                1 -> {
                    // posViewPager is not set here; setting currentItem fires onPageSelected,
                    // which sets it to 2 and redraws these dots for the stored style.
                    mDataBinding.tvGetStart.text = getString(R.string.get_started)
                    mDataBinding.view1.setImageResource(R.drawable.ic_view_un_select)
                    mDataBinding.view2.setImageResource(R.drawable.ic_view_un_select)
                    mDataBinding.view3.setImageResource(R.drawable.ic_view_select_v108)
                    mDataBinding.viewPager2.currentItem = 2
                }

                2 -> {
                    // On the last page the button leaves the tutorial instead of advancing.
                    gotoNextScreen()
                }
            }
        }
        // Opens SubActivity with KEY_ACT set to KEY_TUTORIAL in its bundle. On return, onResume
        // re-runs showHidePremium, so ads disappear if a purchase was made.
        mDataBinding.llPremium.tap { v ->
            val bundle = Bundle()
            bundle.putString(Constants.KEY_ACT, Constants.KEY_TUTORIAL)
            showActivity(SubActivity::class.java, bundle)
        }

    }


    private fun gotoNextScreen() {
        // Sets guide to true on dataManager before opening MainActivity. finish() then takes this
        // screen off the back stack.
        dataManager.guide = true
        showActivity(MainActivity::class.java)
        finish()
    }


    private fun getData(): ArrayList<GuideModel> {
        // List order is page order; the three entries match the three cases handled in
        // onPageSelected, showHidePremium and loadNativeTutorial.
        val result = ArrayList<GuideModel>()
        result.add(
            GuideModel(
                R.drawable.ic_guide_1, getString(R.string.title_intro_1),
                getString(R.string.there_are_many_representative_voices)
            )
        )
        result.add(
            GuideModel(
                R.drawable.ic_guide_2, getString(R.string.title_intro_2),
                getString(R.string.do_not_want_to_say)
            )
        )
        result.add(
            GuideModel(
                R.drawable.ic_guide_3, getString(R.string.title_intro_3),
                getString(R.string.funny_voice_changer_can_be_sent)
            )
        )
        return result
    }

    override fun createViewModel(): Class<TutorialViewModel> {
        return TutorialViewModel::class.java
    }

    override fun getContentView(): Int {
        return R.layout.activity_tutorial
    }

    /**
     * Left empty, together with navigate, navigateUp and onFragmentResumed below; page movement
     * here goes only through ViewPager2.
     */
    override fun switchFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {

    }

    override fun navigate(fragmentId: Int, bundle: Bundle?, addToBackStack: Boolean) {
    }

    override fun navigateUp() {
    }

    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {
    }

    override fun onResume() {
        // Re-checks purchase state each time the screen returns, for example after SubActivity
        // closes.
        super.onResume()
        showHidePremium()
    }

    private fun showHidePremium() {
        // When purchased, the premium banner and all three ad frames are hidden, whichever page is
        // showing.
        if (AppPurchase.getInstance().isPurchased) {
            mDataBinding.llPremium.gone()
            mDataBinding.frAds.gone()
            mDataBinding.frAds1.gone()
            mDataBinding.frAds2.gone()
        } else {
            mDataBinding.llPremium.visible()
            // Otherwise only the frame for the current page is shown; for example, on page 1 only
            // frAds1 stays visible.
            when (mDataBinding.viewPager2.currentItem) {
                0 -> {
                    mDataBinding.frAds.visible()
                    mDataBinding.frAds1.gone()
                    mDataBinding.frAds2.gone()
                }

                1 -> {
                    mDataBinding.frAds.gone()
                    mDataBinding.frAds1.visible()
                    mDataBinding.frAds2.gone()
                }

                2 -> {
                    mDataBinding.frAds.gone()
                    mDataBinding.frAds1.gone()
                    mDataBinding.frAds2.visible()
                }

            }
        }

    }


    /**
     * Loads one native ad into adContainer. The remote flag "Native_OnBoard" defaults to true, so
     * with no stored value ads load whenever there is a network and no purchase.
     */
    private fun loadNativeTutorial(adContainer: FrameLayout) {
        // An ad is requested only when the flag is set, a network is present and no purchase is
        // recorded. In every other case the container is just emptied.
        if (sharedPreferences?.getBoolean("Native_OnBoard", true) == true && isNetwork(this) && !AppPurchase.getInstance().isPurchased) {
            // The "new" look hides tvEmpty and shows included2, included4 or included6 for pages
            // 0, 1 or 2. It then inflates native_tutorial_v108 for the ad.
            if (sharedPreferences?.getString("ui_onboarding", "new") == "new") {
                mDataBinding.tvEmpty.gone()
                // The included view is chosen from currentItem, which equals the page whose frame
                // is being loaded, because each call comes from initView or onPageSelected.
                when (mDataBinding.viewPager2.currentItem) {
                    0 -> {
                        mDataBinding.included1.gone()
                        mDataBinding.included2.visible()
                        mDataBinding.included3.gone()
                        mDataBinding.included4.gone()
                        mDataBinding.included5.gone()
                        mDataBinding.included6.gone()
                    }

                    1 -> {
                        mDataBinding.included1.gone()
                        mDataBinding.included2.gone()
                        mDataBinding.included3.gone()
                        mDataBinding.included4.visible()
                        mDataBinding.included5.gone()
                        mDataBinding.included6.gone()
                    }

                    2 -> {
                        mDataBinding.included1.gone()
                        mDataBinding.included2.gone()
                        mDataBinding.included3.gone()
                        mDataBinding.included4.gone()
                        mDataBinding.included5.gone()
                        mDataBinding.included6.visible()
                    }

                }
                // Errors thrown while the request is being made are caught here. They are printed
                // and the container is emptied, so the slot ends up blank.
                try {
                    Admob.getInstance().loadNativeAd(
                        this@TutorialActivity,
                        "ca-app-pub-0000000000000000/0000000000",
                        object : AdCallback() {
                            override fun onUnifiedNativeAdLoaded(unifiedNativeAd: NativeAd) {
                                // Inflating with a null parent gives a detached view, which is
                                // then added to adContainer by hand.
                                val adView = LayoutInflater.from(
                                    this@TutorialActivity
                                ).inflate(
                                    R.layout.native_tutorial_v108,
                                    null
                                ) as NativeAdView
                                // Clearing first means the container holds one ad view at most.
                                adContainer.removeAllViews()
                                adContainer.addView(adView)
                                Admob.getInstance().populateUnifiedNativeAdView(
                                    unifiedNativeAd, adView
                                )
                            }

                            // A failed load leaves the container empty instead of keeping any
                            // earlier content.
                            override fun onAdFailedToLoad(i: LoadAdError?) {
                                adContainer.removeAllViews()
                            }
                        })
                } catch (e: Exception) {
                    e.printStackTrace()
                    adContainer.removeAllViews()
                }
            } else {
                // The other look shows tvEmpty and included1, included3 or included5 for pages 0,
                // 1 or 2. It uses layout_native_small_01 for the ad view.
                mDataBinding.tvEmpty.visible()
                when (mDataBinding.viewPager2.currentItem) {
                    0 -> {
                        mDataBinding.included1.visible()
                        mDataBinding.included2.gone()
                        mDataBinding.included3.gone()
                        mDataBinding.included4.gone()
                        mDataBinding.included5.gone()
                        mDataBinding.included6.gone()
                    }

                    1 -> {
                        mDataBinding.included1.gone()
                        mDataBinding.included2.gone()
                        mDataBinding.included3.visible()
                        mDataBinding.included4.gone()
                        mDataBinding.included5.gone()
                        mDataBinding.included6.gone()
                    }

                    2 -> {
                        mDataBinding.included1.gone()
                        mDataBinding.included2.gone()
                        mDataBinding.included3.gone()
                        mDataBinding.included4.gone()
                        mDataBinding.included5.visible()
                        mDataBinding.included6.gone()
                    }

                }
                try {
                    Admob.getInstance().loadNativeAd(
                        this@TutorialActivity,
                        "ca-app-pub-0000000000000000/0000000000",
                        object : AdCallback() {
                            override fun onUnifiedNativeAdLoaded(unifiedNativeAd: NativeAd) {
                                val adView = LayoutInflater.from(
                                    this@TutorialActivity
                                ).inflate(
                                    R.layout.layout_native_small_01,
                                    null
                                ) as NativeAdView
                                adContainer.removeAllViews()
                                adContainer.addView(adView)
                                Admob.getInstance().populateUnifiedNativeAdView(
                                    unifiedNativeAd, adView
                                )
                            }

                            override fun onAdFailedToLoad(i: LoadAdError?) {
                                adContainer.removeAllViews()
                            }
                        })
                } catch (e: Exception) {
                    e.printStackTrace()
                    adContainer.removeAllViews()
                }
            }
        } else {
            // Reached when ads are off, offline or purchased; no request is made.
            adContainer.removeAllViews()
        }
    }
}
