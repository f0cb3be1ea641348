/*
 * Hosts two EnvelopeListFragment pages in a ViewPager linked to a TabLayout, with received letters
 * first and sent letters second. The pages are built once in onCreate and handed to
 * EnvelopePageAdapter. The adapter serves them by position and labels them from its fixed title
 * array.
 */
package com.mt.marryyou.module.msg.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.module.msg.view.impl.EnvelopeListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 告白信
 */
public class EnvelopeListActivity extends BaseActivity {
    @BindView(R.id.layout_tab)
    TabLayout layout_tab;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    EnvelopePageAdapter mAdapter;
    @Override
    public void setTitle() {
        tvTitle.setText("告白信");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toptab_fragment_container);
        ButterKnife.bind(this);
        List<Fragment> fragments = new ArrayList<>();
        // Order matters here: position 0 (flag false) is labeled by titles[0], and position 1
        // (flag true) by titles[1].
        fragments.add(EnvelopeListFragment.getInstance(false));
        fragments.add(EnvelopeListFragment.getInstance(true));
        mAdapter = new EnvelopePageAdapter(getSupportFragmentManager(), fragments);
        view_pager.setAdapter(mAdapter);
        // Linking after setAdapter lets the tabs take their count and labels from the adapter's
        // getPageTitle.
        layout_tab.setupWithViewPager(view_pager);
    }


    static class EnvelopePageAdapter extends FragmentPagerAdapter {
        /**
         * One title per page, by index. A third fragment added to the list would make getPageTitle
         * throw ArrayIndexOutOfBoundsException.
         */
        public static final String[] titles = new String[]{"收到的信件", "寄出的信件"};
        public List<Fragment> fragments;

        public EnvelopePageAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment built in onCreate rather than a new one, taken from the list
            // reference stored by the constructor.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
