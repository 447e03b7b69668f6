/*
 * Builds the data for the voice-effect screen: a list of five category tabs and, for each tab, a
 * list of effect entries, each handed to observers through its own MutableLiveData. Every getter
 * makes a new local list, fills it inside the onBg lambda of executeAsync on the caller's
 * lifecycleScope, and assigns it to its LiveData in onPostUiThread. All effect entries share one
 * numbering. The full list holds ids 0 to 22, and the four category lists each take a subset of
 * ids 1 to 22, repeating the same name resource, key string and drawable for each id. The getters
 * share no state with one another and can be called in any order.
 */
package com.briteza.soundeffect.voicechanger.ui.voice_effect

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.data.model.EffectModel
import com.briteza.soundeffect.voicechanger.data.model.TypeEffectModel
import com.briteza.soundeffect.voicechanger.ui.base.BaseViewModel
import com.briteza.soundeffect.voicechanger.utils.widget.executeAsync

/**
 * State lives only in the LiveData fields. A getter's list reaches its field when that getter's
 * onPostUiThread lambda runs, so observers, not return values, are where filled data should be
 * read.
 */
class VoiceEffectViewModel : BaseViewModel() {
    /**
     * liveType is given the list that one getTypeEffects call filled, so a later call never
     * refills a list that observers show.
     */
    var liveType = MutableLiveData<List<TypeEffectModel>>()
    /**
     * Fills a new list with the five category tabs, with "all effects" first and preselected.
     */
    fun getTypeEffects(context: Context) {
        val listType = mutableListOf<TypeEffectModel>()
        // The context must also be a LifecycleOwner, such as an activity, or this cast throws
        // ClassCastException. Its lifecycleScope ties the work to that owner, and coroutines
        // launched in that scope are cancelled when the owner is destroyed.
        executeAsync((context as LifecycleOwner).lifecycleScope, onPreUiThread = {}, onBg = {
            listType.run {

                // The tabs are added in the order all, robot, people, scary, other. This is the
                // same order as the effect LiveData fields and category getters further down.
                add(TypeEffectModel(context.getString(R.string.all_effects), true))
                add(TypeEffectModel(context.getString(R.string.robot_effects), false))
                add(TypeEffectModel(context.getString(R.string.people_effects), false))
                add(TypeEffectModel(context.getString(R.string.scary_effects), false))
                add(TypeEffectModel(context.getString(R.string.other_effects), false))
            }
        }, onPostUiThread = {
            liveType.value = listType
        })
    }

    var listRobotEffects = mutableListOf<EffectModel>()
    /**
     * There is one LiveData per tab. Each getter call assigns a list built during that call, so
     * repeated calls deliver new list objects rather than growing an earlier one.
     */
    var liveAllEffects = MutableLiveData<List<EffectModel>>()
    var liveRobotEffects = MutableLiveData<List<EffectModel>>()
    var livePeopleEffects = MutableLiveData<List<EffectModel>>()
    var liveScaryEffects = MutableLiveData<List<EffectModel>>()
    var liveOtherEffects = MutableLiveData<List<EffectModel>>()

