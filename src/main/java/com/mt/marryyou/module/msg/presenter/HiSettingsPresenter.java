/*
 * Presenter bound to HiSettingsView, with no behaviour beyond what DefaultPresenter provides.
 */
package com.mt.marryyou.module.msg.presenter;

import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.mt.marryyou.module.msg.view.HiSettingsView;

public class HiSettingsPresenter extends DefaultPresenter<HiSettingsView> {
}
