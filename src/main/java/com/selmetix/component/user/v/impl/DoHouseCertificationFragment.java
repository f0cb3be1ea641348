/*
 * Drives the property-certification screen: a title bar fades in as the content scrolls, a region
 * wheel lets the user pick a city, an AuthBaseAdapter collects proof photos, and the submit button
 * hands the city text and the photos to an AuthHousePresenter. The binding and the toolbar height
 * are set in the view callbacks and read later by the listeners, so those listeners rely on
 * onViewCreated having run.
 */
package com.selmetix.component.user.v.impl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.selmetix.app_dialog.wheel.utils.WheelHelper;
import com.selmetix.base.BaseFragment;
import com.selmetix.base.cache.AdministrativeRegionManager;
import com.selmetix.base.utils.SystemUiUtil;
import com.selmetix.component.user.R;
import com.selmetix.component.user.adapter.AuthBaseAdapter;
import com.selmetix.component.user.databinding.FragmentDoHouseCertificationBinding;
import com.selmetix.component.user.https.presenter.AuthHousePresenter;

import java.util.ArrayList;

/**
 * 房产认证
 */
public class DoHouseCertificationFragment extends BaseFragment {
    private FragmentDoHouseCertificationBinding binding = null;
    /**
     * Action bar height in pixels, read once in onViewCreated; the scroll listener uses it as the
     * distance over which the title bar goes from transparent to opaque.
     */
    private int toolbarHeight = 0;
    private AuthBaseAdapter adapter;
    /**
     * Created on the first submit and reused for every later one.
     */
    private AuthHousePresenter authPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDoHouseCertificationBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbarHeight = getResources().getDimensionPixelOffset(R.dimen.action_bar_height);
        // Status bar height plus toolbar height as top padding keeps the content below the title
        // bar that is drawn over it.
        binding.mTopLayout.setPadding(0, SystemUiUtil.getStatusBarHeight(getContext()) + toolbarHeight, 0, 0);
        binding.titleBar.setTextColor(getResources().getColor(R.color.white));
        binding.titleBar.setTitle("房产认证");
        binding.titleBar.setBgAlpha(0);
        binding.titleBar.setTitleVisible(false);
        binding.mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Alpha grows linearly with scrolling: with toolbarHeight 150 and scrollY 75, 255 *
            // 0.5 gives 127; from scrollY 150 on it is capped at 255 and the title is shown.
            binding.titleBar.setBgAlpha((int) (255 * Math.min(1f, scrollY * 1f / toolbarHeight)));
            binding.titleBar.setTitleVisible(scrollY >= toolbarHeight);
        });

        binding.tvBtn.setOnClickListener(v -> submit());

        // 地址选择
        binding.rlSelectCity.setOnClickListener(v -> getAllCity());

        // 房产证明照片
        adapter = new AuthBaseAdapter(this, binding.mPhotosView) {
            // The two drawables are the sample of a property proof that the adapter shows, first
            // as a thumbnail and then as a full image.
            @Override
            protected int getExampleThumb() {
                return R.drawable.bg_user_auth_house_example;
            }

            @Override
            protected int getExample() {
                return R.drawable.bg_user_auth_house_example_image;
            }
        };
    }

    private void getAllCity() {
        // The region list arrives in a callback; when it is null no picker opens and the city text
        // stays as it was.
        AdministrativeRegionManager.getInstance().get(getContext(), list -> {
            if (list != null) {
                // The wheel preselects whatever the city field shows now; picking "A" and "B" in
                // the first two columns writes "A-B" back, which is the exact text submit later
                // sends.
                WheelHelper.INSTANCE.withArea(getContext(), (ArrayList) list)
                        .setTitle("房产所在城市")
                        .setDefaultSelected(binding.tvCity.getText().toString())
                        .setCallback(ss -> binding.tvCity.setText(ss[0] + "-" + ss[1]))
                        .show();
            }
        });
    }

    /**
     * 提交房产认证
     */
    private void submit() {
        if (this.authPresenter == null) {
            this.authPresenter = new AuthHousePresenter(this);
        }
        // The city goes as the field's current display text, together with the photo data the
        // adapter holds at this moment.
        this.authPresenter.submit(binding.tvCity.getText().toString(), adapter.getData());
    }
}
