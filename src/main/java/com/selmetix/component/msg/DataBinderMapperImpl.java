/*
 * Resolves Android layout resource ids and root view tags into concrete binding objects for the 35
 * layouts of this package, and tells the binding runtime which other mappers to consult. A request
 * flows from an R.layout id through INTERNAL_LAYOUT_ID_LOOKUP to a small local number, then
 * through a switch that checks the root view's tag before building the matching binding class.
 * getLayoutId runs the reverse path, from tag text back to the R.layout id, and
 * convertBrIdToString turns numeric property ids into names. All state is static lookup tables
 * filled once at class initialisation and only read afterwards.
 */
package com.selmetix.component.msg;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.msg.databinding.ActivityAutoAccostDialogBindingImpl;
import com.selmetix.component.msg.databinding.ActivityExposureWelfareDialogBindingImpl;
import com.selmetix.component.msg.databinding.ActivityNewHiDialogBindingImpl;
import com.selmetix.component.msg.databinding.ActivityNewHiSettings2BindingImpl;
import com.selmetix.component.msg.databinding.ActivityNewHiSettingsBindingImpl;
import com.selmetix.component.msg.databinding.DialogCheckboxItemsBindingImpl;
import com.selmetix.component.msg.databinding.DialogInputWechatBindingImpl;
import com.selmetix.component.msg.databinding.ItemNewHiUserBindingImpl;
import com.selmetix.component.msg.databinding.MsgActivityHiSetBindingImpl;
import com.selmetix.component.msg.databinding.MsgActivityMoreQuestionTypeBindingImpl;
import com.selmetix.component.msg.databinding.MsgActivityMoreQuestionsBindingImpl;
import com.selmetix.component.msg.databinding.MsgActivityMsgSettingsV2BindingImpl;
import com.selmetix.component.msg.databinding.MsgActivitySimpleUnlockBindingImpl;
import com.selmetix.component.msg.databinding.MsgDialogAddFriendBindingImpl;
import com.selmetix.component.msg.databinding.MsgDialogCompleteDataBindingImpl;
import com.selmetix.component.msg.databinding.MsgDialogGetBottleBindingImpl;
import com.selmetix.component.msg.databinding.MsgDialogGiftAnimPlayBindingImpl;
import com.selmetix.component.msg.databinding.MsgDialogOpenNotificationBindingImpl;
import com.selmetix.component.msg.databinding.MsgDialogSendBottleBindingImpl;
import com.selmetix.component.msg.databinding.MsgDialogUseTopBindingImpl;
import com.selmetix.component.msg.databinding.MsgDialogUseTopTipBindingImpl;
import com.selmetix.component.msg.databinding.MsgDialogUseTopUpBindingImpl;
import com.selmetix.component.msg.databinding.MsgFragmentExposureRequiredInfoBindingImpl;
import com.selmetix.component.msg.databinding.MsgFragmentGiftUnlockChatBindingImpl;
import com.selmetix.component.msg.databinding.MsgFragmentMsgV3BindingImpl;
import com.selmetix.component.msg.databinding.MsgItemDataScheduleBindingImpl;
import com.selmetix.component.msg.databinding.MsgItemFensiHeaderBindingImpl;
import com.selmetix.component.msg.databinding.MsgItemFensiV2BindingImpl;
import com.selmetix.component.msg.databinding.MsgItemHiSetSampleBindingImpl;
import com.selmetix.component.msg.databinding.MsgItemMoreQuestionTypeBindingImpl;
import com.selmetix.component.msg.databinding.MsgItemVoiceBuffcardBindingImpl;
import com.selmetix.component.msg.databinding.MsgLayoutExposureV8BindingImpl;
import com.selmetix.component.msg.databinding.MsgLayoutMsgListHeaderBindingImpl;
import com.selmetix.component.msg.databinding.MsgLayoutMsgListHeaderNewBindingImpl;
import com.selmetix.component.msg.databinding.MsgLayoutVipTryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so any number of instances behave identically. Adding a layout means
 * touching four places in step: a LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch
 * case in getDataBinder, and an InnerLayoutIdLookup entry whose key equals the tag string that
 * case tests.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run 1 to 35 with no gaps and never use 0, because SparseIntArray.get returns 0 for
   * an absent key; 0 therefore has to mean "not one of this package's layouts". Renumbering is
   * safe only if every value stays positive and unique.
   */
  private static final int LAYOUT_ACTIVITYAUTOACCOSTDIALOG = 1;

  private static final int LAYOUT_ACTIVITYEXPOSUREWELFAREDIALOG = 2;

  private static final int LAYOUT_ACTIVITYNEWHIDIALOG = 3;

  private static final int LAYOUT_ACTIVITYNEWHISETTINGS = 4;

  private static final int LAYOUT_ACTIVITYNEWHISETTINGS2 = 5;

  private static final int LAYOUT_DIALOGCHECKBOXITEMS = 6;

  private static final int LAYOUT_DIALOGINPUTWECHAT = 7;

  private static final int LAYOUT_ITEMNEWHIUSER = 8;

  private static final int LAYOUT_MSGACTIVITYHISET = 9;

  private static final int LAYOUT_MSGACTIVITYMOREQUESTIONTYPE = 10;

  private static final int LAYOUT_MSGACTIVITYMOREQUESTIONS = 11;

  private static final int LAYOUT_MSGACTIVITYMSGSETTINGSV2 = 12;

  private static final int LAYOUT_MSGACTIVITYSIMPLEUNLOCK = 13;

  private static final int LAYOUT_MSGDIALOGADDFRIEND = 14;

  private static final int LAYOUT_MSGDIALOGCOMPLETEDATA = 15;

  private static final int LAYOUT_MSGDIALOGGETBOTTLE = 16;

  private static final int LAYOUT_MSGDIALOGGIFTANIMPLAY = 17;

  private static final int LAYOUT_MSGDIALOGOPENNOTIFICATION = 18;

  private static final int LAYOUT_MSGDIALOGSENDBOTTLE = 19;

  private static final int LAYOUT_MSGDIALOGUSETOP = 20;

  private static final int LAYOUT_MSGDIALOGUSETOPTIP = 21;

  private static final int LAYOUT_MSGDIALOGUSETOPUP = 22;

  private static final int LAYOUT_MSGFRAGMENTEXPOSUREREQUIREDINFO = 23;

  private static final int LAYOUT_MSGFRAGMENTGIFTUNLOCKCHAT = 24;

  private static final int LAYOUT_MSGFRAGMENTMSGV3 = 25;

  private static final int LAYOUT_MSGITEMDATASCHEDULE = 26;

  private static final int LAYOUT_MSGITEMFENSIHEADER = 27;

  private static final int LAYOUT_MSGITEMFENSIV2 = 28;

  private static final int LAYOUT_MSGITEMHISETSAMPLE = 29;

  private static final int LAYOUT_MSGITEMMOREQUESTIONTYPE = 30;

  private static final int LAYOUT_MSGITEMVOICEBUFFCARD = 31;

  private static final int LAYOUT_MSGLAYOUTEXPOSUREV8 = 32;

  private static final int LAYOUT_MSGLAYOUTMSGLISTHEADER = 33;

  private static final int LAYOUT_MSGLAYOUTMSGLISTHEADERNEW = 34;

  private static final int LAYOUT_MSGLAYOUTVIPTRY = 35;

  /**
   * Capacity 35 matches the number of put calls below, so the array does not need to grow while
   * the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Keys are resource ids from R.layout and values are the local constants above. The switch in
    // getDataBinder dispatches on the value, so a key mapped to the wrong constant would build the
    // wrong binding class and then fail that class's tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_accost_dialog, LAYOUT_ACTIVITYAUTOACCOSTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exposure_welfare_dialog, LAYOUT_ACTIVITYEXPOSUREWELFAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_hi_dialog, LAYOUT_ACTIVITYNEWHIDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_hi_settings, LAYOUT_ACTIVITYNEWHISETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_hi_settings_2, LAYOUT_ACTIVITYNEWHISETTINGS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_checkbox_items, LAYOUT_DIALOGCHECKBOXITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_wechat, LAYOUT_DIALOGINPUTWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_hi_user, LAYOUT_ITEMNEWHIUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_activity_hi_set, LAYOUT_MSGACTIVITYHISET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_activity_more_question_type, LAYOUT_MSGACTIVITYMOREQUESTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_activity_more_questions, LAYOUT_MSGACTIVITYMOREQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_activity_msg_settings_v2, LAYOUT_MSGACTIVITYMSGSETTINGSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_activity_simple_unlock, LAYOUT_MSGACTIVITYSIMPLEUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_dialog_add_friend, LAYOUT_MSGDIALOGADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_dialog_complete_data, LAYOUT_MSGDIALOGCOMPLETEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_dialog_get_bottle, LAYOUT_MSGDIALOGGETBOTTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_dialog_gift_anim_play, LAYOUT_MSGDIALOGGIFTANIMPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_dialog_open_notification, LAYOUT_MSGDIALOGOPENNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_dialog_send_bottle, LAYOUT_MSGDIALOGSENDBOTTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_dialog_use_top, LAYOUT_MSGDIALOGUSETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_dialog_use_top_tip, LAYOUT_MSGDIALOGUSETOPTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_dialog_use_top_up, LAYOUT_MSGDIALOGUSETOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_fragment_exposure_required_info, LAYOUT_MSGFRAGMENTEXPOSUREREQUIREDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_fragment_gift_unlock_chat, LAYOUT_MSGFRAGMENTGIFTUNLOCKCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_fragment_msg_v3, LAYOUT_MSGFRAGMENTMSGV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_item_data_schedule, LAYOUT_MSGITEMDATASCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_item_fensi_header, LAYOUT_MSGITEMFENSIHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_item_fensi_v2, LAYOUT_MSGITEMFENSIV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_item_hi_set_sample, LAYOUT_MSGITEMHISETSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_item_more_question_type, LAYOUT_MSGITEMMOREQUESTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_item_voice_buffcard, LAYOUT_MSGITEMVOICEBUFFCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_layout_exposure_v8, LAYOUT_MSGLAYOUTEXPOSUREV8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_layout_msg_list_header, LAYOUT_MSGLAYOUTMSGLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_layout_msg_list_header_new, LAYOUT_MSGLAYOUTMSGLISTHEADERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_layout_vip_try, LAYOUT_MSGLAYOUTVIPTRY);
  }

  /**
   * Builds a binding for a single root view. A known layout id with a matching tag yields a new
   * binding object on every call. A known id with a missing or wrong tag throws. An id this
   * package does not own yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.msg_dialog_use_top gives 20 (LAYOUT_MSGDIALOGUSETOP). A layout id from
    // another package is absent from the table and gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This guard is the only route to the final return null. An id of 0 skips the tag read
    // entirely, so a view without a tag is not an error for layouts this mapper does not own.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be local. It is compared as an object,
      // so a tag of any non-String type fails every equals check below.
      final Object tag = view.getTag();
      if(tag == null) {
        // A local layout whose root view has no tag is treated as a hard error and is never passed
        // on to other mappers.
        throw new RuntimeException("view must have a tag");
      }
      // The switch covers all 35 local constants, so no recognised id can fall out of it. Reaching
      // the return null after the switch would need a table value with no case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTOACCOSTDIALOG: {
          // Each case accepts exactly one tag: "layout/", the layout name, then "_0". For layout
          // 20 only "layout/msg_dialog_use_top_0" passes; "layout/msg_dialog_use_top_1", or a tag
          // naming another layout, reaches the throw.
          if ("layout/activity_auto_accost_dialog_0".equals(tag)) {
            return new ActivityAutoAccostDialogBindingImpl(component, view);
          }
          // The message includes the received tag via string concatenation, so a non-String tag
          // appears through its toString output.
          throw new IllegalArgumentException("The tag for activity_auto_accost_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPOSUREWELFAREDIALOG: {
          if ("layout/activity_exposure_welfare_dialog_0".equals(tag)) {
            return new ActivityExposureWelfareDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exposure_welfare_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWHIDIALOG: {
          if ("layout/activity_new_hi_dialog_0".equals(tag)) {
            return new ActivityNewHiDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_hi_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWHISETTINGS: {
          if ("layout/activity_new_hi_settings_0".equals(tag)) {
            return new ActivityNewHiSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_hi_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWHISETTINGS2: {
          if ("layout/activity_new_hi_settings_2_0".equals(tag)) {
            return new ActivityNewHiSettings2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_hi_settings_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECKBOXITEMS: {
          if ("layout/dialog_checkbox_items_0".equals(tag)) {
            return new DialogCheckboxItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_checkbox_items is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTWECHAT: {
          if ("layout/dialog_input_wechat_0".equals(tag)) {
            return new DialogInputWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWHIUSER: {
          if ("layout/item_new_hi_user_0".equals(tag)) {
            return new ItemNewHiUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_hi_user is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGACTIVITYHISET: {
          if ("layout/msg_activity_hi_set_0".equals(tag)) {
            return new MsgActivityHiSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_activity_hi_set is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGACTIVITYMOREQUESTIONTYPE: {
          if ("layout/msg_activity_more_question_type_0".equals(tag)) {
            return new MsgActivityMoreQuestionTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_activity_more_question_type is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGACTIVITYMOREQUESTIONS: {
          if ("layout/msg_activity_more_questions_0".equals(tag)) {
            return new MsgActivityMoreQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_activity_more_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGACTIVITYMSGSETTINGSV2: {
          if ("layout/msg_activity_msg_settings_v2_0".equals(tag)) {
            return new MsgActivityMsgSettingsV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_activity_msg_settings_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGACTIVITYSIMPLEUNLOCK: {
          if ("layout/msg_activity_simple_unlock_0".equals(tag)) {
            return new MsgActivitySimpleUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_activity_simple_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGDIALOGADDFRIEND: {
          if ("layout/msg_dialog_add_friend_0".equals(tag)) {
            return new MsgDialogAddFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_dialog_add_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGDIALOGCOMPLETEDATA: {
          if ("layout/msg_dialog_complete_data_0".equals(tag)) {
            return new MsgDialogCompleteDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_dialog_complete_data is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGDIALOGGETBOTTLE: {
          if ("layout/msg_dialog_get_bottle_0".equals(tag)) {
            return new MsgDialogGetBottleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_dialog_get_bottle is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGDIALOGGIFTANIMPLAY: {
          if ("layout/msg_dialog_gift_anim_play_0".equals(tag)) {
            return new MsgDialogGiftAnimPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_dialog_gift_anim_play is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGDIALOGOPENNOTIFICATION: {
          if ("layout/msg_dialog_open_notification_0".equals(tag)) {
            return new MsgDialogOpenNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_dialog_open_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGDIALOGSENDBOTTLE: {
          if ("layout/msg_dialog_send_bottle_0".equals(tag)) {
            return new MsgDialogSendBottleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_dialog_send_bottle is invalid. Received: " + tag);
        }
        // Worked path for local id 20: lookup gives 20, the tag matches
        // "layout/msg_dialog_use_top_0", and a new MsgDialogUseTopBindingImpl receives the
        // component and the root view.
        case  LAYOUT_MSGDIALOGUSETOP: {
          if ("layout/msg_dialog_use_top_0".equals(tag)) {
            return new MsgDialogUseTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_dialog_use_top is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGDIALOGUSETOPTIP: {
          if ("layout/msg_dialog_use_top_tip_0".equals(tag)) {
            return new MsgDialogUseTopTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_dialog_use_top_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGDIALOGUSETOPUP: {
          if ("layout/msg_dialog_use_top_up_0".equals(tag)) {
            return new MsgDialogUseTopUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_dialog_use_top_up is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGFRAGMENTEXPOSUREREQUIREDINFO: {
          if ("layout/msg_fragment_exposure_required_info_0".equals(tag)) {
            return new MsgFragmentExposureRequiredInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_fragment_exposure_required_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGFRAGMENTGIFTUNLOCKCHAT: {
          if ("layout/msg_fragment_gift_unlock_chat_0".equals(tag)) {
            return new MsgFragmentGiftUnlockChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_fragment_gift_unlock_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGFRAGMENTMSGV3: {
          if ("layout/msg_fragment_msg_v3_0".equals(tag)) {
            return new MsgFragmentMsgV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_fragment_msg_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGITEMDATASCHEDULE: {
          if ("layout/msg_item_data_schedule_0".equals(tag)) {
            return new MsgItemDataScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_data_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGITEMFENSIHEADER: {
          if ("layout/msg_item_fensi_header_0".equals(tag)) {
            return new MsgItemFensiHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_fensi_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGITEMFENSIV2: {
          if ("layout/msg_item_fensi_v2_0".equals(tag)) {
            return new MsgItemFensiV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_fensi_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGITEMHISETSAMPLE: {
          if ("layout/msg_item_hi_set_sample_0".equals(tag)) {
            return new MsgItemHiSetSampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_hi_set_sample is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGITEMMOREQUESTIONTYPE: {
          if ("layout/msg_item_more_question_type_0".equals(tag)) {
            return new MsgItemMoreQuestionTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_more_question_type is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGITEMVOICEBUFFCARD: {
          if ("layout/msg_item_voice_buffcard_0".equals(tag)) {
            return new MsgItemVoiceBuffcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_voice_buffcard is invalid. Received: " + tag);
        }
        // This case, like LAYOUT_MSGLAYOUTVIPTRY, builds its binding from a View array. The single
        // view is wrapped in a one-element array, and the array overload of getDataBinder handles
        // the same two layouts.
        case  LAYOUT_MSGLAYOUTEXPOSUREV8: {
          if ("layout/msg_layout_exposure_v8_0".equals(tag)) {
            // The wrapping array is created fresh on every call, so the binding never shares it
            // with the caller.
            return new MsgLayoutExposureV8BindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for msg_layout_exposure_v8 is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGLAYOUTMSGLISTHEADER: {
          if ("layout/msg_layout_msg_list_header_0".equals(tag)) {
            return new MsgLayoutMsgListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_layout_msg_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGLAYOUTMSGLISTHEADERNEW: {
          if ("layout/msg_layout_msg_list_header_new_0".equals(tag)) {
            return new MsgLayoutMsgListHeaderNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_layout_msg_list_header_new is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGLAYOUTVIPTRY: {
          if ("layout/msg_layout_vip_try_0".equals(tag)) {
            // Same one-element wrapping as for the exposure layout; these two are the only cases
            // whose constructors take an array.
            return new MsgLayoutVipTryBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for msg_layout_vip_try is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Returning null instead
    // of throwing leaves the id to whatever other mapper the caller tries.
    return null;
  }

  /**
   * Builds a binding from several root views, and handles only the two layouts whose bindings take
   * an array. Any other local layout falls through the switch and returns null here, even though
   * the single-view overload would accept it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always safe to
    // index.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table as the single-view path, so the id-to-constant meaning is identical in both
    // overloads.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on views[1] onward are never read here, and a
      // null element after index 0 is not rejected by this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only two cases exist, unlike the 35 in the single-view overload. A recognised id such as
      // LAYOUT_MSGDIALOGUSETOP has no case here and falls through to the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_MSGLAYOUTEXPOSUREV8: {
          if ("layout/msg_layout_exposure_v8_0".equals(tag)) {
            // The caller's array is handed to the constructor as it is, not wrapped again.
            return new MsgLayoutExposureV8BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for msg_layout_exposure_v8 is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGLAYOUTVIPTRY: {
          if ("layout/msg_layout_vip_try_0".equals(tag)) {
            return new MsgLayoutVipTryBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for msg_layout_vip_try is invalid. Received: " + tag);
        }
      }
    }
    // Reached both for ids this package does not own and for local ids that have no array form.
    return null;
  }

  /**
   * Converts tag text such as "layout/msg_dialog_use_top_0" back into its R.layout id, which is
   * the reverse of the tag check in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap is touched, so callers get one "unknown" value for
    // both null and unmatched tags.
    if (tag == null) {
      return 0;
    }
    // The first call here triggers class initialisation of InnerLayoutIdLookup, so its 35-entry
    // map is built on first use rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test is needed because auto-unboxing a missing entry would throw
    // NullPointerException; a present entry is unboxed to the plain resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric property id into its name. Ids 0 to 5 map to the names in InnerBrLookup, and
   * any other id, including negative ones, returns null because SparseArray.get returns null for
   * absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default is supplied, so a null return is part of this method's contract and callers must
    // handle it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists five other mappers for the runtime to search as well, which is how layouts and property
   * ids outside this package are resolved. New mapper instances are created on every call, and the
   * list order is the order added here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 5 matches the five add calls below; adding a dependency without raising it
    // only causes one internal resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Fully qualified names are needed because every dependency shares the simple class name
    // DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hi.dhl.binding.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    result.add(new com.selmetix.app_dialog.DataBinderMapperImpl());
    result.add(new com.selmetix.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested holder so the property name table is built only when convertBrIdToString is
   * first called, under the JVM's class initialisation guarantees.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 6 matches the six entries; keys are the numeric property ids and values their
     * names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 maps to "_all", the name kept apart from the five named properties; ids 1 to 5 follow
      // in alphabetical order of name.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "card");
      sKeys.put(3, "gift");
      sKeys.put(4, "item");
      sKeys.put(5, "task");
    }
  }

  /**
   * A holder for the tag-to-layout map, built only when getLayoutId first reads it. Its keys must
   * be exactly the strings the getDataBinder switch compares against; a key that differs would
   * make getLayoutId return 0 for a tag that getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized at 35 for the 35 entries; HashMap's load factor may still cause a resize as they are
     * inserted.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Every key follows the "layout/", name, "_0" pattern, and every value is the same R.layout
      // id used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so the two tables together map tag to
      // resource id to local constant.
      sKeys.put("layout/activity_auto_accost_dialog_0", R.layout.activity_auto_accost_dialog);
      sKeys.put("layout/activity_exposure_welfare_dialog_0", R.layout.activity_exposure_welfare_dialog);
      sKeys.put("layout/activity_new_hi_dialog_0", R.layout.activity_new_hi_dialog);
      sKeys.put("layout/activity_new_hi_settings_0", R.layout.activity_new_hi_settings);
      sKeys.put("layout/activity_new_hi_settings_2_0", R.layout.activity_new_hi_settings_2);
      sKeys.put("layout/dialog_checkbox_items_0", R.layout.dialog_checkbox_items);
      sKeys.put("layout/dialog_input_wechat_0", R.layout.dialog_input_wechat);
      sKeys.put("layout/item_new_hi_user_0", R.layout.item_new_hi_user);
      sKeys.put("layout/msg_activity_hi_set_0", R.layout.msg_activity_hi_set);
      sKeys.put("layout/msg_activity_more_question_type_0", R.layout.msg_activity_more_question_type);
      sKeys.put("layout/msg_activity_more_questions_0", R.layout.msg_activity_more_questions);
      sKeys.put("layout/msg_activity_msg_settings_v2_0", R.layout.msg_activity_msg_settings_v2);
      sKeys.put("layout/msg_activity_simple_unlock_0", R.layout.msg_activity_simple_unlock);
      sKeys.put("layout/msg_dialog_add_friend_0", R.layout.msg_dialog_add_friend);
      sKeys.put("layout/msg_dialog_complete_data_0", R.layout.msg_dialog_complete_data);
      sKeys.put("layout/msg_dialog_get_bottle_0", R.layout.msg_dialog_get_bottle);
      sKeys.put("layout/msg_dialog_gift_anim_play_0", R.layout.msg_dialog_gift_anim_play);
      sKeys.put("layout/msg_dialog_open_notification_0", R.layout.msg_dialog_open_notification);
      sKeys.put("layout/msg_dialog_send_bottle_0", R.layout.msg_dialog_send_bottle);
      sKeys.put("layout/msg_dialog_use_top_0", R.layout.msg_dialog_use_top);
      sKeys.put("layout/msg_dialog_use_top_tip_0", R.layout.msg_dialog_use_top_tip);
      sKeys.put("layout/msg_dialog_use_top_up_0", R.layout.msg_dialog_use_top_up);
      sKeys.put("layout/msg_fragment_exposure_required_info_0", R.layout.msg_fragment_exposure_required_info);
      sKeys.put("layout/msg_fragment_gift_unlock_chat_0", R.layout.msg_fragment_gift_unlock_chat);
      sKeys.put("layout/msg_fragment_msg_v3_0", R.layout.msg_fragment_msg_v3);
      sKeys.put("layout/msg_item_data_schedule_0", R.layout.msg_item_data_schedule);
      sKeys.put("layout/msg_item_fensi_header_0", R.layout.msg_item_fensi_header);
      sKeys.put("layout/msg_item_fensi_v2_0", R.layout.msg_item_fensi_v2);
      sKeys.put("layout/msg_item_hi_set_sample_0", R.layout.msg_item_hi_set_sample);
      sKeys.put("layout/msg_item_more_question_type_0", R.layout.msg_item_more_question_type);
      sKeys.put("layout/msg_item_voice_buffcard_0", R.layout.msg_item_voice_buffcard);
      sKeys.put("layout/msg_layout_exposure_v8_0", R.layout.msg_layout_exposure_v8);
      sKeys.put("layout/msg_layout_msg_list_header_0", R.layout.msg_layout_msg_list_header);
      sKeys.put("layout/msg_layout_msg_list_header_new_0", R.layout.msg_layout_msg_list_header_new);
      // Last of the 35 entries; it ties the tag "layout/msg_layout_vip_try_0" back to the layout
      // whose binding is built from a View array.
      sKeys.put("layout/msg_layout_vip_try_0", R.layout.msg_layout_vip_try);
    }
  }
}
