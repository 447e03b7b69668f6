package com.briteza.soundeffect.voicechanger.ui.voice_effect

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ads.control.admob.Admob
import com.ads.control.billing.AppPurchase
import com.ads.control.funtion.AdCallback
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.data.model.AudioModel
import com.briteza.soundeffect.voicechanger.data.model.EffectModel
import com.briteza.soundeffect.voicechanger.databinding.ActivityVoiceEffectBinding
import com.briteza.soundeffect.voicechanger.dialog.DialogAudioNotSavedEffect
import com.briteza.soundeffect.voicechanger.dialog.DialogDownload
import com.briteza.soundeffect.voicechanger.ui.base.BaseActivity
import com.briteza.soundeffect.voicechanger.ui.base.BaseFragment
import com.briteza.soundeffect.voicechanger.ui.save.SavingActivity
import com.briteza.soundeffect.voicechanger.ui.voice_effect.adapter.ItemTypeEffectAdapter
import com.briteza.soundeffect.voicechanger.utils.Constants
import com.briteza.soundeffect.voicechanger.utils.DateUtils
import com.briteza.soundeffect.voicechanger.utils.widget.gone
import com.briteza.soundeffect.voicechanger.utils.widget.isNetwork
import com.briteza.soundeffect.voicechanger.utils.widget.logEvent
import com.briteza.soundeffect.voicechanger.utils.widget.setStatusBar
import com.briteza.soundeffect.voicechanger.utils.widget.tap
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import java.io.File
import kotlin.reflect.KClass

/**
 * Voice effects for the audio at KEY_PATH_VOICE (from recording, an opened file or a video's
 * sound): the categories as tabs, one page of effects each. Save asks for a name and opens
 * SavingActivity with the picked effect; Back asks first.
 */
class VoiceEffectActivity : BaseActivity<VoiceEffectViewModel, ActivityVoiceEffectBinding>() {
    private var sharedPreferences: SharedPreferences? = null
    private var path = ""
    private var audioModel: AudioModel? = null
    private var typeAdapter: ItemTypeEffectAdapter? = null

    override fun getContentView(): Int = R.layout.activity_voice_effect
    override fun createViewModel(): Class<VoiceEffectViewModel> = VoiceEffectViewModel::class.java
    override fun navigate(fragmentId: Int, bundle: Bundle?, addToBackStack: Boolean) {}
    override fun navigateUp() {}
    override fun switchFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {}
    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {}

    override fun initStatusBar() {
        setStatusBar(this, R.drawable.ic_background_main)
    }

