/*
 * Implementers must satisfy both MvpPageLoadingView for MyGiftListResponse and ErrorMvpView; no
 * members are added here.
 */
package com.selmetix.component.user.v;

import com.selmetix.base.mvp.view.ErrorMvpView;
import com.selmetix.base.mvp.view.MvpPageLoadingView;
import com.selmetix.component.user.response.MyGiftListResponse;

public interface MyGiftListView extends MvpPageLoadingView<MyGiftListResponse>, ErrorMvpView {
}
