/*
 * Connects a TwoWheelViewDialog to its inflated layout: it assigns the two wheels and two buttons
 * by id and sends cancel and confirm clicks to onViewClick, while unbind clears the fields and
 * listeners. Lookups throw during binding if a view is missing or has the wrong type.
 */
package com.mt.marryyou.common.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker_.view.WheelCrossPicker;
import com.peltaza.R;

public class TwoWheelViewDialog_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind, which relies on null to reject a second call.
     */
    private TwoWheelViewDialog target;

    /**
     * Kept so unbind can remove the click listeners set on these views.
     */
    private View view2131298039;
    private View view2131298060;

    @UiThread
    public TwoWheelViewDialog_ViewBinding(final TwoWheelViewDialog target, View source) {
        this.target = target;

        View view;
        target.wheelView1 = Utils.findRequiredViewAsType(source, R.id.wheelView1, "field 'wheelView1'", WheelCrossPicker.class);
        target.wheelView2 = Utils.findRequiredViewAsType(source, R.id.wheelView2, "field 'wheelView2'", WheelCrossPicker.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClick'");
        target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        view2131298039 = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap on confirm reaches
        // onViewClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onViewClick'");
        target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        view2131298060 = view;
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
        TwoWheelViewDialog target = this.target;
        // Unbinding twice throws an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the dialog holds no view references, and it must not use these fields again.
        target.wheelView1 = null;
        target.wheelView2 = null;
        target.tv_cancel = null;
        target.tv_confirm = null;

        // Detaches the listeners so the views stop calling into the unbound dialog.
        view2131298039.setOnClickListener(null);
        view2131298039 = null;
        view2131298060.setOnClickListener(null);
        view2131298060 = null;
    }
}
