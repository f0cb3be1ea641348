/*
 * Downloads the file attached to a chat file message to its local path while showing progress,
 * then opens it with the system and closes the screen. The message body comes from the intent. The
 * chat SDK's download callbacks drive everything after that, and each one posts its UI work to the
 * main thread.
 */
package com.mt.marryyou.hx.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.FileMessageBody;
import com.easemob.util.FileUtils;
import com.peltaza.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 下载和显示文件
 */
public class ShowNormalFileActivity extends HxBaseActivity {
    private ProgressBar progressBar;
    private File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hx_activity_show_file);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // The intent must carry a FileMessageBody under msgbody; without it filebody is null and
        // the screen fails at once. The remote URL, the local URL and the secret all come from
        // this body.
        final FileMessageBody filebody = (FileMessageBody) getIntent().getParcelableExtra("msgbody");
        file = new File(filebody.getLocalUrl());
        Map<String, String> maps = new HashMap<String, String>();
        // The share-secret header is added only when the body has a non-empty secret; otherwise
        // the download is sent with an empty header map.
        if (!TextUtils.isEmpty(filebody.getSecret())) {
            maps.put("share-secret", filebody.getSecret());
        }
        // down load file
        EMChatManager.getInstance().downloadFile(filebody.getRemoteUrl(), filebody.getLocalUrl(), maps, new EMCallBack() {

            @Override
            public void onSuccess() {
                // Download callbacks may run off the main thread, so opening the file and
                // finishing the screen are posted to the UI thread.
                runOnUiThread(new Runnable() {
                    public void run() {
                        FileUtils.openFile(file, ShowNormalFileActivity.this);
                        finish();
                    }
                });
            }

            @Override
            public void onProgress(final int progress, final String status) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        // The progress value from the SDK is passed straight to the bar with no
                        // scaling.
                        progressBar.setProgress(progress);
                    }
                });
            }

            @Override
            public void onError(int error, final String msg) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        // A failed download may leave a partial file at the local path, so it is
                        // deleted first. The failure text plus the SDK's message is then shown as
                        // a toast before the screen closes.
                        if (file != null && file.exists() && file.isFile())
                            file.delete();
                        String st4 = getResources().getString(R.string.Failed_to_download_file);
                        Toast.makeText(ShowNormalFileActivity.this, st4 + msg, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }
        });
    }

}
