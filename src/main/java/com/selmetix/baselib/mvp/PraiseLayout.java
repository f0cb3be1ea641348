/*
 * Custom frame layout that shows a praise count in one clickable text view and, on click, asks its
 * presenter to send a request built by a subclass. Callers must pass a Praise to setPraise before
 * clicks have any effect, and they may also set a token and an update listener. The presenter
 * answers through the PraiseView methods. Loading and finishing are signalled by posting
 * LoadingDialogEvent on the default EventBus, errors also show a toast, and a success replaces the
 * stored Praise and passes it to the listener.
 */
package com.selmetix.baselib.mvp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.hannesdorfmann.mosby.mvp.layout.MvpFrameLayout;
import com.selmetix.baselib.R;
import com.selmetix.baselib.event.LoadingDialogEvent;
import com.selmetix.baselib.mvp.bean.Praise;
import com.selmetix.baselib.mvp.presenter.AbstractPraisePresenter;
import com.selmetix.baselib.mvp.view.PraiseView;
import com.selmetix.baselib.request.PraiseRequest;
import com.selmetix.baselib.response.PraiseResponse;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

public abstract class PraiseLayout<P extends AbstractPraisePresenter>
        extends MvpFrameLayout<PraiseView, P>
        implements PraiseView {

    private TextView tv_support;

    protected String mToken;

    protected Praise mPraise;

    public PraiseLayout(Context context) {
        super(context);
        init();
    }

    public PraiseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PraiseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this, so the inflated view and click handler exist however the
     * layout is created; inflate attaches view_praise to this layout.
     */
    private void init() {
        View view = inflate(getContext(), R.layout.view_praise, this);
        tv_support = (TextView) view.findViewById(R.id.tv_praise);
        tv_support.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                praise();
            }
        });
    }

    /**
     * The praise must be non-null because its code is read directly. The text always shows the
     * support number, and the view is activated only when the code equals CODE_SUPPORT_YES.
     */
    public void setPraise(Praise praise) {
        mPraise = praise;
        if (mPraise.getCode_praised() == Praise.CODE_SUPPORT_YES) {
            tv_support.setActivated(true);
            tv_support.setText(mPraise.getSupportNum());
        } else {
            tv_support.setActivated(false);
            tv_support.setText(mPraise.getSupportNum());
        }
    }

    public void setToken(String token) {
        mToken = token;
    }

    /**
     * This does nothing until setPraise has stored a Praise, so clicks before then send no
     * request.
     */
    public void praise() {
        if (mPraise != null) {
            presenter.praise(buildRequest());
        }
    }

    @Override
    public void showLoading() {
        EventBus.getDefault().post(new LoadingDialogEvent(true));
    }

    @Override
    public void showError(String msg) {
        EventBus.getDefault().post(new LoadingDialogEvent(false));
        ToastUtil.showToast(getContext(), msg);
    }

    /**
     * The response's Praise is kept only when one was already set, and the hide event is posted in
     * both cases.
     */
    @Override
    public void onSupportSuccess(PraiseResponse response) {
        if (mPraise != null) {
            mPraise = response.getPraise();
            if (listener != null) {
                listener.onUpdate(mPraise);
            }
        }
        EventBus.getDefault().post(new LoadingDialogEvent(false));
    }

    /**
     * Subclasses supply the request, which is built only once a Praise has been set.
     */
    protected abstract PraiseRequest buildRequest();

    private OnUpdateListener listener;

    public void setOnUpdateListener(OnUpdateListener listener) {
        this.listener = listener;
    }

    public interface OnUpdateListener {
        void onUpdate(Praise praise);
    }

}
