package com.briteza.soundeffect.voicechanger.data.model

/**
 * One category of voice effects.
 */
class TypeEffectModel(var name: String, var selected: Boolean)
