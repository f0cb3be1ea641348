/*
 * Drives the video-certification screen: a title bar fades in over the first toolbar height of
 * scrolling, an AuthVideoAdapter holds the chosen video, and the submit button passes the
 * adapter's result to an AuthVideoPresenter built on first use.
 */
package com.selmetix.component.user.v.impl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.selmetix.base.BaseFragment;
import com.selmetix.base.utils.SystemUiUtil;
import com.selmetix.component.user.R;
import com.selmetix.component.user.adapter.AuthVideoAdapter;
import com.selmetix.component.user.databinding.FragmentDoVideoCertificationBinding;
import com.selmetix.component.user.https.presenter.AuthVideoPresenter;

/**
 * 视频认证
 */
public class DoVideoCertificationFragment extends BaseFragment {

    private FragmentDoVideoCertificationBinding binding = null;
    private AuthVideoAdapter adapter = null;
    private AuthVideoPresenter authPresenter = null;
    private int toolbarHeight = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDoVideoCertificationBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Toolbar height in pixels drives both the top padding of the content and the scroll
        // distance of the title fade.
        toolbarHeight = getResources().getDimensionPixelOffset(R.dimen.action_bar_height);
        binding.mTopLayout.setPadding(0, SystemUiUtil.getStatusBarHeight(getContext()) + toolbarHeight, 0, 0);
        binding.titleBar.setTextColor(getResources().getColor(R.color.white));
        binding.titleBar.setTitle("视频认证");
        binding.titleBar.setBgAlpha(0);
        binding.titleBar.setTitleVisible(false);
        binding.mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // With toolbarHeight 120 and scrollY 30, alpha is 255 * 0.25, truncated to 63; from
            // scrollY 120 on it is 255 and the title shows.
            binding.titleBar.setBgAlpha((int) (255 * Math.min(1f, scrollY * 1f / toolbarHeight)));
            binding.titleBar.setTitleVisible(scrollY >= toolbarHeight);
        });

        // 立即提交
        binding.tvBtn.setOnClickListener(v -> submit());

        // The adapter owns the selected video; submit reads it through getResult rather than
        // getData as the other screens do.
        adapter = new AuthVideoAdapter(this, binding.mPhotosView);
    }

    /**
     * 提交视频认证
     */
    private void submit() {
        // The presenter is created on the first submit and reused for later ones.
        if (this.authPresenter == null) {
            this.authPresenter = new AuthVideoPresenter(this);
        }
        this.authPresenter.submit(adapter.getResult());
    }
}
