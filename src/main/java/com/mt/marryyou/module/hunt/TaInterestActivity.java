/*
 * Shows a user's personal tags: start sends a UserInfo through Navigator, and onCreate reads it
 * back the same way and passes it to the TaInterestLayout with the flag true.
 */
package com.mt.marryyou.module.hunt;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.module.hunt.layout.TaInterestLayout;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.selmetix.baselib.utils.Navigator;

public class TaInterestActivity extends BaseActivity {
    public static final String EXTRA_KEY_LIST_INTEREST = "extra_key_list)interest";
    @BindView(R.id.layout_interest)
    TaInterestLayout layout_interest;

    @Override
    public void setTitle() {
        tvTitle.setText("个人标签");
    }

    public static void start(Context context, UserInfo userInfo) {
        Navigator.navigate(context, TaInterestActivity.class, userInfo);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hunt_activity_tainterest);
        // The extra must have been put by start or by Navigator.navigate with a UserInfo, because
        // it is cast to UserInfo here.
        UserInfo userInfo = (UserInfo) Navigator.getSerializableExtra(getActivity());
        layout_interest.setUserInfo(userInfo, true);
    }
}
