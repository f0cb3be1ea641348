package com.mt.marryyou.app;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * Base of the MVP fragments of screens that need a logged-in user.
 */
public abstract class AuthFragment<V extends MvpView, P extends MvpPresenter<V>> extends BaseMVPFragment<V, P> {
}
