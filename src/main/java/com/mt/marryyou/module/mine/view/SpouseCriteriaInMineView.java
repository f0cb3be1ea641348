/*
 * Marker view for spouse criteria under mine; it declares nothing beyond MvpView.
 */
package com.mt.marryyou.module.mine.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface SpouseCriteriaInMineView extends MvpView {
}
