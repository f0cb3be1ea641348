/*
 * Registers the activity routes of group base into the map passed to loadInto. Each put keys an
 * entry by its path and stores a RouteMeta built from the route type, the target class, the same
 * path again, the group name, a null typed-extras map, priority -1 and Integer.MIN_VALUE as the
 * extra value. The method keeps no state and reads nothing from atlas; it only writes into the
 * caller's map, so a second call leaves the same twenty-three entries in place.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.peltaza.base.custom.activity.h5.H5Activity;
import com.peltaza.base.custom.activity.h5.H5DialogActivity;
import com.peltaza.base.custom.activity.tool.PaymentDialogActivity;
import com.peltaza.base.custom.activity.tool.PreferentialDialogActivity;
import com.selmetix.base.activity.AppGiftActivity;
import com.selmetix.base.activity.BuyYuePackageActivity;
import com.selmetix.base.activity.CompleteAndAuthActivity;
import com.selmetix.base.activity.ConfirmQianxianDialogActivity;
import com.selmetix.base.activity.GetVipDialogActivity;
import com.selmetix.base.activity.GuideReinforceDialogActivity;
import com.selmetix.base.activity.InputChatActivity;
import com.selmetix.base.activity.NewFeaturesIntroduceActivity;
import com.selmetix.base.activity.NotificationActivity;
import com.selmetix.base.activity.PrivacyDialogActivity;
import com.selmetix.base.activity.TaskCompleteDialogActivity;
import com.selmetix.base.activity.TopDayActivity;
import com.selmetix.base.activity.UcoinPayDialogActivity;
import com.selmetix.base.activity.UploadAvatarDialogActivity;
import com.selmetix.base.activity.UserDetailInterceptorActivity;
import com.selmetix.base.activity.VipCenterMoreActivity;
import com.selmetix.base.activity.WxDrainageChooseDialogActivity;
import com.selmetix.base.activity.WxDrainageDialogActivity;
import com.selmetix.base.activity.WxDrainagePhoneDialogActivity;

import java.util.Map;

/**
 * The group named in the class name matches the group string written into every entry below, which
 * is base throughout.
 */
public class ARouter$$Group$$base implements IRouteGroup {
  /**
   * Map.put replaces any earlier value under the same key, so a path already present in atlas is
   * overwritten here, and two puts with one path would keep only the later entry.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // ACTIVITY as the first argument means navigating to this path starts BuyYuePackageActivity;
    // null in the fifth place means no extra keys with declared types are recorded for the route.
    atlas.put("/base/activity_buy_yue_pkgs", RouteMeta.build(RouteType.ACTIVITY, BuyYuePackageActivity.class, "/base/activity_buy_yue_pkgs", "base", null, -1, Integer.MIN_VALUE));
    // Priority -1 and extra Integer.MIN_VALUE are the same in every entry of this file, so no
    // route here ranks above another or carries a different extra value.
    atlas.put("/base/activity_confirm_qianxian_dialog", RouteMeta.build(RouteType.ACTIVITY, ConfirmQianxianDialogActivity.class, "/base/activity_confirm_qianxian_dialog", "base", null, -1, Integer.MIN_VALUE));
    // The key and the third argument must stay identical: lookups in atlas match the key, while
    // the third argument is the path the RouteMeta reports for itself.
    atlas.put("/base/activity_get_vip_dialog", RouteMeta.build(RouteType.ACTIVITY, GetVipDialogActivity.class, "/base/activity_get_vip_dialog", "base", null, -1, Integer.MIN_VALUE));
    // Classes from the com.peltaza and com.selmetix packages share this group. The group follows the
    // path, not the package a class sits in.
    atlas.put("/base/activity_h5_dialog", RouteMeta.build(RouteType.ACTIVITY, H5DialogActivity.class, "/base/activity_h5_dialog", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/activity_input_chat", RouteMeta.build(RouteType.ACTIVITY, InputChatActivity.class, "/base/activity_input_chat", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/activity_task_complete_dialog", RouteMeta.build(RouteType.ACTIVITY, TaskCompleteDialogActivity.class, "/base/activity_task_complete_dialog", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/activity_vip_center_more", RouteMeta.build(RouteType.ACTIVITY, VipCenterMoreActivity.class, "/base/activity_vip_center_more", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/app_gift_activity", RouteMeta.build(RouteType.ACTIVITY, AppGiftActivity.class, "/base/app_gift_activity", "base", null, -1, Integer.MIN_VALUE));
    // Three keys share the base_dialog_wx_drainage prefix, but a key is matched as a whole string,
    // so this bare prefix reaches only this entry and not the choose or phone variants below.
    atlas.put("/base/base_dialog_wx_drainage", RouteMeta.build(RouteType.ACTIVITY, WxDrainageDialogActivity.class, "/base/base_dialog_wx_drainage", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/base_dialog_wx_drainage_choose", RouteMeta.build(RouteType.ACTIVITY, WxDrainageChooseDialogActivity.class, "/base/base_dialog_wx_drainage_choose", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/base_dialog_wx_drainage_phone", RouteMeta.build(RouteType.ACTIVITY, WxDrainagePhoneDialogActivity.class, "/base/base_dialog_wx_drainage_phone", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/complete_and_auth", RouteMeta.build(RouteType.ACTIVITY, CompleteAndAuthActivity.class, "/base/complete_and_auth", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/dialog_notification", RouteMeta.build(RouteType.ACTIVITY, NotificationActivity.class, "/base/dialog_notification", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/h5_activity", RouteMeta.build(RouteType.ACTIVITY, H5Activity.class, "/base/h5_activity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/new_features_activity", RouteMeta.build(RouteType.ACTIVITY, NewFeaturesIntroduceActivity.class, "/base/new_features_activity", "base", null, -1, Integer.MIN_VALUE));
    // Many targets here are dialog-styled by class name, yet each one is registered as ACTIVITY
    // and is started like any other activity.
    atlas.put("/base/payment_activity", RouteMeta.build(RouteType.ACTIVITY, PaymentDialogActivity.class, "/base/payment_activity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/payment_u", RouteMeta.build(RouteType.ACTIVITY, UcoinPayDialogActivity.class, "/base/payment_u", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/preferential_activity", RouteMeta.build(RouteType.ACTIVITY, PreferentialDialogActivity.class, "/base/preferential_activity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/privacy_activity", RouteMeta.build(RouteType.ACTIVITY, PrivacyDialogActivity.class, "/base/privacy_activity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/reinforce_activity", RouteMeta.build(RouteType.ACTIVITY, GuideReinforceDialogActivity.class, "/base/reinforce_activity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/top_day_activity", RouteMeta.build(RouteType.ACTIVITY, TopDayActivity.class, "/base/top_day_activity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/upload_avatar_dialog", RouteMeta.build(RouteType.ACTIVITY, UploadAvatarDialogActivity.class, "/base/upload_avatar_dialog", "base", null, -1, Integer.MIN_VALUE));
    // The last entry follows the common pattern; a new route needs one more put with the path
    // repeated as key and third argument and base as the group.
    atlas.put("/base/user_detail_interceptor_activity", RouteMeta.build(RouteType.ACTIVITY, UserDetailInterceptorActivity.class, "/base/user_detail_interceptor_activity", "base", null, -1, Integer.MIN_VALUE));
  }
}
