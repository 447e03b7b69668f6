/*
 * Shows a confirmation dialog about unsaved audio, in which cancel only closes the dialog and the
 * confirm button runs onExit and then closes it. In record mode the message fills the content
 * text; otherwise it becomes the title, the content view is hidden and a different native ad unit
 * is requested. initView must open the preferences before loadNativeAd runs, because they gate the
 * ad. On success the ad is inflated into frAds, and on failure or skip that container is cleared.
 */
package com.briteza.soundeffect.voicechanger.dialog

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import com.ads.control.admob.Admob
import com.ads.control.billing.AppPurchase
import com.ads.control.funtion.AdCallback
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.databinding.DialogAudioNotSavedBinding
import com.briteza.soundeffect.voicechanger.ui.base.BaseDialog
import com.briteza.soundeffect.voicechanger.utils.SystemUtil
import com.briteza.soundeffect.voicechanger.utils.widget.getWidthMetrics
import com.briteza.soundeffect.voicechanger.utils.widget.gone
import com.briteza.soundeffect.voicechanger.utils.widget.isNetwork
import com.briteza.soundeffect.voicechanger.utils.widget.tap
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class DialogAudioNotSaved(
    var isRecord: Boolean,
    var content: String,
    var positive: String,
    var activity: Activity,
    cancelable: Boolean,
    var onExit: () -> Unit,
) : BaseDialog<DialogAudioNotSavedBinding>(activity, cancelable) {
    /**
     * Stays null until initView assigns it; while it is null, the ad check in loadNativeAd is
     * false and no ad is requested.
     */
    private var sharedPreferences: SharedPreferences? = null

    override fun getContentView(): Int {
        return R.layout.dialog_audio_not_saved
    }

    override fun setLanguage() {
        SystemUtil.setLocale(activity)
    }

    override fun initView() {
        sharedPreferences = activity.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE)
        // Sets the dialog to 90% of the screen width, so a 1080 px screen gives 972 px.
        window?.attributes?.width = (getWidthMetrics(activity) * 0.9).toInt()
        if(isRecord){
            dataBinding.tvContent.text = content
            loadNativeAd("YOUR_NATIVE_AD_UNIT_ID_RECORD")
        }else{
            dataBinding.tvTitle.text = content
            dataBinding.tvContent.gone()
            loadNativeAd("YOUR_NATIVE_AD_UNIT_ID_EXIT")
        }
        dataBinding.tvExit.text = positive
    }

    override fun bindView() {
        dataBinding.tvCancel.tap {
            dismiss()
        }
        dataBinding.tvExit.tap {
            // onExit runs before dismiss, so the caller acts while the dialog is still attached.
            onExit()
            dismiss()
        }
    }

    private fun loadNativeAd(adUnitId: String) {
        // A missing preference counts as enabled because the default is true; an ad is requested
        // only when that flag is set, a network is available and no purchase is recorded.
        if (sharedPreferences?.getBoolean("Native_exit_record", true) == true
            && isNetwork(activity) && !AppPurchase.getInstance().isPurchased()
        ) {
            try {
                Admob.getInstance()
                    .loadNativeAd(activity, adUnitId, object : AdCallback() {
                        override fun onUnifiedNativeAdLoaded(unifiedNativeAd: NativeAd) {
                            val adView = LayoutInflater.from(activity)
                                .inflate(R.layout.layout_native_unsave, null) as NativeAdView
                            // Clearing the container first means it holds only the newest ad view,
                            // never a stack of them.
                            dataBinding.frAds.removeAllViews()
                            dataBinding.frAds.addView(adView)
                            Admob.getInstance()
                                .populateUnifiedNativeAdView(unifiedNativeAd, adView)
                        }

                        // On a load failure the container is emptied, so no blank ad space is left
                        // in the dialog.
                        override fun onAdFailedToLoad(i: LoadAdError?) {
                            dataBinding.frAds.removeAllViews()
                        }
                    })
            } catch (e: Exception) {
                e.printStackTrace()
                dataBinding.frAds.removeAllViews()
            }
        } else {
            dataBinding.frAds.removeAllViews()
        }
    }


}
