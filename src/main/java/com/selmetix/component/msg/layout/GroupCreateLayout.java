/*
 * Creates a group from a title, icon and notice through GroupCreatePresenter. On success it posts
 * an empty CroupCreatEvent on RxBus, so subscribers only learn that creation succeeded; the
 * response content is not passed on.
 */
package com.selmetix.component.msg.layout;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.msg.event.CroupCreatEvent;
import com.selmetix.component.msg.layout.presenter.GroupCreatePresenter;
import com.selmetix.component.msg.layout.usecase.GroupCreateUsecase;
import com.selmetix.component.msg.request.GroupCreateRequest;
import com.selmetix.component.msg.response.GroupCreateResponse;
import com.selmetix.component.msg.v.GroupCreateView;

/**
 * 群创建
 */
public class GroupCreateLayout extends BaseLayout<GroupCreatePresenter> implements GroupCreateView {

    /**
     * This field hides the presenter inherited from BaseLayout; the constructor and groupCreate
     * both use this one.
     */
    GroupCreatePresenter presenter;
    public GroupCreateLayout(Activity activity) {
        super(activity);
        presenter = new GroupCreatePresenter(new GroupCreateUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void groupCreate(String title, String icon , String notice){
        GroupCreateRequest request = new GroupCreateRequest();
        request.setTitle(title);
        request.setIcon(icon);
        request.setNotice(notice);
        // The three values are forwarded unchanged; nothing in this class checks them for null or
        // empty.
        presenter.execute(request);
    }

    @Override
    public void onSuccess(GroupCreateResponse response) {
        // The event has no fields, so a subscriber that needs the new group's data must get it
        // elsewhere.
        RxBus.getInstance().post(new CroupCreatEvent());
    }
}
