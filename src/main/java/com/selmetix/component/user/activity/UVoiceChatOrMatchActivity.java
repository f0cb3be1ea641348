/*
 * Inflates activity_u_voice_chat_or_match as its content and adds no behaviour of its own beyond
 * LifecycleActivity.
 */
package com.selmetix.component.user.activity;

import android.os.Bundle;

import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.component.user.R;

public class UVoiceChatOrMatchActivity extends LifecycleActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_u_voice_chat_or_match);
    }
}
