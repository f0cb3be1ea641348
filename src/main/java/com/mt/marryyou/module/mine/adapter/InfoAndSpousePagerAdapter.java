/*
 * Supplies a fragment view pager with pages and tab titles from two lists given at construction.
 * The lists are kept as passed, not copied, so item i of each list pairs a page with its title.
 */
package com.mt.marryyou.module.mine.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The two titled pages (own info, spouse criteria) of the profile screen.
 */
public class InfoAndSpousePagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final List<String> titles;

    public InfoAndSpousePagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing titles list, or a position past its end, gives a null title instead of an
        // exception, so there can be fewer titles than fragments.
        return titles == null || position >= titles.size() ? null : titles.get(position);
    }
}
