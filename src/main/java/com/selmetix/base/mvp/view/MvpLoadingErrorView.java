/*
 * Adds a show/hide error view switch to the operation view's loading and error callbacks.
 */
package com.selmetix.base.mvp.view;

public interface MvpLoadingErrorView extends MvpPageOpView {
    void showErrorView(boolean show);
}
