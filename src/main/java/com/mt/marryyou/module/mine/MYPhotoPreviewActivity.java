package com.mt.marryyou.module.mine;

/**
 * The photo preview screen that the photo lists open.
 */
public class MYPhotoPreviewActivity extends MYBasePhotoPreviewActivity {
}
