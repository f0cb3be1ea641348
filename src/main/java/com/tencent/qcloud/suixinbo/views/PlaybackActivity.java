/*
 * Screen that reads a user, a list of playbacks, a token, share info, a view count and a live time
 * from its launching intent, then hosts a LivePlayerFragment built from all of them in its
 * container.
 */
package com.tencent.qcloud.suixinbo.views;

import io.github.fensatix.toastcompat.util.ToastUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.tencent.qcloud.suixinbo.R;
import com.tencent.qcloud.suixinbo.model.MarryUser;
import com.selmetix.umengsharelib.bean.ShareInfo;


import java.util.ArrayList;

public class PlaybackActivity extends FragmentActivity {

    public static final String EXTRA_KEY_USER = "extra_key_user";
    public static final String EXTRA_KEY_PLAYBACK = "extra_key_playback";
    public static final String EXTRA_KEY_TOKEN = "extra_key_token";
    public static final String EXTRA_KEY_SHARE = "extra_key_share";
    public static final String EXTRA_KEY_VIEW_COUNT = "extra_key_view_count";
    public static final String EXTRA_KEY_LIVE_TIME = "extra_key_live_time";
    private static final String TAG = "PlaybackActivity";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_activity_playback);

        MarryUser user = (MarryUser) getIntent().getSerializableExtra(EXTRA_KEY_USER);
        ArrayList playBacks = (ArrayList) getIntent().getSerializableExtra(EXTRA_KEY_PLAYBACK);
        String token = getIntent().getStringExtra(EXTRA_KEY_TOKEN);
        ShareInfo shareInfo = (ShareInfo) getIntent().getSerializableExtra(EXTRA_KEY_SHARE);
        String viewCount = getIntent().getStringExtra(EXTRA_KEY_VIEW_COUNT);
        // The live time falls back to 0 when the extra is absent.
        long liveTime = getIntent().getLongExtra(EXTRA_KEY_LIVE_TIME, 0);


        // If the playback list is missing or empty, only a toast is shown. The activity stays open
        // with its bare layout, since nothing calls finish.
        if(playBacks == null || playBacks.isEmpty()){

            ToastUtil.showToast(this, "没有可播放的视频");

            return;
        }



        // replace swaps out whatever fragment the container already holds, so the player fragment
        // is the only one there after the commit.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, LivePlayerFragment.getInstance(playBacks,
                        user, token, shareInfo, viewCount, liveTime)).commit();

        Log.e(TAG, "PlaybackActivity");

    }
}
