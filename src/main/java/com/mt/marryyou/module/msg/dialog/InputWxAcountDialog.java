/*
 * Full-screen DialogFragment that asks for a WeChat account and saves it to the user's profile. On
 * confirm it blocks input with a progress dialog and sends a BaseUserInfo carrying only the
 * trimmed account through BaseProfileApi.editProfile. It then reads the reply's err and msg
 * fields, closing itself only when err is 0. A tap on the dimmed area outside the content card
 * closes it, and the ARGS_TYPE argument decides whether the first tip is visible. Layout tweaks
 * run across onCreateView, onViewCreated and onActivityCreated.
 */
package com.mt.marryyou.module.msg.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.api.BaseProfileApi;
import com.mt.marryyou.common.bean.BaseUserInfo;
import com.mt.marryyou.widget.CustomProgressDialog;
import com.selmetix.baselib.utils.NetUtil;

import io.github.fensatix.toastcompat.util.ToastUtil;

import org.json.JSONObject;

public class InputWxAcountDialog extends DialogFragment {
    public static final String ARGS_TYPE = "args_type";
    EditText et_wx;
    View tv_tip1;

    private ImageView iv_icon;

    /**
     * Created on first use by showWaitingDialog and reused across later confirms.
     */
    private CustomProgressDialog waitingProgressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A no-title full-screen theme, together with the MATCH_PARENT window layout set in
        // onActivityCreated, lets the root view cover the whole screen so outside taps land on it.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View contentView = inflater.inflate(R.layout.dialog_input_wxacount, container, false);
        View flContent = contentView.findViewById(R.id.fl_content_root);
        flContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss closes the dialog even after the host's state has been
                // saved, where a plain dismiss would throw.
                dismissAllowingStateLoss();
            }
        });
        final View ll_content = contentView.findViewById(R.id.ll_content);
        // Consume clicks on the content so they don't reach the root and dismiss the dialog
        ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        tv_tip1 = contentView.findViewById(R.id.tv_tip1);
        iv_icon = (ImageView) contentView.findViewById(R.id.iv_icon);
        // Runs once, after ll_content has been measured but before its first draw. It removes
        // itself first so later frames don't adjust the margin again. It sets the icon's bottom
        // margin to half the content height, for example 400 px tall gives a 200 px margin.
        // Returning true lets that frame draw.
        ll_content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                ll_content.getViewTreeObserver().removeOnPreDrawListener(this);
                int height = ll_content.getMeasuredHeight();
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) iv_icon.getLayoutParams();
                lp.bottomMargin = height / 2;
                iv_icon.setLayoutParams(lp);
                return true;
            }
        });
        et_wx = (EditText) contentView.findViewById(R.id.et_wx);
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The emptiness check uses the raw text, while the trimmed text is what gets
                // saved.
                if (TextUtils.isEmpty(et_wx.getText().toString())) {
                    ToastUtil.showToast(getActivity(), "请输入您的微信号");
                } else {
                    // Every path that ends the request closes the progress dialog: the success
                    // callback on entry and the error callback below.
                    showWaitingDialog();
                    BaseUserInfo baseUserInfo = new BaseUserInfo();
                    baseUserInfo.setWechat(et_wx.getText().toString().trim());
                    BaseProfileApi.getInstance().editProfile(baseUserInfo, new BaseProfileApi.OnEidtProfileListener() {
                        @Override
                        public void onEditSuccess(String json) {
                            dismissWaitingDialog();
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                // getInt and getString throw JSONException when a key is missing.
                                // The catch below only prints it, so no toast appears and the
                                // dialog stays open.
                                int err = jsonObject.getInt("err");
                                String msg = jsonObject.getString("msg");
                                // On err 0 the dialog closes and the server message is replaced by
                                // a fixed success text. Any other err shows the server's msg and
                                // leaves the dialog open for another try.
                                if (err == 0) {
                                    dismissAllowingStateLoss();
                                    msg = "微信号添加成功";
                                }
                                ToastUtil.showToast(getActivity(), msg);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(Exception e) {
                            dismissWaitingDialog();
                            // Connectivity is checked when the error arrives. With no network a
                            // no-connection message is shown, and otherwise a server-error
                            // message.
                            if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                                ToastUtil.showToast(getActivity(), MYApplication.getInstance().getString(R.string.no_net_connect));
                            } else {
                                ToastUtil.showToast(getActivity(), MYApplication.getInstance().getString(R.string.server_error));
                            }
                        }
                    });
                }

            }
        });
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires arguments to have been set, since getArguments() is dereferenced directly. A
        // missing ARGS_TYPE key reads as 0, which shows the tip.
        int type = getArguments().getInt(ARGS_TYPE);
        if (type == 0) {
            tv_tip1.setVisibility(View.VISIBLE);
        } else {
            tv_tip1.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        window.getAttributes();
        // -1 is MATCH_PARENT for both width and height. The background is black with alpha 0xcc,
        // that is 204 of 255 or about 80% opacity.
        window.setLayout(-1, -1);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#cc000000")));
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Not cancelable, so the back key cannot hide it while the profile request is pending.
     */
    protected void showWaitingDialog() {
        if (waitingProgressDialog == null) {
            waitingProgressDialog = new CustomProgressDialog(getActivity());
            waitingProgressDialog.setCancelable(false);
        }
        waitingProgressDialog.show();
    }

    protected void dismissWaitingDialog() {
        // The checks let both callbacks call this without knowing whether the dialog was ever
        // created or is still showing.
        if (waitingProgressDialog != null && waitingProgressDialog.isShowing()) {
            waitingProgressDialog.dismiss();
        }
    }
}
