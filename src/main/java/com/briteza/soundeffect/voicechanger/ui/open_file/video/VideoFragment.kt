/*
 * Lists videos to pick from. initView attaches an adapter whose row taps open VideoToAudioActivity
 * with the tapped model. bindViewModel starts loading the video data and links the activity-wide
 * date and name sort signals to liveVideo, so each list it emits is reordered. It also filters the
 * rows as the search text changes. Calls made on the adapter before initView assigns it are
 * skipped.
 */
package com.briteza.soundeffect.voicechanger.ui.open_file.video

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.databinding.FragmentVideoBinding
import com.briteza.soundeffect.voicechanger.ui.base.BaseFragment
import com.briteza.soundeffect.voicechanger.ui.open_file.FileOpenActivity
import com.briteza.soundeffect.voicechanger.ui.open_file.video.adapter.ItemVideoAdapter
import com.briteza.soundeffect.voicechanger.ui.video_to_audio.VideoToAudioActivity

class VideoFragment : BaseFragment<VideoViewModel, FragmentVideoBinding>() {

    override fun initView() {
        dataBinding.rclVideo.setHasFixedSize(true)
        // The list starts empty. A tap puts the tapped model in the intent under the "VideoModel"
        // key.
        videoAdapter = ItemVideoAdapter(requireContext(), arrayListOf()) {
            val intent = Intent(requireContext(), VideoToAudioActivity::class.java)
            intent.putExtra("VideoModel", it)
            startActivity(intent)
        }
        dataBinding.rclVideo.adapter = videoAdapter
    }

    /**
     * This stays null until initView runs, so every use goes through ?. and does nothing before
     * then.
     */
    private var videoAdapter: ItemVideoAdapter? = null
    override val resourceLayout: Int
        get() = R.layout.fragment_video

    override fun createViewModel(): Class<VideoViewModel> {
        return VideoViewModel::class.java
    }

    override fun bindViewModel() {
        // Starts loading the videos and passes the loading view along with the request.
        viewModel.getDataVideo(requireContext(), dataBinding.llLoading)
        // Observed with the activity as owner, so this observer stays active until the activity is
        // destroyed, not just this fragment's view. A new sort drops the list observer of the one
        // before, so only the latest order is applied.
        FileOpenActivity.liveSortCreateVideo.observe(requireActivity()) {
            // Only the values 1 and 2 replace the observer, and any other value keeps the current
            // order. LiveData sends its current value to a newly added observer, so a list that is
            // already loaded is sorted again right away.
            if (it == 1 || it == 2) viewModel.liveVideo.removeObservers(requireActivity())
            when (it) {
                1 -> {
                    viewModel.liveVideo.observe(requireActivity()) {
                        if (it != null) videoAdapter?.sortLatest(it)
                    }
                }

                2 -> {
                    viewModel.liveVideo.observe(requireActivity()) {
                        if (it != null) videoAdapter?.sortOldest(it)
                    }
                }
            }
        }
        // This observer shares liveVideo with the date sort. Picking a name order therefore drops
        // the date-order observer, and picking a date order drops this one.
        FileOpenActivity.liveSortNameVideo.observe(requireActivity()) {
            if (it == 1 || it == 2) viewModel.liveVideo.removeObservers(requireActivity())
            when (it) {
                1 -> {
                    viewModel.liveVideo.observe(requireActivity()) {
                        if (it != null) videoAdapter?.sortLatestByFileName(it)
                    }
                }

                2 -> {
                    viewModel.liveVideo.observe(requireActivity()) {
                        if (it != null) videoAdapter?.sortOldestByFileName(it)
                    }
                }
            }
        }
        dataBinding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field's whole text instead of s and trims it, so "  clip " filters on
                // "clip". This runs on every text change.
                videoAdapter?.filter?.filter(dataBinding.edtSearch.text.toString().trim())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }
}
