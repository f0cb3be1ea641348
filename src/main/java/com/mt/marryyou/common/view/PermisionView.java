package com.mt.marryyou.common.view;

import com.mt.marryyou.common.bean.PaymentTip;
import com.mt.marryyou.common.request.PermissionRequest;

/**
 * A view that checks the user's permission for an operation and shows what the server answers:
 * success, a VIP or payment offer, or a step the user must take first.
 */
public interface PermisionView extends LoadingErrorView {
    void showLoading(boolean pullToRefresh);

    void checkPermision(String operationType, Boolean isMeSelf);

    PermissionRequest buildPermissionRequest(String operationType);

    void checkPermisionSuccess(String operationType);

    void noPermision(int errCode, Boolean isMeSelf);

    void parsePermissionError(int errCode, Boolean isMeSelf);

    void parsePermissionSuccess(PaymentTip paymentTip, String errCode, Boolean isMeSelf);

    void showNormalDialog(String msg);

    void showVipDialog(String type);

    void showMessageVipDialog(String type);

    void noMatchPermission();

    void noticeUcoinNotEnough(String msg);

    void toAuthFee();

    void toEditPersonalInfo();

    void toUploadIdcard();

    void guideToUploadVideo();

    /** Screens that ask the user to verify first show it; others need not react. */
    default void showAuthenticationRequired() {
    }
}
