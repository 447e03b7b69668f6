package com.briteza.soundeffect.voicechanger.ui.video_to_audio

/**
 * Choices made in the conversion settings lists.
 */
interface OnAudioCut {
    /**
     * Each receives the chosen entry as text.
     */
    fun onFormatClick(txtFormat: String)
    fun onBitrateClick(valBitrate: String)
    fun onFrequencyClick(txtFrequency: String)
}
