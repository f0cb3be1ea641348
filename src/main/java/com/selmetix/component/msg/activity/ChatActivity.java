/*
 * Opens a one-to-one NIM chat with the user whose uid arrives as JSON in the extra_key_json intent
 * extra, then finishes at once, so this activity only relays the launch.
 */
package com.selmetix.component.msg.activity;

import android.os.Bundle;

import com.netease.nim.uikit.api.NimUIKit;
import com.selmetix.base.BaseActivity;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.component.msg.R;

public class ChatActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);

        Params params = JsonParser.parserObject(getIntent()
                .getStringExtra("extra_key_json"), Params.class);
        NimUIKit.startP2PSession(getActivity(), params.getUid());
        ActivityUtil.finish(getActivity());
    }

    /**
     * JSON shape of the extra_key_json extra, holding only the uid of the chat partner.
     */
    public static class Params {
        private String uid;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
