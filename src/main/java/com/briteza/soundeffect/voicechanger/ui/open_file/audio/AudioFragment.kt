/*
 * Shows the device's audio files in a list and opens VoiceEffectActivity for the tapped one.
 * initView creates an empty adapter, and bindViewModel starts loading the audio. bindViewModel
 * also watches two sort LiveData values shared through FileOpenActivity. Each sort value of 1 or 2
 * swaps in one observer on viewModel.liveAudio, and that observer pushes each new list into the
 * matching adapter sort method.
 */
package com.briteza.soundeffect.voicechanger.ui.open_file.audio

import android.os.Bundle
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.databinding.FragmentAudioBinding
import com.briteza.soundeffect.voicechanger.ui.base.BaseFragment
import com.briteza.soundeffect.voicechanger.ui.open_file.FileOpenActivity
import com.briteza.soundeffect.voicechanger.ui.open_file.audio.adapter.ItemAudioAdapter
import com.briteza.soundeffect.voicechanger.ui.voice_effect.VoiceEffectActivity
import com.briteza.soundeffect.voicechanger.utils.Constants

class AudioFragment : BaseFragment<AudioViewModel, FragmentAudioBinding>() {

    override val resourceLayout: Int
        get() = R.layout.fragment_audio

    override fun createViewModel(): Class<AudioViewModel> = AudioViewModel::class.java

    /**
     * This is null until initView runs, so the sort callbacks use ?. and do nothing without it.
     */
    private var audioAdapter: ItemAudioAdapter? = null

    override fun initView() {
        dataBinding.rclAudio.setHasFixedSize(true)
        // The adapter starts with an empty list and only gets items through the sort observers
        // below.
        audioAdapter =
            ItemAudioAdapter(requireContext(), lists = ArrayList(), onClickItem = {
                val bundle: Bundle = Bundle().apply {
                    putString(Constants.KEY_PATH_VOICE, it.path)
                    putString(Constants.KEY_SCREEN_INTO_VOICE_EFFECTS, "AudioFragment")
                    // VoiceEffectActivity receives both the path and the whole item, which
                    // putParcelable requires to be Parcelable, under the literal key "AudioModel".
                    putParcelable("AudioModel", it)
                }
                showActivity(VoiceEffectActivity::class.java, bundle)
            })

        dataBinding.rclAudio.adapter = audioAdapter

    }

    override fun bindViewModel() {
        // Loaded lists reach the adapter only after a sort observer is attached to liveAudio.
        viewModel.getDataAudio(requireContext(), dataBinding.llLoading)
        // Sort mode: 1 = newest first, 2 = oldest first
        FileOpenActivity.liveSortCreateAudio.observe(requireActivity()) {
            // Clearing first keeps a single sort active. Without it, each update would run every
            // sort picked so far. Other values keep the current observer.
            if (it == 1 || it == 2) viewModel.liveAudio.removeObservers(requireActivity())
            when (it) {
                1 -> {
                    // These observers are bound to the activity's lifecycle, not the fragment's
                    // view; each sort value replaces the one before.
                    viewModel.liveAudio.observe(requireActivity()) { audioList ->
                        if (audioList != null) {
                            audioAdapter?.sortLatest(newList = audioList)
                        }
                    }
                }

                2 -> {
                    viewModel.liveAudio.observe(requireActivity()) { audioList ->
                        if (audioList != null) {
                            audioAdapter?.sortOldest(newList = audioList)
                        }
                    }
                }
            }
        }
        // Both sort sources share liveAudio, so the last 1 or 2 from either source wins. For
        // example, a date value of 1 followed by a name value of 2 leaves only
        // sortOldestByFileName running.
        FileOpenActivity.liveSortNameAudio.observe(requireActivity()) {
            if (it == 1 || it == 2) viewModel.liveAudio.removeObservers(requireActivity())
            when (it) {
                1 -> {
                    viewModel.liveAudio.observe(requireActivity()) { audioList ->
                        if (audioList != null) {
                            audioAdapter?.sortLatestByFileName(newList = audioList)
                        }
                    }
                }

                2 -> {
                    viewModel.liveAudio.observe(requireActivity()) { audioList ->
                        if (audioList != null) {
                            audioAdapter?.sortOldestByFileName(newList = audioList)
                        }
                    }
                }
            }
        }
    }

}
