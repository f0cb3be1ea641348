/*
 * Lets the user name a video date box, pick an hour range and start it. The start tap runs the
 * inherited permission check with operation type "house". Only when checkPermisionSuccess gets
 * "house" back does createVideoHouse hand the trimmed name and range to CreateVideoHousePresenter.
 * Results are handled by createVideoHouseSuccess, createVideoHouseError, noticeUcoinNotEnough and
 * showNormalDialog, which open the box screen or a tip dialog. Dialogs sit in fields so
 * onDestroyView can close them.
 */
package com.mt.marryyou.module.square.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BasePermissionFragment;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.dialog.TimeFrameWheelViewDialog;
import com.mt.marryyou.common.event.WheelViewEvent;
import com.mt.marryyou.common.request.PermissionRequest;
import com.tencent.qcloud.suixinbo.dialog.DialogParams;
import com.mt.marryyou.module.register.dialog.MyTipDialog;
import com.mt.marryyou.module.square.dialog.ConfirmStartBoxDialog;
import com.mt.marryyou.module.square.event.HasVideoBoxEvent;
import com.mt.marryyou.module.square.presenter.CreateVideoHousePresenter;
import com.mt.marryyou.module.square.response.CreateBoxResponse;
import com.mt.marryyou.utils.AlipayUtil;
import com.mt.marryyou.utils.EventUtil;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.SystemUtil;
import com.selmetix.baselib.utils.LogUtils;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

