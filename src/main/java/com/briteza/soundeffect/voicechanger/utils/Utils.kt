/*
 * Keeps process-wide mutable values in a companion object behind plain getters and setters, with a
 * random integer helper.
 */
package com.briteza.soundeffect.voicechanger.utils

import java.util.Random

class Utils {
    companion object {
        private var interBackHome: Boolean = true
        private var cc = 0

        fun randomInRange(min: Int, max: Int): Int {
            // Inclusive at both ends: min 2 and max 5 call nextInt(4), giving 2 to 5. If max is
            // below min, the bound is zero or negative and nextInt throws.
            return min + Random().nextInt(max - min + 1)
        }
        fun getInterBackHome(): Boolean {
            return interBackHome
        }

        fun setInterBackHome(value: Boolean) {
            interBackHome = value
        }

        fun getCc(): Int {
            return cc
        }

        fun setCc(value: Int) {
            cc = value
        }


    }

}
