package com.briteza.soundeffect.voicechanger.data.model

/**
 * Answer of the Git API of DataManager.
 */
class GitResponse
