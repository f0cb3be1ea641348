/*
 * Shows a paged introduction whose pages come from a JSON string extra. onCreate parses the extra
 * into Params and builds one NewFeatureFragment per string in its features list. It also builds a
 * matching list of indexes that feeds a horizontal row of dots, then hands the fragments to a
 * ViewPager. On each page change the listener records the page in mCurrentPosition, enables clicks
 * only on the last fragment, and refreshes the dots so the current one is activated. The enter
 * button and the back key both finish with RESULT_OK.
 */
package com.selmetix.base.activity;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selmetix.base.R;
import com.selmetix.base.adapter.BaseRecyclerAdapter;
import com.selmetix.base.fragment.NewFeatureFragment;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.SystemUiUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 新功能介绍
 */
public class NewFeaturesIntroduceActivity extends FragmentActivity {
    ViewPager view_pager;
    RecyclerView rv_dot;
    TextView tv_enter;

    PagerAdapter mAdapter;
    DotAdapter mDotAdapter;
    /**
     * Starts empty, so the pager gets zero pages when the extra is missing, empty or fails to
     * parse.
     */
    List<NewFeatureFragment> mFeatureFragments = new ArrayList<>();
    /**
     * Selected page index, read by DotAdapter when binding. It starts at 0, which matches the
     * pager's first page, so the first dot is activated before any page change.
     */
    int mCurrentPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_new_features);
        SystemUiUtil.enableStatusBarTranslucent(this);

        // The same key is read here as a string, while PrivacyDialogActivity reads it as an int.
        String stringExtra = getIntent().getStringExtra("extra_key_json");
        final List<Integer> fragmentIndexes = new ArrayList<>();
        if(!TextUtils.isEmpty(stringExtra)) {
            Params params = JsonParser.parserObject(stringExtra, Params.class);
            if(params != null) {
                List<String> feature = params.getFeatures();
                // Replaced before the PagerAdapter is built further down, so the adapter receives
                // this same list.
                mFeatureFragments = new ArrayList<>();
                if(feature != null) {
                    for(int i = 0;i < feature.size();i++) {
                        String url = feature.get(i);
                        // Indexes run parallel to the fragments. Three feature strings give [0, 1,
                        // 2] and therefore three dots.
                        fragmentIndexes.add(i);
                        NewFeatureFragment newFeatureFragment = NewFeatureFragment.Companion.newInstance(url);
                        mFeatureFragments.add(newFeatureFragment);
                    }
                }
            }
        }

        view_pager = findViewById(R.id.view_pager);

        rv_dot = findViewById(R.id.rv_dot);
        rv_dot.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mDotAdapter = new DotAdapter(this);
        rv_dot.setAdapter(mDotAdapter);
        // The 10dp spacing is applied to both sides of every dot, so two neighbouring dots sit
        // 20dp apart.
        final int space = DisplayUtil.dip2px(this, 10);
        rv_dot.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.right = space;
                outRect.left = space;
            }
        });
        // 加载圆点
        mDotAdapter.replace(fragmentIndexes);

        tv_enter = findViewById(R.id.tv_enter);
        // Routed through onBackPressed so the button and the back key end the same way.
        tv_enter.setOnClickListener(v -> NewFeaturesIntroduceActivity.this.onBackPressed());

        // 加载引导页
        mAdapter = new PagerAdapter(getSupportFragmentManager(), mFeatureFragments);
        view_pager.setAdapter(mAdapter);
        view_pager.addOnPageChangeListener(mOnPageChangeListener);
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set no matter how many pages were viewed.
        setResult(Activity.RESULT_OK);
        ActivityUtil.finish(this);
    }

    /**
     * An inner class so binding can read mCurrentPosition. The Integer items themselves are never
     * read; only the bound position matters.
     */
    public class DotAdapter extends BaseRecyclerAdapter<Integer, ViewHolder> {
        public DotAdapter(Activity context) {
            super(context, R.layout.wd_carousel_item_dot);
        }

        @Override
        public ViewHolder onCreateViewHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // At most one dot is activated, the one whose position equals the selected page.
            if(position == mCurrentPosition) {
                holder.itemView.setActivated(true);
            }else {
                holder.itemView.setActivated(false);
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Only the last page gets enableClick(true). With three pages, selecting index 2
            // enables it, while selecting 0 or 1 disables whichever of those is shown.
            if (position == mFeatureFragments.size() - 1) {
                NewFeatureFragment fragment = mFeatureFragments.get(position);
                fragment.enableClick(true);
            } else {
                NewFeatureFragment fragment = mFeatureFragments.get(position);
                fragment.enableClick(false);
            }

            mCurrentPosition = position;
            // A full refresh is needed because both the old and the new dot change their activated
            // state.
            mDotAdapter.notifyDataSetChanged();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Target type for the parsed extra. Each string in features becomes one page.
     */
    public static class Params {
        private List<String> features;

        public List<String> getFeatures() {
            return features;
        }

        public void setFeatures(List<String> features) {
            this.features = features;
        }
    }

    /**
     * Returns the already created fragment instances from the list instead of building new ones,
     * and the count is the list size.
     */
    public static class PagerAdapter extends FragmentStatePagerAdapter {
        private List<NewFeatureFragment> mFragments;

        public PagerAdapter(FragmentManager fm, List<NewFeatureFragment> mFragments) {
            super(fm);
            // Keeps a reference to the caller's list, not a copy, so it reads the same fragments
            // the activity enables and disables.
            this.mFragments = mFragments;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

}