    override fun initView() {
        sharedPreferences = getSharedPreferences("MY_PRE", MODE_PRIVATE)
        // A missing path becomes "", which gives a size of 0 at save.
        path = intent.getStringExtra(Constants.KEY_PATH_VOICE) ?: ""
        // Sent by the open-file and video screens only; a recording comes without it.
        audioModel = intent.extras?.getParcelable("AudioModel")
        mDataBinding.toolbar.findViewById<TextView>(R.id.tv_title).text =
            getString(R.string.voice_effects)
        when (intent.getStringExtra(Constants.KEY_SCREEN_INTO_VOICE_EFFECTS)) {
            "RecordActivity" -> logEvent(Constants.EVENT_VOICE_EFFECTS_RECORDING)
            "TextAudioActivity" -> logEvent(Constants.EVENT_VOICE_EFFECTS_TEXT)
            else -> logEvent(Constants.EVENT_VOICE_EFFECTS_OPEN)
        }
        loadNativeVoiceEffects()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun bindView() {
        mDataBinding.toolbar.findViewById<ImageView>(R.id.iv_back).tap {
            onBackPressed()
        }
        typeAdapter = ItemTypeEffectAdapter(this, ArrayList()) {
            // The tab's position in the list is the page index, so the tab list and the pages must
            // keep the same order.
            mDataBinding.viewPager.currentItem = typeAdapter?.getListData()?.indexOf(it) ?: 0
        }
        mDataBinding.rclType.adapter = typeAdapter
        mViewModel.liveType.observe(this) {
            typeAdapter?.setListData(it.toMutableList())
            typeAdapter?.notifyDataSetChanged()
        }
        mViewModel.getTypeEffects(this)
        // One page per category, in the order of getTypeEffects.
        mDataBinding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            // Five pages: 0 for all effects and 1 to 4 for TypeEffectsFragment's categories.
            override fun getCount(): Int = 5

            // FragmentPagerAdapter calls this only the first time a page is created; after that it
            // reuses the fragment from the fragment manager.
            override fun getItem(position: Int): Fragment = TypeEffectsFragment().apply {
                arguments = Bundle().apply { putInt(TypeEffectsFragment.KEY_TYPE, position) }
            }
        }
        mDataBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Marks only the tab of the shown page, whether it was reached by swipe or by tab.
                typeAdapter?.getListData()?.forEachIndexed { i, type -> type.selected = i == position }
                typeAdapter?.notifyDataSetChanged()
            }
        })
        mDataBinding.tvSave.tap {
            saveEffect()
        }
    }

    /**
     * Asks for a file name, then opens SavingActivity with the input and the picked effect; the
     * name ends with "_" and the effect's key, which getIconEffect and DialogRename read back.
     */
    private fun saveEffect() {
        // With no picked effect, Save does nothing.
        val effect = effectModelSelected ?: return
        DialogDownload(this, true) { name ->
            val bundle = Bundle().apply {
                putString(Constants.KEY_PATH_VOICE, path)
                putInt(Constants.KEY_POSITION_EFFECT, effect.id)
                // For example, "hello" with a key of "echo" gives "hello_echo".
                putString(Constants.KEY_FILENAME_EFFECT, name + "_" + effect.key)
                putString(Constants.KEY_DURATION_VOICE, DateUtils.getDurationBase(this@VoiceEffectActivity, path))
                // The size in bytes, as text.
                putString(Constants.KEY_SIZE_VOICE, File(path).length().toString())
                // Null when the screen was opened from a recording.
                putParcelable("AudioModel", audioModel)
            }
            showActivity(SavingActivity::class.java, bundle)
        }.show()
    }

    /**
     * The native ad shows in the banner slot when the "Native_VoiceEffects" flag is on (default
     * true), the network is up and nothing is purchased; otherwise the slot is hidden.
     */
    private fun loadNativeVoiceEffects() {
        if (sharedPreferences?.getBoolean("Native_VoiceEffects", true) == true && isNetwork(this) && !AppPurchase.getInstance().isPurchased) {
            Admob.getInstance().loadNativeAd(this, "ca-app-pub-0000000000000000/0000000000", object :
                AdCallback() {
                override fun onUnifiedNativeAdLoaded(unifiedNativeAd: NativeAd) {
                    val adView = LayoutInflater.from(this@VoiceEffectActivity)
                        .inflate(R.layout.layout_native_small, null) as NativeAdView
                    // Cleared first, so a second load replaces the ad rather than stacking another
                    // one.
                    findViewById<FrameLayout>(R.id.banner).removeAllViews()
                    findViewById<FrameLayout>(R.id.banner).addView(adView)
                    Admob.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView)
                }

                override fun onAdFailedToLoad(i: LoadAdError?) {
                    mDataBinding.llBanner.gone()
                }
            })
        } else mDataBinding.llBanner.gone()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Only the dialog's two buttons close it: Save saves as the Save button does, Cancel
        // leaves without saving.
        var isSave = false
        DialogAudioNotSavedEffect(this, false) {
            isSave = true
            saveEffect()
        }.apply {
            // Saving does not finish this screen, so coming back from SavingActivity returns here.
            setOnDismissListener { if (!isSave) finish() }
        }.show()
    }

    companion object {
        /**
         * The effect picked on this screen; PreviewActivity clears it when the user starts over.
         */
        var effectModelSelected: EffectModel? = null
    }
}
