/*
 * View contract for the verification screen. It adds nothing to UploadPhotosView.
 */
package com.mt.marryyou.module.auth;

import com.mt.marryyou.module.mine.view.UploadPhotosView;

public interface RealAuthView extends UploadPhotosView {

}
