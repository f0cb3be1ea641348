/*
 * Links a prefecture chat list view to the injected PrefectureChatListUsecase. The usecase is held
 * until a view attaches. attachView then pairs it with a subscriber bound to that view and
 * registers the pair with the inherited manager, so the subscriber is the path between the usecase
 * and the view.
 */
package com.selmetix.component.home.fragment.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.home.fragment.subscriber.PrefectureChatListSubscriber;
import com.selmetix.component.home.fragment.usecase.PrefectureChatListUsecase;
import com.selmetix.component.home.v.PrefectureChatListView;

import javax.inject.Inject;

@SuppressWarnings("rawtypes")
public class PrefectureChatListPresenter extends ExecutePresenter<PrefectureChatListView> {
    private PrefectureChatListUsecase mPrefectureChatListUsecase;

    @Inject
    public PrefectureChatListPresenter(PrefectureChatListUsecase prefectureChatListUsecase) {
        mPrefectureChatListUsecase = prefectureChatListUsecase;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attachView(PrefectureChatListView view) {
        super.attachView(view);
        // A new subscriber is built on each attach, so it always targets the view passed to this
        // call and not an earlier one.
        PrefectureChatListSubscriber subscriber = new PrefectureChatListSubscriber(view);
        UsecaseCompoment chatListUsecaseCompoment = new UsecaseCompoment<>(
                subscriber, mPrefectureChatListUsecase);
        manager.addUsecaseCompoment(chatListUsecaseCompoment);
    }
}
