/*
 * Fragment that gives its MVP base class the about-me layout resource and a new AboutMePresenter,
 * with itself serving as the AboutMeView.
 */
package com.mt.marryyou.module.mine;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMVPFragment;
import com.mt.marryyou.module.mine.presenter.AboutMePresenter;
import com.mt.marryyou.module.mine.view.AboutMeView;

public class AboutMeFragment extends BaseMVPFragment<AboutMeView, AboutMePresenter> implements AboutMeView{

    @Override
    protected int getLayoutRes() {
        return R.layout.mine_fragment_about_me;
    }

    @Override
    public AboutMePresenter createPresenter() {
        return new AboutMePresenter();
    }
}
