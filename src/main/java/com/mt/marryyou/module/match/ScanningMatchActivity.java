/*
 * Shows a scanning animation for the daily match. start packs the matched user and a list of
 * random users into the Intent as Serializable extras. onCreate reads them back and hands only the
 * matched user to ScanningLayout. onDestroy stops the scan.
 */
package com.mt.marryyou.module.match;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.match.layout.ScanningLayout;

import java.util.ArrayList;

public class ScanningMatchActivity extends BaseActivity {

    public static final String EXTRA_KEY_USER = "extra_key_user";
    public static final String EXTRA_KEY_RANDOM_USERS = "extra_key_random_users";

    public static void start(Context context, UserInfo matchedUserInfo, ArrayList<UserInfo> randomUsers) {
        Intent intent = new Intent(context, ScanningMatchActivity.class);
        intent.putExtra(EXTRA_KEY_USER, matchedUserInfo);
        intent.putExtra(EXTRA_KEY_RANDOM_USERS, randomUsers);
        context.startActivity(intent);
    }

    @Override
    public void setTitle() {
        tvTitle.setText("每日匹配");
    }
    private ScanningLayout layout_scanning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanning_match);
        // Both extras are cast straight from getSerializableExtra, so the activity should only be
        // opened through start, which sets both keys.
        UserInfo matchedUser = (UserInfo) getIntent().getSerializableExtra(EXTRA_KEY_USER);
        ArrayList<UserInfo> randomUsers = (ArrayList<UserInfo>) getIntent().getSerializableExtra(EXTRA_KEY_RANDOM_USERS);
        layout_scanning = (ScanningLayout) findViewById(R.id.layout_scanning);
        layout_scanning.startScanning(matchedUser);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the scan begun in onCreate so it does not outlive the activity.
        layout_scanning.stopScanning();
    }
}
