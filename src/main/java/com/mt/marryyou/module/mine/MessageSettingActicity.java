/*
 * Shows and edits the message-filter settings (an age range, a place of residence and a "receive
 * hi" switch), with a presenter doing the server calls and reporting back through the view
 * callbacks. On create it loads the current settings, and getHarassSuccess fills the two labels.
 * Tapping the age or residence row reloads the settings first, and the response then opens either
 * a wheel picker or an upgrade dialog, depending on membership status. Picker results arrive as
 * WheelViewEvent over EventBus and are saved through saveContent. Registration on EventBus happens
 * in initView and is undone in onDestroy.
 */
package com.mt.marryyou.module.mine;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.common.dialog.TwoWheelViewDialog;
import com.mt.marryyou.common.dialog.WheelViewLocationDialog;
import com.mt.marryyou.common.event.WheelViewEvent;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.mine.bean.MessageHarassInfo;
import com.mt.marryyou.module.mine.event.RemoveMessageEvent;
import com.mt.marryyou.module.mine.presenter.MessageSettingPresenter;
import com.mt.marryyou.module.mine.response.GetMessageHarassResponse;
import com.mt.marryyou.module.mine.view.MessageSettingView;
import com.mt.marryyou.module.mine.view.impl.VipServiceActivity;
import com.tencent.qcloud.suixinbo.dialog.DialogParams;
import com.mt.marryyou.module.register.dialog.MyTipDialog;
import com.mt.marryyou.utils.AppDialogHelper;
import com.mt.marryyou.utils.TextUtil;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

public class MessageSettingActicity extends BaseMvpActivity<MessageSettingView, MessageSettingPresenter> implements MessageSettingView {

    @BindView(R.id.lose_btn)
    TextView loseBtn;

    /**
     * Both dialogs are held in fields so that an instance still showing can be dismissed before a
     * new one is created.
     */
    TwoWheelViewDialog twoWheelViewDialog;
    WheelViewLocationDialog wheelViewLocationDialog;

    @BindView(R.id.rl_age)
    RelativeLayout ageBtn;
    @BindView(R.id.tv_age_conent)
    TextView ageContent;

    @BindView(R.id.rl_abode)
    RelativeLayout abodeBtn;
    @BindView(R.id.tv_workplace_conent)
    TextView workPlaceContent;

    @BindView(R.id.syn_btn)
    LinearLayout synBtn;

    @BindView(R.id.syn_icon)
    ImageView synIcon;

    /**
     * Set on each successful getHarassSuccess; the sync button handler reads the mate values from
     * it.
     */
    private MessageHarassInfo messageHarassInfo;

    /**
     * 是否是从创建页面过来的
     */
    private boolean mFromCreate;

    @BindView(R.id.iv_receive_hi)
    ImageView iv_receive_hi;
    /**
     * Kept as a field so the button listeners built in showRemoveUnReadDialog can dismiss the same
     * instance.
     */
    MyTipDialog tipDialog;

    /**0默认1年龄2居住地*/
    private int isFromAge = 0;

    @Override
    public void setTitle() {
        tvTitle.setText("消息设置");
    }

    @NonNull
    @Override
    public MessageSettingPresenter createPresenter() {
        return new MessageSettingPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initView so the views exist when listeners are attached to
        // them.
        setContentView(R.layout.activity_message_setting);
        initView();
        showWaitingDialog();
        // With mFromCreate true and isFromAge still 0, the first response only fills the labels
        // and opens no picker.
        mFromCreate = true;
        presenter.getHarassInfo();
    }

