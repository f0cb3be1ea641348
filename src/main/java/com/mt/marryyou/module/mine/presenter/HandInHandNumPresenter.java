/*
 * Adds no behavior of its own; it only binds DefaultPresenter to HandInHandNumView.
 */
package com.mt.marryyou.module.mine.presenter;

import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.mt.marryyou.module.mine.view.HandInHandNumView;

public class HandInHandNumPresenter extends DefaultPresenter<HandInHandNumView> {
}
