/*
 * An MVP view type that adds no methods of its own.
 */
package com.mt.marryyou.module.hunt.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface TagCriteriaView extends MvpView {
}
