/*
 * Binds PkDetailFragment's view fields to their layout ids and routes the more button's clicks to
 * onViewClick, then undoes all of it in unbind. The constructor looks up each required view in the
 * source hierarchy and fails if an id is missing or has the wrong type. Only the more button gets
 * a listener, so it is the one view kept here for clearing later.
 */
package com.mt.marryyou.module.love.view.impl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshNestedScrollView;
import com.peltaza.R;
import com.mt.marryyou.module.love.layout.ZhanDuiLayout;
import com.mt.marryyou.widget.DynamicUserInfoLayout;

public class PkDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; a null value marks bindings that were already released.
     */
    private PkDetailFragment target;
    private View tvMoreView;

    @UiThread
    public PkDetailFragment_ViewBinding(final PkDetailFragment target, View source) {
        this.target = target;
        target.layout_dynamic_user = Utils.findRequiredViewAsType(source, R.id.layout_dynamic_user, "field 'layout_dynamic_user'", DynamicUserInfoLayout
                .class);
        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
        target.tv_red_title = Utils.findRequiredViewAsType(source, R.id.tv_red_title, "field 'tv_red_title'", TextView.class);
        target.tv_blue_title = Utils.findRequiredViewAsType(source, R.id.tv_blue_title, "field 'tv_blue_title'", TextView.class);
        target.rv_blue_viewpoint = Utils.findRequiredViewAsType(source, R.id.rv_blue_viewpoint, "field 'rv_blue_viewpoint'", RecyclerView.class);
        target.rv_red_viewpoint = Utils.findRequiredViewAsType(source, R.id.rv_red_viewpoint, "field 'rv_red_viewpoint'", RecyclerView.class);
        target.layout_red_zhandui = Utils.findRequiredViewAsType(source, R.id.layout_red_zhandui, "field 'layout_red_zhandui'", ZhanDuiLayout
                .class);
        target.layout_blue_zhandui = Utils.findRequiredViewAsType(source, R.id.layout_blue_zhandui, "field 'layout_blue_zhandui'", ZhanDuiLayout
                .class);
        View view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'onViewClick'");
        target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
        tvMoreView = view;
        // DebouncingOnClickListener ignores further clicks for a moment after one is delivered, so
        // a rapid double tap calls onViewClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.psv = Utils.findRequiredViewAsType(source, R.id.psv, "field 'psv'", PullToRefreshNestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PkDetailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.layout_dynamic_user = null;
        target.tv_total_count = null;
        target.tv_red_title = null;
        target.tv_blue_title = null;
        target.rv_blue_viewpoint = null;
        target.rv_red_viewpoint = null;
        target.layout_red_zhandui = null;
        target.layout_blue_zhandui = null;
        target.tv_more = null;
        target.psv = null;

        tvMoreView.setOnClickListener(null);
        tvMoreView = null;
    }
}
