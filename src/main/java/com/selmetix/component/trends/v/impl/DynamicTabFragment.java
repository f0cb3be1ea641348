package com.selmetix.component.trends.v.impl;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selmetix.base.event.HidePublishTipEvent;
import com.selmetix.base.event.TagAndZoneEvent;
import com.selmetix.base.lifecycle.LifecycleFragment;
import com.selmetix.base.utils.SpUtils;
import com.selmetix.base.widget.tablayout.listener.OnTabSelectListener;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.adapter.DynamicHomeNewPagerAdapter;
import com.selmetix.component.trends.bean.TabEntity;
import com.selmetix.component.trends.databinding.DynamicTabFragmentBinding;
import com.selmetix.component.trends.event.DynamicPopWindowEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 动态tab页
 */
public class DynamicTabFragment extends LifecycleFragment {

    /**
     * Bound in onCreateView and left set after onDestroyView; the listeners below read it.
     */
    private DynamicTabFragmentBinding mBinding = null;
    private DynamicHomeNewPagerAdapter adapter;

    /**
     * Page order must match mTitles: a tab position is used directly as the ViewPager index.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>(3);
    private PopupWindow mPopupWindow = null;
    private boolean hasShowedDot = false;

    /**
     * Tab 1 carries the unread dot and tab 0 the filter button.
     */
    private String[] mTitles = {"恋爱圈", "标签", "专区"};
    private ArrayList mTabEntities = new ArrayList();

