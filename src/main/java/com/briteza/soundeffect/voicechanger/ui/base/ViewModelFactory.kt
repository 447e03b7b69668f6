/*
 * Builds the app's screen view models for ViewModelProvider: create checks the requested class
 * against a fixed list of view model types and constructs the first match with its no-argument
 * constructor. Any result that is a BaseViewModel then gets the factory's Context, DataManager and
 * scheduler through initData before it is returned. Because initData runs only after the
 * constructor returns, those dependencies are not passed in while a view model is being
 * constructed.
 */
package com.briteza.soundeffect.voicechanger.ui.base

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.briteza.soundeffect.voicechanger.data.DataManager
import com.briteza.soundeffect.voicechanger.data.scheduler.ISchedulerProvider
import com.briteza.soundeffect.voicechanger.ui.main.MainViewModel
import com.briteza.soundeffect.voicechanger.ui.open_file.FileOpenViewModel
import com.briteza.soundeffect.voicechanger.ui.open_file.audio.AudioViewModel
import com.briteza.soundeffect.voicechanger.ui.open_file.video.VideoViewModel
import com.briteza.soundeffect.voicechanger.ui.preview.PreviewViewModel
import com.briteza.soundeffect.voicechanger.ui.record_change.RecordViewModel
import com.briteza.soundeffect.voicechanger.ui.save.SavingViewModel
import com.briteza.soundeffect.voicechanger.ui.splash.SplashViewModel
import com.briteza.soundeffect.voicechanger.ui.studio.StudioViewModel
import com.briteza.soundeffect.voicechanger.ui.studio.audio.AudioStudioViewModel
import com.briteza.soundeffect.voicechanger.ui.studio.video.VideoStudioViewModel
import com.briteza.soundeffect.voicechanger.ui.sub.SubViewModel
import com.briteza.soundeffect.voicechanger.ui.text_audio.TextAudioViewModel
import com.briteza.soundeffect.voicechanger.ui.tutorial.TutorialViewModel
import com.briteza.soundeffect.voicechanger.ui.video_to_audio.ConvertSuccessViewModel
import com.briteza.soundeffect.voicechanger.ui.video_to_audio.VideoToAudioViewModel
import com.briteza.soundeffect.voicechanger.ui.voice_effect.VoiceEffectViewModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(
        private val context: Context,
        private val mDataManager: DataManager,
        private val mScheduler: ISchedulerProvider
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * The final cast is unchecked but holds: a branch is taken only when its class passed
     * isAssignableFrom against modelClass, so the built object is a T.
     */
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Branch order matters: isAssignableFrom is true when modelClass is the listed class or a
        // supertype of it, so the first listed class assignable to modelClass wins. For example, a
        // request for ViewModel itself builds a SplashViewModel, because that check comes first.
        val model : ViewModel =if (modelClass.isAssignableFrom(SplashViewModel::class.java)) {
            SplashViewModel()
        } else if (modelClass.isAssignableFrom(TutorialViewModel::class.java)) {
            TutorialViewModel()
        } else if (modelClass.isAssignableFrom(MainViewModel::class.java)) {
            MainViewModel()
        } else if (modelClass.isAssignableFrom(TextAudioViewModel::class.java)) {
            TextAudioViewModel()
        } else if (modelClass.isAssignableFrom(RecordViewModel::class.java)) {
            RecordViewModel()
        } else if (modelClass.isAssignableFrom(PreviewViewModel::class.java)) {
            PreviewViewModel()
        } else if (modelClass.isAssignableFrom(SavingViewModel::class.java)) {
            SavingViewModel()
        }
        else if (modelClass.isAssignableFrom(FileOpenViewModel::class.java)) {
            FileOpenViewModel()
        }
        else if (modelClass.isAssignableFrom(AudioViewModel::class.java)) {
            AudioViewModel()
        }
        else if (modelClass.isAssignableFrom(VideoViewModel::class.java)) {
            VideoViewModel()
        }
        else if (modelClass.isAssignableFrom(AudioStudioViewModel::class.java)) {
            AudioStudioViewModel()
        }
        else if (modelClass.isAssignableFrom(VideoStudioViewModel::class.java)) {
            VideoStudioViewModel()
        }
        else if (modelClass.isAssignableFrom(StudioViewModel::class.java)) {
            StudioViewModel()
        }
        else if (modelClass.isAssignableFrom(VoiceEffectViewModel::class.java)) {
            VoiceEffectViewModel()
        }
        else if (modelClass.isAssignableFrom(SubViewModel::class.java)) {
            SubViewModel()
        }
        else if (modelClass.isAssignableFrom(VideoToAudioViewModel::class.java)) {
            VideoToAudioViewModel()
        }
        else if (modelClass.isAssignableFrom(ConvertSuccessViewModel::class.java)) {
            ConvertSuccessViewModel()
        }
        else {
            // Any class not in the list ends here, including a subclass of a listed view model,
            // since isAssignableFrom matches only a listed class or its supertypes.
            throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }

        // A created model that does not extend BaseViewModel is returned without initData, so it
        // receives none of the factory's dependencies.
        if (model is BaseViewModel) {
            model.apply {
                initData(context, mDataManager, mScheduler)
            }
        }

        return model as T
    }
}
