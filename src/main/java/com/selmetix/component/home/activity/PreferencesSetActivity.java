/*
 * Walks the user through preference pages held by PreferencesSetAdapter inside a ViewPager2 with
 * swiping turned off, so pages change only through the buttons. Each Next click takes the current
 * page's result from the adapter and submits it with PreferencesSetTask. The page advances only in
 * onLoadListener.onSuccess, and a success on the last page closes the activity. Previous steps
 * back without sending anything, and the skip action in the title bar runs the back behaviour.
 */
package com.selmetix.component.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selmetix.base.BaseActivity;
import com.selmetix.base.task.BaseTask;
import com.selmetix.base.utils.FastClickUtil;
import com.selmetix.base.utils.SystemUiUtil;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.component.home.R;
import com.selmetix.component.home.adapter.PreferencesSetAdapter;
import com.selmetix.component.home.request.PreferencesSetRequest;
import com.selmetix.component.home.response.PreferencesSetResponse;
import com.selmetix.component.home.task.PreferencesSetTask;
import com.selmetix.view.TitleBar;

public class PreferencesSetActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTitleView;
    private ViewPager2 viewPager2;
    private PreferencesSetAdapter adapter;
    private TextView mNextButton, mLastButton;
    /**
     * Created on the first valid Next click and reused for later pages; onDestroy releases it only
     * if it was created.
     */
    private PreferencesSetTask setLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_preferences_set);
        SystemUiUtil.enableStatusBarTranslucent(getActivity());
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.getLeftView().setVisibility(View.GONE);
        titleBar.getRightView().setText("跳过");
        titleBar.getRightView().setTextColor(Color.WHITE);
        titleBar.getRightView().setVisibility(View.VISIBLE);
        titleBar.getRightView().setOnClickListener(this);
        mTitleView = findViewById(R.id.mTitleView);
        mNextButton = findViewById(R.id.mNextButton);
        mLastButton = findViewById(R.id.mLastButton);
        viewPager2 = findViewById(R.id.mListView);
        viewPager2.setAdapter(adapter = new PreferencesSetAdapter(this));
        viewPager2.setOffscreenPageLimit(1);
        // Because swiping is off, every forward step has to go through a submit.
        viewPager2.setUserInputEnabled(false);
        // ViewPager2's first child is its internal RecyclerView. Clearing its item animator stops
        // change animations when pages are rebound.
        RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);
        recyclerView.setItemAnimator(null);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                mTitleView.setText(adapter.getTitle(position));
                // With 3 pages, positions 0 and 1 show "下一项" and position 2 shows "完成". Page 0
                // hides the previous button and clears its text.
                mNextButton.setText(position < adapter.getItemCount() - 1 ? "下一项" : "完成");
                mLastButton.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                mLastButton.setText(position == 0 ? "" : "上一项");
            }
        });
        mNextButton.setOnClickListener(this);
        mLastButton.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (setLayout != null) {
            setLayout.onDestroy();
        }
    }

    @Override
    public void onClick(View view) {
        // The guard drops rapid repeat taps, which also stops a double tap on Next from submitting
        // the same page twice.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.tv_right) {
            getActivity().onBackPressed();
        } else if (view.getId() == R.id.mNextButton) {
            PreferencesSetRequest result = adapter.getResult(viewPager2.getCurrentItem());
            // A null result means nothing is chosen on this page, so a toast asks for a choice and
            // nothing is submitted.
            if (result == null) {
                ToastUtil2.showToast(this, "请选择你的偏好");
                return;
            }
            if (setLayout == null) {
                setLayout = new PreferencesSetTask(this, onLoadListener);
            }
            setLayout.submit(result);
        } else if (view.getId() == R.id.mLastButton) {
            viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1);
        }
    }

    private BaseTask.OnLoadListener<PreferencesSetResponse> onLoadListener = new BaseTask.SimpleOnLoadListener<PreferencesSetResponse>() {
        @Override
        public void onSuccess(PreferencesSetResponse data) {
            // The current item is read when the response arrives. Before the last page it moves
            // forward by one; on the last page it finishes.
            if (viewPager2.getCurrentItem() < adapter.getItemCount() - 1) {
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
            } else {
                finish();
            }
        }
    };
}
