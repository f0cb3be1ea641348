/*
 * Presenter for HappinessShowView that adds nothing to DefaultPresenter's behaviour.
 */
package com.mt.marryyou.module.love.presenter;

import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.mt.marryyou.module.love.view.HappinessShowView;

public class HappinessShowPresenter extends DefaultPresenter<HappinessShowView> {

}
