/*
 * Registers the routes of group login into the caller's map: seventeen activities and one
 * fragment, each keyed by its path with group login, priority -1 and Integer.MIN_VALUE as the
 * extra value. Only the code-login route declares typed extra keys; every other entry passes null
 * there. loadInto writes into atlas and reads nothing from it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selmetix.component.login.activity.CodeLoginActivity;
import com.selmetix.component.login.activity.EditNicknameActivity;
import com.selmetix.component.login.activity.FaceAuthActivity;
import com.selmetix.component.login.activity.FaceAuthTencentLoginActivity;
import com.selmetix.component.login.activity.FindAccountBackTipActivity;
import com.selmetix.component.login.activity.GetCodeActivity;
import com.selmetix.component.login.activity.LoginFaqTipActivity;
import com.selmetix.component.login.activity.RegisterDialogActivity;
import com.selmetix.component.login.activity.SelectBirthdayActivity;
import com.selmetix.component.login.activity.SelectEducationActivity;
import com.selmetix.component.login.activity.SelectGenderActivity;
import com.selmetix.component.login.activity.SelectIncomeActivity;
import com.selmetix.component.login.activity.SelectMarryStatusActivity;
import com.selmetix.component.login.activity.SelectPlaceActivity;
import com.selmetix.component.login.activity.ShuntActivity;
import com.selmetix.component.login.activity.StartActivity;
import com.selmetix.component.login.activity.UploadAvatarActivity;
import com.selmetix.component.login.v.impl.StartFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * The group named in the class name matches the login group string passed in every entry.
 */
public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The fifth argument is a HashMap built as an anonymous subclass whose initializer block puts
    // extra_key_countrycode and extra_key_phone, each mapped to the same type code 8. Every call
    // to loadInto creates a new map of this kind for the entry. Another typed extra for
    // CodeLoginActivity would be one more put inside the inner braces.
    atlas.put("/login/codelogin_activity", RouteMeta.build(RouteType.ACTIVITY, CodeLoginActivity.class, "/login/codelogin_activity", "login", new HashMap<String, Integer>() {{put("extra_key_countrycode", 8); put("extra_key_phone", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/login/face_auth_activity", RouteMeta.build(RouteType.ACTIVITY, FaceAuthActivity.class, "/login/face_auth_activity", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/face_auth_tencent_login_activity", RouteMeta.build(RouteType.ACTIVITY, FaceAuthTencentLoginActivity.class, "/login/face_auth_tencent_login_activity", "login", null, -1, Integer.MIN_VALUE));
    // This key contains a double underscore, as does upload_avatar__activity further down; lookups
    // match the string exactly, so a single-underscore form finds nothing in atlas.
    atlas.put("/login/faq__activity", RouteMeta.build(RouteType.ACTIVITY, LoginFaqTipActivity.class, "/login/faq__activity", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/getcode_activity", RouteMeta.build(RouteType.ACTIVITY, GetCodeActivity.class, "/login/getcode_activity", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/lg_activity_find_account_back_tip", RouteMeta.build(RouteType.ACTIVITY, FindAccountBackTipActivity.class, "/login/lg_activity_find_account_back_tip", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/lg_activity_select_birthday", RouteMeta.build(RouteType.ACTIVITY, SelectBirthdayActivity.class, "/login/lg_activity_select_birthday", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/lg_activity_select_education", RouteMeta.build(RouteType.ACTIVITY, SelectEducationActivity.class, "/login/lg_activity_select_education", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/lg_activity_select_gender", RouteMeta.build(RouteType.ACTIVITY, SelectGenderActivity.class, "/login/lg_activity_select_gender", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/lg_activity_select_income", RouteMeta.build(RouteType.ACTIVITY, SelectIncomeActivity.class, "/login/lg_activity_select_income", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/lg_activity_select_marry_status", RouteMeta.build(RouteType.ACTIVITY, SelectMarryStatusActivity.class, "/login/lg_activity_select_marry_status", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/lg_activity_select_nickname", RouteMeta.build(RouteType.ACTIVITY, EditNicknameActivity.class, "/login/lg_activity_select_nickname", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/lg_activity_select_place", RouteMeta.build(RouteType.ACTIVITY, SelectPlaceActivity.class, "/login/lg_activity_select_place", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/register_dialog", RouteMeta.build(RouteType.ACTIVITY, RegisterDialogActivity.class, "/login/register_dialog", "login", null, -1, Integer.MIN_VALUE));
    // Path names and class names do not line up here: start_activity opens ShuntActivity, while
    // video_start_activity at the end opens StartActivity.
    atlas.put("/login/start_activity", RouteMeta.build(RouteType.ACTIVITY, ShuntActivity.class, "/login/start_activity", "login", null, -1, Integer.MIN_VALUE));
    // The only FRAGMENT route in this group; navigating to it yields a StartFragment instance for
    // the caller to place rather than starting an activity.
    atlas.put("/login/start_fragment", RouteMeta.build(RouteType.FRAGMENT, StartFragment.class, "/login/start_fragment", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/upload_avatar__activity", RouteMeta.build(RouteType.ACTIVITY, UploadAvatarActivity.class, "/login/upload_avatar__activity", "login", null, -1, Integer.MIN_VALUE));
    // The last entry keeps the shared pattern of an identical key and path, group login and no
    // typed extras.
    atlas.put("/login/video_start_activity", RouteMeta.build(RouteType.ACTIVITY, StartActivity.class, "/login/video_start_activity", "login", null, -1, Integer.MIN_VALUE));
  }
}
