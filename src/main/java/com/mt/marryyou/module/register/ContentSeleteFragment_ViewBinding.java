/*
 * Connects ContentSeleteFragment's two ListView fields to views by id inside the given root, and
 * clears them on unbind. findRequiredViewAsType fails, naming the quoted field, if a view is
 * absent or has another type.
 */
package com.mt.marryyou.module.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltaza.R;

public class ContentSeleteFragment_ViewBinding implements Unbinder {
    private ContentSeleteFragment target;

    @UiThread
    public ContentSeleteFragment_ViewBinding(ContentSeleteFragment target, View source) {
        this.target = target;

        target.lv_start = Utils.findRequiredViewAsType(source, R.id.lv_start, "field 'lv_start'", ListView.class);
        target.lv_end = Utils.findRequiredViewAsType(source, R.id.lv_end, "field 'lv_end'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContentSeleteFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lv_start = null;
        target.lv_end = null;
    }
}
