/*
 * Shows a horizontal strip of OfflineBean entries next to a tap target that opens the full offline
 * list route. setOnlineBanner attaches a fresh LinearLayoutManager and OnlineBannerAdapter and
 * hands the list to the adapter. The Ticker is passed through to the adapter unchanged.
 */
package com.selmetix.component.trends.layout;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selmetix.base.Ticker;
import com.selmetix.base.bean.OfflineBean;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.adapter.OnlineBannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class OnlineBannerLayout extends FrameLayout {

    /**
     * Holds the list most recently passed to setOnlineBanner. It starts empty and the field is
     * reassigned to the caller's list.
     */
    List<OfflineBean> offlineBeanList = new ArrayList<>();
    RelativeLayout rl_onlin_all;
    RecyclerView rcv_onlin_banner;
    LinearLayoutManager layoutManager;
    OnlineBannerAdapter onlineBannerAdapter;
    public static final int UPDATE_LAET_TIME = 80809097;


    public OnlineBannerLayout(@NonNull Context context) {
        this(context,null);
    }

    public OnlineBannerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OnlineBannerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_online_banner, this);
        rcv_onlin_banner = findViewById(R.id.rcv_onlin_banner);
        rl_onlin_all = findViewById(R.id.rl_onlin_all);
        rl_onlin_all.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/trends/activity_offline").navigation();
            }
        });

    }

    /**
     * An empty list changes only the stored field and leaves any earlier adapter and its rows on
     * screen. A non-empty list builds a new manager and adapter on every call.
     */
    public void setOnlineBanner(List<OfflineBean> offlineBeanList, Ticker ticker) {
        this.offlineBeanList = offlineBeanList;
        if (offlineBeanList.size() > 0) {
            layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rcv_onlin_banner.setLayoutManager(layoutManager);
            // The cast requires the hosting context to be an Activity, otherwise it throws
            // ClassCastException.
            onlineBannerAdapter = new OnlineBannerAdapter((Activity) getContext(), ticker);
            rcv_onlin_banner.setAdapter(onlineBannerAdapter);
            // Data reaches the adapter through replace, after the adapter is attached to the
            // RecyclerView.
            onlineBannerAdapter.replace(offlineBeanList);
        }
    }


}
