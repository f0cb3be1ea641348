/*
 * Registers the routes of group home into the caller's map, twenty-five of them activities and two
 * of them fragments. Each put stores a RouteMeta keyed by its path, with group home, a null
 * typed-extras map, priority -1 and Integer.MIN_VALUE as the extra value. loadInto only writes
 * into atlas and reads nothing from it. One key differs in letter case from the path stored in its
 * RouteMeta, as noted at that entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selmetix.component.home.activity.AnimSuperLikeDialog;
import com.selmetix.component.home.activity.CalendarActivity;
import com.selmetix.component.home.activity.CityChooseActivity;
import com.selmetix.component.home.activity.CompleteProfileActivity;
import com.selmetix.component.home.activity.FrogDialogActivity;
import com.selmetix.component.home.activity.FrogEggsActivity;
import com.selmetix.component.home.activity.GuideHomeFiveAvatarActivity;
import com.selmetix.component.home.activity.LookWechatActivity;
import com.selmetix.component.home.activity.LoveBellActivity;
import com.selmetix.component.home.activity.MoreInfoActivity;
import com.selmetix.component.home.activity.NoVipRepentDialogActivity;
import com.selmetix.component.home.activity.PlayingListActivity;
import com.selmetix.component.home.activity.PrefectureChatListActivity;
import com.selmetix.component.home.activity.PrefectureDetailActivity;
import com.selmetix.component.home.activity.PrefectureVipDialogActivity;
import com.selmetix.component.home.activity.PreferencesSetActivity;
import com.selmetix.component.home.activity.SearchActivity;
import com.selmetix.component.home.activity.SubjectActivity;
import com.selmetix.component.home.activity.SuperLikeDialog;
import com.selmetix.component.home.activity.UnLockDialogActivity;
import com.selmetix.component.home.activity.UserDetailActivity;
import com.selmetix.component.home.activity.UserInterestActivity;
import com.selmetix.component.home.activity.UsersInClubActivity;
import com.selmetix.component.home.activity.VipMonthGiftGetDialog;
import com.selmetix.component.home.activity.VipRepentDialogActivity;
import com.selmetix.component.home.fragment.HomeFiveFragment;
import com.selmetix.component.home.fragment.UserDetailFiveFragment;

import java.util.Map;

/**
 * Every entry below passes home as its group, matching the group in the class name.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Entries are listed in sorted order of path; because every key is distinct, the order of the
    // puts does not change the resulting map.
    atlas.put("/home/activity_no_vip_repent_dialog", RouteMeta.build(RouteType.ACTIVITY, NoVipRepentDialogActivity.class, "/home/activity_no_vip_repent_dialog", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_playing_list", RouteMeta.build(RouteType.ACTIVITY, PlayingListActivity.class, "/home/activity_playing_list", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_prefecture_chat_list", RouteMeta.build(RouteType.ACTIVITY, PrefectureChatListActivity.class, "/home/activity_prefecture_chat_list", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_prefecture_detail", RouteMeta.build(RouteType.ACTIVITY, PrefectureDetailActivity.class, "/home/activity_prefecture_detail", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_preferences_set", RouteMeta.build(RouteType.ACTIVITY, PreferencesSetActivity.class, "/home/activity_preferences_set", "home", null, -1, Integer.MIN_VALUE));
    // This path opens SuperLikeDialog, while anim_super_like two lines down opens
    // AnimSuperLikeDialog; they are separate keys, and both are registered as ACTIVITY routes.
    atlas.put("/home/activity_super_like_dialog", RouteMeta.build(RouteType.ACTIVITY, SuperLikeDialog.class, "/home/activity_super_like_dialog", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_vip_repent_dialog", RouteMeta.build(RouteType.ACTIVITY, VipRepentDialogActivity.class, "/home/activity_vip_repent_dialog", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/anim_super_like", RouteMeta.build(RouteType.ACTIVITY, AnimSuperLikeDialog.class, "/home/anim_super_like", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/complete_profile", RouteMeta.build(RouteType.ACTIVITY, CompleteProfileActivity.class, "/home/complete_profile", "home", null, -1, Integer.MIN_VALUE));
    // The dialog_ prefix is only part of the key string; these routes are still built as ACTIVITY
    // entries exactly like the rest.
    atlas.put("/home/dialog_calendar", RouteMeta.build(RouteType.ACTIVITY, CalendarActivity.class, "/home/dialog_calendar", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/dialog_frog", RouteMeta.build(RouteType.ACTIVITY, FrogDialogActivity.class, "/home/dialog_frog", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/dialog_frog_eggs", RouteMeta.build(RouteType.ACTIVITY, FrogEggsActivity.class, "/home/dialog_frog_eggs", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/dialog_look_wechat", RouteMeta.build(RouteType.ACTIVITY, LookWechatActivity.class, "/home/dialog_look_wechat", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/dialog_more_info", RouteMeta.build(RouteType.ACTIVITY, MoreInfoActivity.class, "/home/dialog_more_info", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/dialog_prefecture_vip", RouteMeta.build(RouteType.ACTIVITY, PrefectureVipDialogActivity.class, "/home/dialog_prefecture_vip", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/dialog_subject", RouteMeta.build(RouteType.ACTIVITY, SubjectActivity.class, "/home/dialog_subject", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/dialog_unlock_wechat", RouteMeta.build(RouteType.ACTIVITY, UnLockDialogActivity.class, "/home/dialog_unlock_wechat", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/dialog_vip_month_gift_get", RouteMeta.build(RouteType.ACTIVITY, VipMonthGiftGetDialog.class, "/home/dialog_vip_month_gift_get", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/guide_home_five_avatar", RouteMeta.build(RouteType.ACTIVITY, GuideHomeFiveAvatarActivity.class, "/home/guide_home_five_avatar", "home", null, -1, Integer.MIN_VALUE));
    // The key keeps a capital S in citySelect while the path handed to RouteMeta is all lower
    // case, so the two strings are not equal: a lookup in atlas has to use the key exactly as
    // written here, and code reading the path back from the RouteMeta gets the lower-case form. It
    // is also the only path here with a second home segment.
    atlas.put("/home/home/citySelect", RouteMeta.build(RouteType.ACTIVITY, CityChooseActivity.class, "/home/home/cityselect", "home", null, -1, Integer.MIN_VALUE));
    // FRAGMENT makes this route describe a fragment, so navigating to it yields a HomeFiveFragment
    // instance for the caller to attach instead of starting an activity.
    atlas.put("/home/home_fragment", RouteMeta.build(RouteType.FRAGMENT, HomeFiveFragment.class, "/home/home_fragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/love_bell_activity", RouteMeta.build(RouteType.ACTIVITY, LoveBellActivity.class, "/home/love_bell_activity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/home/search", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/user_detail_activity", RouteMeta.build(RouteType.ACTIVITY, UserDetailActivity.class, "/home/user_detail_activity", "home", null, -1, Integer.MIN_VALUE));
    // The second fragment route; user_detail_activity on the line above points to
    // UserDetailActivity, and the two are separate keys that can change independently.
    atlas.put("/home/user_detail_fragment", RouteMeta.build(RouteType.FRAGMENT, UserDetailFiveFragment.class, "/home/user_detail_fragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/user_tags_activity", RouteMeta.build(RouteType.ACTIVITY, UserInterestActivity.class, "/home/user_tags_activity", "home", null, -1, Integer.MIN_VALUE));
    // Like every entry in this file, this one passes null for typed extras, so no extra keys with
    // declared types are recorded for the target.
    atlas.put("/home/users_in_club_activity", RouteMeta.build(RouteType.ACTIVITY, UsersInClubActivity.class, "/home/users_in_club_activity", "home", null, -1, Integer.MIN_VALUE));
  }
}
