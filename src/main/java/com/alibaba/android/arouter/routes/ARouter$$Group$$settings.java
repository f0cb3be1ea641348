/*
 * Adds the nine routes of the "settings" group to the map passed to loadInto, each keyed by a
 * "/settings/" path and pointing at a settings-screen activity class. Every entry is typed
 * ACTIVITY with group "settings", no parameter-type map, priority -1 and Integer.MIN_VALUE as the
 * extra value. The class holds no state, so repeated calls write identical entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selmetix.component.settings.activity.BlackListActivity;
import com.selmetix.component.settings.activity.ChangePhoneTipActivity;
import com.selmetix.component.settings.activity.CloseAccountActivity;
import com.selmetix.component.settings.activity.FeedbackActivity;
import com.selmetix.component.settings.activity.MsgNotificationSettingsActivity;
import com.selmetix.component.settings.activity.NoInterestListActivity;
import com.selmetix.component.settings.activity.OnlinePushListActivity;
import com.selmetix.component.settings.activity.SeldomSettingActivity;
import com.selmetix.component.settings.activity.SettingsActivity;

import java.util.Map;

public class ARouter$$Group$$settings implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the RouteMeta path must stay the same string, and the path's first segment must
    // match the "settings" group argument, as on every line here.
    atlas.put("/settings/black_list_activity", RouteMeta.build(RouteType.ACTIVITY, BlackListActivity.class, "/settings/black_list_activity", "settings", null, -1, -2147483648));
    atlas.put("/settings/change_phone_tip_activity", RouteMeta.build(RouteType.ACTIVITY, ChangePhoneTipActivity.class, "/settings/change_phone_tip_activity", "settings", null, -1, -2147483648));
    atlas.put("/settings/close_account_activity", RouteMeta.build(RouteType.ACTIVITY, CloseAccountActivity.class, "/settings/close_account_activity", "settings", null, -1, -2147483648));
    atlas.put("/settings/feedback_activity", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/settings/feedback_activity", "settings", null, -1, -2147483648));
    // The key "msg_notification" sits in the settings group and opens
    // MsgNotificationSettingsActivity, separate from the msg group's notification dialogs.
    atlas.put("/settings/msg_notification", RouteMeta.build(RouteType.ACTIVITY, MsgNotificationSettingsActivity.class, "/settings/msg_notification", "settings", null, -1, -2147483648));
    atlas.put("/settings/no_interest_activity", RouteMeta.build(RouteType.ACTIVITY, NoInterestListActivity.class, "/settings/no_interest_activity", "settings", null, -1, -2147483648));
    atlas.put("/settings/online_push", RouteMeta.build(RouteType.ACTIVITY, OnlinePushListActivity.class, "/settings/online_push", "settings", null, -1, -2147483648));
    // The path reads "selfdom_activity" while the class is SeldomSettingActivity; callers must
    // pass the path exactly as written.
    atlas.put("/settings/selfdom_activity", RouteMeta.build(RouteType.ACTIVITY, SeldomSettingActivity.class, "/settings/selfdom_activity", "settings", null, -1, -2147483648));
    atlas.put("/settings/settings_activity", RouteMeta.build(RouteType.ACTIVITY, SettingsActivity.class, "/settings/settings_activity", "settings", null, -1, -2147483648));
  }
}
