/*
 * Presenter for PersonalInfoView that only inherits the base class's view attach and detach.
 */
package com.mt.marryyou.module.mine.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.mt.marryyou.module.mine.view.PersonalInfoView;

public class PersonalInfoPresenter extends MvpBasePresenter<PersonalInfoView> {
}
