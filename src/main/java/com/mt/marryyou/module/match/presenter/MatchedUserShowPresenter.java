/*
 * Presenter for MatchedUserShowView that adds nothing to the behaviour it inherits from
 * PermissionPersenter.
 */
package com.mt.marryyou.module.match.presenter;

import com.mt.marryyou.common.presenter.PermissionPersenter;
import com.mt.marryyou.module.match.view.MatchedUserShowView;

public class MatchedUserShowPresenter extends PermissionPersenter<MatchedUserShowView> {
}
