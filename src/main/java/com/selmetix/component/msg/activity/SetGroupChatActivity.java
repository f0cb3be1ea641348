/*
 * Hosts the group chat settings fragment. onCreate sets the shared fragment_container layout,
 * parses the intent's JSON extra into Params, and puts in the fragment built from its tid and
 * number.
 */
package com.selmetix.component.msg.activity;

import android.os.Bundle;

import com.selmetix.base.BaseActivity;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.v.impl.SetGroupChatFragment;

/**
 * The settings of a group chat; "extra_key_json" names the group (tid) and its member count.
 */
public class SetGroupChatActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The container layout must be set before replaceFragment places the fragment in it.
        setContentView(R.layout.fragment_container);
        Params params = JsonParser.parserObject(getIntent().getStringExtra("extra_key_json"), Params.class);
        replaceFragment(SetGroupChatFragment.getInstance(params.getTid(), params.getNumber()));
    }

    /**
     * Both fields are Strings; number is passed to the fragment without being parsed.
     */
    public static class Params {
        private String tid;
        private String number;

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
