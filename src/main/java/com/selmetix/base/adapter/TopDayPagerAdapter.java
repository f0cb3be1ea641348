/*
 * Feeds a ViewPager with month views the caller builds and this adapter keeps: instantiateItem
 * adds the stored view itself as the page and destroyItem only detaches it, so each view keeps its
 * state across paging. setItems does not notify, so a notifyDataSetChanged call must follow it.
 */
package com.selmetix.base.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.selmetix.base.layout.TopDayItemLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The pinning calendar: one month page (TopDayItemLayout) per page.
 */
public class TopDayPagerAdapter extends PagerAdapter {
    private final Activity mActivity;
    private final List<TopDayItemLayout> mItems = new ArrayList<>();

    public TopDayPagerAdapter(Activity activity) {
        mActivity = activity;
    }

    public void setItems(List<TopDayItemLayout> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        TopDayItemLayout item = mItems.get(position);
        // A view has one parent at a time; adding it while still attached elsewhere would throw
        // IllegalStateException.
        if (item.getParent() != null) {
            ((ViewGroup) item.getParent()).removeView(item);
        }
        container.addView(item);
        return item;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
