/*
 * Horizontal strip that shows a list of DynamicsInfo items for a topic and hides itself when there
 * is nothing to show. Every constructor ends in init, which inflates the layout, attaches a
 * horizontal RecyclerView with a CommunityTrendAdapter and starts the view hidden. setContent then
 * passes the topic to the adapter and either replaces the adapter's items and becomes visible, or
 * stays gone for a null or empty list.
 */
package com.selmetix.component.trends.layout;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.bean.DynamicsTopics;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.adapter.CommunityTrendAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommunityTrendLayout extends FrameLayout {

    private CommunityTrendAdapter adapter;
    RecyclerView rlv;

    private List<DynamicsInfo> dynamicsInfoList = new ArrayList<>();

    private DynamicsTopics dynamicsTopics;

    public CommunityTrendLayout(Context context) {
        this(context, null);
    }

    public CommunityTrendLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommunityTrendLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        View rootView = inflate(getContext(), R.layout.layout_community_trend, this);
        rlv = rootView.findViewById(R.id.rlv);

        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        rlv.setLayoutManager(manager);
        // The cast requires the view to be inflated with an Activity context; any other Context
        // throws ClassCastException here.
        adapter = new CommunityTrendAdapter((Activity) getContext());
        rlv.setAdapter(adapter);
        setVisibility(GONE);
    }

    /**
     * The topic reaches the adapter even when the list is empty, but the old items stay in the
     * adapter while the view is hidden.
     */
    public void setContent(List<DynamicsInfo> dynamicsInfoList, DynamicsTopics dynamicsTopics) {
        this.dynamicsTopics = dynamicsTopics;
        this.dynamicsInfoList = dynamicsInfoList;
        this.adapter.setDynamicsTopics(dynamicsTopics);

        if (this.dynamicsInfoList != null && this.dynamicsInfoList.size() > 0) {
            this.adapter.replace(this.dynamicsInfoList);
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }

    }
}
