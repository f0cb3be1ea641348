/*
 * Fills and clears the five view fields of a PlaybackAdapterDelegate.PlaybackViewHolder: bind
 * finds each view by id under the source and casts it into its field, and unbind sets all five
 * fields to null to release the views.
 */
package com.mt.marryyou.module.live.delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltaza.R;

public class PlaybackAdapterDelegate$PlaybackViewHolder$$ViewBinder<T extends PlaybackAdapterDelegate.PlaybackViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup throws if live_item_playback lacks the id, naming the field in the message,
        // so the layout must define all five ids.
        view = finder.findRequiredView(source, R.id.iv_cover, "field 'iv_cover'");
        target.iv_cover = finder.castView(view, R.id.iv_cover, "field 'iv_cover'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_count, "field 'tv_count'");
        target.tv_count = finder.castView(view, R.id.tv_count, "field 'tv_count'");
        view = finder.findRequiredView(source, R.id.tv_name_age, "field 'tv_name_age'");
        target.tv_name_age = finder.castView(view, R.id.tv_name_age, "field 'tv_name_age'");
        view = finder.findRequiredView(source, R.id.tv_location, "field 'tv_location'");
        target.tv_location = finder.castView(view, R.id.tv_location, "field 'tv_location'");
    }

    @Override
    public void unbind(T target) {
        // Clearing only drops the holder's references; the views themselves are untouched.
        target.iv_cover = null;
        target.tv_title = null;
        target.tv_count = null;
        target.tv_name_age = null;
        target.tv_location = null;
    }
}
