/*
 * Shows two toggle buttons with counts for one comment, zan and cai, and sends their taps through
 * an MVP presenter. setInfo must receive a CommentInfo before either button is tapped, because the
 * click handlers read its id. Each tap shows a loading dialog and asks the presenter to toggle.
 * The presenter answers through the ViewpointOpView callbacks. On success they move the stored
 * count by one in the direction the server reports, save the new flag, redraw through setInfo and
 * hide the dialog. On error they show a toast and also hide the dialog.
 */
package com.mt.marryyou.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.hannesdorfmann.mosby.mvp.layout.MvpFrameLayout;
import com.peltaza.R;
import com.mt.marryyou.module.love.bean.CommentInfo;
import com.mt.marryyou.module.love.presenter.ViewpointOpPresenter;
import com.mt.marryyou.module.love.response.PkCaiResponse;
import com.mt.marryyou.module.love.response.PkZanResponse;
import com.mt.marryyou.module.love.view.ViewpointOpView;
import com.mt.marryyou.utils.LoadingDialogHelper;

import io.github.fensatix.toastcompat.util.ToastUtil;

public class ViewpointOpLayout extends MvpFrameLayout<ViewpointOpView,ViewpointOpPresenter> implements ViewpointOpView {
    TextView tv_op_zan;
    TextView tv_op_cai;
    /**
     * The comment being shown. setInfo sets it, and the success callbacks change it in place, so
     * any other holder of the same object also sees the new counts.
     */
    private CommentInfo info;

    public ViewpointOpLayout(Context context) {
        this(context, null);
    }

    public ViewpointOpLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewpointOpLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_viewpoint_op, this);
        tv_op_zan = (TextView) findViewById(R.id.tv_op_zan);
        tv_op_cai = (TextView) findViewById(R.id.tv_op_cai);
        tv_op_zan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadingDialogHelper.showOpLoading(getContext());
                String commentId = info.getId();
                presenter.pkZan(commentId);
            }
        });
        tv_op_cai.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadingDialogHelper.showOpLoading(getContext());
                String commentId = info.getId();
                presenter.pkCai(commentId);
            }
        });
    }



    @Override
    public ViewpointOpPresenter createPresenter() {
        // An existing presenter is reused, so repeated calls return the same instance.
        if(presenter == null){
            presenter = new ViewpointOpPresenter();
        }
        return presenter;
    }

    public void setInfo(CommentInfo info){
        this.info = info;
        // The button is activated only when the flag equals 1. Any other value reads as not
        // chosen.
        tv_op_zan.setActivated(info.getIs_zan() == 1);
        tv_op_zan.setText(info.getZan_num()+ "");
        tv_op_cai.setText(info.getCai_num() + "");
        boolean is_cai = info.getIs_cai() == 1;
        tv_op_cai.setActivated(is_cai);
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(getContext(),msg);
        LoadingDialogHelper.hideOpLoading();
    }

    @Override
    public void onCaiSuccess(PkCaiResponse response) {
        // The server reports the new state. A value of 1 means cai is now on, so the count rises,
        // for example from 4 to 5. Any other value means it was removed, so 4 falls to 3.
        if(response.getItems().getIs_step() == 1){
            info.setCai_num(info.getCai_num()  + 1);
        } else {
            info.setCai_num(info.getCai_num()  - 1);
        }
        info.setIs_cai(response.getItems().getIs_step());
        // Redrawing through setInfo keeps the text and activated state in step with the updated
        // fields.
        setInfo(info);
        LoadingDialogHelper.hideOpLoading();
    }

    @Override
    public void onZanSuccess(PkZanResponse response) {
        // This follows the same rule as cai: a praise flag of 1 adds one to zan_num, and anything
        // else takes one away.
        if(response.getItems().getIs_praise() == 1){
            info.setZan_num(info.getZan_num()  + 1);
        } else{
            info.setZan_num(info.getZan_num()  - 1);
        }
        info.setIs_zan(response.getItems().getIs_praise());
        setInfo(info);
        LoadingDialogHelper.hideOpLoading();


    }
}
