package com.mt.marryyou.module.register;

import com.mt.marryyou.app.BaseDialogFragment;

/**
 * Dialog field of the registration screens for choosing the place of residence; the screens
 * call none of its members.
 */
public class AbodeDialogFragment extends BaseDialogFragment {
}
