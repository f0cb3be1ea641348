/*
 * Presenter for a SetGroupChatView that holds the injected SetGroupChatUsecase. Whenever a view is
 * attached, it registers with the inherited manager a UsecaseCompoment joining that use case to a
 * new SetGroupChatSubscriber built for the view.
 */
package com.selmetix.component.msg.v.impl.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.msg.v.SetGroupChatView;
import com.selmetix.component.msg.v.impl.subscriber.SetGroupChatSubscriber;
import com.selmetix.component.msg.v.impl.usecase.SetGroupChatUsecase;

import javax.inject.Inject;

public class SetGroupChatPresenter extends ExecutePresenter<SetGroupChatView> {
    /**
     * Set once by the injecting constructor and reused for every component this presenter
     * registers.
     */
    private SetGroupChatUsecase mSetGroupChatUsecase;

    @Inject
    public SetGroupChatPresenter(SetGroupChatUsecase setGroupChatUsecase) {
        this.mSetGroupChatUsecase = setGroupChatUsecase;
    }

    @Override
    public void attachView(SetGroupChatView setGroupChatView) {
        super.attachView(setGroupChatView);
        SetGroupChatSubscriber setGroupChatSubscriber = new SetGroupChatSubscriber(setGroupChatView);
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment(setGroupChatSubscriber, mSetGroupChatUsecase);
        this.manager.addUsecaseCompoment(usecaseCompoment);
    }
}
