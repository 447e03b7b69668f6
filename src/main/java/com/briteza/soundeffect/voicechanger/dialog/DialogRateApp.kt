/*
 * Shows a star-rating dialog whose layout changes with the chosen rating, and routes the result to
 * one of three callbacks. Ratings of 3 or below reveal a feedback box, and Rate Us passes its text
 * and the rating to onSend. Higher ratings call onRating instead. Not Now calls onNotNow, and each
 * callback is followed by dismiss.
 */
package com.briteza.soundeffect.voicechanger.dialog

import android.app.Activity
import android.widget.Toast
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.databinding.DialogRatingAppBinding
import com.briteza.soundeffect.voicechanger.ui.base.BaseDialog
import com.briteza.soundeffect.voicechanger.utils.SystemUtil
import com.briteza.soundeffect.voicechanger.utils.widget.getWidthMetrics
import com.briteza.soundeffect.voicechanger.utils.widget.gone
import com.briteza.soundeffect.voicechanger.utils.widget.tap
import com.briteza.soundeffect.voicechanger.utils.widget.visible

class DialogRateApp(
    var activity: Activity,
    cancelable: Boolean,
    var onNotNow: () -> Unit,
    var onSend: (String, String) -> Unit,
    var onRating: () -> Unit
) : BaseDialog<DialogRatingAppBinding>(activity, cancelable) {

    override fun setLanguage() {
        SystemUtil.setLocale(activity)
    }

    override fun getContentView(): Int {
        return R.layout.dialog_rating_app
    }

    override fun initView() {
        val wlp = window?.attributes

        wlp?.width = (getWidthMetrics(activity) * 0.9).toInt()
    }

    override fun bindView() {
        // The rating is read from the bar itself and matched as a string, so 3 gives "3.0". Any
        // other value, such as 0.0 or a fractional 3.5, takes the else branch.
        dataBinding.ratingBar.setOnRatingChangeListener { ratingBar, rating, fromUser ->
            when (dataBinding.ratingBar.rating.toString()) {
                "1.0" -> {
                    // Ratings 1 to 3 show the feedback box, hide tvBest and ivHere, and all use
                    // the same avatar.
                    dataBinding.editFeedback.visible()
                    dataBinding.tvBest.gone()
                    dataBinding.ivHere.gone()
                    dataBinding.ivAvatar.setImageResource(R.drawable.ic_avatar_01)
                }
                "2.0" -> {
                    dataBinding.editFeedback.visible()
                    dataBinding.tvBest.gone()
                    dataBinding.ivHere.gone()
                    dataBinding.ivAvatar.setImageResource(R.drawable.ic_avatar_01)
                }
                "3.0" -> {
                    dataBinding.editFeedback.visible()
                    dataBinding.tvBest.gone()
                    dataBinding.ivHere.gone()
                    dataBinding.ivAvatar.setImageResource(R.drawable.ic_avatar_01)
                }
                "4.0" -> {
                    // Ratings 4 and 5 hide the feedback box, show tvBest and ivHere, and differ
                    // only in avatar.
                    dataBinding.editFeedback.gone()
                    dataBinding.tvBest.visible()
                    dataBinding.ivHere.visible()
                    dataBinding.ivAvatar.setImageResource(R.drawable.ic_avatar_04)
                }
                "5.0" -> {
                    dataBinding.editFeedback.gone()
                    dataBinding.tvBest.visible()
                    dataBinding.ivHere.visible()
                    dataBinding.ivAvatar.setImageResource(R.drawable.ic_avatar_05)
                }
                else -> {
                    // The fallback shows the high-rating layout with avatar 00. A 3.5 lands here,
                    // yet tvRateUs routes it to onRating because it is above 3.
                    dataBinding.editFeedback.gone()
                    dataBinding.tvBest.visible()
                    dataBinding.ivHere.visible()
                    dataBinding.ivAvatar.setImageResource(R.drawable.ic_avatar_00)
                }
            }
        }

        dataBinding.tvRateUs.tap {
            // A rating of 0 means nothing was chosen. Only a toast is shown, and the dialog stays
            // open.
            if (dataBinding.ratingBar.rating.toDouble() == 0.0) {
                Toast.makeText(activity, activity.resources.getString(R.string.please_feedback), Toast.LENGTH_SHORT).show()
            } else if (dataBinding.ratingBar.rating <= 3) {
                // The feedback is trimmed but not checked, so an empty string can be sent. The
                // rating is sent as text, so 2 becomes "2.0".
                onSend(dataBinding.editFeedback.text.toString().trim(), dataBinding.ratingBar.rating.toString())
                dismiss()
            } else {
                onRating()
                dismiss()
            }
        }

        dataBinding.tvNotNow.tap {
            onNotNow()
            dismiss()
        }
    }

}
