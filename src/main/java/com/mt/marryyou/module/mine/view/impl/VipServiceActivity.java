/*
 * Hosts the VIP service pages. start() puts the caller's error code in the intent, and onCreate
 * passes it on as "args_key_code" to a new VipServicePagerFragment placed in fl_container.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.module.mine.VipServicePagerFragment;

public class VipServiceActivity extends BaseActivity {
    public static final String EXTRA_CODE = "extra_code";
    public static final String EXTRA_TO_UID = "extra_to_uid";

    public static void start(Context context,String errcode) {
        Intent intent = new Intent(context, VipServiceActivity.class);
        intent.putExtra(EXTRA_CODE,errcode);
        context.startActivity(intent);
    }


    @Override
    public void setTitle() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_vip_home);
        String code = getIntent().getStringExtra(EXTRA_CODE);

        // A new fragment is built on every onCreate, including recreation, and replace swaps out
        // any restored one.
        VipServicePagerFragment f = new VipServicePagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("args_key_code",code);
        f.setArguments(bundle);
        replaceFragment(f);
    }

    public void replaceFragment(Fragment f) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fl_container, f);
        // Committing with state loss avoids an exception after state is saved, but the change may
        // be dropped if the activity is restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
