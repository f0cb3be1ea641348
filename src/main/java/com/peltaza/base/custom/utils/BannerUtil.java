/*
 * Acts on a tapped banner according to its type. Type 0 opens its event URL in an H5 page with the
 * current user id appended and optional share data. Type 1 parses its route path as JSON into a
 * RouteBean and hands it to Router. Any other type does nothing.
 */
package com.peltaza.base.custom.utils;

import android.content.Context;
import android.text.TextUtils;

import com.peltaza.base.custom.activity.h5.H5Param;
import com.peltaza.share.bean.ShareInfo;
import com.selmetix.base.Router;
import com.selmetix.base.bean.HuoDongInfo;
import com.selmetix.base.bean.RouteBean;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.JsonParser;

/**
 * 功能描述：点击banner 操作type
 */
public class BannerUtil {
    public static void clickBannerDoType(Context context, HuoDongInfo huodongInfo) {
        // Passes false, so the page opens with jump rather than jumpDialog.
        clickBanner(context, huodongInfo, false);
    }

    private static void clickBanner(Context context, HuoDongInfo info, boolean isDialog) {
        if (info == null || context == null) {
            return;
        }

        switch (info.getType()) {
            case 0:  // 跳转 url
                String url = info.getEvent_url();
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                UserInfo userInfo = UserRepo.getInstance().get(context);
                String uid = null;
                if (null != userInfo) {
                    uid = userInfo.getUser().getUid();
                    // Appends uid with & when the URL already has a query, otherwise with ?, so
                    // "a?b=1" becomes "a?b=1&uid=7" and "a" becomes "a?uid=7". Without a logged-in
                    // user the URL is left unchanged.
                    url = url.contains("?") ? (url + "&" + "uid=" + uid) : (url + "?" + "uid=" + uid);
                }
                H5Param.Builder builder = H5Param.by(url);

                // Share data is attached only when is_share equals 1.
                if (info.getIs_share() == 1) {  // 需要分享
                    builder.share(ShareInfo.newBuilder().
                            setShareUrl(info.getShare_url()).
                            setImageUrl(info.getShare_image()).
                            setTitle(info.getTitle()).
                            setContent(info.getContent()).build());
                }
                if (isDialog) {
                    builder.jumpDialog();
                } else {
                    builder.jump();
                }
                break;
            case 1: // 跳转 指定页面
                try {
                    String routPath = info.getRoute_path();
                    if (!TextUtils.isEmpty(routPath)) {
                        RouteBean routeBean = JsonParser.parserObject(routPath, RouteBean.class);
                        if (routeBean != null) {
                            Router.route(context, routeBean);
                        }
                    }
                } catch (Exception e) {
                    // Parse or routing failures are printed and swallowed, so a bad route path
                    // leaves the tap with no effect.
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }
}
