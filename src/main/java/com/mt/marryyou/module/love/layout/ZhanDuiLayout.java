/*
 * Shows one side of a dynamic's Pk vote, as a support button before a choice is recorded and as a
 * percentage bar with a support-rate label afterwards. Callers give the dynamic id and side
 * through setDynamicAndType and the Pk data through setUserInfo. Tapping support sends the choice
 * through the presenter. On success the layout rewrites its LoveUserInfo, redraws and posts a
 * ZhanDuiSuccessEvent. Each attached ZhanDuiLayout receives that event, and those showing the same
 * dynamic redraw with the new Pk.
 */
package com.mt.marryyou.module.love.layout;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.hannesdorfmann.mosby.mvp.layout.MvpFrameLayout;
import com.peltaza.R;
import com.mt.marryyou.module.love.bean.LoveUserInfo;
import com.mt.marryyou.module.love.event.ZhanDuiSuccessEvent;
import com.mt.marryyou.module.love.presenter.ZhanDuiPresenter;
import com.mt.marryyou.module.love.response.ZhanDuiResponse;
import com.mt.marryyou.module.love.view.ZhanDuiView;
import com.mt.marryyou.utils.LoadingDialogHelper;
import com.mt.marryyou.widget.StripPercentView;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.text.NumberFormat;

public class ZhanDuiLayout extends MvpFrameLayout<ZhanDuiView, ZhanDuiPresenter> implements ZhanDuiView {
    private TextView tv_support;
    StripPercentView percent_view;
    /**
     * Side set by setDynamicAndType: 1 selects the red percentage and select type "1", and any
     * other value selects the blue percentage and "0".
     */
    private int type;
    private String mDynamicId;
    private LoveUserInfo userInfo;
    TextView tv_percent;
    NumberFormat mNumberFormat;

    public ZhanDuiLayout(@NonNull Context context) {
        this(context, null);
    }

    public ZhanDuiLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZhanDuiLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration lasts only while the view is attached, so detached layouts get no events,
        // and the matching unregister keeps EventBus from holding on to a removed view.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public ZhanDuiPresenter createPresenter() {
        // Returns a new presenter on every call, and zhandui uses the inherited presenter field
        // instead of calling this method.
        return new ZhanDuiPresenter();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_zhandui, this);
        tv_percent = (TextView) findViewById(R.id.tv_percent);
        tv_support = (TextView) findViewById(R.id.tv_support);
        percent_view = (StripPercentView) findViewById(R.id.percent_view);
        // The layout starts in the not-yet-chosen state, and setUserInfo switches it to the
        // percent bar once a choice is recorded.
        tv_support.setVisibility(VISIBLE);
        percent_view.setVisibility(GONE);
        tv_support.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                zhandui();
            }
        });
        mNumberFormat = NumberFormat.getPercentInstance();
    }

    private void zhandui() {
        // This requires setDynamicAndType to have run first, since mDynamicId and type are read
        // here, and the dialog stays up until onZhanDuiSuccess or showError hides it.
        LoadingDialogHelper.showOpLoading(getContext());
        String selectType = "0";
        if (type == 1) {
            selectType = "1";
        }
        presenter.zhandui(mDynamicId, selectType);
    }

    public void setDynamicAndType(String dynamicId, int type) {
        this.mDynamicId = dynamicId;
        this.type = type;
        // This sets only the text colour: type 0 gets the purple tint and every other value the
        // pink one.
        if (type == 0) {
            tv_support.setTextColor(Color.parseColor("#716AF2"));
        } else {
            tv_support.setTextColor(Color.parseColor("#F56682"));
        }
    }

    /**
     * userInfo, its basic Pk and its status must be non-null, and the percent strings must be
     * numeric once "%" is removed, or parsing throws.
     */
    public void setUserInfo(LoveUserInfo userInfo) {
        this.userInfo = userInfo;
        String percentStr = "0%";
        String red_percent_temp = userInfo.getBasic().getPk().getRed_percent();
        String blue_percent_temp = userInfo.getBasic().getPk().getBlue_percent();
        int num1 = userInfo.getBasic().getPk().getRed_num();
        int num2 = userInfo.getBasic().getPk().getBlue_num();
        int sumNum = num1 + num2;
        boolean is_pk_select = userInfo.getStatus().getIs_pk_select() == 1;
        int type = userInfo.getStatus().getPk_select_type();
        if (is_pk_select) {
            tv_support.setVisibility(GONE);
            percent_view.setVisibility(VISIBLE);
            tv_percent.setVisibility(VISIBLE);
            float percent = 0;
            if (this.type == 1) {
                // For example "45%" becomes "45", and 45 / 100 = 0.45 goes to the bar, while the
                // label keeps the original "45%".
                percent = Float.parseFloat(red_percent_temp.replace("%", "")) / 100;
                percentStr = red_percent_temp;
            } else {
                percent = Float.parseFloat(blue_percent_temp.replace("%", "")) / 100;
                percentStr = blue_percent_temp;
            }
            percent_view.setPercent(percent);
            tv_percent.setText("支持率" + percentStr);
        } else {
            tv_support.setVisibility(VISIBLE);
            percent_view.setVisibility(GONE);
            tv_percent.setVisibility(GONE);
        }
    }

    @Override
    public void showError(String msg) {
        // This hides the loading dialog shown by zhandui, so a failed request doesn't leave it on
        // screen.
        ToastUtil.showToast(getContext(), msg);
        LoadingDialogHelper.hideOpLoading();
    }

    @Override
    public void onZhanDuiSuccess(ZhanDuiResponse response) {
        LoadingDialogHelper.hideOpLoading();
        percent_view.setVisibility(VISIBLE);
        tv_support.setVisibility(GONE);
        // The server's new Pk and the chosen side are written into the stored LoveUserInfo before
        // redrawing, so that setUserInfo takes the selected branch.
        userInfo.getBasic().setPk(response.getItems());
        userInfo.getStatus().setIs_pk_select(1);
        userInfo.getStatus().setPk_select_type(type);
        setUserInfo(userInfo);

        String dynamicId = userInfo.getBasic().getD_id();
        // This layout is registered too, so it also receives its own event and applies the same
        // data again.
        EventBus.getDefault().post(new ZhanDuiSuccessEvent(response.getItems(), dynamicId));
    }

    public void onEventMainThread(ZhanDuiSuccessEvent event) {
        // Every attached layout receives every event, and matching on d_id limits the update to
        // layouts showing the same dynamic, which requires setUserInfo to have run on this layout.
        boolean isSame = userInfo.getBasic().getD_id().equals(event.getDynamicId());
        if (isSame) {
            userInfo.getStatus().setIs_pk_select(1);
            // The choice is recorded with this layout's own type, because the event carries only
            // the Pk and the dynamic id.
            userInfo.getStatus().setPk_select_type(type);
            userInfo.getBasic().setPk(event.getPk());
            setUserInfo(userInfo);
        }
    }
}
