/*
 * Marker view that reuses UploadPhotosView and adds no methods.
 */
package com.mt.marryyou.module.register.view;

import com.mt.marryyou.module.mine.view.UploadPhotosView;

public interface FAQView extends UploadPhotosView {

}
