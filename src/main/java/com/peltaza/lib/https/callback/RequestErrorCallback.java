/*
 * Consumer for request IOExceptions that turns each one into a code and a message, then dispatches
 * on the code. The VIP codes open the VIP center, code 1003 shows a balance toast and opens a coin
 * dialog route, and any other code reaches onOtherError, which toasts the message. Subclasses can
 * override onError, onOtherError, getVipCode or openVip to change a branch.
 */
package com.peltaza.lib.https.callback;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.base.custom.app.C;
import com.peltaza.lib.https.IRequestBound;
import com.peltaza.lib.https.constants.RequestErrorCode;
import com.peltaza.lib.https.exception.RequestBusinessException;
import com.selmetix.base.utils.AppJsonHelper;
import com.selmetix.base.utils.ToastUtil2;

import java.io.IOException;
import java.util.function.Consumer;

/**
 * 请求回调错误处理
 */
public class RequestErrorCallback implements Consumer<IOException> {

    private Object bound; //实现了 IRequestBound 时 用于获取 VipCode

    public RequestErrorCallback() {
        this(null);
    }

    public RequestErrorCallback(Object bound) {
        this.bound = bound;
    }

    @Override
    public void accept(IOException e) {
        // Anything that is not a RequestBusinessException becomes SYSTEM_ERROR with a null
        // message.
        int code = RequestErrorCode.SYSTEM_ERROR;
        String message = null;

        if (e instanceof RequestBusinessException) {
            code = ((RequestBusinessException) e).getCode();
            message = e.getMessage();
        }

        onError(code, message);
    }

    protected void onError(int code, String message) {
        switch (code) {
            case RequestErrorCode.NOT_VIP:
                // The three VIP branches differ only in the extra argument passed to
                // getVipPackageJson: none, 7 or 3.
                openVip(AppJsonHelper.getVipPackageJson(getVipCode(code)));
                break;
            case RequestErrorCode.NEED_GOLD_VIP:
                openVip(AppJsonHelper.getVipPackageJson(getVipCode(code),
                        7));
                break;
            case RequestErrorCode.UPGRADE_VIP:
                openVip(AppJsonHelper.getVipPackageJson(getVipCode(code),
                        3));
                break;
            case 1003:
                //余额不足
                ToastUtil2.showToast("U币不足，请充值");
                ARouter.getInstance().build("/user/ub_coin_dialog").navigation();
                break;
            default:
                onOtherError(code, message);
                break;
        }
    }

    /**
     * 其他错误
     *
     * @param code    错误编码
     * @param message 错误信息
     */
    protected void onOtherError(int code, String message) {
        ToastUtil2.showToast(message);
    }

    /**
     * code 编码业务处理
     */
    protected C.VipCode getVipCode(int classCode) {
        // Without an IRequestBound bound, including the no-argument constructor case,
        // VipCode.DEFAULT is returned.
        if (bound != null && bound instanceof IRequestBound) {
            return ((IRequestBound) bound).getVipCode(classCode);
        }
        return C.VipCode.DEFAULT;
    }

    /**
     * 打开会员中心
     */
    protected void openVip(String json) {
        ARouter.getInstance().build("/user/vip_center_activity")
                .withInt("openPage", 2)
                .navigation();
    }

}
