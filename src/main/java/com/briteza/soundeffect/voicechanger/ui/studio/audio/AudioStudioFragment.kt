package com.briteza.soundeffect.voicechanger.ui.studio.audio

import android.content.BroadcastReceiver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.provider.BaseColumns
import android.provider.MediaStore
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ads.control.admob.AppOpenManager
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.data.model.AudioModel
import com.briteza.soundeffect.voicechanger.databinding.FragmentStudioAudioBinding
import com.briteza.soundeffect.voicechanger.dialog.DialogDelete
import com.briteza.soundeffect.voicechanger.dialog.DialogRename
import com.briteza.soundeffect.voicechanger.dialog.DialogSetRingtones
import com.briteza.soundeffect.voicechanger.ui.base.BaseFragment
import com.briteza.soundeffect.voicechanger.ui.database.AppDatabase
import com.briteza.soundeffect.voicechanger.ui.preview.PreviewActivity
import com.briteza.soundeffect.voicechanger.ui.studio.StudioActivity
import com.briteza.soundeffect.voicechanger.ui.studio.audio.adapter.ItemAudioStudioAdapter
import com.briteza.soundeffect.voicechanger.utils.Constants
import com.briteza.soundeffect.voicechanger.utils.widget.checkSystemWritePermission
import com.briteza.soundeffect.voicechanger.utils.widget.openAndroidPermissionsMenu
import com.briteza.soundeffect.voicechanger.utils.widget.settingsPhone
import com.briteza.soundeffect.voicechanger.utils.widget.shareFileProject
import java.io.File

/**
 * My voice: the saved files, sorted as StudioActivity's menu says. A tap previews one; its menu
 * renames, sets as ringtone, shares or deletes it.
 */
class AudioStudioFragment : BaseFragment<AudioStudioViewModel, FragmentStudioAudioBinding>() {
    override val resourceLayout: Int
        get() = R.layout.fragment_studio_audio

    override fun createViewModel(): Class<AudioStudioViewModel> = AudioStudioViewModel::class.java

    private var audioAdapter: ItemAudioStudioAdapter? = null

    /**
     * Path of a file Android was asked to delete, whose database row goes once the delete is done.
     */
    private var pendingDelete: String? = null

