/*
 * Shows the app's comment prompt as a dialog fragment and reports the user's choice to the server.
 * Each of the three buttons calls notifyServerCommentShown with "0" or "1", and the request sends
 * the login token with that status. On a zero error code the dialog closes, and after a confirm it
 * also opens the app market. Otherwise an error is shown and the dialog stays open.
 */
package com.mt.marryyou.module.mine.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.peltaza.R;
import com.mt.marryyou.app.BaseDialogFragment;
import com.mt.marryyou.app.MYApplication;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.main.api.MineApi;
import com.mt.marryyou.utils.AppDialogHelper;
import com.mt.marryyou.utils.AppUtil;
import com.mt.marryyou.utils.Navigetor;

import java.util.HashMap;
import java.util.Map;

public class CommentDialog extends BaseDialogFragment {
    /**
     * Sent as comment_status; only CODE_COMMIT_YES leads to the app market after a successful
     * reply.
     */
    public static final String CODE_COMMIT_NO = "0";
    public static final String CODE_COMMIT_YES = "1";


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return AppDialogHelper.showCommentDialog(getActivity(), new AppDialogHelper.DialogOperCallback() {
            @Override
            public void onDialogCancelClick() {
                // Cancel still reports "0", and the feedback screen opens right after the request
                // is sent, not in its callback.
                notifyServerCommentShown(CODE_COMMIT_NO);

                Navigetor.navigateToFeedback(getActivity());
            }

            @Override
            public void onDialogNeutralClick() {
                notifyServerCommentShown(CODE_COMMIT_NO);
            }

            @Override
            public void onDialogConfirmClick() {
                notifyServerCommentShown(CODE_COMMIT_YES);
            }
        });
    }


    /**
     * 通知服务器已弹出评论框
     */
    private void notifyServerCommentShown(final String status) {
        MineApi.getInstance().notifyServerCommentShown(buildCommitShownParams(status), new MineApi.OnNotifyServerCommentListener() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // The reply can arrive after the host activity is gone or finishing; returning
                // here avoids touching it.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (baseResponse.getErrCode() == 0) {
                    //baseResponse.getErrCode()==0表明后台已经记录已弹出评论框
                    if (status == CODE_COMMIT_YES) {
                        AppUtil.startAppMarket(getContext());
                    }

                    // getDialog can be null when the fragment has no dialog, so dismiss only when
                    // one exists.
                    if (getDialog() != null) {
                        getDialog().dismiss();
                    }
                } else {
                    showError(baseResponse.getErrMsg());
                }
            }

            @Override
            public void onError(Exception e) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                showError(getString(R.string.network_error));
            }
        });
    }


    private Map<String, String> buildCommitShownParams(String status) {
        Map<String, String> params = new HashMap<>();
        // Needs a logged-in user, because the token comes from the application's current login
        // user.
        params.put("token", MYApplication.getInstance().getLoginUser().getToken());
        params.put("comment_status", status);
        return params;
    }
}
