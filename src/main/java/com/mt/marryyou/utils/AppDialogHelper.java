/*
 * Builds and shows the app's custom dialogs as static helpers, each wiring click listeners onto
 * views of a layout shown through AlertDialogUtil.showAlertDialog and reporting choices back
 * through the nested callback types. Most buttons dismiss the dialog first and only then invoke
 * the callback, so a callback can safely open another dialog or screen. Some dialogs keep small
 * state in the "config" preferences file through PrefsUtil, such as a saved timestamp for
 * not-again prompts or a rotating index into sample-message arrays. Several handlers read the
 * logged-in user from MYApplication and cast the given Context to Activity, so callers must pass
 * an Activity while a user is logged in.
 */
package com.mt.marryyou.utils;

import com.mt.marryyou.utils.PrefsUtil;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.hunt.adapter.DialogStringItemAdapter;
import com.mt.marryyou.module.hunt.layout.TaAuthLayout;
import com.mt.marryyou.module.mine.adapter.StringItemAdapter;
import com.mt.marryyou.module.register.view.impl.IdNumberAuthActivity;
import com.mt.marryyou.widget.StatisticsMsgEditText;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.Date;
import java.util.List;

public class AppDialogHelper {

    /**
     * Shows a three-button dialog and returns it without ever dismissing it on click, so the
     * caller owns dismissal; left, centre and right buttons map to cancel, neutral and confirm.
     * The callback is read inside the listeners, so a null callback only fails when a button is
     * tapped.
     */
    public static AlertDialog showCommentDialog(Context context, DialogOperCallback callback) {
        final AlertDialog alertDialog = AlertDialogUtil.showAlertDialog(context, R.layout.dialog_commit, false);
        final TextView tv_left_btn = (TextView) alertDialog.findViewById(R.id.tv_left_btn);
        final TextView tv_center_btn = (TextView) alertDialog.findViewById(R.id.tv_center_btn);
        final TextView tv_right_btn = (TextView) alertDialog.findViewById(R.id.tv_right_btn);
        tv_left_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onDialogCancelClick();
            }
        });
        tv_center_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onDialogNeutralClick();
            }
        });
        tv_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onDialogConfirmClick();
            }
        });
        return alertDialog;
    }

    /**
     * Shows a titled list of strings with one action button. Each view is looked up on the
     * returned dialog, so the layout must contain every id used here or setText/setOnClickListener
     * throws a NullPointerException.
     */
    public static void showItemsDialogWithOneBtn(final Context context, final String title, final String btnName, String[] items, final DialogOperCallback callback) {
        final AlertDialog alertDialog = AlertDialogUtil.showAlertDialog(context, R.layout.dialog_items_with_onebtn, false);
        final TextView tv_dialog_title = (TextView) alertDialog.findViewById(R.id.tv_dialog_title);
        tv_dialog_title.setText(title);
        RecyclerView rv = (RecyclerView) alertDialog.findViewById(R.id.rv);
        // A vertical LinearLayoutManager is required before the adapter can lay out rows.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        DialogStringItemAdapter adapter = new DialogStringItemAdapter(context, items);
        rv.setAdapter(adapter);

        TextView tv_btn = (TextView) alertDialog.findViewById(R.id.tv_btn);
        tv_btn.setText(btnName);
        tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss comes before the callback so the callback runs with this dialog already
                // gone.
                alertDialog.dismiss();
                callback.onDialogConfirmClick();
            }
        });
    }

    /**
     * Same list dialog as showItemsDialogWithOneBtn plus a subtitle and two ways to close:
     * tv_close reports cancel, while iv_close dismisses silently without any callback.
     */
    public static void showItemsDialogWithBtns(final Context context, final String title, final String subTitle, final String btnName,
                                               String[] items, final DialogOperCallback callback) {
        final AlertDialog alertDialog = AlertDialogUtil.showAlertDialog(context, R.layout.dialog_items_with_btns, false);
        final TextView tv_dialog_title = (TextView) alertDialog.findViewById(R.id.tv_dialog_title);
        tv_dialog_title.setText(title);
        final TextView tv_dialog_subtitle = (TextView) alertDialog.findViewById(R.id.tv_dialog_subtitle);
        tv_dialog_subtitle.setText(subTitle);
        RecyclerView rv = (RecyclerView) alertDialog.findViewById(R.id.rv);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        DialogStringItemAdapter adapter = new DialogStringItemAdapter(context, items);
        rv.setAdapter(adapter);

        TextView tv_btn = (TextView) alertDialog.findViewById(R.id.tv_btn);
        tv_btn.setText(btnName);
        tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callback.onDialogConfirmClick();
            }
        });
        TextView tv_close = (TextView) alertDialog.findViewById(R.id.tv_close);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callback.onDialogCancelClick();
            }
        });
        // setFlags replaces the paint's whole flag set with just the underline flag rather than
        // adding to it.
        tv_close.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        alertDialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Two-button message dialog; the left button reports cancel and the right reports confirm,
     * each after dismissing.
     */
    public static void showNormalDialog(Context context, String msg, String leftBtnName, String rightBtnName, final DialogOperCallback callback) {
        final AlertDialog alertDialog = AlertDialogUtil.showAlertDialog(context, R.layout.dialog_normal, true);
        final TextView tv_left_btn = (TextView) alertDialog.findViewById(R.id.tv_left_btn);
        final TextView tv_right_btn = (TextView) alertDialog.findViewById(R.id.tv_right_btn);
        final TextView tv_msg = (TextView) alertDialog.findViewById(R.id.tv_msg);
        tv_msg.setText(msg);
        tv_left_btn.setText(leftBtnName);
        tv_right_btn.setText(rightBtnName);
        // Looks the buttons up again by id; these are the same views as tv_left_btn and
        // tv_right_btn above.
        alertDialog.findViewById(R.id.tv_left_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callback.onDialogCancelClick();
            }
        });
        alertDialog.findViewById(R.id.tv_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callback.onDialogConfirmClick();
            }
        });
    }

    /**
     * Message dialog with one button that dismisses and then reports confirm; no path here reports
     * cancel.
     */
    public static void showNormalSingleBtnDialog(Context context, String msg, String btnName, final DialogOperCallback callback) {
        final AlertDialog alertDialog = AlertDialogUtil.showAlertDialog(context, R.layout.dialog_singlebtn_normal, false);
        final TextView tv_btn = (TextView) alertDialog.findViewById(R.id.tv_btn);
        final TextView tv_msg = (TextView) alertDialog.findViewById(R.id.tv_msg);
        tv_msg.setText(msg);
        tv_btn.setText(btnName);
        alertDialog.findViewById(R.id.tv_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callback.onDialogConfirmClick();
            }
        });
    }

    /**
     * Convenience overload that supplies fixed left and right labels, keeping left as cancel and
     * right as confirm.
     */
    public static void showNormalDialog(Context context, String msg, final DialogOperCallback callback) {
        showNormalDialog(context, msg, "取消", "确定", callback);
    }

    /**
     * Two-button dialog whose text comes entirely from the layout; only the click mapping is set
     * here, left as cancel and right as confirm.
     */
    public static void showNormalRegisterDialog(Context context, final DialogOperCallback callback) {
        final AlertDialog alertDialog = AlertDialogUtil.showAlertDialog(context, R.layout.dialog_normal_register, true);
        alertDialog.findViewById(R.id.tv_left_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callback.onDialogCancelClick();
            }
        });
        alertDialog.findViewById(R.id.tv_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callback.onDialogConfirmClick();
            }
        });
    }

    /**
     * Two-option dialog reporting position 0 for tv_op1 and 1 for tv_op2; tv_cancel only
     * dismisses, so the callback never hears of a cancel.
     */
    public static void showCoverOpraDialog(Context context, final DialogItemsCallback callback) {
        final AlertDialog alertDialog = AlertDialogUtil.showAlertDialog(context, R.layout.dialog_cover_oper, true, true);
        alertDialog.findViewById(R.id.tv_op1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callback.onDialogItemClick(0);
            }
        });
        alertDialog.findViewById(R.id.tv_op2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callback.onDialogItemClick(1);
            }
        });
        alertDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Avatar variant of the photo picker: the same dialog with the avatar header shown.
     */
    public static void showAvatarSelectDialog(Context context, final DialogPhotoSelectCallback callback) {
        showPhotoSelectDialog(context, true, callback);
    }

    /**
     * Camera or album picker; isAvatar only toggles the header block, and GONE also removes its
     * space from the layout. Cancel dismisses without calling back.
     */
    public static void showPhotoSelectDialog(Context context, boolean isAvatar, final DialogPhotoSelectCallback callback) {
        final AlertDialog alertDialog = AlertDialogUtil.showAlertDialog(context, R.layout.addition_camera_or_pic_layout, true, true);
        // 判断头像选择是否展示
        View view = alertDialog.findViewById(R.id.ll_avatar_header);
        if (isAvatar) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }

        alertDialog.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callback.onDialogCameraClick();
            }
        });
        alertDialog.findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callback.onDialogAlbumClick();
            }
        });
        alertDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Shows a list of option strings in which tapping any row just dismisses the dialog; the
     * clicked position is not passed anywhere, so there is no callback. The 3 is passed to
     * StringItemAdapter as it stands.
     */
    public static void showItemsDialog(Activity activity, List<String> ops) {
        final AlertDialog alertDialog = AlertDialogUtil.showAlertDialog(activity, R.layout.dialog_items, true, true);
        final TextView view = (TextView) alertDialog.findViewById(R.id.tv_title);
        RecyclerView rv_items = (RecyclerView) alertDialog.findViewById(R.id.rv_items);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_items.setLayoutManager(manager);
        StringItemAdapter adapter = new StringItemAdapter(activity, ops, 3);
        adapter.setOnItemClickListener(new StringItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                alertDialog.dismiss();
            }
        });
        rv_items.setAdapter(adapter);
    }

    /**
     * 支付方式选择
     */
    public static void showPaymentDialog(Context context, String price, final PaymentDialogCallback callback) {
        // The selection is held only in the activated state of iv_alipay and iv_weixinpay;
        // iv_alipay starts activated so a plain confirm resolves to the default choice.
        final AlertDialog alertDialog = AlertDialogUtil.showAlertDialog(context, R.layout.dialog_payment_, true, false);
        TextView tv_price = (TextView) alertDialog.findViewById(R.id.tv_price);
        View rl_alipay = (View) alertDialog.findViewById(R.id.rl_alipay);
        View rl_wx = (View) alertDialog.findViewById(R.id.rl_wx);
        // When isHuaweiChannel() is true both pay-method rows are hidden, since that channel
        // ignores the user's pick when confirming.
        if (!ChannelUtil.isHuaweiChannel()) {
            rl_alipay.setVisibility(View.VISIBLE);
            rl_wx.setVisibility(View.VISIBLE);
        } else {
            rl_alipay.setVisibility(View.GONE);
            rl_wx.setVisibility(View.GONE);
        }
        tv_price.setText(price);
        final View iv_alipay = (View) alertDialog.findViewById(R.id.iv_alipay);
        iv_alipay.setActivated(true);
        final View iv_weixinpay = (View) alertDialog.findViewById(R.id.iv_weixinpay);
        // The two icons act as a radio pair: each click activates one and deactivates the other,
        // so exactly one stays activated.
        iv_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_alipay.setActivated(true);
                iv_weixinpay.setActivated(false);
            }
        });
        iv_weixinpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_alipay.setActivated(false);
                iv_weixinpay.setActivated(true);
            }
        });

        // The left button dismisses without a callback, so cancelling payment gives the caller no
        // notification.
        View tv_left_btn = alertDialog.findViewById(R.id.tv_left_btn);
        tv_left_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        View tv_right_btn = alertDialog.findViewById(R.id.tv_right_btn);
        tv_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Channel precedence: isHuaweiChannel() wins, then isMeizuChannel(), then the
                // user's pick. For example, on a build where both checks are false and the user
                // tapped iv_weixinpay, isActivated() is true and WECHAT is reported; untouched,
                // ALIPAY is reported. Under isMeizuChannel() the rows stay visible but the pick is
                // ignored.
                PaymentChannel paymentChannel;
                if (ChannelUtil.isHuaweiChannel()) {
                    paymentChannel = PaymentChannel.HUAWEI;
                } else if (ChannelUtil.isMeizuChannel()) {
                    paymentChannel = PaymentChannel.MEIZU;
                } else {
                    paymentChannel = PaymentChannel.ALIPAY;
                    boolean isWeixinpay = iv_weixinpay.isActivated();
                    if (isWeixinpay) {
                        paymentChannel = PaymentChannel.WECHAT;
                    }
                }
                alertDialog.dismiss();
                callback.onPaymentSelected(paymentChannel);
            }
        });
    }

    /**
     * Promotion dialog whose tv_learn opens an H5 page whose address carries the logged-in user's
     * uid. The Context is cast to Activity there, so a non-Activity context throws
     * ClassCastException on tap, and getLoginUser() must return a user.
     */
    public static void showHeartBeatDialog(final Context context, boolean showNotip) {
        final AlertDialog alertDialog = AlertDialogUtil.showAlertDialog(context, R.layout.dialog_heart_beat, false, false);
        alertDialog.findViewById(R.id.tv_learn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                Navigetor.navigateToH5((Activity) context, "申请置顶", "http://m.dating.example/App/sgPage06?uid=" + MYApplication.getInstance().getLoginUser().getUid());
            }
        });
        TextView tv_no_tip= (TextView) alertDialog.findViewById(R.id.tv_no_tip);
        // showNotip decides whether the not-again button is offered at all.
        if (showNotip) {
            tv_no_tip.setVisibility(View.VISIBLE);
        } else {
            tv_no_tip.setVisibility(View.GONE);
        }
        tv_no_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Saves the current epoch milliseconds as a decimal string under the heart-beat
                // key in the "config" preferences, recording when the user opted out.
                long time = new Date().getTime();
                PrefsUtil.setString(context, "config", "pref_key_heart_interval_week", time + "");
            }
        });
        alertDialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Default overload that always offers the not-again button.
     */
    public static void showHeartBeatDialog(final Context context) {
        showHeartBeatDialog(context, true);
    }

    /**
     * Same H5 destination and Activity cast as showHeartBeatDialog's learn button, reached from
     * tv_buy; iv_close only dismisses.
     */
    public static void showRocketUsedDialog(final Context context) {
        final AlertDialog alertDialog = AlertDialogUtil.showAlertDialog(context, R.layout.dialog_rocket_used, false, false);
        alertDialog.findViewById(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                Navigetor.navigateToH5((Activity) context, "申请置顶", "http://m.dating.example/App/sgPage06?uid=" + MYApplication.getInstance().getLoginUser().getUid());
            }
        });
        alertDialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Message composer dialog. tv_rule and tv_sample open further dialogs on top without
     * dismissing this one, so the user returns to the draft after closing them.
     */
    public static void showMsgPopup(final Context context, String msg, final MsgPopupCallback callback) {
        final AlertDialog alertDialog = AlertDialogUtil.showAlertDialog(context, R.layout.dialog_msg_popup, false, false);
        // AlertDialog windows are given FLAG_ALT_FOCUSABLE_IM by default, which keeps the soft
        // keyboard from showing; clearing it lets the edit text bring up the keyboard.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final StatisticsMsgEditText s_msg = (StatisticsMsgEditText) alertDialog.findViewById(R.id.s_et);
        s_msg.setBackgroundResource(R.drawable.shape_solidffffff_corner4);
        // The draft is capped at 180 characters, and the given msg pre-fills it.
        s_msg.setMaxLength(180);
        s_msg.setText(msg);
        s_msg.setWordCountColor(Color.parseColor("#333333"));
        s_msg.setHint("简单地做个自我介绍，比如年龄、工作、理想中的结婚对象等");
        alertDialog.findViewById(R.id.tv_rule).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMsgRuleDialog(context);
            }
        });
        alertDialog.findViewById(R.id.tv_sample).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSampleDialog(context);
            }
        });
        alertDialog.findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before the check, so whitespace-only input counts as empty:
                // the toast shows and the dialog stays open. Only non-empty text dismisses and
                // reaches onSendClick, already trimmed.
                String text = s_msg.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    alertDialog.dismiss();
                    callback.onSendClick(text);
                } else {
                    ToastUtil.showToast(context, "消息不能为空");
                }
            }
        });
        // Unlike the other dialogs, the not-again choice is handed to the caller through
        // onNoTipClick instead of being saved here.
        alertDialog.findViewById(R.id.tv_no_tip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callback.onNoTipClick();
            }
        });
        alertDialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Shows one sample message and lets the user step through the rest. The position is kept in
     * the "config" preference pref_key_msg_sample_next, so each opening continues where the last
     * left off, and one counter is shared by both arrays.
     */
    private static void showSampleDialog(final Context context) {
        final AlertDialog alertDialog = AlertDialogUtil.showAlertDialog(context, R.layout.dialog_msg_sample, false, false);
        alertDialog.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        final TextView tv_content = (TextView) alertDialog.findViewById(R.id.tv_content);
        int gender = MYApplication.getInstance().getLoginUser().getGender();
        String[] arr;
        // Gender 0 selects the man sample array; any other value selects the woman array.
        if (gender == 0) {
            arr = context.getResources().getStringArray(R.array.msg_man_sample);
        } else {
            arr = context.getResources().getStringArray(R.array.msg_woman_sample);
        }
        int next = PrefsUtil.getInt(context, "config", "pref_key_msg_sample_next", 0);
        // Wraps an out-of-range index back to 0. For example, with 3 samples and a stored value of
        // 3, the check 3 > 2 resets next to 0, arr[0] is shown and 1 is saved. Both arrays must be
        // non-empty, because arr[0] is still read after the reset.
        if (next > arr.length - 1) {
            next = 0;
        }
        // The leading spaces indent the first line of the sample text.
        String content = "        " + arr[next];
        tv_content.setText(content);
        // Saves the index of the sample to show next, not the one on screen.
        PrefsUtil.setInt(context, "config", "pref_key_msg_sample_next", next + 1);
        // Each tap repeats the same read, wrap, show and save steps against the stored counter,
        // re-reading the array for the gender captured when the dialog opened.
        alertDialog.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] arr;
                if (gender == 0) {
                    arr = context.getResources().getStringArray(R.array.msg_man_sample);
                } else {
                    arr = context.getResources().getStringArray(R.array.msg_woman_sample);
                }
                int next = PrefsUtil.getInt(context, "config", "pref_key_msg_sample_next", 0);
                if (next > arr.length - 1) {
                    next = 0;
                }
                String content = "        " + arr[next];
                tv_content.setText(content);
                PrefsUtil.setInt(context, "config", "pref_key_msg_sample_next", ++next);
            }
        });
    }

    /**
     * Rules dialog opened from showMsgPopup; its only action is closing itself.
     */
    private static void showMsgRuleDialog(final Context context) {
        final AlertDialog alertDialog = AlertDialogUtil.showAlertDialog(context, R.layout.dialog_msg_rule, false, false);
        alertDialog.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Like showHeartBeatDialog but with no option to hide the not-again button. tv_detail casts
     * the Context to Activity and needs a logged-in user, and tv_no_tip saves its timestamp under
     * a separate preference key.
     */
    public static void showDynamicTopDialog(final Context context) {
        final AlertDialog alertDialog = AlertDialogUtil.showAlertDialog(context, R.layout.dialog_dynamic_top, false, false);
        alertDialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.findViewById(R.id.tv_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                Navigetor.navigateToH5((Activity) context, "动态置顶", "https://m.dating.example/App/sgPage07?uid=" + MYApplication.getInstance().getLoginUser().getUid());
            }
        });
        alertDialog.findViewById(R.id.tv_no_tip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                long time = new Date().getTime();
                PrefsUtil.setString(context, "config", "pref_key_dynamic_top_interval_week", time + "");
            }
        });
    }

    /**
     * tv_auth starts IdNumberAuthActivity without dismissing, so the dialog remains beneath the
     * new screen; it is returned so the caller can dismiss it later.
     */
    public static AlertDialog showIdNotPassDialog(final Context context) {
        final AlertDialog alertDialog = AlertDialogUtil.showAlertDialog(context, R.layout.dialog_id_not_pass, true, true);
        alertDialog.findViewById(R.id.tv_auth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IdNumberAuthActivity.start(context);
            }
        });
        return alertDialog;
    }

    /**
     * Sets the message and lets btn_ok dismiss; no timer is started in this method.
     */
    public static void showCountdownDialog(Context context, String msg) {
        final AlertDialog alertDialog = AlertDialogUtil.showAlertDialog(context, R.layout.dialog_countdown, false, false);
        TextView tv_msg = (TextView) alertDialog.findViewById(R.id.tv_msg);
        tv_msg.setText(msg);
        alertDialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * setCancelable(false) blocks back-key and outside-touch dismissal, so the user can only leave
     * through the agree or decline buttons, which report confirm and cancel.
     */
    public static void showPrivacyDialog(Activity context, final DialogOperCallback callback) {
        final AlertDialog alertDialog = AlertDialogUtil.showAlertDialog(context, R.layout.dialog_privacy, false, false);
        alertDialog.setCancelable(false);
        // Sizes the window to 70% of the screen height; for a 2000-pixel screen, (int)(2000 *
        // 0.7F) gives 1400. The edited params are then handed to onWindowAttributesChanged so the
        // shown window picks up the new height.
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        float screenHeight = AppUtil.getScreenHeight(context);
        params.height = (int) (screenHeight * 0.7F);
        alertDialog.onWindowAttributesChanged(params);
        alertDialog.findViewById(R.id.tv_agree_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callback.onDialogCancelClick();
            }
        });
        alertDialog.findViewById(R.id.tv_agree_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callback.onDialogConfirmClick();
            }
        });
    }

    /**
     * Shows one passed-verification entry from authContentBean, which must not be null; the dialog
     * is not cancelable, so iv_close is the only way out.
     */
    public static void showAuthPassedDialog(Context context, TaAuthLayout.AuthContentBean authContentBean) {
        final AlertDialog alertDialog = AlertDialogUtil.showAlertDialog(context, R.layout.dialog_auth_passed, false, false);
        alertDialog.setCancelable(false);
        ImageView iv_auth_icon = (ImageView) alertDialog.findViewById(R.id.iv_auth_icon);
        TextView tv_auth_method = (TextView) alertDialog.findViewById(R.id.tv_auth_method);
        TextView tv_auth_desc = (TextView) alertDialog.findViewById(R.id.tv_auth_desc);
        TextView tv_auth_passtime = (TextView) alertDialog.findViewById(R.id.tv_auth_passtime);
        iv_auth_icon.setImageResource(authContentBean.getAuthImageRes());
        tv_auth_method.setText(authContentBean.getAuthMethod());
        tv_auth_desc.setText(authContentBean.getDesc());
        tv_auth_passtime.setText(authContentBean.getAuthTime());
        alertDialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Only confirm must be implemented; cancel and neutral default to no-ops, so callers of
     * dialogs that report cancel or neutral may ignore those events.
     */
    public static abstract class DialogOperCallback {
        public void onDialogCancelClick() {
        }

        public abstract void onDialogConfirmClick();

        public void onDialogNeutralClick() {

        }
    }

    /**
     * Receives the index of the option tapped, 0 or 1 in showCoverOpraDialog.
     */
    public interface DialogItemsCallback {
        void onDialogItemClick(int position);
    }

    /**
     * Receives which source the user picked in showPhotoSelectDialog; cancelling calls neither
     * method.
     */
    public interface DialogPhotoSelectCallback {
        void onDialogCameraClick();

        void onDialogAlbumClick();
    }

    /**
     * Receives the channel resolved when payment is confirmed; it is not called on cancel.
     */
    public interface PaymentDialogCallback {
        void onPaymentSelected(PaymentChannel channel);
    }

    /**
     * onSendClick receives trimmed, non-empty text; onNoTipClick is left to the caller to persist.
     */
    public interface MsgPopupCallback {
        void onSendClick(String msg);

        void onNoTipClick();
    }
}
