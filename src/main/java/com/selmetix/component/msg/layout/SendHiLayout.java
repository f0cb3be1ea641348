/*
 * Sends a greeting to a user through SendHiPresenter and announces success on the app-wide RxBus.
 * The constructor wires usecase, presenter and this view together. Each sendHi overload packs its
 * arguments into a SendHiRequest for presenter.execute, and onSuccess turns the reply into a
 * SendHiEvent.
 */
package com.selmetix.component.msg.layout;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.msg.layout.presenter.SendHiPresenter;
import com.selmetix.component.msg.layout.usecase.SendHiUsecase;
import com.selmetix.component.msg.request.SendHiRequest;
import com.selmetix.component.msg.response.SendHiResponse;
import com.selmetix.component.msg.v.SendHiView;

public class SendHiLayout extends BaseLayout<SendHiPresenter> implements SendHiView{


    SendHiPresenter presenter;

    public SendHiLayout(Activity activity) {
        super(activity);

        SendHiUsecase usecase = new SendHiUsecase(mRetrofit);
        presenter = new SendHiPresenter(usecase);
        // Attaching in the constructor registers the subscriber bound to this layout before any
        // sendHi call can reach execute.
        presenter.attachView(this);
    }


    public void sendHi(String uid,String content){
        SendHiRequest request = new SendHiRequest();
        request.setUid(uid);
        request.setContent(content);

        presenter.execute(request);
    }

    /**
     * Same as the two-argument form but also sets is_close; the shorter form leaves that field at
     * whatever SendHiRequest starts with.
     */
    public void sendHi(String uid,String content,String is_close){
        SendHiRequest request = new SendHiRequest();
        request.setUid(uid);
        request.setContent(content);
        request.setIs_close(is_close);

        presenter.execute(request);
    }


    @Override
    public void onSuccess(SendHiResponse sendHiResponse) {
        RxBus.getInstance().post(new SendHiEvent());
    }


    public static class SendHiEvent{

        public SendHiEvent() {
        }
    }
}
