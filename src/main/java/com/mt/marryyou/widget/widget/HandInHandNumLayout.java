/*
 * Shows one centered, bold, 20sp line of text built around a stored count, inside a Mosby MVP
 * frame layout whose presenter is created lazily. Each constructor calls init, which reads the
 * count preference, splices it between two fixed string fragments and adds the resulting TextView
 * as the only child. The presenter-contract callbacks below are empty, so the text shown is the
 * one built from the preference value read at construction.
 */
package com.mt.marryyou.widget.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.app.ActivityCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.hannesdorfmann.mosby.mvp.layout.MvpFrameLayout;
import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.mine.presenter.HandInHandNumPresenter;
import com.mt.marryyou.module.mine.response.HandInHandNumResponse;
import com.mt.marryyou.module.mine.view.HandInHandNumView;
import com.selmetix.baselib.C;

/**
 * 牵手成功人数布局
 */

public class HandInHandNumLayout extends MvpFrameLayout<HandInHandNumView, HandInHandNumPresenter> implements HandInHandNumView {

    public HandInHandNumLayout(Context context) {
        super(context);
        init();
    }

    public HandInHandNumLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HandInHandNumLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        TextView tv = new TextView(getContext());
        tv.setTextColor(ActivityCompat.getColor(getContext(), R.color.color333333));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        tv.setGravity(Gravity.CENTER);
        // The count comes back as a string and is inserted as it is; "700" is used when the
        // preference key has no stored value.
        String num = MYApplication.getInstance().readPreference(C.PREF_KEY.HAND_IN_HAND_NUM, "700");
        SpannableString sp = new SpannableString("\u4e0a\u5468\u5df2\u89c1\u8bc1" + num
                + "\u591a\u5bf9\u7528\u6237\u7275\u624b\u8bf7\u76f8\u4fe1\u4f60\u4e5f\u53ef\u4ee5\uff01");
        // Bolds the whole string, from index 0 to its length; with INCLUSIVE_EXCLUSIVE, text
        // inserted at the start would take the bold style but text appended at the end would not.
        sp.setSpan(new StyleSpan(Typeface.BOLD), 0, sp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        addView(tv);
        tv.setText(sp);
    }

    @Override
    public HandInHandNumPresenter createPresenter() {
        // Keeps any existing presenter instead of replacing it, so repeated calls return the same
        // instance.
        if (presenter == null) {
            presenter = new HandInHandNumPresenter();
        }
        return presenter;
    }

    @Override
    public void showPageLoadingIndicator() {

    }


    @Override
    public void showPage(HandInHandNumResponse reponse) {
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void hidePageLoadingIndicator() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showErrorView() {

    }
}