    /**
     * StudioActivity turns a confirmed rename (result 1112) or delete (1111) into these broadcasts.
     */
    private val fileChanged = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The row is removed only after Android has deleted the file, then the list reloads.
            if (intent?.action == "delete_file") pendingDelete?.let { deleteRow(it) }
            loadData()
        }
    }

    override fun initView() {
        // The list's size does not depend on its contents, so RecyclerView skips re-measuring it
        // on changes.
        dataBinding.rclAudio.setHasFixedSize(true)
        audioAdapter = ItemAudioStudioAdapter(requireContext(), ArrayList(),
            onClickItem = {
                val bundle = Bundle().apply {
                    putString(Constants.KEY_PATH_VOICE, it.path)
                    putString(Constants.KEY_FILENAME_EFFECT, it.fileName)
                    putString(Constants.KEY_DURATION_VOICE, it.duration)
                    putString(Constants.KEY_SIZE_VOICE, it.size)
                }
                showActivity(PreviewActivity::class.java, bundle)
            },
            onClickRename = { rename(it) },
            onClickSetAsRingtone = { setAsRingtone(it.path.toString()) },
            onClickShare = {
                // StudioActivity turns app-open ads back on when the user returns.
                Constants.checkResumeShareMyVoice = true
                AppOpenManager.getInstance().disableAppResume()
                shareFileProject(requireContext(), it.path.toString())
            },
            onClickDelete = { delete(it) })
        dataBinding.rclAudio.adapter = audioAdapter
        // Registered on every view creation and unregistered in onDestroyView, so one receiver
        // exists per view.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(fileChanged, IntentFilter("rename_file").apply { addAction("delete_file") })
    }

    override fun bindViewModel() {
        loadData()
        // Date order: 1 = newest first, 2 = oldest first; 0 means the name order is in use.
        // A new order drops the list observer of the one before.
        StudioActivity.liveSortCreateStudio.observe(requireActivity()) {
            // Both menus observe with the activity as owner, so this removes the observer from
            // either menu; on 0 the other menu's observer stays.
            if (it == 1 || it == 2) viewModel.liveAudio.removeObservers(requireActivity())
            when (it) {
                1 -> viewModel.liveAudio.observe(requireActivity()) { audioList ->
                    if (audioList != null) audioAdapter?.sortLatest(newList = audioList)
                }
                2 -> viewModel.liveAudio.observe(requireActivity()) { audioList ->
                    if (audioList != null) audioAdapter?.sortOldest(newList = audioList)
                }
            }
        }
        // Name order: 1 = z to a, 2 = a to z; 0 means the date order is in use.
        StudioActivity.liveSortNameStudio.observe(requireActivity()) {
            if (it == 1 || it == 2) viewModel.liveAudio.removeObservers(requireActivity())
            when (it) {
                1 -> viewModel.liveAudio.observe(requireActivity()) { audioList ->
                    if (audioList != null) audioAdapter?.sortLatestByFileName(newList = audioList)
                }
                2 -> viewModel.liveAudio.observe(requireActivity()) { audioList ->
                    if (audioList != null) audioAdapter?.sortOldestByFileName(newList = audioList)
                }
            }
        }
    }

    private fun loadData() = viewModel.getDataAudio(requireContext(), dataBinding.llLoading)

    private fun rename(audio: AudioModel) {
        // Declared before the dialog so that its own callback can dismiss it.
        var dialog: DialogRename? = null
        // The dialog keeps the "_effect" end of the name and hands back the new base name.
        dialog = DialogRename(requireActivity(), true, audio.fileName) { _, newName ->
            val from = File(audio.path)
            // The extension comes from audio.type and the folder stays the same; for example, new
            // name "talk_echo" with type "mp3" gives "talk_echo.mp3".
            val to = File(from.parent, newName + "." + audio.type)
            dialog?.dismiss()
            // On success the list reloads; below Android 11 a failed rename has no further step.
            if (from.renameTo(to)) {
                loadData()
            } else {
                // StudioActivity renames once the user allows it (result 1112).
                StudioActivity.from = from
                StudioActivity.to = to
                askToChange(from, 1112)
            }
        }
        dialog.show()
    }

    private fun setAsRingtone(path: String) {
        val activity = requireActivity()
        if (checkSystemWritePermission(activity)) {
            DialogSetRingtones(activity, true) { state ->
                settingsPhone(activity, path, state, true)
            }.show()
        } else {
            // As in PreviewActivity: app-open ads stay off until the user is back from settings.
            Constants.checkResumePermissionRingtone = true
            AppOpenManager.getInstance().disableAppResume()
            openAndroidPermissionsMenu(activity)
        }
    }

    private fun delete(audio: AudioModel) {
        DialogDelete(requireActivity(), true) {
            // The row is removed only when the file is actually gone.
            if (File(audio.path).delete()) {
                deleteRow(audio.path)
                loadData()
            } else {
                // Kept so the broadcast after the user's answer can remove the row.
                pendingDelete = audio.path
                askToChange(File(audio.path), 1111)
            }
        }.show()
    }

    /**
     * Removes the saved row of the file at path, where there is one.
     */
    private fun deleteRow(path: String?) {
        val dao = AppDatabase.getInstance(requireContext()).myAudioDao()
        // Every row with that path is removed, so duplicates go as well.
        dao.getListMyAudio().filter { it.path == path }.forEach { dao.deleteAudio(it.id) }
    }

    /**
     * From Android 11 a shared file this install did not make changes only once the user allows
     * it; the answer reaches StudioActivity with requestCode (1112 rename, 1111 delete).
     */
    private fun askToChange(file: File, requestCode: Int) {
        // Below Android 11 a failed rename or delete is left as it is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return
        val resolver = requireContext().contentResolver
        // The "external" files collection covers every file on the external volume, not only
        // audio.
        val collection = MediaStore.Files.getContentUri("external")
        resolver.query(
            collection, arrayOf(BaseColumns._ID), MediaStore.MediaColumns.DATA + "=?", arrayOf(file.path), null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                val uris = listOf(ContentUris.withAppendedId(collection, cursor.getLong(0)))
                // Request code 1111 asks to delete; any other code asks for write access, which
                // the rename needs.
                val request = if (requestCode == 1111) MediaStore.createDeleteRequest(resolver, uris)
                else MediaStore.createWriteRequest(resolver, uris)
                // Started from the activity, so the answer reaches StudioActivity's result handler
                // rather than this fragment's.
                requireActivity().startIntentSenderForResult(request.intentSender, requestCode, null, 0, 0, 0)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(fileChanged)
    }
}
