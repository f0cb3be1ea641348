package com.selmetix.base;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.peltaza.Jobs;
import com.selmetix.base.activity.TopDayActivity;

import org.junit.Test;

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
}
