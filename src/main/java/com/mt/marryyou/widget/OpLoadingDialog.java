/*
 * A centered loading dialog with a fixed layout, using the loading_dialog style unless another
 * theme is passed. It dismisses itself as soon as its window loses focus.
 */
package com.mt.marryyou.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.peltaza.R;

public class OpLoadingDialog extends Dialog {


  private TextView tv_upload_percent;

  public OpLoadingDialog(Context context) {
    this(context, R.style.loading_dialog);
  }

  public OpLoadingDialog(Context context, int theme) {
    super(context, theme);
    setContentView(R.layout.wd_layout_op_loading);
    // Gravity is set by changing the window's own attributes object in place.
    if (getContext() != null) {
      getWindow().getAttributes().gravity = Gravity.CENTER;
    }
  }

  /**
   * Any loss of focus, for example another window opening over it, closes the dialog.
   */
  @Override public void onWindowFocusChanged(boolean hasFocus) {
    if (!hasFocus) {
      dismiss();
    }
  }
}
