/*
 * Fills and clears the four text fields of a
 * PlaybackNormalAdapterDelegate.PlaybackNormalViewHolder: bind finds each view by id under the
 * source and casts it into its field, and unbind nulls the same four fields.
 */
package com.mt.marryyou.module.live.delegate;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltaza.R;

public class PlaybackNormalAdapterDelegate$PlaybackNormalViewHolder$$ViewBinder<T extends PlaybackNormalAdapterDelegate.PlaybackNormalViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id makes findRequiredView throw with the quoted field name, so
        // live_item_normal_playback must define all four.
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
        target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
        view = finder.findRequiredView(source, R.id.tv_topic, "field 'tv_topic'");
        target.tv_topic = finder.castView(view, R.id.tv_topic, "field 'tv_topic'");
        view = finder.findRequiredView(source, R.id.tv_count, "field 'tv_count'");
        target.tv_count = finder.castView(view, R.id.tv_count, "field 'tv_count'");
        view = finder.findRequiredView(source, R.id.tv_playback_count, "field 'tv_playback_count'");
        target.tv_playback_count = finder.castView(view, R.id.tv_playback_count, "field 'tv_playback_count'");
    }

    @Override
    public void unbind(T target) {
        // Drops the holder's view references after it is unbound.
        target.tv_time = null;
        target.tv_topic = null;
        target.tv_count = null;
        target.tv_playback_count = null;
    }
}
