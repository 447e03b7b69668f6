package com.briteza.soundeffect.voicechanger.data.model

/**
 * One tutorial page: its picture, title and text.
 */
class GuideModel(var img: Int, var title: String, var content: String)
