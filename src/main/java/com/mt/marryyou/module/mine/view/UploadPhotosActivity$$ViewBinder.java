/*
 * Wires UploadPhotosActivity to its layout. bind looks up the photo list and the title bar and
 * stores them in the activity's fields, then routes clicks on both title-bar buttons to
 * onViewClick; unbind clears the two fields.
 */
package com.mt.marryyou.module.mine.view;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peltaza.R;

public class UploadPhotosActivity$$ViewBinder<T extends UploadPhotosActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing, and the quoted text names the member in that
    // failure message.
    view = finder.findRequiredView(source, R.id.lv_photos, "field 'lv_photos'");
    target.lv_photos = finder.castView(view, R.id.lv_photos, "field 'lv_photos'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'title_bar'");
    target.title_bar = view;
    // Both buttons share one handler, which tells them apart by view id; the debouncing listener
    // drops rapid repeat clicks.
    view = finder.findRequiredView(source, R.id.tv_left, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.lv_photos = null;
    target.title_bar = null;
  }
}