    /**
     * Entries are added with ids 0 to 22 in order, so each id equals its index here; for example,
     * index 13 is id 13, bigrobot. The category getters reuse these ids, so an id read from any
     * category list points at the matching entry in this list.
     */
    fun getAllEffects(context: Context): List<EffectModel> {
        val listEffects = mutableListOf<EffectModel>()
        executeAsync((context as LifecycleOwner).lifecycleScope, onPreUiThread = {}, onBg = {
            listEffects.run {
                // Id 0, normal, is the only effect entry built with true. It is also the only id
                // that no category getter includes.
                add(
                    EffectModel(
                        0, context.getString(R.string.normal), "normal",
                        R.drawable.ic_item_effect_example, 0, true
                    )
                )
                add(
                    EffectModel(
                        1, context.getString(R.string.helium), "helium",
                        R.drawable.ic_item_helium_ex, 0, false
                    )
                )
                add(
                    EffectModel(
                        2, context.getString(R.string.robot), "robot",
                        R.drawable.ic_item_robot_ex, 0, false
                    )
                )

                add(
                    EffectModel(
                        3, context.getString(R.string.cave), "cave",
                        R.drawable.ic_item_cave_ex, 0, false
                    )
                )

                add(
                    EffectModel(
                        4, context.getString(R.string.monster), "monster",
                        R.drawable.ic_item_monster_ex, 0, false
                    )
                )
                add(
                    EffectModel(
                        5, context.getString(R.string.nervous), "nervous",
                        R.drawable.ic_item_nervous_ex, 0, false
                    )
                )

                add(
                    EffectModel(
                        6, context.getString(R.string.drunk), "drunk",
                        R.drawable.ic_item_drunk_ex, 0, false
                    )
                )
                add(
                    EffectModel(
                        7, context.getString(R.string.squirrel), "squirrel",
                        R.drawable.ic_item_squirrel_ex, 0, false
                    )
                )

                add(
                    EffectModel(
                        8, context.getString(R.string.child), "child",
                        R.drawable.ic_item_child_ex, 0, false
                    )
                )

                add(
                    EffectModel(
                        9, context.getString(R.string.death), "death",
                        R.drawable.ic_item_death_ex, 0, false
                    )
                )
                add(
                    EffectModel(
                        10, context.getString(R.string.reverse), "reverse",
                        R.drawable.ic_item_reverse_ex, 0, false
                    )
                )

                // Key strings do not follow the resource names. Here grand_canyon becomes
                // "grandcanyon", and further down back_chipmunks becomes "backchipmunk", so code
                // that matches on keys needs these exact strings.
                add(
                    EffectModel(
                        11, context.getString(R.string.grand_canyon), "grandcanyon",
                        R.drawable.ic_item_grandcanyon_ex, 0, false
                    )
                )

                add(
                    EffectModel(
                        12, context.getString(R.string.hexafluoride), "hexafluoride",
                        R.drawable.ic_item_hexafluoride_ex, 0, false
                    )
                )

                add(
                    EffectModel(
                        13, context.getString(R.string.big_robot), "bigrobot",
                        R.drawable.ic_item_big_robot_ex, 0, false
                    )
                )

                add(
                    EffectModel(
                        14, context.getString(R.string.telephone), "telephone",
                        R.drawable.ic_item_telephone_ex, 0, false
                    )
                )

                add(
                    EffectModel(
                        15, context.getString(R.string.underwater), "underwater",
                        R.drawable.ic_item_underwater_ex, 0, false
                    )
                )

                add(
                    EffectModel(
                        16, context.getString(R.string.extraterrestrial), "extraterrestrial",
                        R.drawable.ic_item_extraterrestrial_ex, 0, false
                    )
                )

                add(
                    EffectModel(
                        17, context.getString(R.string.villain), "villain",
                        R.drawable.ic_item_villain_ex, 0, false
                    )
                )

                add(
                    EffectModel(
                        18, context.getString(R.string.zombie), "zombie",
                        R.drawable.ic_item_zombie_ex, 0, false
                    )
                )

                add(
                    EffectModel(
                        19, context.getString(R.string.megaphone), "megaphone",
                        R.drawable.ic_item_megaphone_ex, 0, false
                    )
                )

                add(
                    EffectModel(
                        20, context.getString(R.string.alien), "alien",
                        R.drawable.ic_item_alien_ex, 0, false
                    )
                )
                add(
                    EffectModel(
                        21, context.getString(R.string.small_alien), "smallalien",
                        R.drawable.ic_item_smallalien_ex, 0, false
                    )
                )
                add(
                    EffectModel(
                        22, context.getString(R.string.back_chipmunks), "backchipmunk",
                        R.drawable.ic_item_backchipmunk_ex, 0, false
                    )
                )
            }
        }, onPostUiThread = {
            liveAllEffects.value = listEffects
        })
        // The list is returned as soon as the background work is queued; its contents appear only
        // after onBg has run, when liveAllEffects announces them.
        return listEffects
    }

    /**
     * Holds ids 2 and 13 with the same name, key and drawable as in getAllEffects. A change to an
     * effect's fields there has to be repeated in whichever category getter lists that id.
     */
    fun getRobotEffects(context: Context): List<EffectModel> {
        val listEffects = mutableListOf<EffectModel>()
        executeAsync((context as LifecycleOwner).lifecycleScope, onPreUiThread = {}, onBg = {
            listEffects.run {
                add(
                    EffectModel(
                        2, context.getString(R.string.robot), "robot",
                        R.drawable.ic_item_robot_ex, 0, false
                    )
                )
                add(
                    EffectModel(
                        13, context.getString(R.string.big_robot), "bigrobot",
                        R.drawable.ic_item_big_robot_ex, 0, false
                    )
                )
            }
        }, onPostUiThread = {
            liveRobotEffects.value = listEffects
        })
        // The returned list is the same object that onPostUiThread assigns to liveRobotEffects.
        return listEffects
    }

