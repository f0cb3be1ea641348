package com.peltaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.peltaza.base.custom.activity.h5.H5Activity;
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
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/** Links into the app: mu:// links (from H5 pages, IM cards and pushes) and a tapped push notification. */
public class LinksTest extends Jobs {

    /** An H5 link opens its page with the app's version and the user; links in the page open routes and main tabs. */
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

    /** A value in an H5 link's data reaches the page whole, though it holds an ampersand. */
    @Test
    public void h5LinkDataReachesThePageWhole() {
        Application app = RuntimeEnvironment.getApplication();
        logIn("女");
        Router.route(app, new RouteBean("mu://app/user/cheated", "{\"from\":\"A&B\"}"));
        WebView web = next().findViewById(R.id.webView);
        assertEquals("A&B", Uri.parse(shadowOf(web).getLastLoadedUrl()).getQueryParameter("from"));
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

    /** A notification tapped in the phone maker's push channel starts the app, which opens the main screen, then the push's page. */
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

    /**
     * Tab links reach the running main screen, declared singleTask as its callers expect: the like link of an H5 page
     * and the messages link of a tapped push each show their tab there.
     */
    @Test
    public void tabLinksShowTheirTabOnTheRunningMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.getPackageManager().getActivityInfo(new ComponentName(app, MainActivity.class), 0).launchMode);
        logIn("女");
        SpUtils.INSTANCE.put("select_tag_showed", true);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        build(SplashActivity.class, launch);
        ShadowChoreographer.setPaused(true); // the main screen's endless animations run as the clock moves on
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, waitForStarted(MainActivity.class)).setup();
        ViewPager2 pager = main.get().findViewById(R.id.mMainPager);
        assertEquals(MainTab.Home.getTabPosition(), pager.getCurrentItem());

        WebView web = follow("mu://app/user/cheated", H5Activity.class).findViewById(R.id.webView);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mu://app/like"));
        main.newIntent(waitForStarted(MainActivity.class)); // as the system hands it to a running singleTask activity
        until(() -> pager.getCurrentItem() == MainTab.Prefecture.getTabPosition());

        build(SplashActivity.class, new Intent(launch).putExtra("JMessageExtra",
                "{\"n_title\":\"消息\",\"n_extras\":{\"data\":{\"route\":{\"path\":\"mu://app/message\"}}}}"));
        main.newIntent(waitForStarted(MainActivity.class)); // the push, which the main screen routes
        main.newIntent(waitForStarted(MainActivity.class)); // its tab link
        until(() -> pager.getCurrentItem() == MainTab.Chat.getTabPosition());
        main.pause().stop().destroy();
    }
}
