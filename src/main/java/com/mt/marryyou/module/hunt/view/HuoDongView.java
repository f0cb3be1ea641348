/*
 * Callbacks for a single-load event list: the loaded events, an error text, and a loading state.
 */
package com.mt.marryyou.module.hunt.view;

import com.mt.marryyou.module.hunt.bean.HuoDong;

import com.hannesdorfmann.mosby.mvp.MvpView;
import java.util.List;

public interface HuoDongView extends MvpView {
    void loadDataSuccess(List<HuoDong> list);

    void showError(String text);

    void showLoading();
}
