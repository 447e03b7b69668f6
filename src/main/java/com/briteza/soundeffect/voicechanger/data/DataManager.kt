/*
 * Joins the preference and API helper contracts into the single type passed to activities.
 */
package com.briteza.soundeffect.voicechanger.data

import com.briteza.soundeffect.voicechanger.data.api.IApiHelper
import com.briteza.soundeffect.voicechanger.data.local.IPreferenceHelper

interface DataManager : IPreferenceHelper, IApiHelper