    private void initView() {
        // Needed for onEventMainThread to receive picker results; it pairs with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        loseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRemoveUnReadDialog();
            }
        });
        ageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Settings are reloaded before any picker opens so the membership check in
                // getHarassSuccess uses fresh data; isFromAge 1 routes that response to the age
                // picker.
                mFromCreate = false;
                isFromAge = 1;
                showWaitingDialog();
                presenter.getHarassInfo();
            }
        });
        abodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFromCreate = false;
                // isFromAge 2 routes the reloaded response to the residence picker instead.
                isFromAge = 2;
                showWaitingDialog();
                presenter.getHarassInfo();
            }
        });

        synBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFromCreate = false;
                // A label is replaced only when TextUtil.notNull accepts the mate value; otherwise
                // it keeps its current text.
                if(TextUtil.notNull(messageHarassInfo.getMate_age())){
                    ageContent.setText(messageHarassInfo.getMate_age());
                }

                if(TextUtil.notNull(messageHarassInfo.getMate_abode())){
                    workPlaceContent.setText(messageHarassInfo.getMate_abode());
                }

                // Both mate values are sent, even the ones that did not change a label.
                presenter.setHarass(messageHarassInfo.getMate_age(),messageHarassInfo.getMate_abode());

                // Spins the icon one full turn over 1000 ms as feedback; it does not wait for the
                // save request to finish.
                ObjectAnimator oaAnimator = ObjectAnimator.ofFloat(synIcon, "rotation", 0f, 360f);
                oaAnimator.setDuration(1000);
                oaAnimator.start();
            }
        });
    }

    private void showRemoveUnReadDialog() {
        tipDialog = new MyTipDialog();
        DialogParams params = new DialogParams();
        params.setMsg("消息提醒会清除，但消息不会被删除，您确定要忽略未读消息吗？");
        params.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
            }
        });
        params.setLeftBtnName("取消");
        params.setRightBtnName("确定");
        params.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted before the dialog closes; this screen does not itself
                // subscribe to RemoveMessageEvent.
                EventBus.getDefault().post(new RemoveMessageEvent());
                tipDialog.dismiss();

            }
        });
        tipDialog.setDialogParams(params);
        tipDialog.show(getSupportFragmentManager(), "MyTipDialog");
    }


    /**
     * Any open range dialog is dismissed and replaced. resId travels as "args_type" and comes back
     * as the event type, so passing R.id.rl_age makes saveContent take its age branch.
     */
    public void showRangeWheelDialog(int resId, int minValue, int maxValue, int needUnlimit, String unit, int group) {
        if (twoWheelViewDialog != null) {
            twoWheelViewDialog.dismiss();
        }
        twoWheelViewDialog = new TwoWheelViewDialog();
        Bundle args = new Bundle();
        args.putInt("args_type", resId);
        args.putInt("args_min_value", minValue);
        args.putInt("args_max_value", maxValue);
        args.putInt("args_need_unlimit", needUnlimit);
        args.putString("args_unit", unit);
        args.putInt("args_group", group);

        twoWheelViewDialog.setArguments(args);
        twoWheelViewDialog.show(getSupportFragmentManager(), "TwoWheelViewDialog");
    }

    private void showLocationDialog(int type) {
        if (wheelViewLocationDialog != null) {
            wheelViewLocationDialog.dismiss();
        }
        wheelViewLocationDialog = new WheelViewLocationDialog();
        Bundle b = new Bundle();
        // The type comes back in the WheelViewEvent, so R.id.rl_abode selects the residence branch
        // of saveContent.
        b.putInt("args_type", type);
        // 省份选项数据
        b.putInt("args_need_unlimit", 1);
        // 城市选项数据
        b.putInt("args_city_need_unlimit", 1);
        b.putInt("args_group", 0);
        wheelViewLocationDialog.setArguments(b);
        wheelViewLocationDialog.show(getSupportFragmentManager(), "WheelViewLocationDialog");
    }

    /**
     * EventBus calls this method on the main thread because of its name, so it may update views
     * directly.
     */
    public void onEventMainThread(WheelViewEvent event) {
        saveContent(event);
    }

    private void saveContent(WheelViewEvent event) {
        int type = event.getType();
        String item = event.getValue1();
        switch (type) {
            case R.id.rl_abode:
                // The "unlimited" label is shown as is. Equal values collapse to one, so "X" and
                // "X" show "X", while "X" and "Y" show "X-Y".
                if (getString(R.string.criteria_unlimit).equals(event.getValue1())) {
                    workPlaceContent.setText(item);
                } else if (event.getValue1().equals(event.getValue2())) {
                    workPlaceContent.setText(item);
                } else {
                    workPlaceContent.setText(event.getValue1() + "-" + event.getValue2());
                }
                // The label text just set is sent as the residence, and null is passed for the
                // age.
                presenter.setHarass(null, workPlaceContent.getText().toString());
                break;
            case R.id.rl_age:
                // Unlike residence, equal ages are not collapsed: 25 and 30 show "25-30", and 25
                // and 25 show "25-25".
                if (getString(R.string.criteria_unlimit).equals(item)) {
                    ageContent.setText(item);
                } else {
                    ageContent.setText(event.getValue1() + "-" + event.getValue2());
                }
                // The age label text is sent with null for the residence.
                presenter.setHarass(ageContent.getText().toString(), null);
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError(String msg, final int errCode) {
        // The code is compared in string form. For this one value the user is offered an upgrade
        // that opens VipServiceActivity with the code; any other code only shows a toast.
        if (String.valueOf(errCode).equals("-10026")) {
            AppDialogHelper.showNormalDialog(this, msg, "取消", "升级会员", new AppDialogHelper.DialogOperCallback() {
                @Override
                public void onDialogConfirmClick() {
                    VipServiceActivity.start(getContext(), errCode + "");

                }
            });
        } else {
            ToastUtil.showToast(this, msg);
        }
    }

    @Override
    public void setHarassSuccess() {
        Toast.makeText(this, "设置成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getHarassSuccess(GetMessageHarassResponse response) {
        messageHarassInfo = response.getMessageHarassInfo();
        // The waiting dialog is closed for every load, whether it came from onCreate or a row tap.
        dismissWaitingDialog();
        // isFromAge stays 0 only until a row is tapped. On this path the labels come from
        // getAge/getAbode, not the mate values used by the sync button.
        if(isFromAge == 0){
            if (TextUtil.notNull(messageHarassInfo.getAge())) {
                ageContent.setText(messageHarassInfo.getAge());
            }

            if (TextUtil.notNull(messageHarassInfo.getAbode())) {
                workPlaceContent.setText(messageHarassInfo.getAbode());
            }
        }else {
            if(!mFromCreate){
                // A member_fees_status of 1 opens the picker for the tapped row. Any other status
                // shows the server's err_msg, and its confirm button passes error_code to
                // VipServiceActivity.
                if(messageHarassInfo.getMember_fees_status() == 1){
                    //是会员
                    if(isFromAge == 1){
                        // Ages 18 to 100, with an "unlimited" option, an empty unit and group 1.
                        showRangeWheelDialog(R.id.rl_age, 18, 100, 1, "", 1);
                    }else {

                        showLocationDialog(R.id.rl_abode);
                    }
                }else {
                    AppDialogHelper.showNormalDialog(this, messageHarassInfo.getErr_msg(), "取消", "升级会员", new AppDialogHelper.DialogOperCallback() {
                        @Override
                        public void onDialogConfirmClick() {
                            VipServiceActivity.start(getContext(), messageHarassInfo.getError_code()+"");

                        }
                    });
                }
            }

        }


        /**设置sayhi*/
        boolean isActivated = messageHarassInfo.getCode_receive_hi() == MessageHarassInfo.CODE_YES;
        iv_receive_hi.setActivated(isActivated);
    }

    /**
     * 设置招招
     *
     * @param view
     */
    @OnClick(R.id.iv_receive_hi)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_receive_hi:
                // The code is taken from the current state (1 when active, 0 otherwise); the icon
                // itself flips only in onSetReveiveHiSuccess.
                int code = iv_receive_hi.isActivated() ? 1 : 0;
                setReceiveHi(code);
                break;
        }
    }

    private void setReceiveHi(int code) {
        showWaitingDialog();
        presenter.setReceiveHi(code);
    }

    @Override
    public void vipTooLow(final int errCode, String errMsg) {
        // The waiting dialog opened by setReceiveHi is closed before the upgrade prompt appears.
        dismissWaitingDialog();
        AppDialogHelper.showNormalDialog(this, errMsg, "取消", "升级会员", new AppDialogHelper.DialogOperCallback() {
            @Override
            public void onDialogConfirmClick() {
                VipServiceActivity.start(getContext(), errCode + "");
            }
        });

    }

    @Override
    public void onSetReveiveHiSuccess(BaseResponse response) {
        // The state is flipped locally instead of reloaded, so it stays correct only while each
        // success answers exactly one tap.
        iv_receive_hi.setActivated(!iv_receive_hi.isActivated());
        dismissWaitingDialog();
    }
}
