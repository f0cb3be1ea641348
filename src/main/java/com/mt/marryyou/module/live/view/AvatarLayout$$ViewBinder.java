/*
 * Fills the three cover ImageView fields of an AvatarLayout from the given source view and clears
 * them again on unbind.
 */
package com.mt.marryyou.module.live.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.peltaza.R;

public class AvatarLayout$$ViewBinder<T extends AvatarLayout> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field if the id is missing, so
        // all three covers must exist in the inflated layout; castView then casts the found view
        // to ImageView.
        view = finder.findRequiredView(source, R.id.iv_cover_2, "field 'iv_cover_2'");
        target.iv_cover_2 = finder.castView(view, R.id.iv_cover_2, "field 'iv_cover_2'");
        view = finder.findRequiredView(source, R.id.iv_cover_1, "field 'iv_cover_1'");
        target.iv_cover_1 = finder.castView(view, R.id.iv_cover_1, "field 'iv_cover_1'");
        view = finder.findRequiredView(source, R.id.iv_cover_3, "field 'iv_cover_3'");
        target.iv_cover_3 = finder.castView(view, R.id.iv_cover_3, "field 'iv_cover_3'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the fields are null, so the target must not load images into its covers
        // until it is bound again.
        target.iv_cover_2 = null;
        target.iv_cover_1 = null;
        target.iv_cover_3 = null;
    }
}
