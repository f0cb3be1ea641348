/*
 * Shows a full-size dialog screen whose complete button may send a sync request and then closes
 * the screen. If notifications are off, tapping the button first shows an alert. The alert's
 * confirm action opens settings through AppUtil, and its cancel path goes on to the same finish
 * step. If notifications are on, the button goes straight to that step. Tapping the outer frame
 * closes the screen without sending any request.
 */
package com.selmetix.base.activity

import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import cn.zhxu.okhttps.OkHttps
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.R
import com.selmetix.base.utils.AppUtil
import com.selmetix.base.utils.NotificationUtil

class NotificationActivity : BaseDialogActivity() {
    override fun getDialogParams(): DialogParams? {
        return DialogParams(1f, 1f);
    }

    private val REQUEST_CODE_POST_NOTIFICATION = 1;
    private lateinit var checkBox: CheckBox;
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->

        if (!isGranted) {
            AlertDialog.Builder(this)
                .setContent("您还未开启通知推送，无法设置，请前往\"通知\"中开启")
                .setConfirmLabel("去设置")
                .setConfirmClickListener {
                    AppUtil.startSettings(this);
                }
                .create()
                .show();
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_completed)
        // checkBox is assigned after initListener runs, which works because the listener reads it
        // only when the button is tapped.
        initListener();
        // Tapping the outer frame closes the screen and skips the sync request.
        findViewById<FrameLayout>(R.id.fl_all).setOnClickListener {
            finish();
        };
        checkBox = findViewById(R.id.chk_share);

    }

    private fun initListener() {
        findViewById<Button>(R.id.btnComplete).setOnClickListener {
            if (!NotificationUtil.isNotificationEnabled(activity)) {
                AlertDialog.Builder(activity)
                    .setContent("您还未开启通知推送，无法设置，请前往“通知”中开启。")
                    .setConfirmLabel("去设置")
                    .setOnCancelListener { dialogInterface ->
                        dialogInterface?.let {
                                it.dismiss();
                                extracted();

                        }
                    }
                    .setConfirmClickListener {
                        AppUtil.startSettings(activity);
                    }
                    .create()
                    .show();
            } else {
                extracted();
            }

        }
    }

    private fun extracted() {
        if (checkBox.isChecked) {
            // No response callback is attached and finish() runs right after, so the screen closes
            // without waiting for the request.
            OkHttps.async("/user/data_sync_dynamics")
                .bind(this)
                .get();
        }
        finish();
    }
}
