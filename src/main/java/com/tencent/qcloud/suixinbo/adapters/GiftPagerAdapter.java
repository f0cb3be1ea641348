/*
 * Pages a fixed list of prebuilt GridViews in a ViewPager. The page count is the size of that view
 * list. instantiateItem adds the grid at the given position and returns the same view as the page
 * key, isViewFromObject matches pages by identity, and destroyItem removes the view again. addAll
 * stores the gift groups and calls notifyDataSetChanged.
 */
package com.tencent.qcloud.suixinbo.adapters;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.mt.marryyou.module.gift.bean.Gift;

import java.util.List;

public class GiftPagerAdapter extends PagerAdapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    private List<List<Gift>> data;
    private List<GridView> viewList;

    public GiftPagerAdapter(Context context, List<GridView> viewList) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.viewList = viewList;
    }

    public void addAll(List<List<Gift>> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The container is cast to ViewPager, so this adapter only works when attached to a
        // ViewPager.
        View view = (View) object;
        ((ViewPager) container).removeView(view);
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        ((ViewPager) view).addView(viewList.get(position));
        // The view itself serves as the page key, which is why isViewFromObject compares with ==.
        return viewList.get(position);
    }
}
