/*
 * Hosts MatchedUserShowFragment for one matched user. start packs the UserInfo into the intent as
 * a Serializable extra, and onCreate reads it back and installs the fragment in the container
 * layout.
 */
package com.mt.marryyou.module.match;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.module.main.bean.UserInfo;

public class MatchedUserShowActivity extends BaseActivity {
    public static String EXTRA_KEY_MATCHEDUSER = "extra_key_matcheduser";

    @Override
    public void setTitle() {

    }

    public static void start(Context context, UserInfo matchedUser) {
        Intent intent = new Intent(context, MatchedUserShowActivity.class);
        intent.putExtra(EXTRA_KEY_MATCHEDUSER, matchedUser);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container_hunt);
        // Read back from the extra written by start; if the activity is launched without that
        // extra, this is null.
        UserInfo userInfo = (UserInfo) getIntent().getSerializableExtra(EXTRA_KEY_MATCHEDUSER);
        changeFragment(MatchedUserShowFragment.newInstance(userInfo), false);
    }
}
