/*
 * Shows an indicator whose dot view is visible only when the dynamic notification count is above
 * zero, and opens DynamicNotifycationActivity when tapped. Construction inflates the layout, finds
 * the dot and at once asks the presenter for the count. getDynamicNotifySuccess then sets the
 * dot's visibility from the returned count.
 */
package com.mt.marryyou.module.love.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.hannesdorfmann.mosby.mvp.layout.MvpFrameLayout;
import com.peltaza.R;
import com.mt.marryyou.module.love.activity.DynamicNotifycationActivity;
import com.mt.marryyou.module.love.presenter.NewNotifyIndicatorPresenter;
import com.mt.marryyou.module.love.response.GetDynamicNumberResponse;
import com.mt.marryyou.module.love.view.NewNotifyIndicatorView;

public class NewNotifyIndicator extends MvpFrameLayout<NewNotifyIndicatorView, NewNotifyIndicatorPresenter> implements NewNotifyIndicatorView {
    View loveNumberView;

    public NewNotifyIndicator(Context context) {
        this(context, null);
    }

    public NewNotifyIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewNotifyIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_new_notify_indicator, this);
        loveNumberView = findViewById(R.id.love_number);
        // The request fires during construction, after loveNumberView is found, so the success
        // handler already has a view to update.
        getDynamicNotify();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DynamicNotifycationActivity.start(getContext());
            }
        });
    }

    @Override
    public NewNotifyIndicatorPresenter createPresenter() {
        // Because of the null check, every call, including the one from the constructor, reuses a
        // single presenter instance.
        if (presenter == null)
            presenter = new NewNotifyIndicatorPresenter();
        return presenter;
    }

    @Override
    public void getDynamicNotify() {
        createPresenter().getDynamicNotify();
    }

    @Override
    public void getDynamicNotifySuccess(GetDynamicNumberResponse response) {
        // A count above zero shows the dot, for example 3 gives VISIBLE, while zero or a negative
        // count hides it with GONE.
        if (response.getItems().getDynamics_count()>0){
            loveNumberView.setVisibility(VISIBLE);
        }else
            loveNumberView.setVisibility(GONE);
    }

    @Override
    public void showError(String msg) {

    }
}
