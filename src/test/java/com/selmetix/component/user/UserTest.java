/*
 * Drives the user component's "me" tab and nickname editor through their routes and checks each
 * result against what the backend returns. The saved nickname is read back through the user/owner
 * endpoint, not from the screen. signIn runs before each test and supplies the token that
 * authorises every backend call. The tests expect the signed-in user's nickname to be "阿哲" unless
 * a test changes it. Views are fetched through waitFor, whose lambda returns null until the wanted
 * view or text is present.
 */
package com.selmetix.component.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.peltaza.Jobs;
import com.selmetix.component.user.activity.EditNicknameInfoActivity;
import com.selmetix.component.user.v.impl.UserThreeFragment;

import org.junit.Before;
import org.junit.Test;

import java.time.Duration;

/** The user part's screens, opened through their routes as the app opens them, against the backend stand-in. */
public class UserTest extends Jobs {

    /**
     * Set again before each test by signIn and passed to every call, so the requests act as that
     * user.
     */
    private String token;

    @Before
    public void signIn() {
        token = logIn("男");
    }

    @Test
    public void meTabShowsMyProfileFromTheServer() {
        UserThreeFragment me = (UserThreeFragment) ARouter.getInstance().build("/user/fragment_user").navigation();
        show(me);
        // The server's name is read first, so the wait below ends only once the tab shows that
        // exact text, not merely once the view exists.
        String name = myName();
        TextView shown = waitFor(() -> {
            TextView t = me.requireView().findViewById(R.id.tv_name);
            return t != null && name.contentEquals(t.getText()) ? t : null;
        });
        assertEquals("阿哲", shown.getText().toString());
    }

    @Test
    public void nicknameEditIsSavedOnTheServer() {
        Activity edit = open("/user/activity_edit_nick_name_info");
        assertTrue(edit instanceof EditNicknameInfoActivity);
        EditText input = waitFor(() -> edit.findViewById(R.id.et_wx));
        // The surrounding spaces check trimming: the assertion below expects the server to hold
        // "晓风" without them.
        input.setText("  晓风  ");
        tap(edit.findViewById(R.id.tv_commit));
        // The test waits for the editor to finish, so the save is done before the server is
        // queried.
        until(edit::isFinishing);
        assertEquals("晓风", myName());
    }

    @Test
    public void nicknameOfSpacesIsNotSent() {
        Activity edit = open("/user/activity_edit_nick_name_info");
        EditText input = waitFor(() -> edit.findViewById(R.id.et_wx));
        input.setText("   ");
        tap(edit.findViewById(R.id.tv_commit));
        // Runs the main looper for 500 ms of virtual time, so any request or finish the tap would
        // start can happen before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(edit.isFinishing());
        assertEquals("阿哲", myName());
    }

    /** A user with a WeChat ID and no nickname: the nickname editor starts empty, not with the WeChat ID. */
    @Test
    public void nicknameEditorDoesNotOfferTheWeChatId() {
        // An empty name with a WeChat ID set is the case where the editor must not fill the field
        // from the WeChat ID.
        call("POST", "user/save", token, "name=&wechat=azhe_88");
        storeOwner(token);
        Activity edit = open("/user/activity_edit_nick_name_info");
        EditText input = waitFor(() -> edit.findViewById(R.id.et_wx));
        assertEquals("", input.getText().toString());
    }

    private String myName() {
        // Walks items.user.name in the owner response; if either object is missing, the next call
        // is made on null and throws NullPointerException.
        return JSON.parseObject(call("GET", "user/owner", token, null)).getJSONObject("items").getJSONObject("user").getString("name");
    }
}
