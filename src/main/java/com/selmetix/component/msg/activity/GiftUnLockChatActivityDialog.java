/*
 * Dialog-style host that reads the JSON extra through IntentParser and shows a
 * GiftUnLockChatFragment built from it, anchored at the bottom of the screen.
 */
package com.selmetix.component.msg.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import com.peltaza.base.custom.utils.IntentParser;
import com.selmetix.base.BaseActivity;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.fragment.GiftUnLockChatFragment;

public class GiftUnLockChatActivityDialog extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_container);
        ActivityUtil.setDialogParams(this, 1, -1, Gravity.BOTTOM);

        String data = IntentParser.getJsonStrExtra(getIntent());
        // Without a JSON payload the fragment cannot be built, so the activity closes at once and
        // attaches nothing.
        if (TextUtils.isEmpty(data)) {
            ActivityUtil.finish(getActivity());
            return;
        }
        replaceFragment(GiftUnLockChatFragment.Companion.newInstance(data));
    }
}
