/*
 * Binds the views of an AssetCarAuthActivity layout to the activity's fields and sends clicks on
 * four views to its onViewClick. The constructor looks up each required view by id under a source
 * view and stores it on the target. It also keeps every clicked view in a private field. unbind
 * later nulls the target's fields and detaches those listeners. It can run only once, because a
 * second call finds target already null and throws.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltaza.R;

public class AssetCarAuthActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which marks the bindings as cleared.
     */
    private AssetCarAuthActivity target;

    /**
     * Views that carry click listeners, kept only so unbind can remove the listeners and drop the
     * references.
     */
    private View view2131298286;
    private View view2131297698;
    private View view2131298367;
    private View view2131298206;

    @UiThread
    public AssetCarAuthActivity_ViewBinding(AssetCarAuthActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssetCarAuthActivity_ViewBinding(final AssetCarAuthActivity target, View source) {
        this.target = target;

        View view;
        target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
        target.tv_state_tip = Utils.findRequiredViewAsType(source, R.id.tv_state_tip, "field 'tv_state_tip'", TextView.class);
        // tv_num is both a field and a click target, so it is found once as a plain View, cast for
        // the field and then given the listener.
        view = Utils.findRequiredView(source, R.id.tv_num, "field 'tv_num' and method 'onViewClick'");
        target.tv_num = Utils.castView(view, R.id.tv_num, "field 'tv_num'", TextView.class);
        view2131298286 = view;
        // The debouncing listener filters rapid repeated clicks before forwarding, and onViewClick
        // receives the clicked view, so it must tell the four views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.et_disc = Utils.findRequiredViewAsType(source, R.id.et_disc, "field 'et_disc'", EditText.class);
        // tv_car_brand is checked against EditText, so the layout view with this id must be an
        // EditText or the lookup throws.
        target.tv_car_brand = Utils.findRequiredViewAsType(source, R.id.tv_car_brand, "field 'tv_car_brand'", EditText.class);
        target.tv_auth_type_subtitles = Utils.findRequiredViewAsType(source, R.id.tv_auth_type_subtitles, "field 'tv_auth_type_subtitles'", TextView.class);
        target.tv_auth_type = Utils.findRequiredViewAsType(source, R.id.tv_auth_type, "field 'tv_auth_type'", TextView.class);
        // rl_state, tv_right and tv_left are bound for clicks only and get no field on the
        // activity.
        view = Utils.findRequiredView(source, R.id.rl_state, "method 'onViewClick'");
        view2131297698 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClick'");
        view2131298367 = view;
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
        AssetCarAuthActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call throw instead of touching
        // a released activity.
        this.target = null;

        target.tv_state = null;
        target.tv_state_tip = null;
        target.tv_num = null;
        target.et_disc = null;
        target.tv_car_brand = null;
        target.tv_auth_type_subtitles = null;
        target.tv_auth_type = null;

        // Removing the listeners drops the anonymous listeners, which keep a reference to the
        // activity.
        view2131298286.setOnClickListener(null);
        view2131298286 = null;
        view2131297698.setOnClickListener(null);
        view2131297698 = null;
        view2131298367.setOnClickListener(null);
        view2131298367 = null;
        view2131298206.setOnClickListener(null);
        view2131298206 = null;
    }
}
