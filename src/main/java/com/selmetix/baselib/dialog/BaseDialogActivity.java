package com.selmetix.baselib.dialog;

/**
 * The old module's name for {@link com.selmetix.base.activity.BaseDialogActivity}.
 */
public abstract class BaseDialogActivity extends com.selmetix.base.activity.BaseDialogActivity {
}
