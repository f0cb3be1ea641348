package com.selmetix.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.peltaza.base.custom.activity.h5.H5Param;
import com.peltaza.base.custom.app.C;
import com.peltaza.base.custom.app.MainTab;
import com.peltaza.libs.log.MLog;
import com.peltaza.share.bean.ShareInfo;
import com.selmetix.base.analytics.MEvent;
import com.selmetix.base.bean.ReleaseTrendsParams;
import com.selmetix.base.bean.RouteBean;
import com.selmetix.base.bean.UserDynamicsType;
import com.selmetix.base.repo.ConfigRepo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.AppUtil;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.ShareUtil;
import com.selmetix.base.utils.SpUtils;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.router.RouteAdapter;

import java.util.Set;

/**
 * 路由
 */
public class Router {
    private static int REQUEST_CODE_CALENDAR = 10002;

    /**
     * Returns true when a handler took the route, and false when nothing matches or any exception
     * is thrown while handling it, such as malformed JSON in data. An exception aborts before
     * navigation, so nothing opens. The first matching branch wins, so a path that
     * RouteAdapter.isH5 accepts never reaches the branches below it.
     */
    public static boolean route(Context context, RouteBean routeBean) {
        MLog.t("route").d(JsonParser.object2Json(routeBean));

        //友盟打点
        if (!TextUtils.isEmpty(routeBean.getUmEvent())) {
            MEvent.onEvent(context, routeBean.getUmEvent());
        }

        try {
            String path = routeBean.getPath();
            String data = routeBean.getData();

            if (RouteAdapter.isH5(path)) {
                navigateToH5(context, routeBean);
                return true;
            }

            if ("mu://app/message/driftBottle".equals(path)) { //漂流瓶
                Boolean isFirst = SpUtils.INSTANCE.getBoolean("flag");
                // Comparing against Boolean.FALSE avoids unboxing a null result; anything but an
                // explicit false opens the drift bottle screen.
                if (Boolean.FALSE.equals(isFirst)) {
                    ARouter.getInstance().build("/msg/activity_first_page").navigation();
                } else {
                    ARouter.getInstance().build("/msg/activity_drift_bottle").navigation(); //默认
                }

                return true;
            }

            if ("mu://app/activity/detail".equals(path)) {
                JSONObject jo = JSONObject.parseObject(data);
                String event_url = jo.getString("event_url");

                // Without event_url nothing opens, yet the route still counts as handled and
                // returns true.
                if (!TextUtils.isEmpty(event_url)) {
                    String title = jo.getString("title");
                    boolean is_share = jo.getIntValue("is_share") == 1;
                    String share_image = jo.getString("share_image");

                    H5Param.Builder builder = H5Param.by(event_url).title(title);

                    // The share button is added only when is_share is exactly 1; fastjson's
                    // getIntValue yields 0 for a missing key, which gives a plain page.
                    if (is_share) {
                        String share_url = jo.getString("share_url");
                        String content = jo.getString("content");

                        ShareInfo favoriteInfo = new ShareInfo();
                        favoriteInfo.setContent(content);
                        favoriteInfo.setIconUrl(share_image);
                        favoriteInfo.setTitle(title);
                        favoriteInfo.setShareUrl(share_url);
                        builder.rightBtn("分享").share(favoriteInfo);
                    }

                    builder.jump();
                }

                return true;
            }

            // The page URL comes from the config held by ConfigRepo, not from data.
            if ("mu://app/dinner/love_h5".equals(path)) {
                H5Param.by(ConfigRepo.getInstance().get(context).getLove_marriage_h5_url())
                        .title("帮我约Ta")
                        .jump();
                return true;
            }

            if ("mu://app/h5".equals(path)) {
                JSONObject jo = JSONObject.parseObject(data);
                String event_url = jo.getString("event_url");

                H5Param.by(event_url).jump();

                return true;
            }

            //小程序二维码
            if ("mu://app/wexin/qrcode".equals(path)) {
                ShareUtil.INSTANCE.openWxMini(context, "YOUR_WX_MINI_ORIGINAL_ID", C.Api.getWxMiniQrCode());
                return true;
            }

            //情感管家二维码
            if ("mu://app/wexin/qrcode/service".equals(path)) {
                ShareUtil.INSTANCE.openWxMini(context, "YOUR_WX_MINI_ORIGINAL_ID", C.Api.getLoveButlerQrCode());
                return true;
            }

            // Every main-tab path opens the same main activity and passes it the tab to select.
            MainTab mainTab = isMainPath(path);
            if (mainTab != null) {
                ARouter.getInstance().build("/app/main_activity")
                        .withSerializable("extra_main_tab", mainTab)
                        .navigation();
                return true;
            }

            // An empty result from RouteAdapter means the path is unknown, so route returns false.
            String _path = RouteAdapter.get(path);
            if (!TextUtils.isEmpty(_path)) {
                Postcard postcard = ARouter.getInstance().build(_path);
                if (TextUtils.isEmpty(data)) {
                    postcard.navigation();
                } else {
                    // This path's data is rewritten into the shape the destination reads:
                    // {"t_id":"12","is_use":"1","title":"T"} becomes a ReleaseTrendsParams whose
                    // topic has t_id 12, is_use true and title T. Any is_use other than "1" gives
                    // false. A missing t_id or is_use throws, and route returns false without
                    // navigating.
                    if ("mu://app/dynamics/create".equals(path)) {
                        JSONObject jo = JSONObject.parseObject(data);
                        String t_id = jo.getString("t_id");
                        String is_use = jo.getString("is_use");
                        String title = jo.getString("title");

                        UserDynamicsType type = new UserDynamicsType();
                        type.setT_id(Integer.parseInt(t_id));
                        type.setIs_use(is_use.equals("1"));
                        type.setTitle(title);

                        ReleaseTrendsParams params = new ReleaseTrendsParams();
                        params.setTopic(type);

                        data = JSONObject.toJSONString(params);
                    }

                    postcard.withString("extra_key_json", data).navigation();
                }
                return true;
            }

            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 判断是否是主页的页面path
     */
    public static MainTab isMainPath(String mupath) {
        if ("mu://app/home".equals(mupath)) {
            return MainTab.Home;
        }

        if ("mu://app/prefecture/home".equals(mupath) || "mu://app/like".equals(mupath)) {
            return MainTab.Prefecture;
        }

        if ("mu://app/dynamics".equals(mupath)) {
            return MainTab.Dynamic;
        }

        if ("mu://app/message".equals(mupath) || "mu://app/message/voice".equals(mupath)) {
            return MainTab.Chat;
        }

        if ("mu://app/user/owner".equals(mupath)) {
            return MainTab.Personal;
        }

        return null;
    }

    /**
     * Opens the H5 page mapped to the route's path and appends query parameters: version, the uid
     * when it is non-empty, and every key of the data JSON. Example: a mapped URL page?a=1 with
     * version 2.0, uid 7 and data {"k":"v w"} becomes page?a=1&version=2.0&uid=7&k=v%20w. Data
     * keys and values are URL-encoded; version and uid are not.
     */
    private static void navigateToH5(Context context, RouteBean routeBean) {
        try {
            String data = routeBean.getData();
            StringBuilder kv = new StringBuilder();

            String version = AppUtil.getAppVersionName(context);
            kv.append("version").append("=").append(version);

            String uid = UserRepo.getInstance().getWithSafe(context).getUser().getUid();
            if (!TextUtils.isEmpty(uid)) {
                kv.append("&").append("uid").append("=").append(uid);
            }

            // Empty data or an empty object adds nothing. Data that is not valid JSON is skipped
            // after printing the error, so the page still opens with version and uid.
            if (!TextUtils.isEmpty(data) && !"{}".equals(data)) {
                try {
                    JSONObject object = JSONObject.parseObject(data);
                    Set<String> keys = object.keySet();

                    for (String key : keys) {
                        String value = object.getString(key);
                        kv.append("&").append(Uri.encode(key)).append("=").append(Uri.encode(value));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            String path = routeBean.getPath();
            String h5Url = RouteAdapter.getH5Url(path);
            // The builder always holds at least version=, so this branch always runs. The
            // separator is & when the mapped URL already has a query and ? otherwise.
            if (kv.length() > 0) {
                StringBuilder url = new StringBuilder();
                url.append(h5Url);
                if (h5Url.contains("?")) {
                    url.append("&");
                } else {
                    url.append("?");
                }
                url.append(kv.toString());
                h5Url = url.toString();
            }

            H5Param.by(h5Url).jump();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a chooser of apps that can view the URL; if starting it throws, a toast reports a bad
     * link or a missing browser instead.
     */
    public static void openBrowser(Context context, String url) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } catch (Exception e) {
            ToastUtil2.showToast(context, "链接错误或无浏览器");
        }
    }

    public static RouteBean parseFromH5Params(String path) {
        RouteBean routeBean = null;

        try {
            if (!path.startsWith("mu://")) {
                return null;
            }

            // The Uri is parsed from the full string before the query is cut off below, so its
            // parameters can still be read.
            Uri uri = Uri.parse(path);

            if (path.contains("?")) {
                path = path.split("\\?")[0];
            }

            // With no query the data is {}, which navigateToH5 treats the same as no data.
            JSONObject dataObj = new JSONObject();

            Set<String> set = uri.getQueryParameterNames();
            if (set != null && !set.isEmpty()) {
                for (String key : set) {
                    String value = uri.getQueryParameter(key);

                    dataObj.put(key, value);
                }
            }

            routeBean = new RouteBean(path, dataObj.toJSONString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return routeBean;
    }
}
