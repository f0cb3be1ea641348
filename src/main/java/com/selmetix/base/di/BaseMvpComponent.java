/*
 * Component contract that hands out a presenter of type P for views of type V.
 */
package com.selmetix.base.di;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

public interface BaseMvpComponent<V extends MvpView, P extends MvpPresenter<V>> extends DaggerComponent {
    P presenter();
}
