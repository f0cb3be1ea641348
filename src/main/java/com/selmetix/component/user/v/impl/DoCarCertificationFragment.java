/*
 * Car certification form with a title bar that fades in as the page scrolls, a car text field, and
 * a photo grid run by AuthBaseAdapter with car-specific example images. The submit button passes
 * the trimmed car text and the adapter's photos to AuthCarPresenter, which is created on the first
 * submit.
 */
package com.selmetix.component.user.v.impl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.selmetix.base.BaseFragment;
import com.selmetix.base.utils.KeyboardHelper;
import com.selmetix.base.utils.SystemUiUtil;
import com.selmetix.component.user.R;
import com.selmetix.component.user.adapter.AuthBaseAdapter;
import com.selmetix.component.user.databinding.FragmentDoCarCertificationBinding;
import com.selmetix.component.user.https.presenter.AuthCarPresenter;

public class DoCarCertificationFragment extends BaseFragment {

    private FragmentDoCarCertificationBinding binding = null;

    private AuthBaseAdapter adapter = null;
    private AuthCarPresenter authPresenter = null;

    /**
     * Action bar height in px. It sets part of the top padding and is also the scroll distance
     * over which the title bar goes from clear to opaque.
     */
    private int toolbarHeight = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDoCarCertificationBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 关闭键盘
        KeyboardHelper.hideKeyBoard(getActivity());
        // 顶部留出状态栏和标题栏的高度
        toolbarHeight = getResources().getDimensionPixelOffset(R.dimen.action_bar_height);
        // Top padding is the status bar height plus toolbarHeight.
        binding.mTopLayout.setPadding(0, SystemUiUtil.getStatusBarHeight(getContext()) + toolbarHeight, 0, 0);

        binding.titleBar.setTextColor(getResources().getColor(R.color.white));
        binding.titleBar.setTitle("车辆认证");

        binding.titleBar.setBgAlpha(0);
        binding.titleBar.setTitleVisible(false);

        binding.mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Example: with toolbarHeight 120 and scrollY 60, alpha is 0.5, so the background
            // alpha is 127 and the title stays hidden. At scrollY 150, alpha is capped at 1,
            // giving 255, and the title shows because scrollY is at least 120.
            float alpha = Math.min(1F, scrollY * 1.0F / toolbarHeight);
            binding.titleBar.setBgAlpha((int) (alpha * 255));
            binding.titleBar.setTitleVisible(scrollY >= toolbarHeight);
        });
        binding.tvBtn.setOnClickListener(v -> submit());

        // The anonymous subclass supplies only the example thumbnail and the full example image
        // for cars.
        adapter = new AuthBaseAdapter(this, binding.mPhotosView) {
            @Override
            protected int getExampleThumb() {
                return R.drawable.bg_user_auth_car_example;
            }

            @Override
            protected int getExample() {
                return R.drawable.bg_user_auth_car_example_image;
            }
        };
    }

    /** 验证 */
    private void submit() {
        // Created lazily on the first submit and reused for later submits.
        if (authPresenter == null) authPresenter = new AuthCarPresenter(this);

        String car = binding.letCar.getText().toString().trim();

        authPresenter.submit(car, adapter.getData());
    }
}
