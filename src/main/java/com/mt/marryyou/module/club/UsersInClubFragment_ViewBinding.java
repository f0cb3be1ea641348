/*
 * Binds and releases the fragment's three annotated views by id. The constructor looks each view
 * up in source and assigns it into the fragment's package-visible fields, failing if a view is
 * missing or has another type. unbind clears those fields and its own target, so calling it a
 * second time throws IllegalStateException.
 */
package com.mt.marryyou.module.club;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.peltaza.R;
import com.mt.marryyou.widget.TopAnimationLayout;

import ezy.ui.layout.LoadingLayout;

public class UsersInClubFragment_ViewBinding implements Unbinder {
    private UsersInClubFragment target;

    @UiThread
    public UsersInClubFragment_ViewBinding(UsersInClubFragment target, View source) {
        this.target = target;

        target.prv = Utils.findRequiredViewAsType(source, R.id.prv, "field 'prv'", PullToRefreshRecyclerView.class);
        target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LoadingLayout.class);
        target.layout_top_animation = Utils.findRequiredViewAsType(source, R.id.layout_top_animation, "field 'layout_top_animation'", TopAnimationLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UsersInClubFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.prv = null;
        target.loading_layout = null;
        target.layout_top_animation = null;

        this.target = null;
    }
}
