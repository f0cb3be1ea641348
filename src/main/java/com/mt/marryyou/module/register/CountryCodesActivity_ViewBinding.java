/*
 * Connects CountryCodesActivity's list and index bar fields to the lv_codes and blade views,
 * searching either a supplied root or, by default, the activity window's decor view. unbind clears
 * the activity reference first and then the fields, so a repeated call throws
 * IllegalStateException.
 */
package com.mt.marryyou.module.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltaza.R;
import com.mt.marryyou.widget.BladeView;
import com.mt.marryyou.widget.PinnedHeaderListView;

public class CountryCodesActivity_ViewBinding implements Unbinder {
    private CountryCodesActivity target;

    @UiThread
    public CountryCodesActivity_ViewBinding(CountryCodesActivity target) {
        // This form searches the whole window, so the activity's content view must already be set
        // when it runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CountryCodesActivity_ViewBinding(CountryCodesActivity target, View source) {
        this.target = target;

        target.lvCodes = Utils.findRequiredViewAsType(source, R.id.lv_codes, "field 'lvCodes'", PinnedHeaderListView.class);
        target.bladeView = Utils.findRequiredViewAsType(source, R.id.blade, "field 'bladeView'", BladeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CountryCodesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvCodes = null;
        target.bladeView = null;
    }
}
