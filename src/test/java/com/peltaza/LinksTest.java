package com.peltaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;
import com.peltaza.base.custom.app.MainTab;
import com.peltaza.base.custom.helper.DomainHelper;
import com.selmetix.base.Router;
import com.selmetix.base.bean.RouteBean;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.AppUtil;
import com.selmetix.base.utils.SpUtils;
import com.selmetix.component.home.activity.UserDetailActivity;
import com.selmetix.component.settings.activity.SettingsActivity;
import com.selmetix.component.user.activity.UbCoinDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** Links into the app: mu:// links (from H5 pages, IM cards and pushes) and a tapped push notification. */
public class LinksTest extends Jobs {

    /** Job 102: an H5 link opens its page with the app's version and the user; links in the page open routes and main tabs. */
    @Test
    public void deepLinksOpenH5PagesRoutesAndMainTabs() {
        Application app = RuntimeEnvironment.getApplication();
        logIn("女");
        String uid = UserRepo.getInstance().get(app).getUser().getUid();
        Router.route(app, new RouteBean("mu://app/user/cheated"));
        Activity page = next();
        WebView web = page.findViewById(R.id.webView);
        assertEquals(DomainHelper.getDefault().getH5() + "/app/trickedReport?version=" + AppUtil.getAppVersionName(app) + "&uid=" + uid,
                shadowOf(web).getLastLoadedUrl());

        WebViewClient links = shadowOf(web).getWebViewClient();
        assertTrue(links.shouldOverrideUrlLoading(web, "mu://app/user?uid=10001"));
        assertEquals("10001", JSON.parseObject(waitForStarted(UserDetailActivity.class)
                .getStringExtra("extra_key_json")).getString("uid"));
        assertTrue(links.shouldOverrideUrlLoading(web, "mu://app/message"));
        assertEquals(MainTab.Chat, waitForStarted(MainActivity.class).getSerializableExtra("extra_main_tab"));
    }

    /** The new U-coin dialog link opens the U-coin dialog with the balance; the like link opens the main screen's like tab. */
    @Test
    public void uCoinDialogAndLikeLinksOpenTheirScreens() {
        Application app = RuntimeEnvironment.getApplication();
        logIn("女");
        Activity coins = follow("mu://app/user/upay/newdialog", UbCoinDialog.class);
        waitFor(() -> findText(coins.getWindow().getDecorView(), "我的U币：0"));
        Router.route(app, new RouteBean("mu://app/like"));
        assertEquals(MainTab.Prefecture, waitForStarted(MainActivity.class).getSerializableExtra("extra_main_tab"));
    }

    /** Job 101: a notification tapped in the phone maker's push channel starts the app, which opens the main screen, then the push's page. */
    @Test
    public void makerChannelNotificationOpensItsPage() {
        Application app = RuntimeEnvironment.getApplication();
        logIn("女");
        SpUtils.INSTANCE.put("select_tag_showed", true);
        Intent tapped = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).putExtra("JMessageExtra",
                "{\"n_title\":\"设置\",\"n_extras\":{\"data\":{\"route\":{\"path\":\"mu://app/user/setting\"}}}}");
        build(SplashActivity.class, tapped);
        ShadowChoreographer.setPaused(true); // the main screen's endless animations run as the clock moves on
        build(MainActivity.class, waitForStarted(MainActivity.class));
        waitForStarted(SettingsActivity.class);
    }
}
