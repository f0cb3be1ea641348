/*
 * Education certification form with the same fading title bar as the car form, plus an education
 * wheel picker, a sheet offering three proof types, and a school field. The chosen way changes the
 * tip text and is passed to AuthEduAdapter. Submit sends selectWay, the education text, the
 * trimmed school and the photos to AuthEduPresenter, which is created on the first submit. Picking
 * an education chains straight into the way sheet.
 */
package com.selmetix.component.user.v.impl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.selmetix.app_dialog.SheetDialog;
import com.selmetix.app_dialog.wheel.utils.WheelHelper;
import com.selmetix.base.BaseFragment;
import com.selmetix.base.Router;
import com.selmetix.base.utils.KeyboardHelper;
import com.selmetix.base.utils.SystemUiUtil;
import com.selmetix.component.user.R;
import com.selmetix.component.user.adapter.AuthEduAdapter;
import com.selmetix.component.user.databinding.FragmentDoEduCertificationBinding;
import com.selmetix.component.user.https.presenter.AuthEduPresenter;

public class DoEduCertificationFragment extends BaseFragment {

    /** 学信网 */
    private final static String XueXinUrl =
            "https://account.chsi.com.cn/passport/login?service=https%3A%2F%2Fmy.chsi.com.cn%2Farchive%2Fj_spring_cas_security_check";

    private FragmentDoEduCertificationBinding binding = null;
    private AuthEduAdapter adapter = null;
    private AuthEduPresenter authPresenter = null;

    /**
     * The way sent on submit: 1 for a screenshot, 2 for a diploma or degree, 3 for student proof,
     * and -1 until the user picks from the sheet.
     */
    private int selectWay = -1;
    private int toolbarHeight = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDoEduCertificationBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 关闭键盘
        KeyboardHelper.hideKeyBoard(getActivity());
        // 顶部留出状态栏和标题栏的高度
        toolbarHeight = getResources().getDimensionPixelOffset(R.dimen.action_bar_height);
        binding.mTopLayout.setPadding(0, SystemUiUtil.getStatusBarHeight(getContext()) + toolbarHeight, 0, 0);

        binding.titleBar.setTextColor(getResources().getColor(R.color.white));
        binding.titleBar.setTitle("学历认证");

        binding.titleBar.setBgAlpha(0);
        binding.titleBar.setTitleVisible(false);

        binding.mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Same fade as the car form: with toolbarHeight 120 and scrollY 30, alpha is 0.25 and
            // the background alpha is 63.
            float alpha = Math.min(1F, scrollY * 1.0F / toolbarHeight);
            binding.titleBar.setBgAlpha((int) (alpha * 255));
            binding.titleBar.setTitleVisible(scrollY >= toolbarHeight);
        });
        binding.tvBtn.setOnClickListener(v -> submit());
        binding.rlSelectEdu.setOnClickListener(v -> {
            KeyboardHelper.hideKeyBoard(getActivity());
            // Preselects the education text currently shown; the label of the first selected item
            // becomes the new text.
            WheelHelper.INSTANCE.withSingleEducation(v.getContext())
                    .setDefaultSelected(binding.tvEdu.getText().toString())
                    .setCallback(items -> {
                        binding.tvEdu.setText(items[0].getLabel());
                        // 选择完学历之后，继续选择认证方式
                        binding.rlSelectWay.performClick();
                    }).show();

        });

        binding.rlSelectWay.setOnClickListener(v -> {
            KeyboardHelper.hideKeyBoard(getActivity());
            // Each sheet item calls showWay with its own title, way 1, 2 or 3, and true, which
            // also moves focus and the keyboard to the school field.
            new SheetDialog.Builder(getContext())
                    .addNormalItem("学信网截图", (title, position) -> showWay(title, 1, true))
                    .addNormalItem("毕业证/学位证照片", (title, position) -> showWay(title, 2, true))
                    .addNormalItem("在校（学生证/在读证明）", (title, position) -> showWay(title, 3, true))
                    .build().show();
        });

        adapter = new AuthEduAdapter(this, binding.mPhotosView);

        // Starts with the diploma tip and adapter way 2 but leaves selectWay at -1 and tvWay
        // unchanged. Submitting before a choice therefore sends -1 while the adapter uses way 2.
        showWay(null, 2, false);
    }

    /** 选择 认证方式 */
    private void showWay(String title, int way, boolean isOpenKeyboard) {
        // Only a user choice sets tvWay and selectWay; the initial call resets selectWay to -1.
        if (isOpenKeyboard) {
            binding.etSchool.postDelayed(() -> {
                binding.etSchool.requestFocus();
                KeyboardHelper.showOrHideKeyBoard(requireActivity());
            }, 100);

            // 显示认证方式
            binding.tvWay.setText(title);
            selectWay = way;
        } else {
            selectWay = -1;
        }

        // Way 1 turns the tip into a padded, tappable box with a right arrow that opens the login
        // page in a browser. Way 3 and every other value clear the background, padding, arrow and
        // click handler, so switching away from 1 undoes the box.
        if (way == 1) {
            binding.tvTipTitle.setText("去学信网截图");
            binding.tvTipContent.setText("登录学信网-在线验证报告，截图后返回上传即可");
            binding.layoutTip.setBackgroundResource(R.drawable.bg_user_auth_tip);
            int standard = getResources().getDimensionPixelOffset(R.dimen.qb_px_4);
            // Horizontal padding is three qb_px_4 units and vertical padding is two.
            binding.layoutTip.setPadding(standard * 3, standard * 2, standard * 3, standard * 2);
            binding.tvTipTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.base_icon_arrow_right, 0);
            binding.layoutTip.setOnClickListener(v -> Router.openBrowser(getContext(), XueXinUrl));
        } else if (way == 3) {
            binding.tvTipTitle.setText("请上传您的学生证/在读证明");
            binding.tvTipContent.setText("您上传的照片资料仅作认证使用，并将加密处理");
            binding.layoutTip.setBackgroundResource(0);
            binding.layoutTip.setPadding(0, 0, 0, 0);
            binding.tvTipTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            binding.layoutTip.setOnClickListener(null);
        } else {
            binding.tvTipTitle.setText("请上传您的毕业证/学位证书");
            binding.tvTipContent.setText("您上传的照片资料仅作认证使用，并将加密处理");
            binding.layoutTip.setBackgroundResource(0);
            binding.layoutTip.setPadding(0, 0, 0, 0);
            binding.tvTipTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            binding.layoutTip.setOnClickListener(null);
        }

        // 传递认证方式
        adapter.setWay(way);
    }

    /** 验证 */
    private void submit() {
        if (authPresenter == null) authPresenter = new AuthEduPresenter(this);

        String education = binding.tvEdu.getText().toString();
        String school = binding.etSchool.getText().toString().trim();

        // The education text is sent untrimmed, as shown; only the school text is trimmed.
        authPresenter.submit(selectWay, education, school, adapter.getData());
    }
}
