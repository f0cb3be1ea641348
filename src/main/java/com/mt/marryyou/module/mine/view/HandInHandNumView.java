/*
 * Joins the generic page loading contract, typed to HandInHandNumResponse, with LoadingErrorView,
 * and declares nothing of its own.
 */
package com.mt.marryyou.module.mine.view;

import com.mt.marryyou.common.view.LoadingErrorView;
import com.mt.marryyou.common.view.MvpPageLoadingView;
import com.mt.marryyou.module.mine.response.HandInHandNumResponse;

public interface HandInHandNumView extends MvpPageLoadingView<HandInHandNumResponse>, LoadingErrorView {
}
