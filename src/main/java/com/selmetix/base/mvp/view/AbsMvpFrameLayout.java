/*
 * Base FrameLayout for Mosby MVP views. Every constructor ends in the three-argument one, which
 * calls init once the superclass is built. An error first hides the shared loading dialog, then
 * shows the message as a toast.
 */
package com.selmetix.base.mvp.view;

import android.content.Context;
import android.util.AttributeSet;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.hannesdorfmann.mosby.mvp.layout.MvpFrameLayout;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.utils.ToastUtil2;

/**
 * An MVP FrameLayout that builds its content in init() and shows errors as a toast.
 */
public abstract class AbsMvpFrameLayout<V extends MvpView, P extends MvpPresenter<V>> extends MvpFrameLayout<V, P> {

    public AbsMvpFrameLayout(Context context) {
        this(context, null);
    }

    public AbsMvpFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsMvpFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init runs inside the superclass constructor chain, before subclass field initialisers,
        // which run afterwards and can overwrite what init set.
        init();
    }

    /**
     * Inflates and sets up the layout's content.
     */
    protected abstract void init();

    public void showError(String errorMsg) {
        LoadingDialogHelper.hideOpLoading();
        ToastUtil2.showToast(getContext(), errorMsg);
    }

    public void showError(int errorCode, String errorMsg) {
        // The error code is ignored; only the message reaches the toast.
        showError(errorMsg);
    }
}
