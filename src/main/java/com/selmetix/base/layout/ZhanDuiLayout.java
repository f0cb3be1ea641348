/*
 * Shows one side of a two-sided contest on a post: a support button until either side is picked,
 * then that side's share as a bar and a percentage. setDynamicAndType should run before
 * setUserInfo, because the stored type chooses which side's share is shown and the stored id is
 * what the button submits. A button tap sends the support through the presenter. onSuccess posts a
 * ZhanDuiSuccessEvent on the default EventBus rather than updating this view itself.
 */
package com.selmetix.base.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.selmetix.base.R;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.di.ProviderModule;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.event.ZhanDuiSuccessEvent;
import com.selmetix.base.layout.presenter.ZhanDuiPresenter;
import com.selmetix.base.layout.usecase.ZhanDuiUsecase;
import com.selmetix.base.mvp.view.AbsMvpFrameLayout;
import com.selmetix.base.request.ZhanDuiRequest;
import com.selmetix.base.response.ZhanDuiResponse;
import com.selmetix.base.v.ZhanDuiView;
import com.selmetix.base.widget.StripPercentView;

import java.text.NumberFormat;

import org.greenrobot.eventbus.EventBus;

public class ZhanDuiLayout extends AbsMvpFrameLayout<ZhanDuiView, ZhanDuiPresenter>
        implements ZhanDuiView {
    /**
     * The post id and side type are stored by setDynamicAndType and read when the button submits.
     */
    private int d_id;
    private int pk_type;
    StripPercentView percent_view;
    TextView tv_percent;
    NumberFormat mNumberFormat;
    private TextView tv_support;
    private UserInfo userInfo;

    public ZhanDuiLayout(Context context) {
        super(context);
    }

    public ZhanDuiLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZhanDuiLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ZhanDuiPresenter createPresenter() {
        ProviderModule providerModule = new ProviderModule();
        return new ZhanDuiPresenter(new ZhanDuiUsecase(providerModule.provideRetrofit()));
    }

    @Override
    protected void init() {
        inflate(getContext(), R.layout.layout_zhandui, this);
        tv_percent = (TextView)findViewById(R.id.tv_percent);
        tv_support = (TextView) findViewById(R.id.tv_support);
        percent_view = (StripPercentView) findViewById(R.id.percent_view);

        // Initial state: button shown and bar hidden until setUserInfo decides from the post.
        tv_support.setVisibility(VISIBLE);
        percent_view.setVisibility(GONE);

        tv_support.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                zhandui();
            }
        });
        mNumberFormat = NumberFormat.getPercentInstance();
    }

    private void zhandui() {
        LoadingDialogHelper.showOpLoading(getContext());
        ZhanDuiRequest request = new ZhanDuiRequest();
        // Only a stored type of exactly 1 is sent as 1; 0 or any other value, e.g. 2, is sent as
        // 0.
        request.setPk_type(0);
        if (pk_type == 1) {
            request.setPk_type(1);
        }
        request.setD_id(d_id);
        presenter.execute(request);
    }

    public void setDynamicAndType(int id, int type) {
        d_id = id;
        pk_type = type;
        // Type 0 gets one text color and every other type gets the second.
        if (pk_type == 0) {
            tv_support.setTextColor(Color.parseColor("#716AF2"));
        } else {
            tv_support.setTextColor(Color.parseColor("#F56682"));
        }

    }

    public void setUserInfo(DynamicsInfo model, UserInfo user) {
        userInfo = user;
        int opposeNum = model.getPk().getOppose().getNum();
        int squareNum = model.getPk().getSquare().getNum();
        int total = opposeNum + squareNum;
        // Either side being picked switches the view to results, whichever side this layout shows.
        boolean isvotep = model.getPk().getSquare().isIs() ||model.getPk().getOppose().isIs();
        if (isvotep) {
            tv_support.setVisibility(GONE);
            percent_view.setVisibility(VISIBLE);
            tv_percent.setVisibility(VISIBLE);
            float percentf;
            String percent;
            // Type 1 shows the oppose share and any other type the square share: with oppose 3 and
            // square 1, the total is 4, so type 1 gives 0.75 and "75%", otherwise 0.25 and "25%".
            if (pk_type == 1) {

                percentf = (float) opposeNum / total;
                percent = Math.round(percentf *100) +"%";
            } else {
                percentf = (float) squareNum /total;
                percent = Math.round(percentf *100) +"%";
            }
            // The bar takes the raw fraction, while the label shows the rounded whole percent.
            percent_view.setPercent(percentf);
            tv_percent.setText("支持率"+percent);
        } else {
            tv_support.setVisibility(VISIBLE);
            percent_view.setVisibility(GONE);
            tv_percent.setVisibility(GONE);
        }
    }

    @Override
    public void onSuccess(ZhanDuiResponse response) {
        LoadingDialogHelper.hideOpLoading();
        // The loading shown in zhandui is hidden first; the success event is the only follow-up
        // here.
        EventBus.getDefault().post(new ZhanDuiSuccessEvent());
    }
}
