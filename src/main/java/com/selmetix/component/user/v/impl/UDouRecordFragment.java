/*
 * Shows three bean counts (total, voice and live) above two tabs, each tab hosting a
 * UDouRecordTypeFragment with type 1 or 2. onViewCreated reads the cached user, finds the views,
 * creates the count task and builds the tabs. onResume fetches the counts again on every resume.
 * The detail button routes to the exchange page and is hidden for role 2.
 */
package com.selmetix.component.user.v.impl;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.selmetix.base.adapter.TabLayoutAdapter;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.lifecycle.LifecycleFragment;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.widget.NewNoScrollViewPager;
import com.selmetix.component.user.R;
import com.selmetix.component.user.response.UbeanNumResponse;
import com.selmetix.component.user.task.UbeanNumTask;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class UDouRecordFragment extends LifecycleFragment {

    private NewNoScrollViewPager view_pager;
    private TabLayout layout_tab;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    TabLayoutAdapter tabPagerAdapter;
    private TextView tv_remain_coin, tv_u_dou_voice, tv_u_dou_live;
    private TextView btn_u_detail;
    /**
     * Read once in onViewCreated. initView dereferences it and its user, so both must be non-null
     * by then.
     */
    private UserInfo locUserInfo;//本地缓存的用户信息
    private UbeanNumTask ubeanNumTask;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_u_dou_record;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        locUserInfo = UserRepo.getInstance().get(getActivity());
        layout_tab = view.findViewById(R.id.layout_tab);
        view_pager = view.findViewById(R.id.view_pager);
        btn_u_detail = view.findViewById(R.id.btn_u_detail);
        btn_u_detail.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/user/activity_u_dou_exchange")
                    .navigation();

        });
        tv_remain_coin = view.findViewById(R.id.tv_remain_coin);
        tv_u_dou_voice = view.findViewById(R.id.tv_u_dou_voice);
        tv_u_dou_live = view.findViewById(R.id.tv_u_dou_live);
        // Created before onResume, which is where getUValue first uses it.
        ubeanNumTask = createApiTask(UbeanNumTask.class);


        initView();

    }

    private void initView() {
        // Both lists are fields that outlive the view, so they are cleared before refilling.
        // Without this, recreating the view would add duplicate tabs.
        fragments.clear();
        // Order matters because titles line up by index: type 1 pairs with the first title and
        // type 2 with the second.
        fragments.add(UDouRecordTypeFragment.getInstance(1));
        fragments.add(UDouRecordTypeFragment.getInstance(2));
        titles.clear();
        titles.add("语音匹配U豆");
        titles.add("直播U豆");
        tabPagerAdapter = new TabLayoutAdapter(getChildFragmentManager(), fragments, titles);
        view_pager.setAdapter(tabPagerAdapter);
        // The tab labels come from the adapter's titles, so the tabs follow the pager pages one to
        // one.
        layout_tab.setupWithViewPager(view_pager);

        view_pager.setCurrentItem(0);

        view_pager.setScroll(true);

        // Role 2 hides the detail button, and every other role shows it.
        if (locUserInfo.getUser().getRole() == 2) {
            btn_u_detail.setVisibility(View.GONE);
        } else {
            btn_u_detail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getUValue();
    }

    /**
     * 获取U豆数量
     */
    private void getUValue() {
        ubeanNumTask.getUbeanNum(new BaseLayout.OnLoadListener<UbeanNumResponse>() {
            @Override
            public void onSuccess(UbeanNumResponse data) {
                // Each count is checked and formatted on its own, and a null count shows "0". For
                // example, a total of 1234567 is shown as "1,234,567".
                if (data.getItems() != null) {
                    if (data.getItems().getTotal_bean() != null) {
                        DecimalFormat df = new DecimalFormat("##,###");
                        tv_remain_coin.setText(df.format(new BigDecimal(data.getItems().getTotal_bean())));
                    } else {
                        tv_remain_coin.setText("0");
                    }
                    if (data.getItems().getUbean_num() != null) {
                        DecimalFormat df = new DecimalFormat("##,###");
                        tv_u_dou_voice.setText(df.format(new BigDecimal(data.getItems().getUbean_num())));
                    } else {
                        tv_u_dou_voice.setText("0");
                    }
                    if (data.getItems().getLive_total_bean() != null) {
                        DecimalFormat df = new DecimalFormat("##,###");
                        tv_u_dou_live.setText(df.format(new BigDecimal(data.getItems().getLive_total_bean())));
                    } else {
                        tv_u_dou_live.setText("0");
                    }
                } else {
                    tv_remain_coin.setText("0");
                    tv_u_dou_live.setText("0");
                    tv_u_dou_voice.setText("0");
                }
            }

            @Override
            public void onError(ErrorBean error) {
                // Only the total is reset on error. The voice and live counts keep their previous
                // text.
                tv_remain_coin.setText("0");
            }
        });
    }

}
