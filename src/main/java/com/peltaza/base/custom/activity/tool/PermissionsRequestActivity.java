/*
 * Asks, one at a time, for every runtime permission listed by the Permissions.Type passed in the
 * intent, while showing that type's tip. Each grant moves the index on to the next permission.
 * Once all are granted, Permissions.getDefault() gets result(true) and the activity finishes. The
 * first denial stops the chain, reports result(false) and points the user to the app settings.
 */
package com.peltaza.base.custom.activity.tool;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import com.peltaza.base.custom.helper.Permissions;
import com.peltaza.base.custom.utils.ChannelUtil;
import com.selmetix.app_dialog.AlertDialog;
import com.selmetix.base.R;
import com.selmetix.base.activity.BaseDialogActivity;
import com.selmetix.base.databinding.BaseDialogPermissionsRequestBinding;
import com.selmetix.base.utils.ActivityDialogUtil;
import com.selmetix.base.utils.AppUtil;
import com.selmetix.base.utils.SystemUiUtil;
import com.selmetix.base.utils.ToastUtil2;

public class PermissionsRequestActivity extends BaseDialogActivity {

    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. A grant continues the chain and a denial hands off to doResult.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), result -> {
        if (result) {
            requestNext();
        } else {
            doResult();
        }
    });

    private BaseDialogPermissionsRequestBinding binding = null;

    private Permissions.Type type = null;
    private int current = -1;

    @Override
    public DialogParams getDialogParams() {
        return new DialogParams(1, 1, Gravity.CENTER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.base_dialog_permissions_request);
        binding.mRootView.setPadding(0, SystemUiUtil.getStatusBarHeight(this), 0, 0);
        type = (Permissions.Type) getIntent().getSerializableExtra("type");
        if (type == null) {
            throw new IllegalArgumentException("The type for Permissions Request is Error.");
        }
        binding.mTipView.setText(type.getTip());
        binding.mTipLayout.setVisibility(View.VISIBLE);
        // Starts before the first slot because requestNext increments first. With two permissions,
        // -1 becomes 0 and then 1 for the two launches, and a third call reaches 2 and reports
        // success.
        current = -1;
        requestNext();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        type = null;
        current = -1;
    }

    private void requestNext() {
        current++;
        if (current >= type.getPermissions().length) {
            Permissions.getDefault().result(true);
            finish();
            return;
        }
        launcher.launch(type.getPermissions()[current].permission);
    }

    private void doResult() {
        Permissions.getDefault().result(false);
        binding.mTipLayout.setVisibility(View.GONE);
        String message = "您的" + type.getPermissions()[current].name + "未授权，请前往权限管理中心开启权限";

        // On this channel the prompt is a toast shown after finishing. Otherwise an alert offers
        // the settings page, its cancel button notifies Permissions, and any dismissal finishes
        // the activity.
        if (ChannelUtil.isXiaoMiChannel()) {
            Permissions.getDefault().onAlertCancelClick();
            finish();
            ToastUtil2.showToast(this, message);
        } else {
            ActivityDialogUtil.INSTANCE.setBackgroundDimEnabled(this, true);
            new AlertDialog.Builder(this)
                    .setContent(message)
                    .setConfirmLabel("去设置")
                    .setConfirmClickListener(v -> AppUtil.startSettings(PermissionsRequestActivity.this))
                    .setCancelClickListener(v -> Permissions.getDefault().onAlertCancelClick())
                    .setOnDismissListener(dialog -> finish())
                    .create()
                    .show();
        }
    }
}
