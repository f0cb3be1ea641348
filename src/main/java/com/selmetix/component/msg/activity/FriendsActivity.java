/*
 * Shows three friend-list fragments in a ViewPager, with a FriendsHeadLayout header kept in step
 * both ways. A header click moves the pager, and every page change passes the new index back to
 * the header. An optional int extra named type chooses the starting page, and the adapter serves
 * the fixed fragment list built in onCreate.
 */
package com.selmetix.component.msg.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.peltaza.base.custom.utils.IntentParser;
import com.selmetix.base.BaseActivity;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.layout.FriendsHeadLayout;
import com.selmetix.component.msg.v.impl.FriendsRequestFragment;
import com.selmetix.component.msg.v.impl.MyFriendsFragment;
import com.selmetix.component.msg.v.impl.MyFriendsRequestFragment;

import java.util.ArrayList;
import java.util.List;

public class FriendsActivity extends BaseActivity {

    FriendsHeadLayout layout_friends_head;
    ViewPager view_pager;
    FriendPagerAdapter mFriendPagerAdapter;

    @Override
    protected void setTitle() {
        mTitleBar.setTitle("好友列表");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msg_activity_friends);
        view_pager = (ViewPager) findViewById(R.id.view_pager);
        layout_friends_head = findViewById(R.id.layout_friends_head);
        layout_friends_head.setOnItemClickListener(new FriendsHeadLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // false skips the scroll animation. The page-change listener then reports the new
                // index back to the header.
                view_pager.setCurrentItem(position, false);
            }
        });
        // List order fixes the page indices: MyFriendsFragment is 0, FriendsRequestFragment is 1
        // and MyFriendsRequestFragment is 2. Header positions and the type extra select pages by
        // these indices.
        List<Fragment> list = new ArrayList<>();
        list.add(new MyFriendsFragment());
        list.add(new FriendsRequestFragment());
        list.add(new MyFriendsRequestFragment());
        mFriendPagerAdapter = new FriendPagerAdapter(getSupportFragmentManager(), list);
        view_pager.setAdapter(mFriendPagerAdapter);
        view_pager.addOnPageChangeListener(onPageChangeListener);

        // type defaults to 0. Page 0 is already current after setAdapter, so only a positive value
        // needs to move the pager, for example 2 for MyFriendsRequestFragment.
        int type = IntentParser.getIntValue(getIntent(), "type", 0);
        if (type > 0) {
            view_pager.setCurrentItem(type, false);
        }
        // Needed for type 0, where no page change happens and the listener never fires. For a
        // positive type, the header gets the same index from the listener as well.
        layout_friends_head.onPageSelected(type);
    }

    /**
     * Only onPageSelected does any work here, forwarding the selected index to the header. The
     * scroll callbacks are left empty.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
            layout_friends_head.onPageSelected(arg0);
        }

    };

    /**
     * Serves pages from the list passed in by position, so its size is the page count. Reordering
     * that list changes which index each page has.
     */
    public class FriendPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        public FriendPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

}
