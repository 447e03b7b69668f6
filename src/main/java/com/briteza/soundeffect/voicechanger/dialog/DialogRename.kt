/*
 * Lets the user rename a recording by editing only the part of its base name before the last
 * underscore. initView splits the name and stores the rest in suffix, and the Set handler reads
 * suffix later, so initView must run before Set is tapped. Set checks the text, then passes the
 * new part and the rebuilt name to onSet.
 */
package com.briteza.soundeffect.voicechanger.dialog

import android.app.Activity
import android.widget.Toast
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.databinding.DialogRenameBinding
import com.briteza.soundeffect.voicechanger.ui.base.BaseDialog
import com.briteza.soundeffect.voicechanger.utils.SystemUtil
import com.briteza.soundeffect.voicechanger.utils.widget.hasSpecialCharacter
import com.briteza.soundeffect.voicechanger.utils.widget.getWidthMetrics
import com.briteza.soundeffect.voicechanger.utils.widget.tap
import org.apache.commons.io.FilenameUtils

class DialogRename(
    var activity: Activity,
    cancelable: Boolean,
    var name: String,
    var onSet: (String, String) -> Unit
) : BaseDialog<DialogRenameBinding>(activity, cancelable) {
    /**
     * Holds the last toast shown, so each new validation message cancels the one before it instead
     * of queuing behind it.
     */
    var toast: Toast? = null
    var suffix = ""
    override fun setLanguage() {
        SystemUtil.setLocale(activity)
    }

    override fun initView() {
        window?.attributes?.width = (getWidthMetrics(activity) * 0.9).toInt()
        // the part before the last "_" is editable, the rest is kept as suffix
        val baseName = FilenameUtils.getBaseName(name)
        // For "voice_123.mp3" the base is "voice_123", so "voice" goes into the field; a base
        // with no "_" is edited whole.
        val index = baseName.lastIndexOf("_").let { if (it < 0) baseName.length else it }
        val editablePart = baseName.substring(0,index)
        // The suffix keeps the underscore, so "voice_123" gives "_123". With no underscore, index
        // equals the length and the suffix is empty. The extension is dropped by getBaseName and
        // is never added back.
        suffix = baseName.substring(index,baseName.length)
        dataBinding.input.setText(editablePart)
    }

    override fun bindView() {
        dataBinding.tvCancel.tap {
            dismiss()
        }
        dataBinding.tvSet.tap {
            // Trimming first means input made only of spaces is rejected as empty.
            val string = dataBinding.input.text.toString().trim()
            if (string == "") {
                toast?.cancel()
                toast = Toast.makeText(activity,activity.resources.getText(R.string.please_enter_text),Toast.LENGTH_SHORT)
                toast?.show()
                return@tap
            }else if (string.hasSpecialCharacter()){
                toast?.cancel()
                toast = Toast.makeText(activity,activity.resources.getText(R.string.there_is_a_special_character),Toast.LENGTH_SHORT)
                toast?.show()
                return@tap
            }
            // For example, "my voice" with suffix "_123" calls onSet("my voice", "my voice_123").
            // The dialog does not dismiss itself here, so closing it is left to the callback or
            // Cancel.
            onSet(string,string + suffix)
        }
        dataBinding.ivDel.tap {
            dataBinding.input.setText("")
        }
    }

    override fun getContentView(): Int = R.layout.dialog_rename
}
