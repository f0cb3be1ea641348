/*
 * Base for Mosby MVP fragments. onCreateView inflates the layout id supplied by the subclass
 * without attaching it, and onViewCreated calls super before binding ButterKnife fields on that
 * view. It adds a lazily made, non-cancelable loading dialog, closed in onDestroy, and a toast
 * helper.
 */
package com.mt.marryyou.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.mt.marryyou.widget.CustomProgressDialog;

import io.github.fensatix.toastcompat.util.ToastUtil;

/**
 * Base of the live screens' MVP fragments: inflates getLayoutId(), binds its views, and offers a
 * loading dialog and toasts.
 */
public abstract class BaseFragment2<V extends MvpView, P extends MvpPresenter<V>> extends MvpFragment<V, P> {
    private CustomProgressDialog loadingDialog;

    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With attachToRoot false, the fragment manager adds the returned view to the container
        // itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding runs on each view creation, so the fields point at the current view after a
        // recreate.
        ButterKnife.bind(this, view);
    }

    public void showLoading() {
        // Ignored without a host activity, since the dialog needs one as its context.
        if (getActivity() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new CustomProgressDialog(getActivity());
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is closed before the fragment goes away.
        dismissLoading();
        super.onDestroy();
    }

    public void showToast(String msg) {
        ToastUtil.showToast(getActivity(), msg);
    }
}