    fun getPeopleEffects(context: Context): List<EffectModel> {
        val listEffects = mutableListOf<EffectModel>()
        executeAsync((context as LifecycleOwner).lifecycleScope, onPreUiThread = {}, onBg = {
            listEffects.run {
                // People entries are in ascending id order (5, 6, 8, 15, 17). The scary and other
                // lists are not, so in those lists a position does not follow the ids.
                add(EffectModel(5, context.getString(R.string.nervous), "nervous",
                    R.drawable.ic_item_nervous_ex, 0, false))
                add(EffectModel(6, context.getString(R.string.drunk), "drunk",
                    R.drawable.ic_item_drunk_ex, 0, false))
                add(EffectModel(8, context.getString(R.string.child), "child",
                    R.drawable.ic_item_child_ex, 0, false))
                add(EffectModel(15, context.getString(R.string.underwater), "underwater",
                    R.drawable.ic_item_underwater_ex, 0, false))
                add(EffectModel(17, context.getString(R.string.villain), "villain",
                    R.drawable.ic_item_villain_ex, 0, false))
            }
        }, onPostUiThread = {
            livePeopleEffects.value = listEffects
        })
        return listEffects
    }

    fun getScaryEffects(context: Context): List<EffectModel> {
        val listEffects = mutableListOf<EffectModel>()
        executeAsync((context as LifecycleOwner).lifecycleScope, onPreUiThread = {}, onBg = {
            listEffects.run {
                // For example, position 1 of this list is id 20, alien, while position 1 of the
                // full list is id 1, helium. A position taken from a category list therefore does
                // not locate the same effect in the full list; the id does.
                add(EffectModel(4, context.getString(R.string.monster), "monster",
                    R.drawable.ic_item_monster_ex, 0, false))
                add(EffectModel(20, context.getString(R.string.alien), "alien",
                    R.drawable.ic_item_alien_ex, 0, false))
                add(EffectModel(9, context.getString(R.string.death), "death",
                    R.drawable.ic_item_death_ex, 0, false))
                add(EffectModel(16, context.getString(R.string.extraterrestrial), "extraterrestrial",
                    R.drawable.ic_item_extraterrestrial_ex, 0, false))
                add(EffectModel(18, context.getString(R.string.zombie), "zombie",
                    R.drawable.ic_item_zombie_ex, 0, false))
                add(EffectModel(21, context.getString(R.string.small_alien), "smallalien",
                    R.drawable.ic_item_smallalien_ex, 0, false))


            }
        }, onPostUiThread = {
            liveScaryEffects.value = listEffects
        })
        return listEffects

    }

    fun getOtherEffects(context: Context): List<EffectModel> {
        // Each call builds and posts its own list. If two calls overlap, whichever list is
        // assigned last stays in liveOtherEffects.
        val listEffects = mutableListOf<EffectModel>()
        executeAsync((context as LifecycleOwner).lifecycleScope, onPreUiThread = {}, onBg = {
            listEffects.run {
                // This list has nine entries. Together with the two robot, five people and six
                // scary entries, that makes 22, covering ids 1 to 22 with each id in exactly one
                // category.
                add(EffectModel(1, context.getString(R.string.helium), "helium",
                    R.drawable.ic_item_helium_ex, 0, false))
                add(EffectModel(12, context.getString(R.string.hexafluoride), "hexafluoride",
                    R.drawable.ic_item_hexafluoride_ex, 0, false))
                add(EffectModel(3, context.getString(R.string.cave), "cave",
                    R.drawable.ic_item_cave_ex, 0, false))
                add(EffectModel(22, context.getString(R.string.back_chipmunks), "backchipmunk",
                    R.drawable.ic_item_backchipmunk_ex, 0, false))
                add(EffectModel(7, context.getString(R.string.squirrel), "squirrel",
                    R.drawable.ic_item_squirrel_ex, 0, false))
                add(EffectModel(14, context.getString(R.string.telephone), "telephone",
                    R.drawable.ic_item_telephone_ex, 0, false))
                add(EffectModel(10, context.getString(R.string.reverse), "reverse",
                    R.drawable.ic_item_reverse_ex, 0, false))
                add(EffectModel(19, context.getString(R.string.megaphone), "megaphone",
                    R.drawable.ic_item_megaphone_ex, 0, false))
                add(EffectModel(11, context.getString(R.string.grand_canyon), "grandcanyon",
                    R.drawable.ic_item_grandcanyon_ex, 0, false))

            }
        }, onPostUiThread = {
            liveOtherEffects.value = listEffects
        })
        // As in the other getters, the caller receives the list object that liveOtherEffects is
        // later given, not a copy.
        return listEffects

    }


}
