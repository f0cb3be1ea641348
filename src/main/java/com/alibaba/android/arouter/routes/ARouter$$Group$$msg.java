/*
 * Fills a caller-supplied map with the 46 routes of the "msg" group, keyed by path string, so a
 * navigation request for a path such as "/msg/activity_chat" can be resolved to a screen class.
 * Each entry pairs the path with a RouteMeta built from the route type, the target class, the same
 * path again, the group name, no parameter-type map, priority -1 and an extra value of
 * Integer.MIN_VALUE. ARouter calls loadInto on a group object to populate its route table. The
 * class keeps no state of its own, so every call writes the same 46 entries into whatever map it
 * is given.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selmetix.component.msg.MsgListFragment;
import com.selmetix.component.msg.activity.AddFriendDialogActivity;
import com.selmetix.component.msg.activity.AutoAccostDialogActivity;
import com.selmetix.component.msg.activity.ChatActivity;
import com.selmetix.component.msg.activity.ChatLimitedActivity;
import com.selmetix.component.msg.activity.CompleteDataDialogActivity;
import com.selmetix.component.msg.activity.ExposureRequiredInfoActivity;
import com.selmetix.component.msg.activity.ExposureWelfareDialog;
import com.selmetix.component.msg.activity.FanActivity;
import com.selmetix.component.msg.activity.FavoriteActivity;
import com.selmetix.component.msg.activity.FensiActivity;
import com.selmetix.component.msg.activity.FriendsActivity;
import com.selmetix.component.msg.activity.GiftAnimPlayActivity;
import com.selmetix.component.msg.activity.GiftAnimationActivity;
import com.selmetix.component.msg.activity.GiftDialogActivity;
import com.selmetix.component.msg.activity.GiftUnLockChatActivityDialog;
import com.selmetix.component.msg.activity.GroupChatActivity;
import com.selmetix.component.msg.activity.GroupChatMemberActivity;
import com.selmetix.component.msg.activity.GuanZhuActivity;
import com.selmetix.component.msg.activity.HiSetActivity;
import com.selmetix.component.msg.activity.HistoryUsersActivity;
import com.selmetix.component.msg.activity.InputWeChatDialogActivity;
import com.selmetix.component.msg.activity.JumpToastActivity;
import com.selmetix.component.msg.activity.LaiFanHnActivity;
import com.selmetix.component.msg.activity.LaiFangActivity;
import com.selmetix.component.msg.activity.LoveQuestionDialogActivity;
import com.selmetix.component.msg.activity.MoreQuestionTypeActivity;
import com.selmetix.component.msg.activity.MoreQuestionsActivity;
import com.selmetix.component.msg.activity.MsgNotificationDialogActivity;
import com.selmetix.component.msg.activity.MsgOpenNotificationDialogActivity;
import com.selmetix.component.msg.activity.MsgSettingsActivity;
import com.selmetix.component.msg.activity.MsgUseTopDialog;
import com.selmetix.component.msg.activity.MsgUseTopTipDialog;
import com.selmetix.component.msg.activity.MsgUseTopUpDialog;
import com.selmetix.component.msg.activity.NewHiDialogActivity;
import com.selmetix.component.msg.activity.NewHiSettingsDialog;
import com.selmetix.component.msg.activity.QuestionDetailActivity;
import com.selmetix.component.msg.activity.ReportActivity;
import com.selmetix.component.msg.activity.RobotServiceActivity;
import com.selmetix.component.msg.activity.SetGroupChatActivity;
import com.selmetix.component.msg.activity.SimpleUnlockActivity;
import com.selmetix.component.msg.activity.TakeExposureActivityDialog;
import com.selmetix.component.msg.activity.bottle.DriftBottleActivity;
import com.selmetix.component.msg.activity.bottle.FirstActivity;
import com.selmetix.component.msg.activity.bottle.GetBottleDialog;
import com.selmetix.component.msg.activity.bottle.SendBottleDialog;

import java.util.Map;

/**
 * Implements the framework's IRouteGroup contract so the router can hand it a map and have this
 * group's entries added; it holds no fields, and its only work is the single loadInto call below.
 */
