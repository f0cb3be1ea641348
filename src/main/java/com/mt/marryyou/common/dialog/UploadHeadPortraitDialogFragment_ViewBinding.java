/*
 * Fills the dialog's two TextView fields from a root view by id and clears them again on unbind.
 * The constructor looks up each view with findRequiredViewAsType, which fails if the id is missing
 * or the view is not a TextView. Unbind works once; a second call throws IllegalStateException
 * because target has already been nulled.
 */
package com.mt.marryyou.common.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltaza.R;

public class UploadHeadPortraitDialogFragment_ViewBinding implements Unbinder {
  private UploadHeadPortraitDialogFragment target;

  @UiThread
  public UploadHeadPortraitDialogFragment_ViewBinding(UploadHeadPortraitDialogFragment target,
      View source) {
    this.target = target;

    target.lookAgain = Utils.findRequiredViewAsType(source, R.id.look_again, "field 'lookAgain'", TextView.class);
    target.uploadPicBtn = Utils.findRequiredViewAsType(source, R.id.upload_pic_btn, "field 'uploadPicBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadHeadPortraitDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind reach the exception above.
    this.target = null;

    target.lookAgain = null;
    target.uploadPicBtn = null;
  }
}
