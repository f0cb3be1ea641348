/*
 * Hosts an exchange-centre pager with a single "U币" page backed by UCoinPkgFragment, under a
 * translucent status bar, with a back icon that closes the screen. The fragment and title lists
 * are filled side by side and handed to TabLayoutAdapter. An optional "type" intent extra picks
 * the starting page.
 */
package com.selmetix.component.user.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.peltaza.base.custom.utils.IntentParser;
import com.selmetix.base.adapter.TabLayoutAdapter;
import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.base.utils.SystemUiUtil;
import com.selmetix.component.user.R;
import com.selmetix.component.user.v.impl.UCoinPkgFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换中心
 */
public class UbCoinActivity extends LifecycleActivity {


    // 1.顶部切换部分
    private ViewPager view_pager;

    private TabLayoutAdapter tabPagerAdapter;
    /**
     * Parallel to fragments: the title at each index labels the fragment at the same index.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    private ImageView btn_iv_baclk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ub_coin);

        SystemUiUtil.enableStatusBarTranslucent(this);

        btn_iv_baclk = (ImageView) findViewById(R.id.btn_iv_baclk);
        view_pager = (ViewPager) findViewById(com.selmetix.component.user.R.id.view_pager);

        btn_iv_baclk.setOnClickListener(view -> {
            finish();
        });

        // Clearing both lists before filling them keeps them the same length even if they already
        // held items.
        fragments.clear();

        UCoinPkgFragment ucion_pkg_fragment = new UCoinPkgFragment();

        fragments.add(ucion_pkg_fragment);


        titles.clear();
        titles.add("U币");

        tabPagerAdapter = new TabLayoutAdapter(getSupportFragmentManager(), fragments, titles);
        view_pager.setAdapter(tabPagerAdapter);

        // Only a value above 0 changes the page; a missing extra reads as 0 and leaves the first
        // page shown.
        int type = IntentParser.getIntValue(getIntent(),"type",0);
        if(type > 0){
            view_pager.setCurrentItem(type);
        }
    }
}
