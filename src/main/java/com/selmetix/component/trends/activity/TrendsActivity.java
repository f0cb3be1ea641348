/*
 * Hosts NewDynamicHomeFragment in fragment_container. The fragment is replaced on every onCreate,
 * including after the activity is recreated.
 */
package com.selmetix.component.trends.activity;

import android.os.Bundle;

import com.selmetix.base.BaseActivity;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.v.impl.NewDynamicHomeFragment;

public class TrendsActivity extends BaseActivity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        replaceFragment(new NewDynamicHomeFragment());
    }
}
