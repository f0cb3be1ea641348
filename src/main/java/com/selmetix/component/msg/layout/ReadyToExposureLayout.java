package com.selmetix.component.msg.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.selmetix.base.Router;
import com.selmetix.base.bean.RouteBean;
import com.selmetix.base.event.GetExposureStatusEvent;
import com.selmetix.base.lifecycle.LifecycleLinearLayout;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.https.prsenter.ExposurePresenter;

public class ReadyToExposureLayout extends LifecycleLinearLayout {

    private TextView tv_take_and_close;
    private ExposurePresenter presenter;
    /**
     * Stays false until the status callback runs, so a tap before that passes false to take.
     */
    private boolean newUser;

    public ReadyToExposureLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ReadyToExposureLayout(Context context) {
        this(context, null);
    }

    public ReadyToExposureLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        presenter = new ExposurePresenter(getContext());
        inflate(getContext(), R.layout.msg_layout_ready_to_exposure, this);
        tv_take_and_close = (TextView) findViewById(R.id.tv_take_and_close);

        tv_take_and_close.setOnClickListener(v -> {
            takeAndClose(newUser);
        });

        // The status callback sets newUser to true only when is_new equals 1; any other value
        // gives false.
        presenter.getStatus(items -> {
            newUser = items.is_new() == 1;
            return null;
        });
    }

    /**
     * Public, so other code can start the same take, route and finish sequence with its own
     * new-user flag.
     */
    public void takeAndClose(boolean isNewUser) {
        presenter.take(isNewUser, () -> {
            // The status event is posted first so listeners can refresh; routing then uses
            // getContext before the activity is finished.
            RxBus.getInstance().post(new GetExposureStatusEvent());
            Router.route(getContext(), new RouteBean("mu://app/message"));
            ActivityUtil.finish(getActivity());
            return null;
        });
    }
}
