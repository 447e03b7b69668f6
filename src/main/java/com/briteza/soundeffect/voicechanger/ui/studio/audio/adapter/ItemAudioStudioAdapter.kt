/*
 * Shows a list of saved audio rows in a RecyclerView, each row displaying a name, duration, size
 * and effect icon. Taps on a row go to onClickItem, and a per-row popup menu passes rename,
 * ringtone, share and delete choices to the callbacks given to the constructor. The four sort
 * methods refill `lists`, the same list handed to BaseAdapter, from a sorted newList and then
 * redraw every row.
 */
package com.briteza.soundeffect.voicechanger.ui.studio.audio.adapter

import android.content.Context
import android.os.Environment
import android.view.MenuItem
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.data.model.AudioModel
import com.briteza.soundeffect.voicechanger.databinding.ItemAudioStudioBinding
import com.briteza.soundeffect.voicechanger.ui.base.BaseAdapter
import com.briteza.soundeffect.voicechanger.utils.DateUtils
import com.briteza.soundeffect.voicechanger.utils.SystemUtil
import com.briteza.soundeffect.voicechanger.utils.widget.getIconEffect
import com.briteza.soundeffect.voicechanger.utils.widget.gone
import com.briteza.soundeffect.voicechanger.utils.widget.tap
import com.briteza.soundeffect.voicechanger.utils.widget.visible
import java.util.Locale

class ItemAudioStudioAdapter(
    var context: Context,
    var lists: MutableList<AudioModel>,
    var onClickItem: (AudioModel) -> Unit,
    var onClickRename: (AudioModel) -> Unit,
    var onClickSetAsRingtone: (AudioModel) -> Unit,
    var onClickShare: (AudioModel) -> Unit,
    var onClickDelete: (AudioModel) -> Unit,
) :
    BaseAdapter<ItemAudioStudioBinding, AudioModel>(lists) {

    private val TAG = "ItemAudioStudioAdapter"
    override fun getLayoutRes(): Int {
        return R.layout.item_audio_studio
    }

    override fun createVH(binding: ItemAudioStudioBinding): RecyclerView.ViewHolder {
        return AudioViewHolder(binding)
    }

    inner class AudioViewHolder(binding: ItemAudioStudioBinding) :
        BaseVH<Any?>(binding) {
        override fun onItemClickListener(data: AudioModel) {
            super.onItemClickListener(data)
            // Runs after the base holder's own click handling, so any work done there happens
            // first.
            onClickItem.invoke(data)
        }


        override fun bind(data: AudioModel) {
            super.bind(data)
            binding.model = data
            // For example, fileName "voice1" with type "mp3" shows as "voice1.mp3".
            binding.tvName.text = data.fileName + "." + data.type
            binding.tvDetail.text =
                data.duration + " | " + DateUtils.convertByteToMB(data.size.toLong())
            val ivMenu = binding.ivMenu
            // the bundled sample file gets no menu
            if (data.path == Environment.getExternalStorageDirectory()
                    .toString() + "/" + Environment.DIRECTORY_DOWNLOADS + "/sampleAudio.wav"
            ) {
                ivMenu.gone()
            } else {
                // The visibility is set in both branches because recycled holders keep whatever
                // state the previous row left behind.
                ivMenu.visible()
            }
            ivMenu.tap {
                // Runs on every tap, before the menu is built and inflated.
                SystemUtil.setLocale(context)
                val popupMenu = PopupMenu(ContextThemeWrapper(context, R.style.BaseMenu), ivMenu)
                popupMenu.menuInflater.inflate(R.menu.menu_item, popupMenu.menu)
                // force the popup to show menu icons via reflection
                try {
                    val fieldPopup =
                        Class.forName(popupMenu.javaClass.name)
                            .getDeclaredField("mPopup")
                    fieldPopup.isAccessible = true
                    val mPopup = fieldPopup[popupMenu]
                    val setForceShowIcon =
                        Class.forName(mPopup.javaClass.name)
                            .getMethod("setForceShowIcon", Boolean::class.javaPrimitiveType)
                    setForceShowIcon.invoke(mPopup, true)
                } catch (e: Exception) {
                    // If reflection fails, the error is only printed and the menu still shows
                    // without forced icons.
                    e.printStackTrace()
                }
                popupMenu.setOnMenuItemClickListener { menuItem: MenuItem ->
                    when (menuItem.itemId) {
                        R.id.menu_rename -> onClickRename.invoke(data)
                        R.id.menu_set_ringtones -> onClickSetAsRingtone.invoke(data)
                        R.id.menu_share -> onClickShare.invoke(data)
                        R.id.menu_delete -> onClickDelete.invoke(data)
                    }
                    // Returning false reports the click as not consumed to PopupMenu after the
                    // matching callback has run. Ids not listed are ignored.
                    false
                }
                popupMenu.show()
            }

            // The icon is picked from fileName on each bind, so a recycled view never keeps a
            // stale image.
            Glide.with(context).load(getIconEffect(context, data.fileName)).into(binding.ivEffect)
        }
    }

    fun sortLatest(newList: MutableList<AudioModel>) {
        lists.clear()
        // Lists with zero or one item are added unchanged. The sort happens in place, so the
        // caller's newList is reordered too. Items with equal dates keep their relative order
        // because sortByDescending is stable.
        if (newList.size > 1) {
            newList.sortByDescending { it.dateCreate }
        }
        lists.addAll(newList)
        notifyDataSetChanged()
    }

    fun sortOldest(newList: MutableList<AudioModel>) {
        lists.clear()
        if (newList.size > 1) {
            newList.sortBy { it.dateCreate }
        }
        lists.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * sort file name
     * z->a
     * */
    fun sortLatestByFileName(newList: MutableList<AudioModel>) {
        lists.clear()
        if (newList.size > 1) {
            // Lowercasing makes the order ignore case. For example, "apple" and "Banana" sort
            // descending as "Banana", "apple". The result depends on the device's default locale.
            newList.sortByDescending { it.fileName.lowercase(Locale.getDefault()) }
        }
        lists.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * sort file name
     * a->z
     * */
    fun sortOldestByFileName(newList: MutableList<AudioModel>) {
        lists.clear()
        if (newList.size > 1) {
            // Uses the same case-insensitive key as the descending variant. It sorts newList in
            // place before copying it into lists.
            newList.sortBy { it.fileName.lowercase(Locale.getDefault()) }
        }
        lists.addAll(newList)
        notifyDataSetChanged()
    }
}
