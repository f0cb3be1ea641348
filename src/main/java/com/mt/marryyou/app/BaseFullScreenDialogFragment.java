package com.mt.marryyou.app;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * A dialog fragment that covers the whole screen, without a title.
 */
public class BaseFullScreenDialogFragment extends BaseDialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }
}
