/*
 * Fills the six view fields of a PrepareViewHolder from an inflated item view and clears them
 * again. bind looks up each id under source through the Finder and casts it to the field's
 * declared type, and unbind sets the same six fields back to null.
 */
package com.mt.marryyou.module.live.delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltaza.R;

public class PrepareAdapterDelegate$PrepareViewHolder$$ViewBinder<T extends PrepareAdapterDelegate.PrepareViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView gets a description naming the target field, so a layout that lacks the id
    // fails here with a message naming that field.
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'iv_cover'");
    target.iv_cover = finder.castView(view, R.id.iv_cover, "field 'iv_cover'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_month_date, "field 'tv_month_date'");
    target.tv_month_date = finder.castView(view, R.id.tv_month_date, "field 'tv_month_date'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tv_desc'");
    target.tv_desc = finder.castView(view, R.id.tv_desc, "field 'tv_desc'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, any use of the holder's view fields sees null.
    target.iv_cover = null;
    target.tv_time = null;
    target.tv_month_date = null;
    target.tv_name = null;
    target.tv_desc = null;
    target.tv_title = null;
  }
}