public class ARouter$$Group$$msg implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This line is the pattern for all the others. The key and the third argument are the same
    // string: the map lookup uses the key while the RouteMeta carries the path for later use, so
    // editing one without the other makes them disagree. The group "msg" equals the first path
    // segment, -1 is the priority, and -2147483648 is Integer.MIN_VALUE passed as the extra value.
    atlas.put("/msg/activity_auto_accost_dialog", RouteMeta.build(RouteType.ACTIVITY, AutoAccostDialogActivity.class, "/msg/activity_auto_accost_dialog", "msg", null, -1, -2147483648));
    atlas.put("/msg/activity_chat", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/msg/activity_chat", "msg", null, -1, -2147483648));
    // DriftBottleActivity and, on the "activity_first_page" line below, FirstActivity come from
    // the bottle subpackage; the path text does not name the package, and only the class argument
    // decides what is opened.
    atlas.put("/msg/activity_drift_bottle", RouteMeta.build(RouteType.ACTIVITY, DriftBottleActivity.class, "/msg/activity_drift_bottle", "msg", null, -1, -2147483648));
    atlas.put("/msg/activity_fan", RouteMeta.build(RouteType.ACTIVITY, FanActivity.class, "/msg/activity_fan", "msg", null, -1, -2147483648));
    atlas.put("/msg/activity_first_page", RouteMeta.build(RouteType.ACTIVITY, FirstActivity.class, "/msg/activity_first_page", "msg", null, -1, -2147483648));
    atlas.put("/msg/activity_friends", RouteMeta.build(RouteType.ACTIVITY, FriendsActivity.class, "/msg/activity_friends", "msg", null, -1, -2147483648));
    atlas.put("/msg/activity_group_chat", RouteMeta.build(RouteType.ACTIVITY, GroupChatActivity.class, "/msg/activity_group_chat", "msg", null, -1, -2147483648));
    atlas.put("/msg/activity_group_chat_member", RouteMeta.build(RouteType.ACTIVITY, GroupChatMemberActivity.class, "/msg/activity_group_chat_member", "msg", null, -1, -2147483648));
    atlas.put("/msg/activity_jump_toast", RouteMeta.build(RouteType.ACTIVITY, JumpToastActivity.class, "/msg/activity_jump_toast", "msg", null, -1, -2147483648));
    // Path "activity_laifang_hn" targets LaiFanHnActivity, while "laifang__activity" further down
    // targets LaiFangActivity; the keys differ, so both routes coexist.
    atlas.put("/msg/activity_laifang_hn", RouteMeta.build(RouteType.ACTIVITY, LaiFanHnActivity.class, "/msg/activity_laifang_hn", "msg", null, -1, -2147483648));
    // Two separate keys reach these settings screens: this one opens HiSetActivity and the "_2"
    // key on the next line opens NewHiSettingsDialog, so callers choose the screen by which string
    // they pass.
    atlas.put("/msg/activity_new_hi_settings", RouteMeta.build(RouteType.ACTIVITY, HiSetActivity.class, "/msg/activity_new_hi_settings", "msg", null, -1, -2147483648));
    // Although the class name ends in Dialog, the route type is ACTIVITY, so the router treats the
    // class as an activity to start, and it has to be one.
    atlas.put("/msg/activity_new_hi_settings_2", RouteMeta.build(RouteType.ACTIVITY, NewHiSettingsDialog.class, "/msg/activity_new_hi_settings_2", "msg", null, -1, -2147483648));
    atlas.put("/msg/activity_set_group_chat", RouteMeta.build(RouteType.ACTIVITY, SetGroupChatActivity.class, "/msg/activity_set_group_chat", "msg", null, -1, -2147483648));
    // The svga path and the "gift_animation__activity" path map to two different classes,
    // GiftAnimPlayActivity and GiftAnimationActivity, so they are not aliases of one screen.
    atlas.put("/msg/activity_show_gift_svga", RouteMeta.build(RouteType.ACTIVITY, GiftAnimPlayActivity.class, "/msg/activity_show_gift_svga", "msg", null, -1, -2147483648));
    atlas.put("/msg/chat_limited", RouteMeta.build(RouteType.ACTIVITY, ChatLimitedActivity.class, "/msg/chat_limited", "msg", null, -1, -2147483648));
    atlas.put("/msg/complete_data_dialog", RouteMeta.build(RouteType.ACTIVITY, CompleteDataDialogActivity.class, "/msg/complete_data_dialog", "msg", null, -1, -2147483648));
    atlas.put("/msg/dialog_add_friend", RouteMeta.build(RouteType.ACTIVITY, AddFriendDialogActivity.class, "/msg/dialog_add_friend", "msg", null, -1, -2147483648));
    atlas.put("/msg/dialog_exposure_welfare", RouteMeta.build(RouteType.ACTIVITY, ExposureWelfareDialog.class, "/msg/dialog_exposure_welfare", "msg", null, -1, -2147483648));
    atlas.put("/msg/dialog_get_bottle", RouteMeta.build(RouteType.ACTIVITY, GetBottleDialog.class, "/msg/dialog_get_bottle", "msg", null, -1, -2147483648));
    atlas.put("/msg/dialog_msg_notification", RouteMeta.build(RouteType.ACTIVITY, MsgNotificationDialogActivity.class, "/msg/dialog_msg_notification", "msg", null, -1, -2147483648));
    atlas.put("/msg/dialog_send_bottle", RouteMeta.build(RouteType.ACTIVITY, SendBottleDialog.class, "/msg/dialog_send_bottle", "msg", null, -1, -2147483648));
    atlas.put("/msg/dialog_take_exposure", RouteMeta.build(RouteType.ACTIVITY, TakeExposureActivityDialog.class, "/msg/dialog_take_exposure", "msg", null, -1, -2147483648));
    // The three use_top keys (plain, _tip, _up) are distinct routes to three different dialog
    // classes, each still typed ACTIVITY.
    atlas.put("/msg/dialog_use_top", RouteMeta.build(RouteType.ACTIVITY, MsgUseTopDialog.class, "/msg/dialog_use_top", "msg", null, -1, -2147483648));
    atlas.put("/msg/dialog_use_top_tip", RouteMeta.build(RouteType.ACTIVITY, MsgUseTopTipDialog.class, "/msg/dialog_use_top_tip", "msg", null, -1, -2147483648));
    atlas.put("/msg/dialog_use_top_up", RouteMeta.build(RouteType.ACTIVITY, MsgUseTopUpDialog.class, "/msg/dialog_use_top_up", "msg", null, -1, -2147483648));
    atlas.put("/msg/exposure_required_info", RouteMeta.build(RouteType.ACTIVITY, ExposureRequiredInfoActivity.class, "/msg/exposure_required_info", "msg", null, -1, -2147483648));
    // Paths from here on use a double underscore; keys are matched as exact strings, so a caller
    // spelling "favorite_activity" with one underscore would not match this key.
    atlas.put("/msg/favorite__activity", RouteMeta.build(RouteType.ACTIVITY, FavoriteActivity.class, "/msg/favorite__activity", "msg", null, -1, -2147483648));
    atlas.put("/msg/fensi__activity", RouteMeta.build(RouteType.ACTIVITY, FensiActivity.class, "/msg/fensi__activity", "msg", null, -1, -2147483648));
    atlas.put("/msg/gift__dialog", RouteMeta.build(RouteType.ACTIVITY, GiftDialogActivity.class, "/msg/gift__dialog", "msg", null, -1, -2147483648));
    atlas.put("/msg/gift_animation__activity", RouteMeta.build(RouteType.ACTIVITY, GiftAnimationActivity.class, "/msg/gift_animation__activity", "msg", null, -1, -2147483648));
    atlas.put("/msg/gift_unlock_chat_dialog", RouteMeta.build(RouteType.ACTIVITY, GiftUnLockChatActivityDialog.class, "/msg/gift_unlock_chat_dialog", "msg", null, -1, -2147483648));
    atlas.put("/msg/guanzhu__activity", RouteMeta.build(RouteType.ACTIVITY, GuanZhuActivity.class, "/msg/guanzhu__activity", "msg", null, -1, -2147483648));
    atlas.put("/msg/history_users__activity", RouteMeta.build(RouteType.ACTIVITY, HistoryUsersActivity.class, "/msg/history_users__activity", "msg", null, -1, -2147483648));
    // The key "hiusers__dialog" maps to NewHiDialogActivity; the class is taken only from the
    // class argument and is never derived from the path.
    atlas.put("/msg/hiusers__dialog", RouteMeta.build(RouteType.ACTIVITY, NewHiDialogActivity.class, "/msg/hiusers__dialog", "msg", null, -1, -2147483648));
    atlas.put("/msg/input_wechat__dialog", RouteMeta.build(RouteType.ACTIVITY, InputWeChatDialogActivity.class, "/msg/input_wechat__dialog", "msg", null, -1, -2147483648));
    atlas.put("/msg/laifang__activity", RouteMeta.build(RouteType.ACTIVITY, LaiFangActivity.class, "/msg/laifang__activity", "msg", null, -1, -2147483648));
    atlas.put("/msg/love_question__dialog", RouteMeta.build(RouteType.ACTIVITY, LoveQuestionDialogActivity.class, "/msg/love_question__dialog", "msg", null, -1, -2147483648));
    // The detail route keeps the "more_question" prefix while its class is QuestionDetailActivity,
    // so renaming either side alone leaves the other unchanged.
    atlas.put("/msg/more_question_detail_activity", RouteMeta.build(RouteType.ACTIVITY, QuestionDetailActivity.class, "/msg/more_question_detail_activity", "msg", null, -1, -2147483648));
    atlas.put("/msg/more_question_type_activity", RouteMeta.build(RouteType.ACTIVITY, MoreQuestionTypeActivity.class, "/msg/more_question_type_activity", "msg", null, -1, -2147483648));
    atlas.put("/msg/more_questions_activity", RouteMeta.build(RouteType.ACTIVITY, MoreQuestionsActivity.class, "/msg/more_questions_activity", "msg", null, -1, -2147483648));
    // This is the one FRAGMENT entry in the group. With that type the router does not start an
    // activity for the path; it supplies a MsgListFragment instance for the caller to place in its
    // own layout.
    atlas.put("/msg/msg__fragment", RouteMeta.build(RouteType.FRAGMENT, MsgListFragment.class, "/msg/msg__fragment", "msg", null, -1, -2147483648));
    // The path says settings_fragment, yet the type is ACTIVITY and the class is
    // MsgSettingsActivity, so this route starts an activity; the string is only a key.
    atlas.put("/msg/msg__settings_fragment", RouteMeta.build(RouteType.ACTIVITY, MsgSettingsActivity.class, "/msg/msg__settings_fragment", "msg", null, -1, -2147483648));
    atlas.put("/msg/msg_dialog_open_notification", RouteMeta.build(RouteType.ACTIVITY, MsgOpenNotificationDialogActivity.class, "/msg/msg_dialog_open_notification", "msg", null, -1, -2147483648));
    atlas.put("/msg/report__activity", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/msg/report__activity", "msg", null, -1, -2147483648));
    atlas.put("/msg/robot_service__activity", RouteMeta.build(RouteType.ACTIVITY, RobotServiceActivity.class, "/msg/robot_service__activity", "msg", null, -1, -2147483648));
    // This is the last entry. Adding a route means adding another put with a unique "/msg/" key
    // and group "msg", since a repeated key would replace the earlier RouteMeta in the map.
    atlas.put("/msg/simple_unlock", RouteMeta.build(RouteType.ACTIVITY, SimpleUnlockActivity.class, "/msg/simple_unlock", "msg", null, -1, -2147483648));
  }
}
