package com.briteza.soundeffect.voicechanger.ui.voice_effect

import android.annotation.SuppressLint
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.databinding.FragmentTypeEffectsBinding
import com.briteza.soundeffect.voicechanger.ui.base.BaseFragment
import com.briteza.soundeffect.voicechanger.ui.voice_effect.adapter.ItemEffectAdapter

/**
 * One page of the voice-effect screen: the effects of the category at arguments' KEY_TYPE (the
 * order of VoiceEffectViewModel.getTypeEffects). A tap picks the effect for every page.
 */
class TypeEffectsFragment : BaseFragment<VoiceEffectViewModel, FragmentTypeEffectsBinding>() {

    override val resourceLayout: Int
        get() = R.layout.fragment_type_effects

    override fun createViewModel(): Class<VoiceEffectViewModel> = VoiceEffectViewModel::class.java

    var effectAdapter: ItemEffectAdapter? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        effectAdapter = ItemEffectAdapter(ArrayList()) {
            VoiceEffectActivity.effectModelSelected = it
            // Every page of the pager is redrawn, so the ring moves off the effect on the page
            // picked before.
            parentFragmentManager.fragments.forEach { page ->
                (page as? TypeEffectsFragment)?.effectAdapter?.notifyDataSetChanged()
            }
        }
        dataBinding.rclEffect.adapter = effectAdapter
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun bindViewModel() {
        // Missing arguments read as 0, so they show the full list; 1 to 4 are the category pages.
        val liveEffects = when (arguments?.getInt(KEY_TYPE)) {
            1 -> viewModel.liveRobotEffects.also { viewModel.getRobotEffects(requireContext()) }
            2 -> viewModel.livePeopleEffects.also { viewModel.getPeopleEffects(requireContext()) }
            3 -> viewModel.liveScaryEffects.also { viewModel.getScaryEffects(requireContext()) }
            4 -> viewModel.liveOtherEffects.also { viewModel.getOtherEffects(requireContext()) }
            else -> viewModel.liveAllEffects.also { viewModel.getAllEffects(requireContext()) }
        }
        // Tied to the view's lifecycle, so a page whose view was destroyed stops receiving
        // updates.
        liveEffects.observe(viewLifecycleOwner) { effects ->
            // The effect marked in the list ("normal" in the full list) is the one picked until
            // the user taps another.
            if (VoiceEffectActivity.effectModelSelected == null) {
                VoiceEffectActivity.effectModelSelected = effects.firstOrNull { it.selected }
            }
            effectAdapter?.setListData(effects.toMutableList())
            effectAdapter?.notifyDataSetChanged()
        }
    }

    companion object {
        const val KEY_TYPE = "key_type_effect"
    }
}
