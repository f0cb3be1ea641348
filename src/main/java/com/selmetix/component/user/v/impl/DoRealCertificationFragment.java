/*
 * Drives the real-person certification screen with the same fading title bar, photo capture
 * through an AuthRealAdapter and submission through an AuthRealPresenter. A fromType value reaches
 * the fragment through the arguments set in getInstance, is read in onViewCreated and is passed to
 * the presenter when it is first built. The title bar's back view opens a dialog: giving up
 * finishes the host activity, continuing calls the adapter's performAddClick.
 */
package com.selmetix.component.user.v.impl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.selmetix.app_dialog.AlertDialog;
import com.selmetix.base.BaseFragment;
import com.selmetix.base.utils.SystemUiUtil;
import com.selmetix.component.user.R;
import com.selmetix.component.user.adapter.AuthRealAdapter;
import com.selmetix.component.user.databinding.FragmentDoRealCertificationBinding;
import com.selmetix.component.user.https.presenter.AuthRealPresenter;

/**
 * 真人认证
 */
public class DoRealCertificationFragment extends BaseFragment {
    private FragmentDoRealCertificationBinding binding = null;
    private AuthRealAdapter adapter = null;
    private AuthRealPresenter authPresenter = null;
    /**
     * Caller-supplied origin code, 0 when the argument is missing; handed to the presenter
     * unchanged.
     */
    private int fromType = 0;
    private int toolbarHeight = 0;

    /**
     * Stores from under "fromType", the key onViewCreated reads back, so the fragment should be
     * created through this method.
     */
    public static Fragment getInstance(int from) {
        Fragment fragment = new DoRealCertificationFragment();
        Bundle args = new Bundle();
        args.putInt("fromType", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDoRealCertificationBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Read from the arguments rather than a field set by the caller, so the value is still
        // there when the framework recreates the fragment from its arguments.
        this.fromType = getArguments().getInt("fromType", 0);
        toolbarHeight = getResources().getDimensionPixelOffset(R.dimen.action_bar_height);
        binding.mTopLayout.setPadding(0, SystemUiUtil.getStatusBarHeight(getContext()) + toolbarHeight, 0, 0);
        binding.titleBar.setTextColor(getResources().getColor(R.color.white));
        binding.titleBar.setTitle("真人认证");
        binding.titleBar.setBgAlpha(0);
        binding.titleBar.setTitleVisible(false);
        binding.mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Same fade as the other certification screens: alpha is 255 times scrollY over
            // toolbarHeight, capped at 255, and the title appears once scrollY reaches
            // toolbarHeight.
            binding.titleBar.setBgAlpha((int) (255 * Math.min(1f, scrollY * 1f / toolbarHeight)));
            binding.titleBar.setTitleVisible(scrollY >= toolbarHeight);
        });

        // Leaving through the back view goes through a dialog instead of closing directly; the
        // confirm action reads adapter only when clicked, by which time it has been assigned
        // below.
        binding.titleBar.getLeftView()
                .setOnClickListener(v -> new AlertDialog.Builder(getActivity())
                        .setContent("完善真人认证可获得双倍的曝光机会，赢得更多关注，继续完成认证？")
                        .setCancelLabel("放弃")
                        .setCancelClickListener(v1 -> getActivity().finish())
                        .setConfirmLabel("继续")
                        .setConfirmClickListener(v1 -> adapter.performAddClick())
                        .create()
                        .show());

        // 立即提交
        binding.tvBtn.setOnClickListener(v -> submit());

        adapter = new AuthRealAdapter(this, binding.mPhotosView);
    }

    /**
     * 提交真人认证
     */
    private void submit() {
        if (this.authPresenter == null) {
            // fromType is captured when the presenter is first built; later submits reuse that
            // same presenter.
            this.authPresenter = new AuthRealPresenter(this, this.fromType);
        }
        this.authPresenter.submit(adapter.getData());
    }
}
