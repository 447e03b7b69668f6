/*
 * Maps Android layout resource ids and root-view tags to concrete data-binding classes for 39
 * layouts. A static SparseIntArray first turns each R.layout id into a dense local index from 1 to
 * 39. getDataBinder switches on that index, checks the root view's tag string, and only then
 * constructs the matching binding class. getLayoutId runs the other way, from a tag string back to
 * an R.layout id, and convertBrIdToString turns the three binding variable ids into names. All
 * lookup tables are static and filled once in class initialisers, so an instance carries no state
 * of its own and any instance gives the same answers.
 */
package com.briteza.soundeffect.voicechanger;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briteza.soundeffect.voicechanger.databinding.ActivityConvertSuccessBindingImpl;
import com.briteza.soundeffect.voicechanger.databinding.ActivityMainBindingImpl;
import com.briteza.soundeffect.voicechanger.databinding.ActivityOpenFileBindingImpl;
import com.briteza.soundeffect.voicechanger.databinding.ActivityPreviewBindingImpl;
import com.briteza.soundeffect.voicechanger.databinding.ActivityRecordBindingImpl;
import com.briteza.soundeffect.voicechanger.databinding.ActivitySavingBindingImpl;
import com.briteza.soundeffect.voicechanger.databinding.ActivitySplashBindingImpl;
import com.briteza.soundeffect.voicechanger.databinding.ActivityStudioBindingImpl;
import com.briteza.soundeffect.voicechanger.databinding.ActivitySubBindingImpl;
import com.briteza.soundeffect.voicechanger.databinding.ActivityTextAudioBindingImpl;
import com.briteza.soundeffect.voicechanger.databinding.ActivityTutorialBindingImpl;
import com.briteza.soundeffect.voicechanger.databinding.ActivityVideoToAudioBindingImpl;
import com.briteza.soundeffect.voicechanger.databinding.ActivityVoiceEffectBindingImpl;
import com.briteza.soundeffect.voicechanger.databinding.DialogAudioNotSavedBindingImpl;
import com.briteza.soundeffect.voicechanger.databinding.DialogAudioNotSavedEffectBindingImpl;
import com.briteza.soundeffect.voicechanger.databinding.DialogDeleteBindingImpl;
import com.briteza.soundeffect.voicechanger.databinding.DialogDownloadBindingImpl;
import com.briteza.soundeffect.voicechanger.databinding.DialogFeedbackBindingImpl;
import com.briteza.soundeffect.voicechanger.databinding.DialogPermissionRingtonesBindingImpl;
import com.briteza.soundeffect.voicechanger.databinding.DialogProgressConvertingBindingImpl;
import com.briteza.soundeffect.voicechanger.databinding.DialogRatingAppBindingImpl;
import com.briteza.soundeffect.voicechanger.databinding.DialogRenameBindingImpl;
import com.briteza.soundeffect.voicechanger.databinding.DialogSetRingtonesBindingImpl;
import com.briteza.soundeffect.voicechanger.databinding.DialogSubSuccessBindingImpl;
import com.briteza.soundeffect.voicechanger.databinding.FragmentAudioBindingImpl;
import com.briteza.soundeffect.voicechanger.databinding.FragmentStudioAudioBindingImpl;
import com.briteza.soundeffect.voicechanger.databinding.FragmentStudioVideoBindingImpl;
import com.briteza.soundeffect.voicechanger.databinding.FragmentTypeEffectsBindingImpl;
import com.briteza.soundeffect.voicechanger.databinding.FragmentVideoBindingImpl;
import com.briteza.soundeffect.voicechanger.databinding.ItemAudioBindingImpl;
import com.briteza.soundeffect.voicechanger.databinding.ItemAudioStudioBindingImpl;
import com.briteza.soundeffect.voicechanger.databinding.ItemEffectBindingImpl;
import com.briteza.soundeffect.voicechanger.databinding.ItemTestBindingImpl;
import com.briteza.soundeffect.voicechanger.databinding.ItemTutorialBindingImpl;
import com.briteza.soundeffect.voicechanger.databinding.ItemTypeEffectBindingImpl;
import com.briteza.soundeffect.voicechanger.databinding.ItemVideoBindingImpl;
import com.briteza.soundeffect.voicechanger.databinding.ItemVideoStudioBindingImpl;
import com.briteza.soundeffect.voicechanger.databinding.LayoutItemConvertAudioBindingImpl;
import com.briteza.soundeffect.voicechanger.databinding.LayoutItemLanguageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the data-binding library can ask it for bindings by
 * layout id. The three static tables here (layout id to local index, tag to layout id, variable id
 * to name) must stay in step with one another and with the switch cases.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run densely from 1 upward and never use 0. SparseIntArray.get returns 0 for a
   * missing key, so 0 has to stay free to mean "layout not handled here". A constant of 0 would
   * make its layout look unknown, and getDataBinder would return null for it.
   */
  private static final int LAYOUT_ACTIVITYCONVERTSUCCESS = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYOPENFILE = 3;

  private static final int LAYOUT_ACTIVITYPREVIEW = 4;

  private static final int LAYOUT_ACTIVITYRECORD = 5;

  private static final int LAYOUT_ACTIVITYSAVING = 6;

  private static final int LAYOUT_ACTIVITYSPLASH = 7;

  private static final int LAYOUT_ACTIVITYSTUDIO = 8;

  private static final int LAYOUT_ACTIVITYSUB = 9;

  private static final int LAYOUT_ACTIVITYTEXTAUDIO = 10;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 11;

  private static final int LAYOUT_ACTIVITYVIDEOTOAUDIO = 12;

  private static final int LAYOUT_ACTIVITYVOICEEFFECT = 13;

  private static final int LAYOUT_DIALOGAUDIONOTSAVED = 14;

  private static final int LAYOUT_DIALOGAUDIONOTSAVEDEFFECT = 15;

  private static final int LAYOUT_DIALOGDELETE = 16;

  private static final int LAYOUT_DIALOGDOWNLOAD = 17;

  private static final int LAYOUT_DIALOGFEEDBACK = 18;

  private static final int LAYOUT_DIALOGPERMISSIONRINGTONES = 19;

  private static final int LAYOUT_DIALOGPROGRESSCONVERTING = 20;

  private static final int LAYOUT_DIALOGRATINGAPP = 21;

  private static final int LAYOUT_DIALOGRENAME = 22;

  private static final int LAYOUT_DIALOGSETRINGTONES = 23;

  private static final int LAYOUT_DIALOGSUBSUCCESS = 24;

  private static final int LAYOUT_FRAGMENTAUDIO = 25;

  private static final int LAYOUT_FRAGMENTSTUDIOAUDIO = 26;

  private static final int LAYOUT_FRAGMENTSTUDIOVIDEO = 27;

  private static final int LAYOUT_FRAGMENTTYPEEFFECTS = 28;

  private static final int LAYOUT_FRAGMENTVIDEO = 29;

  private static final int LAYOUT_ITEMAUDIO = 30;

  private static final int LAYOUT_ITEMAUDIOSTUDIO = 31;

  private static final int LAYOUT_ITEMEFFECT = 32;

  private static final int LAYOUT_ITEMTEST = 33;

  private static final int LAYOUT_ITEMTUTORIAL = 34;

  private static final int LAYOUT_ITEMTYPEEFFECT = 35;

  private static final int LAYOUT_ITEMVIDEO = 36;

  private static final int LAYOUT_ITEMVIDEOSTUDIO = 37;

  private static final int LAYOUT_LAYOUTITEMCONVERTAUDIO = 38;

  private static final int LAYOUT_LAYOUTITEMLANGUAGE = 39;

  /**
   * Capacity 39 equals the number of put calls below, so the array never has to grow while the
   * static block fills it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Each key is an R.layout id and each value the matching local index from the constants above.
    // For example, R.layout.activity_main is stored with value 2. Any layout id not put here reads
    // back as 0 and falls outside getDataBinder's handling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_convert_success, LAYOUT_ACTIVITYCONVERTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_file, LAYOUT_ACTIVITYOPENFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saving, LAYOUT_ACTIVITYSAVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_studio, LAYOUT_ACTIVITYSTUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub, LAYOUT_ACTIVITYSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_audio, LAYOUT_ACTIVITYTEXTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_to_audio, LAYOUT_ACTIVITYVIDEOTOAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_effect, LAYOUT_ACTIVITYVOICEEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_not_saved, LAYOUT_DIALOGAUDIONOTSAVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_not_saved_effect, LAYOUT_DIALOGAUDIONOTSAVEDEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download, LAYOUT_DIALOGDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback, LAYOUT_DIALOGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_ringtones, LAYOUT_DIALOGPERMISSIONRINGTONES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress_converting, LAYOUT_DIALOGPROGRESSCONVERTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating_app, LAYOUT_DIALOGRATINGAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename, LAYOUT_DIALOGRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_ringtones, LAYOUT_DIALOGSETRINGTONES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sub_success, LAYOUT_DIALOGSUBSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio, LAYOUT_FRAGMENTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_studio_audio, LAYOUT_FRAGMENTSTUDIOAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_studio_video, LAYOUT_FRAGMENTSTUDIOVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_type_effects, LAYOUT_FRAGMENTTYPEEFFECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio, LAYOUT_ITEMAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_studio, LAYOUT_ITEMAUDIOSTUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_effect, LAYOUT_ITEMEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test, LAYOUT_ITEMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorial, LAYOUT_ITEMTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_effect, LAYOUT_ITEMTYPEEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_studio, LAYOUT_ITEMVIDEOSTUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_convert_audio, LAYOUT_LAYOUTITEMCONVERTAUDIO);
    // A new layout needs four matching edits: a constant, a put here, a switch case in
    // getDataBinder, and a tag entry in InnerLayoutIdLookup. Without the put here, getDataBinder
    // returns null for that layout even when its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_language, LAYOUT_LAYOUTITEMLANGUAGE);
  }

  /**
   * Builds the binding for one inflated root view in three steps. It turns layoutId into a local
   * index, requires the root view to carry a tag, and then requires that tag to equal the exact
   * string for that layout before constructing the matching binding class. A layout id not in the
   * table gives null. A known layout with a null tag throws RuntimeException, and one with the
   * wrong tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the resource id into the dense local index the switch uses. For example,
    // R.layout.item_effect gives 32 and so selects case LAYOUT_ITEMEFFECT, while an unrelated id
    // gives 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is only read after the layout is known to be handled here. A view from some other
    // layout therefore gets null back instead of an exception, even when it has no tag.
    if(localizedLayoutId > 0) {
      // The tag on the root view names the layout file the view came from, in the form
      // "layout/<name>_0". The per-case comparisons below rely on that form.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every one of the 39 indices stored in INTERNAL_LAYOUT_ID_LOOKUP has a case here, and each
      // case either returns or throws. So for a known layout, control never falls out of the
      // switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONVERTSUCCESS: {
          // equals is called on the string literal rather than on the tag. A tag that is some
          // other Object type just compares false and reaches the descriptive exception below,
          // instead of causing a ClassCastException or a null dereference.
          if ("layout/activity_convert_success_0".equals(tag)) {
            return new ActivityConvertSuccessBindingImpl(component, view);
          }
          // Reached when the layoutId says activity_convert_success but the view's tag names
          // something else. The two arguments disagree about which layout was inflated, so no
          // binding is built, and the received tag is put in the message to show the mismatch.
          throw new IllegalArgumentException("The tag for activity_convert_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // Each case pairs one tag literal with one binding class, and the same pattern repeats
            // through every layout below. The literal here must match the key for the same layout
            // in InnerLayoutIdLookup, or getLayoutId and getDataBinder will disagree about the
            // layout.
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENFILE: {
          if ("layout/activity_open_file_0".equals(tag)) {
            return new ActivityOpenFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEW: {
          if ("layout/activity_preview_0".equals(tag)) {
            return new ActivityPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORD: {
          if ("layout/activity_record_0".equals(tag)) {
            return new ActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVING: {
          if ("layout/activity_saving_0".equals(tag)) {
            return new ActivitySavingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_saving is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDIO: {
          if ("layout/activity_studio_0".equals(tag)) {
            return new ActivityStudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_studio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUB: {
          if ("layout/activity_sub_0".equals(tag)) {
            return new ActivitySubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTAUDIO: {
          if ("layout/activity_text_audio_0".equals(tag)) {
            return new ActivityTextAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOTOAUDIO: {
          if ("layout/activity_video_to_audio_0".equals(tag)) {
            return new ActivityVideoToAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_to_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICEEFFECT: {
          if ("layout/activity_voice_effect_0".equals(tag)) {
            return new ActivityVoiceEffectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_effect is invalid. Received: " + tag);
        }
        // Dialog layouts are handled in exactly the same way as activity layouts. The check is
        // made only against the root view's tag and the layout id, with no other context involved.
        case  LAYOUT_DIALOGAUDIONOTSAVED: {
          if ("layout/dialog_audio_not_saved_0".equals(tag)) {
            return new DialogAudioNotSavedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_audio_not_saved is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUDIONOTSAVEDEFFECT: {
          if ("layout/dialog_audio_not_saved_effect_0".equals(tag)) {
            return new DialogAudioNotSavedEffectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_audio_not_saved_effect is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNLOAD: {
          if ("layout/dialog_download_0".equals(tag)) {
            return new DialogDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEEDBACK: {
          if ("layout/dialog_feedback_0".equals(tag)) {
            return new DialogFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONRINGTONES: {
          if ("layout/dialog_permission_ringtones_0".equals(tag)) {
            return new DialogPermissionRingtonesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_ringtones is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESSCONVERTING: {
          if ("layout/dialog_progress_converting_0".equals(tag)) {
            return new DialogProgressConvertingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress_converting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATINGAPP: {
          if ("layout/dialog_rating_app_0".equals(tag)) {
            return new DialogRatingAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENAME: {
          if ("layout/dialog_rename_0".equals(tag)) {
            return new DialogRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETRINGTONES: {
          if ("layout/dialog_set_ringtones_0".equals(tag)) {
            return new DialogSetRingtonesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_ringtones is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUBSUCCESS: {
          if ("layout/dialog_sub_success_0".equals(tag)) {
            return new DialogSubSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sub_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIO: {
          if ("layout/fragment_audio_0".equals(tag)) {
            return new FragmentAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDIOAUDIO: {
          if ("layout/fragment_studio_audio_0".equals(tag)) {
            return new FragmentStudioAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_studio_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDIOVIDEO: {
          if ("layout/fragment_studio_video_0".equals(tag)) {
            return new FragmentStudioVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_studio_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTYPEEFFECTS: {
          if ("layout/fragment_type_effects_0".equals(tag)) {
            return new FragmentTypeEffectsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_type_effects is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        // The item layouts use the same single-view path as the others. Each row view passed in
        // must be the tagged root of its own layout, not a child inside it.
        case  LAYOUT_ITEMAUDIO: {
          if ("layout/item_audio_0".equals(tag)) {
            return new ItemAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOSTUDIO: {
          if ("layout/item_audio_studio_0".equals(tag)) {
            return new ItemAudioStudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_studio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEFFECT: {
          if ("layout/item_effect_0".equals(tag)) {
            return new ItemEffectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_effect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEST: {
          if ("layout/item_test_0".equals(tag)) {
            return new ItemTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTUTORIAL: {
          if ("layout/item_tutorial_0".equals(tag)) {
            return new ItemTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPEEFFECT: {
          if ("layout/item_type_effect_0".equals(tag)) {
            return new ItemTypeEffectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_effect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEO: {
          if ("layout/item_video_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOSTUDIO: {
          if ("layout/item_video_studio_0".equals(tag)) {
            return new ItemVideoStudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_studio is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMCONVERTAUDIO: {
          if ("layout/layout_item_convert_audio_0".equals(tag)) {
            return new LayoutItemConvertAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_convert_audio is invalid. Received: " + tag);
        }
        // Last case, index 39, which matches the highest constant and the final put in the static
        // block. A new layout would take index 40 and would need a case of its own here.
        case  LAYOUT_LAYOUTITEMLANGUAGE: {
          if ("layout/layout_item_language_0".equals(tag)) {
            return new LayoutItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_language is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known index
    // returns or throws inside the switch. Callers must treat null as "not handled by this
    // mapper".
    return null;
  }

  /**
   * Variant for a layout inflated as several root views. It looks up the layout the same way but
   * reads the tag from the first view only. The switch below lists no cases, so a known layout
   * whose first view is tagged comes back as null, and one whose first view is untagged still
   * throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This keeps the views[0] read below
    // from failing with a NullPointerException or an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on any other views in the array are never
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases listed, every handled layout ends up at the final return null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the lookup in getDataBinder: it maps a root-view tag string back to its R.layout
   * id. A null tag and an unknown tag both give 0, so 0 is the "no such layout" result here too.
   * For example, "layout/item_video_0" gives R.layout.item_video.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before the map lookup, so a null tag goes through the same 0 path as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first call here touches InnerLayoutIdLookup and so runs its static block. The HashMap is
    // therefore built only when a tag lookup is first needed, and never if getLayoutId is never
    // called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // get returns a null Integer for an unknown tag. Testing it before unboxing avoids a
    // NullPointerException and gives 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using InnerBrLookup. Ids 0, 1 and 2 give "_all",
   * "model" and "viewModel". Any other id gives null, because SparseArray.get returns null for an
   * absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list with a new instance of each of two other DataBinderMapperImpl classes on
   * every call. Capacity 2 matches the two add calls below. Nothing here caches the list, so
   * repeated calls allocate new mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The androidx base-adapters mapper is listed first and the com.ads.control mapper second. The
    // list keeps that order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ads.control.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-id-to-name table in a nested class so that the table is built on first
   * access, from convertBrIdToString, and not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three entries put below. Ids are dense from 0, and 0 is the "_all"
     * entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // The numeric ids are the keys convertBrIdToString looks up. Changing a number here changes
      // which name the caller gets back for that id.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout-id map in a nested class, so the 39 string keys are built only when
   * getLayoutId first runs. Its keys must match, character for character, the tag literals tested
   * in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 39 gives a HashMap table of 64 buckets, the next power of two, and a
     * resize threshold of 48 at the default load factor of 0.75. All 39 entries therefore fit
     * without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Every key has the "layout/<name>_0" form that getDataBinder compares against. The value is
      // the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so tag lookup and layout
      // lookup meet on the same layout.
      sKeys.put("layout/activity_convert_success_0", com.briteza.soundeffect.voicechanger.R.layout.activity_convert_success);
      sKeys.put("layout/activity_main_0", com.briteza.soundeffect.voicechanger.R.layout.activity_main);
      sKeys.put("layout/activity_open_file_0", com.briteza.soundeffect.voicechanger.R.layout.activity_open_file);
      sKeys.put("layout/activity_preview_0", com.briteza.soundeffect.voicechanger.R.layout.activity_preview);
      sKeys.put("layout/activity_record_0", com.briteza.soundeffect.voicechanger.R.layout.activity_record);
      sKeys.put("layout/activity_saving_0", com.briteza.soundeffect.voicechanger.R.layout.activity_saving);
      sKeys.put("layout/activity_splash_0", com.briteza.soundeffect.voicechanger.R.layout.activity_splash);
      sKeys.put("layout/activity_studio_0", com.briteza.soundeffect.voicechanger.R.layout.activity_studio);
      sKeys.put("layout/activity_sub_0", com.briteza.soundeffect.voicechanger.R.layout.activity_sub);
      sKeys.put("layout/activity_text_audio_0", com.briteza.soundeffect.voicechanger.R.layout.activity_text_audio);
      sKeys.put("layout/activity_tutorial_0", com.briteza.soundeffect.voicechanger.R.layout.activity_tutorial);
      sKeys.put("layout/activity_video_to_audio_0", com.briteza.soundeffect.voicechanger.R.layout.activity_video_to_audio);
      sKeys.put("layout/activity_voice_effect_0", com.briteza.soundeffect.voicechanger.R.layout.activity_voice_effect);
      sKeys.put("layout/dialog_audio_not_saved_0", com.briteza.soundeffect.voicechanger.R.layout.dialog_audio_not_saved);
      sKeys.put("layout/dialog_audio_not_saved_effect_0", com.briteza.soundeffect.voicechanger.R.layout.dialog_audio_not_saved_effect);
      sKeys.put("layout/dialog_delete_0", com.briteza.soundeffect.voicechanger.R.layout.dialog_delete);
      sKeys.put("layout/dialog_download_0", com.briteza.soundeffect.voicechanger.R.layout.dialog_download);
      sKeys.put("layout/dialog_feedback_0", com.briteza.soundeffect.voicechanger.R.layout.dialog_feedback);
      sKeys.put("layout/dialog_permission_ringtones_0", com.briteza.soundeffect.voicechanger.R.layout.dialog_permission_ringtones);
      sKeys.put("layout/dialog_progress_converting_0", com.briteza.soundeffect.voicechanger.R.layout.dialog_progress_converting);
      sKeys.put("layout/dialog_rating_app_0", com.briteza.soundeffect.voicechanger.R.layout.dialog_rating_app);
      sKeys.put("layout/dialog_rename_0", com.briteza.soundeffect.voicechanger.R.layout.dialog_rename);
      sKeys.put("layout/dialog_set_ringtones_0", com.briteza.soundeffect.voicechanger.R.layout.dialog_set_ringtones);
      sKeys.put("layout/dialog_sub_success_0", com.briteza.soundeffect.voicechanger.R.layout.dialog_sub_success);
      sKeys.put("layout/fragment_audio_0", com.briteza.soundeffect.voicechanger.R.layout.fragment_audio);
      sKeys.put("layout/fragment_studio_audio_0", com.briteza.soundeffect.voicechanger.R.layout.fragment_studio_audio);
      sKeys.put("layout/fragment_studio_video_0", com.briteza.soundeffect.voicechanger.R.layout.fragment_studio_video);
      sKeys.put("layout/fragment_type_effects_0", com.briteza.soundeffect.voicechanger.R.layout.fragment_type_effects);
      sKeys.put("layout/fragment_video_0", com.briteza.soundeffect.voicechanger.R.layout.fragment_video);
      sKeys.put("layout/item_audio_0", com.briteza.soundeffect.voicechanger.R.layout.item_audio);
      sKeys.put("layout/item_audio_studio_0", com.briteza.soundeffect.voicechanger.R.layout.item_audio_studio);
      sKeys.put("layout/item_effect_0", com.briteza.soundeffect.voicechanger.R.layout.item_effect);
      sKeys.put("layout/item_test_0", com.briteza.soundeffect.voicechanger.R.layout.item_test);
      sKeys.put("layout/item_tutorial_0", com.briteza.soundeffect.voicechanger.R.layout.item_tutorial);
      sKeys.put("layout/item_type_effect_0", com.briteza.soundeffect.voicechanger.R.layout.item_type_effect);
      sKeys.put("layout/item_video_0", com.briteza.soundeffect.voicechanger.R.layout.item_video);
      sKeys.put("layout/item_video_studio_0", com.briteza.soundeffect.voicechanger.R.layout.item_video_studio);
      sKeys.put("layout/layout_item_convert_audio_0", com.briteza.soundeffect.voicechanger.R.layout.layout_item_convert_audio);
      // Last of the 39 entries, and it matches the final put in INTERNAL_LAYOUT_ID_LOOKUP. A
      // layout added there without an entry here would bind through getDataBinder, but getLayoutId
      // would return 0 for its tag.
      sKeys.put("layout/layout_item_language_0", com.briteza.soundeffect.voicechanger.R.layout.layout_item_language);
    }
  }
}
