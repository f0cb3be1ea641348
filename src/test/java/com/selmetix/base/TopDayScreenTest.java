package com.selmetix.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.peltaza.Jobs;
import com.selmetix.base.activity.TopDayActivity;
import com.selmetix.base.event.ShowGlobalMessageLayoutEvent;
import com.selmetix.base.layout.GlobalMessageLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.time.Duration;
import java.time.LocalDate;

/** Base's calendar screen for pinning oneself in one's city, opened through its route against the backend stand-in. */
public class TopDayScreenTest extends Jobs {

    @Test
    public void topDayCalendarShowsTheServersQuotaCityAndMonths() {
        logIn("女");
        Activity topDay = open("/base/top_day_activity");
        assertEquals(TopDayActivity.class, topDay.getClass());
        TextView location = topDay.findViewById(R.id.tv_location);
        until(() -> location.getText().length() > 0);
        assertEquals("北京-朝阳", location.getText().toString());
        assertEquals("0", ((TextView) topDay.findViewById(R.id.tv_left_top_day)).getText().toString());
        LocalDate now = LocalDate.now();
        assertEquals(now.getYear() + "年" + now.getMonthValue() + "月", ((TextView) topDay.findViewById(R.id.tv_cur_year_month)).getText().toString());
        assertEquals(2, ((ViewPager) topDay.findViewById(R.id.viewpager_calendar)).getAdapter().getCount());
    }

    /** A message banner shown over the screen slides in, stays, then slides out until none of it is on the screen. */
    @Test
    public void aMessageBannerSlidesWhollyOutOfSight() {
        logIn("女");
        View banner = showBanner(open("/base/top_day_activity"));
        until(() -> banner.getParent() == null); // removed once it has slid out
        assertTrue(banner.getHeight() > 0);
        assertTrue(banner.getTop() + banner.getTranslationY() + banner.getHeight() <= 0);
    }

    /** A touch on the message banner leaves what the screen's own views have posted to come later. */
    @Test
    public void touchingTheBannerKeepsTheScreensPendingPosts() {
        logIn("女");
        Activity topDay = open("/base/top_day_activity");
        View banner = showBanner(topDay);
        until(() -> banner.getTranslationY() == 0); // slid in
        boolean[] ran = {false};
        topDay.findViewById(R.id.tv_location).postDelayed(() -> ran[0] = true, 2000);
        touch(banner);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(ran[0]);
    }

    /** Posts a message as the app's message channel does; returns the banner shown over the screen. */
    private static View showBanner(Activity screen) {
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        EventBus.getDefault().post(new ShowGlobalMessageLayoutEvent(JSON.parseObject("{\"id\":60,\"data\":{\"alert\":\"小雨喜欢了你\"}}")));
        View banner = decor.getChildAt(decor.getChildCount() - 1);
        assertEquals(GlobalMessageLayout.class, banner.getClass());
        return banner;
    }
}
