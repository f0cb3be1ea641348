package com.mt.marryyou.common.presenter;

import com.mt.marryyou.common.view.LoadingErrorView;

/**
 * Base of the presenters of screens that need a logged-in user.
 */
public class AuthPresenter<V extends LoadingErrorView> extends DefaultPresenter<V> {
}
