package com.mt.marryyou.app;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * A dialog fragment that covers the whole screen with a see-through background, so the screen
 * below shows around its content.
 */
public class BaseFullScreenTransprentDialogFragment extends BaseDialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }
}
