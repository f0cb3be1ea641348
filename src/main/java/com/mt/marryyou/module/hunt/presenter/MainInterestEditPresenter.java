/*
 * Reuses AddInterestPresenter unchanged, typed for a MainInterestEditView.
 */
package com.mt.marryyou.module.hunt.presenter;

import com.mt.marryyou.module.hunt.view.MainInterestEditView;
import com.mt.marryyou.module.mine.presenter.AddInterestPresenter;

public class MainInterestEditPresenter extends AddInterestPresenter<MainInterestEditView> {
}
