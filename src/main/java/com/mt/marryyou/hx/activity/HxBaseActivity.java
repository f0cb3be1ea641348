package com.mt.marryyou.hx.activity;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the chat screens.
 */
public class HxBaseActivity extends FragmentActivity {
}
