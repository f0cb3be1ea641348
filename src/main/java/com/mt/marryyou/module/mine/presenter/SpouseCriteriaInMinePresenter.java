/*
 * Presenter for SpouseCriteriaInMineView that only inherits the base class's view attach and
 * detach, adding nothing.
 */
package com.mt.marryyou.module.mine.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.mt.marryyou.module.mine.view.SpouseCriteriaInMineView;

public class SpouseCriteriaInMinePresenter extends MvpBasePresenter<SpouseCriteriaInMineView> {
}
