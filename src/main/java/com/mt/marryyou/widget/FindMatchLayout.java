/*
 * A Mosby MVP FrameLayout that shows the remaining match count and starts a match search when
 * tapped. If the auth-fee flag is not "1", the tap opens the certification screen. Otherwise it
 * shows a loading dialog and calls presenter.loadMatch. Each presenter callback here first hides
 * that dialog, then shows a toast, opens the scanning screen with the first matched user and the
 * random users from setCount, or offers a VIP upgrade.
 */
package com.mt.marryyou.widget;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.hannesdorfmann.mosby.mvp.layout.MvpFrameLayout;
import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.match.ScanningMatchActivity;
import com.mt.marryyou.module.match.presenter.FindMatchPresenter;
import com.mt.marryyou.module.match.response.MatchResponse;
import com.mt.marryyou.module.match.view.FindMatchView;
import com.mt.marryyou.module.mine.view.impl.VipServiceActivity;
import com.mt.marryyou.module.register.view.impl.Apply4CertActivity;
import com.mt.marryyou.utils.AppDialogHelper;
import com.mt.marryyou.utils.LoadingDialogHelper;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;

public class FindMatchLayout extends MvpFrameLayout<FindMatchView, FindMatchPresenter> implements FindMatchView {
    TextView tv_left_match;
    private int count;
    private ArrayList<UserInfo> mRandomUserInfos;

    public FindMatchLayout(@NonNull Context context) {
        this(context, null);
    }

    public FindMatchLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FindMatchLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Returns the existing presenter when one is set, so a repeated call does not replace the one
     * already attached.
     */
    @Override
    public FindMatchPresenter createPresenter() {
        if (presenter == null) {
            presenter = new FindMatchPresenter();
        }
        return presenter;
    }

    private void init() {
        inflate(getContext(), R.layout.layout_find_match, this);
        tv_left_match = (TextView) findViewById(R.id.tv_left_match);
        findViewById(R.id.tv_gongming).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasAuthFeed()) {
                    Apply4CertActivity.start(getContext());
                } else {
                    LoadingDialogHelper.showOpLoading(getContext());
                    presenter.loadMatch();
                }
            }
        });
    }

    /**
     * Call this before a match succeeds, because onLoadMatchSuccess forwards mRandomUserInfos,
     * which stays null until set here.
     */
    public void setCount(int count, ArrayList<UserInfo> randomUserInfos) {
        this.count = count;
        tv_left_match.setText(count + "次");
        mRandomUserInfos = randomUserInfos;
    }

    /**
     * Uses the same auth-fee key through MYApplication.readPreference; an absent key defaults to
     * "0" and counts as not certified.
     */
    public boolean hasAuthFeed() {
        return MYApplication.getInstance().readPreference("pref_key_auth_fees_status", "0").equals("1");
    }

    @Override
    public void showError(String msg) {
        LoadingDialogHelper.hideOpLoading();
        ToastUtil.showToast(getContext(), msg);
    }

    @Override
    public void onLoadMatchSuccess(MatchResponse response) {
        LoadingDialogHelper.hideOpLoading();

        // Only get(0) is forwarded, so the response must hold at least one user.
        ScanningMatchActivity.start(getContext(), response.getItems().getUser().get(0), mRandomUserInfos);
    }

    /**
     * 等级太低
     */
    @Override
    public void onVipTooLow(String errMsg, final int errCode) {
        LoadingDialogHelper.hideOpLoading();
        // Confirming opens VipServiceActivity with the error code as a string, e.g. code 3 is
        // passed as "3"; cancelling only closes the dialog.
        AppDialogHelper.showNormalDialog(getContext(), errMsg, "取消", "升级会员", new AppDialogHelper.DialogOperCallback() {
            @Override
            public void onDialogConfirmClick() {
                VipServiceActivity.start(getContext(), errCode + "");
            }
        });
    }
}
