/*
 * Base presenter for PraiseView; subclasses decide how a PraiseRequest is sent and report the
 * outcome through the attached view.
 */
package com.selmetix.baselib.mvp.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.selmetix.baselib.mvp.view.PraiseView;
import com.selmetix.baselib.request.PraiseRequest;

public abstract class AbstractPraisePresenter extends MvpBasePresenter<PraiseView> {


    public abstract void praise(PraiseRequest request);
}
