/*
 * FragmentPagerAdapter over a fixed list passed in: page i is fragments.get(i), and the count is
 * the list size.
 */
package com.mt.marryyou.module.register.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the guide screen.
 */
public class GuideViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public GuideViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of a NullPointerException.
        return fragments == null ? 0 : fragments.size();
    }
}
