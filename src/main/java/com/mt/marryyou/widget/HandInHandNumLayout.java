/*
 * An MVP frame layout that shows one centred, bold, 20 sp line of text stating how many user pairs
 * joined hands last week. The count comes from a stored preference read once at construction, with
 * "700" used when none is stored. The layout also serves as the view for HandInHandNumPresenter,
 * which createPresenter supplies.
 */
package com.mt.marryyou.widget;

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

public class HandInHandNumLayout extends MvpFrameLayout<HandInHandNumView, HandInHandNumPresenter>
        implements HandInHandNumView {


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

    private void init(){
        TextView tv = new TextView(getContext());
        tv.setTextColor(ActivityCompat.getColor(getContext(), R.color.color333333));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
        tv.setGravity(Gravity.CENTER);
        // The stored value is placed as it is between the fixed text on either side.
        String num = MYApplication.getInstance().readPreference(C.PREF_KEY.HAND_IN_HAND_NUM,"700");
        SpannableString sp = new SpannableString("上周已见证"+num + "多对用户牵手请相信你也可以！");
        // The bold span covers the whole string; SPAN_INCLUSIVE_EXCLUSIVE also extends it to any
        // text inserted at its start.
        sp.setSpan(new StyleSpan(Typeface.BOLD),0,sp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        addView(tv);
        tv.setText(sp);
    }


    @Override
    public HandInHandNumPresenter createPresenter() {
        // Reuses a presenter already held in the inherited field, so repeated calls return the
        // same instance.
        if (presenter == null){
            presenter = new HandInHandNumPresenter();
        }
        return presenter;
    }

    @Override
    public void showPageLoadingIndicator() {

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

    @Override
    public void showPage(HandInHandNumResponse reponse) {

    }

    @Override
    public void showError(String msg) {

    }

}
