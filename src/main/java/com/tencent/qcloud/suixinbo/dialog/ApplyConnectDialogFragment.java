/*
 * Shows a bottom-styled dialog with the connect cost taken from its arguments, and on a tap sends
 * a connect request built from the stored token and live id. The reply decides the outcome: error
 * 0 dismisses the dialog and posts ApplyConnectSuccessEvent, error -50000 dismisses it and posts
 * UcoinNotEnoughEvent, and any other code toasts the server message and then dismisses. The token
 * and live id fields are only filled in onCreateDialog, so buildParamsMap depends on that method
 * having run first.
 */
package com.tencent.qcloud.suixinbo.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.qcloud.suixinbo.R;
import com.tencent.qcloud.suixinbo.api.LivingApi;
import com.tencent.qcloud.suixinbo.event.ApplyConnectSuccessEvent;
import com.tencent.qcloud.suixinbo.event.UcoinNotEnoughEvent;
import com.tencent.qcloud.suixinbo.response.BaseResponse;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class ApplyConnectDialogFragment extends DialogFragment {

  private String mToken;
  private String mLiveId;

  public static final String ARGS_KEY_TOKEN = "args_key_token";
  public static final String ARGS_KEY_LIVE_ID = "args_key_live_id";
  public static final String ARGS_KEY_CONNECT_UCOIN = "args_key_connect_ucoin";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The dialog is built by hand instead of through onCreateView. Its window is centered, full
    // width and has a transparent background, so the inflated layout supplies the visible shape.
    Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setCanceledOnTouchOutside(true);
    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_gift_anim;
    Window window = dialog.getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.gravity = Gravity.CENTER;
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    window.setAttributes(lp);
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    View view = LayoutInflater.from(getActivity())
        .inflate(R.layout.live_dialog_apply_connect, null, false);
    dialog.setContentView(view);

    // getArguments() must be non-null here or this throws. If the cost key is missing,
    // Bundle.getInt returns 0 and the text shows a cost of 0.
    mToken = getArguments().getString(ARGS_KEY_TOKEN);
    mLiveId = getArguments().getString(ARGS_KEY_LIVE_ID);
    int ucoin = getArguments().getInt(ARGS_KEY_CONNECT_UCOIN);
    TextView tvConnectUcoin = (TextView) view.findViewById(R.id.tv_connect_ucoin);
    tvConnectUcoin.setText(
        "· " + ucoin + "U币即可与直播申请连线，互动直播");

    view.findViewById(R.id.tv_apply_connect).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        applyConnect();
      }
    });

    return dialog;
  }

  /**
   * 申请连线
   *
   */
  private void applyConnect() {
    // The request map is built from fields set in onCreateDialog, so a tap can only happen after
    // they hold the argument values.
    LivingApi.getInstance().applyConnect(buildParamsMap(), new LivingApi.OnApplyConnectListener() {
      @Override
      public void onSuccess(BaseResponse response) {
        // The reply can arrive after the fragment has left its activity, so UI work is skipped
        // then. The activity is checked for null first, so isFinishing() is only called while attached.
        if (isDetached() || getActivity() == null || getActivity().isFinishing()) {
          return;
        }
        if (response.getErr() == 0) {
            // dismissAllowingStateLoss is used because the reply may arrive after the activity
            // saved its state, and a plain dismiss() would then throw IllegalStateException.
            dismissAllowingStateLoss();
            EventBus.getDefault().post(new ApplyConnectSuccessEvent());
        } else if (response.getErr() == -50000) {
          dismissAllowingStateLoss();
          EventBus.getDefault().post(new UcoinNotEnoughEvent());
        } else {
          Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
          dismissAllowingStateLoss();
        }

      }

      // On failure the dialog stays open and nothing is shown to the user.
      @Override
      public void onError(Exception e) {

      }
    });
  }

  private Map<String, String> buildParamsMap() {
    Map<String, String> map = new HashMap<>();

    // The same fixed version string is sent with every connect request, next to token and live_id.
    String version = "1.7";
    map.put("token", mToken);
    map.put("version", version);
    map.put("live_id", mLiveId);

    return map;
  }

  @Override
  public void onStart() {
    super.onStart();
    // After the window is attached, the size is set again to full width and wrapped height, on top
    // of the attributes set in onCreateDialog.
    Dialog dialog = getDialog();
    if (dialog != null) {
      //noinspection ConstantConditions
      dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT);
    }
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    Log.e("DialogFragment", "onViewCreated");
  }
}
