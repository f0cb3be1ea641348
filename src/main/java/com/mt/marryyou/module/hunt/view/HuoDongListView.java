/*
 * Callbacks the event list presenter uses: a first page or reload, an appended page, an error
 * text, and a loading state.
 */
package com.mt.marryyou.module.hunt.view;

import com.mt.marryyou.module.hunt.bean.HuoDong;

import com.hannesdorfmann.mosby.mvp.MvpView;
import java.util.List;

public interface HuoDongListView extends MvpView {
    void loadDataSuccess(List<HuoDong> list);

    void loadMoreSuccess(List<HuoDong> list);

    void showError(String text);

    void showLoading(boolean flag);
}
