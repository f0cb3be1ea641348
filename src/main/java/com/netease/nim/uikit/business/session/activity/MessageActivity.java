/*
 * Opens the chat of one session. start stores the customization in a static slot and puts account,
 * session type and the next-unread flag in the intent. onCreate takes the customization back,
 * clears the slot and passes it to the fragment. The title first shows the locally known name,
 * then is updated after a profile fetch for one-to-one chats or from the backend group detail for
 * teams. Activity results are forwarded to the customization.
 */
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.selmetix.component.msg.response.SetGroupChatResponse;

import java.util.Collections;

import cn.zhxu.okhttps.OkHttps;

/**
 * The chat screen of a session: a title bar with the peer's name over the MessageFragment.
 */
public class MessageActivity extends AppCompatActivity {

    /**
     * The customization of the chat being opened; it is not parcelable, so it is handed over here.
     */
    private static SessionCustomization pendingCustomization;

    /**
     * Kept per instance so onActivityResult can reach it after the static slot is cleared.
     */
    private SessionCustomization customization;

    public static void start(Context context, String account, SessionTypeEnum sessionType,
                             SessionCustomization customization, boolean hasNextUnread) {
        // The slot holds one value, so a second start before onCreate runs replaces the first
        // customization.
        pendingCustomization = customization;
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra(MessageFragment.EXTRA_ACCOUNT, account);
        intent.putExtra(MessageFragment.EXTRA_TYPE, sessionType);
        intent.putExtra(MessageFragment.EXTRA_NEXT_UNREAD, hasNextUnread);
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_message_activity);
        String account = getIntent().getStringExtra(MessageFragment.EXTRA_ACCOUNT);
        // The session type travels in the intent as a Serializable enum.
        SessionTypeEnum sessionType = (SessionTypeEnum) getIntent().getSerializableExtra(MessageFragment.EXTRA_TYPE);
        // After a restart nothing was handed over, so the common customization of the type is used.
        customization = pendingCustomization != null ? pendingCustomization
                : sessionType == SessionTypeEnum.Team ? NimUIKitImpl.getCommonTeamSessionCustomization()
                : NimUIKitImpl.getCommonP2PSessionCustomization();
        // Cleared so a screen created later without start does not pick up a stale customization.
        pendingCustomization = null;
        findViewById(R.id.message_title_back).setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.message_title);
        title.setText(UserInfoHelper.getUserTitleName(account, sessionType));
        if (sessionType == SessionTypeEnum.P2P) {
            // The name is read again after the fetch, since the lookup may now find the loaded
            // profile.
            UserInfoHelper.fetch(Collections.singletonList(account),
                    () -> title.setText(UserInfoHelper.getUserTitleName(account, sessionType)));
        } else if (sessionType == SessionTypeEnum.Team) {
            // A team's name is the group's title on the backend.
            OkHttps.async("/group/detail")
                    .bind(this)
                    .addUrlPara("tid", account)
                    .setOnResBean(SetGroupChatResponse.class, response -> {
                        // A response without items or group leaves the first title in place.
                        if (response.getItems() != null && response.getItems().getGroup() != null) {
                            title.setText(response.getItems().getGroup().getTitle());
                        }
                    })
                    .get();
        }

        MessageFragment fragment = (MessageFragment) getSupportFragmentManager().findFragmentById(R.id.message_fragment_container);
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, and adding another would stack a second one.
        if (fragment == null) {
            fragment = MessageFragment.newInstance(account, sessionType,
                    getIntent().getBooleanExtra(MessageFragment.EXTRA_NEXT_UNREAD, false));
            fragment.setCustomization(customization);
            getSupportFragmentManager().beginTransaction().add(R.id.message_fragment_container, fragment).commit();
        } else {
            // A restored fragment is given this instance's customization again.
            fragment.setCustomization(customization);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null only when nothing was handed over and the common customization for the type is null
        // too.
        if (customization != null) {
            customization.onActivityResult(this, requestCode, resultCode, data);
        }
    }
}
