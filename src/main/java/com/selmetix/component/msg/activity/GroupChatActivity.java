/*
 * Pass-through activity: parses the team id from the extra_key_json JSON, opens the NIM UIKit team
 * session for it, then finishes itself.
 */
package com.selmetix.component.msg.activity;

import android.os.Bundle;

import com.netease.nim.uikit.api.NimUIKit;
import com.selmetix.base.BaseActivity;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.component.msg.R;

public class GroupChatActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        Params params = JsonParser.parserObject(getIntent().getStringExtra("extra_key_json"), Params.class);
        NimUIKit.startTeamSession(getActivity(), params.getTid());
        // Finishing right after starting the session keeps this activity off the back stack, so
        // back returns past it.
        ActivityUtil.finish(getActivity());
    }

    /**
     * Launch arguments; tid is handed straight to NimUIKit.startTeamSession.
     */
    public static class Params {
        private String tid;

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }
    }
}
