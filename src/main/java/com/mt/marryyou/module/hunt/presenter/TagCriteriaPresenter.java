/*
 * Mosby presenter for TagCriteriaView that adds nothing to MvpBasePresenter's view attach and
 * detach handling.
 */
package com.mt.marryyou.module.hunt.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.mt.marryyou.module.hunt.view.TagCriteriaView;

public class TagCriteriaPresenter extends MvpBasePresenter<TagCriteriaView> {
}
