/*
 * Shows a four-page introductory pager with a row of indicator dots, then hands off to the start
 * screen. onCreate records in preferences that the guide has been shown, builds the pages and
 * dots, and hides the enter button. The page listener then keeps exactly one dot highlighted and
 * shows the enter button only on the last page. Skip, enter and the back key all go through
 * onBackPressed, which runs the default back handling and then navigates to the start screen.
 */
package com.mt.marryyou.module;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.module.register.adapter.GuideViewPagerAdapter;
import com.mt.marryyou.module.register.view.impl.GuideFragment;
import com.selmetix.base.utils.DisplayUtil;
import com.mt.marryyou.utils.Navigetor;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.ll_dots)
    LinearLayout ll_dots;
    @BindView(R.id.tv_enter)
    TextView tv_enter;
    @BindView(R.id.iv_skip)
    View iv_skip;
    private Fragment mFragment1;
    private Fragment mFragment2;
    private Fragment mFragment3;
    private Fragment mFragment4;
    /**
     * The order of this list is the order the adapter shows the pages, and its size also sets how
     * many dots are drawn.
     */
    private List<Fragment> mListFragment = new ArrayList<Fragment>();
    private GuideViewPagerAdapter mPgAdapter;
    private List<View> dotViews = new ArrayList<>();

    @Override
    public void setTitle() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        // Written at creation, so the value is stored even if the user skips the guide straight
        // away.
        writePreference("start_guide", "guide");
        initView();
        // Starts hidden because the pager opens on the first page; onPageSelected shows it once
        // the last page is reached.
        tv_enter.setVisibility(View.GONE);
    }

    private void initView() {

        mFragment1 = GuideFragment.getInstance(1);
        mFragment2 = GuideFragment.getInstance(2);
        mFragment3 = GuideFragment.getInstance(3);
        mFragment4 = GuideFragment.getInstance(4);
        mListFragment.add(mFragment1);
        mListFragment.add(mFragment2);
        mListFragment.add(mFragment3);
        mListFragment.add(mFragment4);

        mPgAdapter = new GuideViewPagerAdapter(getSupportFragmentManager(), mListFragment);
        view_pager.setAdapter(mPgAdapter);

        for (int i = 0; i < mListFragment.size(); i++) {

            ImageView dot = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // Each dot gets a right margin of 15dp converted to pixels, so the spacing looks the
            // same across screen densities.
            params.rightMargin = DisplayUtil.dip2px(this, 15f);
            // Only the first dot starts selected, matching the pager's initial page.
            if (i == 0) {
                dot.setBackgroundResource(R.drawable.dot_seleced);
            } else {
                dot.setBackgroundResource(R.drawable.dot_normal_999999);
            }
            ll_dots.addView(dot, params);
            // Inserting at index i keeps dotViews in page order, so a page position maps directly
            // to its dot.
            dotViews.add(i, dot);
        }

        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < dotViews.size(); i++) {
                    if (i == position) {
                        dotViews.get(position).setBackgroundResource(R.drawable.dot_seleced);
                    } else {
                        dotViews.get(i).setBackgroundResource(R.drawable.dot_normal_999999);
                    }
                }

                // With four dots the enter button appears only at position 3, and it hides again
                // if the user swipes back.
                if (position == dotViews.size() - 1) {
                    tv_enter.setVisibility(View.VISIBLE);
                } else {
                    tv_enter.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.iv_skip, R.id.tv_enter})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_skip:
            // Both buttons take the back path, so leaving through either one ends on the start
            // screen.
            case R.id.tv_enter:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Navigation runs after the default back handling, so the start screen opens as this one
        // closes.
        Navigetor.navigateToStart(this);
    }
}
