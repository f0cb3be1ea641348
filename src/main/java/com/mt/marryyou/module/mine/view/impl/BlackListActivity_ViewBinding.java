/*
 * Binds BlackListActivity's radio group, its three radio buttons and its three indicator images to
 * the activity's fields, and sends clicks on tv_right and tv_left to onViewClick. The constructor
 * looks up each view by id under the source view and assigns it to the activity. unbind nulls
 * those fields and detaches the two listeners, and it throws if called a second time. init reads
 * rgHeartBeat, rbRecentHeartBeat and the indicators, so these bindings must be in place before it
 * runs.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltaza.R;

public class BlackListActivity_ViewBinding implements Unbinder {
    private BlackListActivity target;

    /**
     * Click targets kept only so unbind can detach their listeners.
     */
    private View view2131298367;
    private View view2131298206;

    @UiThread
    public BlackListActivity_ViewBinding(BlackListActivity target) {
        // Looks up views under the window's decor view, so the activity's content must be set
        // first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BlackListActivity_ViewBinding(final BlackListActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type. The quoted text
        // names the field in that error.
        target.rgHeartBeat = Utils.findRequiredViewAsType(source, R.id.rg_heart_beat, "field 'rgHeartBeat'", RadioGroup.class);
        target.rbRecentHeartBeat = Utils.findRequiredViewAsType(source, R.id.rb_recent_heart_beat, "field 'rbRecentHeartBeat'", RadioButton.class);
        target.rbMyHeartBeatRecord = Utils.findRequiredViewAsType(source, R.id.rb_my_heart_beat_record, "field 'rbMyHeartBeatRecord'", RadioButton.class);
        target.rb_black_dynamic = Utils.findRequiredViewAsType(source, R.id.rb_black_dynamic, "field 'rb_black_dynamic'", RadioButton.class);
        target.iv_indicator_left = Utils.findRequiredViewAsType(source, R.id.iv_indicator_left, "field 'iv_indicator_left'", ImageView.class);
        target.iv_indicator_right = Utils.findRequiredViewAsType(source, R.id.iv_indicator_right, "field 'iv_indicator_right'", ImageView.class);
        target.iv_indicator_middle = Utils.findRequiredViewAsType(source, R.id.iv_indicator_middle, "field 'iv_indicator_middle'", ImageView.class);
        // tv_right and tv_left get listeners but no fields. onViewClick tells them apart by view
        // id.
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClick'");
        view2131298367 = view;
        // The debouncing listener drops rapid repeated clicks before calling onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClick'");
        view2131298206 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BlackListActivity target = this.target;
        // A second unbind fails here because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rgHeartBeat = null;
        target.rbRecentHeartBeat = null;
        target.rbMyHeartBeatRecord = null;
        target.rb_black_dynamic = null;
        target.iv_indicator_left = null;
        target.iv_indicator_right = null;
        target.iv_indicator_middle = null;

        // Removing the listeners drops the anonymous listeners, which hold a reference to the
        // activity.
        view2131298367.setOnClickListener(null);
        view2131298367 = null;
        view2131298206.setOnClickListener(null);
        view2131298206 = null;
    }
}
