/*
 * A value type with no fields: every instance equals every other, compares as 0 and hashes to 0,
 * and default is a shared instance.
 */
package com.briteza.soundeffect.voicechanger.utils

class Unit : Comparable<Unit> {

    override fun compareTo(other: Unit): Int = 0

    override fun equals(other: Any?) = other is Unit

    override fun hashCode(): Int = 0

    companion object {
        val default = Unit()
    }
}