public class CreateVideoHouseFragment extends BasePermissionFragment<CreateVideoHouseView, CreateVideoHousePresenter>
        implements CreateVideoHouseView {
    @BindView(R.id.et_house_name)
    EditText et_house_name;
    @BindView(R.id.tv_appointment)
    TextView tv_appointment;
    /**
     * Text as it was before the current edit, restored when the edit makes the name too long.
     */
    private String beforeText;
    TimeFrameWheelViewDialog twoWheelViewDialog;
    MyTipDialog tipDialog;
    MyTipDialog idDialog;
    ConfirmStartBoxDialog confirmDialog;
    public static Fragment getInstance() {
        return new CreateVideoHouseFragment();
    }

    @Override
    public CreateVideoHousePresenter createPresenter() {
        return new CreateVideoHousePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.square_fragment_create_house;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        et_house_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A length over 16 by SystemUtil.statisticLength undoes the edit. setText
                // re-enters the watcher: beforeText becomes the over-long text and the nested
                // check sees the restored text, so it stops there whenever the restored text is
                // within the limit.
                if (SystemUtil.statisticLength(s.toString()) > 16) {
                    et_house_name.setText(beforeText);
                }
            }
        });
    }

    @OnClick({R.id.iv_edit, R.id.iv_close, R.id.ll_appointment, R.id.tv_start_house, R.id.tv_url})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_url://权益介绍
                Navigetor.navigateToH5(getActivity(),"权益介绍", MYApi.VIDEO_INTRO_URL);
                break;
            case R.id.tv_start_house:
                // Called on every tap, before validate and the permission check, so it runs even
                // when creation does not go ahead.
                EventUtil.Square.openBox(getActivity());
                if (validate()) {
                    checkPermision("house", false);
                }
                break;
            case R.id.ll_appointment:
                // The wheels are bounded 0 to 24; the chosen range comes back through
                // handleAppointmentEvent.
                showRangeWheelDialog(v.getId(), 0, 24);
                break;
            case R.id.iv_edit:
                et_house_name.requestFocus();
                showOrHideKeyBoard();
                break;
            case R.id.iv_close:
                getActivity().finish();
                break;
        }
    }

    /**
     * fitTime is the label text: the "from-to" string set by handleAppointmentEvent, or the
     * layout's initial label if no range was picked.
     */
    public void createVideoHouse() {
        String houseName = et_house_name.getText().toString().trim();
        String fitTime = tv_appointment.getText().toString().trim();
        presenter.createVideoHouse(houseName, fitTime);
    }

    private boolean validate() {
        return true;
    }

    /**
     * Any previous picker is dismissed first so only one is open. The group key lets
     * handleAppointmentEvent ignore picks from other groups, type carries the clicked view id, and
     * min/max bound the wheels.
     */
    public void showRangeWheelDialog(int view_id, int from, int to) {
        if (twoWheelViewDialog != null) {
            twoWheelViewDialog.dismiss();
        }
        twoWheelViewDialog = new TimeFrameWheelViewDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("args_group", TimeFrameWheelViewDialog.GROUP_CREATE_HOUSE);
        bundle.putInt("args_type", view_id);
        bundle.putInt("args_min_value", from);
        bundle.putInt("args_max_value", to);
        twoWheelViewDialog.setArguments(bundle);
        twoWheelViewDialog.show(getChildFragmentManager(), "TwoWheelViewDialog");
    }

    @Override
    public void handleAppointmentEvent(WheelViewEvent event) {
        int group = event.getGroup();
        LogUtils.e("handleAppointmentEvent", "group:" + group);
        // Events from other groups are only logged; here, wheel values 9 and 18 set the label to
        // "9-18".
        if (event.getGroup() == TimeFrameWheelViewDialog.GROUP_CREATE_HOUSE) {
            tv_appointment.setText(event.getValue1() + "-" + event.getValue2());
        }
    }

    @Override
    public void createVideoHouseSuccess(CreateBoxResponse response) {
        MYApplication.getInstance().setOwnBoxInfo(response.getVideoHouseInfo());
        EventBus.getDefault().post(new HasVideoBoxEvent());
        Navigetor.navigateToBox(getActivity());
        getActivity().finish();
    }

    @Override
    public void createVideoHouseError(int code, String msg) {
        // Positive codes and -10011 toast the message, and -50000 opens the recharge prompt. Any
        // other code shows nothing, and the waiting dialog is dismissed in every case.
        if (code > 0) {
            ToastUtil.showToast(getActivity(), msg);
        } else if (code == -50000) {
            //去充值
            showDialog(msg);
        } else if (code == -10011) {
            ToastUtil.showToast(getActivity(), msg);
        }
        dismissWaitingDialog();
    }

    @Override
    public String getVipCode() {
        return null;
    }

    @Override
    public void showNormalDialog(String msg) {
        // The right button opens identity authentication for result with request code 8786.
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the fragment's
        // state is saved.
        idDialog = new MyTipDialog();
        DialogParams params = new DialogParams();
        params.setMsg(msg);
        params.setLeftBtnName("取消");
        params.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                idDialog.dismissAllowingStateLoss();
            }
        });
        params.setRightBtnName("去认证");
        params.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigetor.navigateToIdentityAuthenticationForResult(
                        CreateVideoHouseFragment.this,
                        8786,
                        "PersonalInfoFragment",
                        null);
                idDialog.dismissAllowingStateLoss();
            }
        });
        idDialog.setDialogParams(params);
        idDialog.show(getChildFragmentManager(), "MyTipDialog");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for 8786, the authentication request, end here; all other codes reach the
        // superclass.
        switch (requestCode) {
            case 8786:
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    private void showDialog(String msg) {
        tipDialog = new MyTipDialog();
        DialogParams params = new DialogParams();
        params.setMsg(msg);
        params.setLeftBtnName("取消");
        params.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tipDialog.dismiss();
            }
        });
        params.setRightBtnName("去充值");
        params.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigetor.navigateToBuyU(getActivity());
                tipDialog.dismiss();
            }
        });
        tipDialog.setDialogParams(params);
        tipDialog.show(getChildFragmentManager(), "MyTipDialog");
    }

    @Override
    public void checkPermisionSuccess(String operationType) {
        // Only the "house" operation leads to creation; other tags are ignored.
        if ("house".equals(operationType)) {
            createVideoHouse();
        }
    }

    private void showConfirmDialog() {
        confirmDialog = new ConfirmStartBoxDialog();
        DialogParams params = new DialogParams();
        params.setMsg("只差一步啦！开启视频约会包厢，和你喜欢的TA面对面聊天啦！");
        params.setLeftBtnName("取消");
        params.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();
            }
        });
        params.setRightBtnName("确定");
        params.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();
                createVideoHouse();
            }
        });
        confirmDialog.setDialogParams(params);
        confirmDialog.show(getChildFragmentManager(), "MyTipDialog");
    }

    @Override
    public PermissionRequest buildPermissionRequest(String operationType) {
        // The power type is the operation tag, "house" for the start button. The token requires a
        // logged-in user, since getLoginUser() is dereferenced without a check.
        PermissionRequest mRequest = new PermissionRequest();
        mRequest.setPowerType(operationType);
        mRequest.setToken(MYApplication.getInstance().getLoginUser().getToken());
        return mRequest;
    }

    @Override
    public void noticeUcoinNotEnough(String msg) {
        // Shows the same recharge prompt as error code -50000, after hiding the waiting dialog.
        dismissWaitingDialog();
        showDialog(msg);
    }

    @Override
    public void onDestroyView() {
        // State may already be saved at this point, so the dialogs close with state loss allowed
        // and their fields are cleared to drop the references.
        super.onDestroyView();
        if (tipDialog != null) {
            tipDialog.dismissAllowingStateLoss();
            tipDialog = null;
        }
        if (idDialog != null) {
            idDialog.dismissAllowingStateLoss();
            idDialog = null;
        }
        if (confirmDialog != null) {
            confirmDialog.dismissAllowingStateLoss();
            confirmDialog = null;
        }
    }

    //支付宝签约返回
    @Override
    public void onGetAlipayWithhold(String orderStr) {
        // The order string goes unchanged to AlipayUtil.withhold with the host activity.
        AlipayUtil.withhold(getActivity(), orderStr);
    }
}
