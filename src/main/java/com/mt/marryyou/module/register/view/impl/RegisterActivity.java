/*
 * Hosts a RegisterDialogFragment in the shared fragment container and waits for it to report
 * success. On success it opens the base profile screen and finishes, so Back from there does not
 * return to registration.
 */
package com.mt.marryyou.module.register.view.impl;

import android.os.Bundle;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.module.register.dialog.RegisterDialogFragment;
import com.mt.marryyou.module.register.response.RegisterResponse;
import com.mt.marryyou.utils.Navigetor;
import com.peltaza.R;

/**
 * Registers a new user by phone; once registered the user goes on to fill in the base profile.
 */
public class RegisterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        RegisterDialogFragment fragment = new RegisterDialogFragment();
        // Set before changeFragment, so the listener is in place before the fragment can report a
        // result.
        fragment.setRegisterListener(new RegisterDialogFragment.RegisterListener() {
            @Override
            public void onRegisterSuccess(RegisterResponse registerResponse) {
                // The response is not read; only the fact of success matters here.
                Navigetor.navigateToBaseProfileAuth(RegisterActivity.this);
                finish();
            }
        });
        changeFragment(fragment, false);
    }

    @Override
    public void setTitle() {
        // The null check keeps setTitle from failing when no title view is present.
        if (tvTitle != null) {
            tvTitle.setText("注册");
        }
    }
}