    @Override
    public int getLayoutRes() {
        return R.layout.dynamic_tab_fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        mBinding = DynamicTabFragmentBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        for (String title : mTitles) {
            mTabEntities.add(new TabEntity(title));
        }

        mBinding.tablayout.setTabData(mTabEntities);
        mBinding.tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBinding.viewPager.setCurrentItem(position);
                // Persists the flag only while the dot is showing, so later visits to tab 1 skip
                // the write.
                if (1 == position && hasShowedDot) {
                    SpUtils.INSTANCE.put("is_show_tag_dot", true);
                    mBinding.tablayout.hideMsg(1);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mBinding.btFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterPopup(v);
            }
        });
        // Add order fixes the pages: 0 home feed, 1 tag list, 2 prefecture tab.
        fragments.add((Fragment) ARouter.getInstance().build("/trends/fragment_dynamic_home_new").navigation());
        fragments.add(new NewTagListFragment());
        fragments.add((Fragment) ARouter.getInstance().build("/prefecture/fragment_prefecture_tab").navigation());

        adapter = new DynamicHomeNewPagerAdapter(fragments, getChildFragmentManager());
        mBinding.viewPager.setAdapter(adapter);
        // With three pages and a limit of three, every page stays attached, so switching tabs
        // never rebuilds one.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Called on every scroll frame, not only on selection, so the tab indicator and
                // filter button follow a drag. Position is the page at the left edge.
                mBinding.tablayout.setCurrentTab(position);
                if (position == 0) {
                    mBinding.btFilter.setVisibility(View.VISIBLE);
                } else {
                    EventBus.getDefault().postSticky(new HidePublishTipEvent(true));
                    mBinding.btFilter.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The stored flag means the dot was already seen. hasShowedDot instead tracks whether the
        // dot is visible now, which is why each branch inverts it.
        hasShowedDot = SpUtils.INSTANCE.getBoolean("is_show_tag_dot");
        if (hasShowedDot) {
            hasShowedDot = false;
            mBinding.tablayout.hideMsg(1);
        } else {
            hasShowedDot = true;
            mBinding.tablayout.showDot(1);
        }
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);

    }

    public static final int FILTER_ALL = 3;
    public static final int FILTER_GIRL = 2;
    public static final int FILTER_BOY = 1;
    /**
     * Static, so the choice is shared by all instances and outlives recreation in the same
     * process. It starts at 0, which matches no FILTER value: no item is highlighted and the first
     * pick always posts.
     */
    private static int mFilterType;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTagAndZone(TagAndZoneEvent event) {
        // The flag is used as a page index, so it must be 0 to 2.
        mBinding.viewPager.setCurrentItem(event.getFlag());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Sets the alpha of the whole activity window (0 to 1). 0.4f dims it and 1f restores it.
     */
    private void darkenBackground(Float bgcolor) {
        Window window = getActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = bgcolor;
        window.setAttributes(lp);

    }

    private void showFilterPopup(View anchor) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dynamic_popup_dynamic_filter, null);

        // The popup, its listeners and its highlight are built once and then reused on later
        // calls.
        if (mPopupWindow == null) {
            final int mWinWidth = getResources().getDimensionPixelSize(R.dimen.qb_px_124);
            mPopupWindow = new PopupWindow(contentView, mWinWidth, ViewGroup.LayoutParams.WRAP_CONTENT) {
            };
            // Outside touch plus a background drawable let a tap outside close the popup. Being
            // focusable lets Back close it too.
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setFocusable(true);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    darkenBackground(1f);
                }
            });

            final int unSelectedColor = Color.parseColor("#90939A");
            final int selectedColor = Color.parseColor("#1C212E");


            TextView tvGirl = contentView.findViewById(R.id.tv_pop_girl);
            tvGirl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                    // Posts only when the choice changes. The sticky post lets subscribers that
                    // register later still get the latest filter.
                    if (mFilterType != FILTER_GIRL) {
                        mFilterType = FILTER_GIRL;
                        EventBus.getDefault().postSticky(new DynamicPopWindowEvent(FILTER_GIRL));
                    }
                }
            });
            TextView tvBoy = contentView.findViewById(R.id.tv_pop_boy);
            tvBoy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                    if (mFilterType != FILTER_BOY) {
                        mFilterType = FILTER_BOY;
                        EventBus.getDefault().postSticky(new DynamicPopWindowEvent(FILTER_BOY));
                    }
                }
            });
            TextView tvAll = contentView.findViewById(R.id.tv_pop_all);
            tvAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                    if (mFilterType != FILTER_ALL) {
                        mFilterType = FILTER_ALL;
                        EventBus.getDefault().postSticky(new DynamicPopWindowEvent(FILTER_ALL));
                    }
                }
            });
            // Resets all three items to unselected, then highlights only the one matching
            // mFilterType.
            Typeface mediumTypeface = Typeface.defaultFromStyle(Typeface.NORMAL);
            Typeface boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD);
            tvGirl.setTypeface(mediumTypeface);
            tvGirl.setTextColor(unSelectedColor);
            tvGirl.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tvBoy.setTypeface(mediumTypeface);
            tvBoy.setTextColor(unSelectedColor);
            tvBoy.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tvAll.setTypeface(mediumTypeface);
            tvAll.setTextColor(unSelectedColor);
            tvAll.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            switch (mFilterType) {
                case FILTER_ALL:
                    tvAll.setTypeface(boldTypeface);
                    tvAll.setTextColor(selectedColor);
                    tvAll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dynamic_icon_dynamic_gou_selected, 0, 0, 0);
                    break;
                case FILTER_GIRL:
                    tvGirl.setTypeface(boldTypeface);
                    tvGirl.setTextColor(selectedColor);
                    tvGirl.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dynamic_icon_dynamic_gou_selected, 0, 0, 0);
                    break;
                case FILTER_BOY:
                    tvBoy.setTypeface(boldTypeface);
                    tvBoy.setTextColor(selectedColor);
                    tvBoy.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dynamic_icon_dynamic_gou_selected, 0, 0, 0);
                    break;
            }

        }
        // Dim the window every time the popup is shown; dismissing restores it
        darkenBackground(0.4f);
        // Gravity.RIGHT lines the popup's right edge up with the anchor's right edge.
        mPopupWindow.showAsDropDown(anchor, 0, 0, Gravity.RIGHT);
    }
}
