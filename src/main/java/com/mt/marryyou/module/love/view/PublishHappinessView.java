package com.mt.marryyou.module.love.view;

import com.mt.marryyou.module.mine.view.UploadPhotosView;

/**
 * FileName: PublishHappinessView
 */

public interface PublishHappinessView extends UploadPhotosView {
}
