package com.briteza.soundeffect.voicechanger.data.model

/**
 * One voice effect: id is its index in effects.json, key its short name.
 */
class EffectModel(
    var id: Int,
    var name: String,
    var key: String,
    var icon: Int,
    var background: Int,
    var selected: Boolean
)
