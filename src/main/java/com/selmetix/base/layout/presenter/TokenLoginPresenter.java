/*
 * Connects a token-login use case to a view. The use case arrives through the injected
 * constructor. attachView runs the base attach, then registers a subscriber wrapping the view,
 * paired with the use case, as one component on the inherited manager.
 */
package com.selmetix.base.layout.presenter;

import com.selmetix.base.layout.subscriber.TokenLoginSubscriber;
import com.selmetix.base.layout.usecase.TokenLoginUsecase;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.mvp.view.TokenLoginView;
import com.selmetix.base.usecase.UsecaseCompoment;

import javax.inject.Inject;

public class TokenLoginPresenter extends ExecutePresenter<TokenLoginView> {
    /**
     * Set once in the constructor and reused by each component that attachView registers.
     */
    private TokenLoginUsecase mTokenLoginUsecase;

    @Inject
    public TokenLoginPresenter(TokenLoginUsecase tokenLoginUsecase) {
        mTokenLoginUsecase = tokenLoginUsecase;
    }

    @Override
    public void attachView(TokenLoginView view) {
        super.attachView(view);
        // Created after the base attach; every call adds a further component with a new
        // subscriber.
        TokenLoginSubscriber subscriber = new TokenLoginSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mTokenLoginUsecase);
        this.manager.addUsecaseCompoment(compoment);
    }

}
