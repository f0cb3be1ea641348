/*
 * Base Rx observer that turns a BaseResponse stream into calls on an ErrorMvpView. A non-zero
 * error code goes to showError, a PageResponse to showPage, and anything else to onSuccess, which
 * subclasses may override and which by default forwards to a PureMvpView. Stream failures become
 * an error view or an error message whose wording depends on network state.
 */
package com.selmetix.base.subscriber;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.peltaza.libs.log.MLog;
import com.selmetix.base.mvp.view.ErrorMvpView;
import com.selmetix.base.mvp.view.MvpPageLoadingView;
import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.BaseResponse;
import com.selmetix.base.response.PageResponse;
import com.selmetix.base.utils.NetUtil;

import java.net.SocketTimeoutException;

import okhttp3.internal.http2.StreamResetException;

import rx.Observer;

/**
 * @Description:泛型<RP>是实际数据
 */
public abstract class NextObserver<V extends ErrorMvpView, RP extends BaseResponse> implements Observer<RP> {

    protected V mView;

    public NextObserver(V view) {
        this.mView = view;
    }

    @Override
    public void onNext(RP resp) {
        if (resp.getErrCode() != 0) {
            mView.showError(resp.getErrCode(), resp.getErrMsg());
        } else {
            // A PageResponse requires mView to be an MvpPageLoadingView, as it is cast without a
            // check.
            if (isPageResponse(resp)) {
                ((MvpPageLoadingView) mView).showPage(resp);
            } else {
                onSuccess(resp);
            }
        }
    }

    public void showError(int errCode,String errMsg){
        mView.showError(errCode,errMsg);
    }

    private boolean isPageResponse(RP resp) {
        return resp instanceof PageResponse;
    }

    protected void onSuccess(RP resp) {
        if (mView instanceof PureMvpView) {
            ((PureMvpView) mView).onSuccess(resp);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // A reset HTTP/2 stream is only printed; the view hears nothing.
        if (e instanceof StreamResetException) {
            return;
        }
        // Timeouts get -10000002; every other failure keeps -10000001.
        int errorCode = -10000001;
        if (e instanceof SocketTimeoutException) {
            errorCode = -10000002;
        }

        try {
            String view = mView!=null?mView.toString():"";
            MLog.t("API ERROR").e(e,view);
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        // The Activity is only used to check connectivity; a View counts if its context is an
        // Activity or directly wraps one through a single ContextWrapper.
        Activity activity = null;
        if (mView instanceof Fragment) {
            activity = ((Fragment) mView).getActivity();
        } else if (mView instanceof Activity) {
            activity = ((Activity) mView);
        } else if (mView instanceof View) {
            Context context = ((View) mView).getContext();
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else if (context instanceof ContextWrapper
                    && ((ContextWrapper) context).getBaseContext() instanceof Activity) {
                activity = (Activity) ((ContextWrapper) context).getBaseContext();
            }
        }

        // A paging view shows its error view and gets no error code or message.
        if (mView instanceof MvpPageLoadingView) {
            ((MvpPageLoadingView) mView).showErrorView(true);
        } else {
            String errorMsg = "网络连接不可用，请检查网络";
            if (activity != null) {
                // With a connection the text blames a server timeout, otherwise it reports no
                // network; without an Activity the no-network text is always used.
                if (NetUtil.isNetworkConnected(activity)) {
                    errorMsg = "服务器加载超时，请尝试重新加载";
                }
                mView.showError(errorCode, errorMsg);
            } else {
                mView.showError(errorCode, "网络连接不可用，请检查网络");
            }
        }
    }
}
