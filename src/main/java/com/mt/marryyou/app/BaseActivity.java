/*
 * Base for AppCompat activities. Its override of setContentView(int) runs a fixed sequence after
 * inflation: ButterKnife binding, lookup of the optional title-bar views, back handling on
 * tv_left, and then the setTitle and initData hooks. Fragment helpers replace or add into
 * fl_container using commitAllowingStateLoss. A progress dialog is made lazily and dismissed in
 * onDestroy, and string preferences live in a private file.
 */
package com.mt.marryyou.app;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.mt.marryyou.widget.CustomProgressDialog;
import com.peltaza.R;

/**
 * Base of the old module's plain activities: binds the views of the layout, wires the title bar
 * (back on tv_left) and hosts fragments in fl_container. Preferences share the default_preference
 * file with the MVP bases.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * BaseFragment writes this same file name as a literal, so both must change together for the
     * two to keep sharing values.
     */
    protected static final String DEFAULT_PREFERENCE = "default_preference";

    protected ImageView tvLeft;
    protected TextView tvTitle;
    protected TextView tvRight;

    /**
     * Created by the first showWaitingDialog call and reused after that.
     */
    private CustomProgressDialog waitingProgressDialog;

    /**
     * Fills the title bar; called from setContentView once the views are found.
     */
    public void setTitle() {
    }

    /**
     * Called after setTitle, for screens that set up their data there.
     */
    public void initData() {
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding happens after super.setContentView, so the views exist; only this int overload
        // binds and runs the hooks.
        ButterKnife.bind(this);
        // All three views are optional, since findViewById returns null when the layout lacks
        // them, so subclasses must null-check tvTitle and tvRight; tv_left must be an ImageView or
        // the cast throws.
        tvLeft = (ImageView) findViewById(R.id.tv_left);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvRight = (TextView) findViewById(R.id.tv_right);
        if (tvLeft != null) {
            tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        // The hooks run last, so overrides may use the bound views and the title fields.
        setTitle();
        initData();
    }

    /**
     * Lets code written for fragments call getActivity() on the activity itself.
     */
    public FragmentActivity getActivity() {
        return this;
    }

    public void changeFragment(Fragment fragment) {
        changeFragment(fragment, false);
    }

    public void changeFragment(Fragment fragment, boolean addToBackStack) {
        // Replace removes whatever is already in fl_container, and the current layout must contain
        // that id.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        // Allowing state loss lets this run after onSaveInstanceState without throwing, though the
        // change may then not be restored.
        transaction.commitAllowingStateLoss();
    }

    public void addFragment(Fragment fragment, boolean addToBackStack) {
        // Unlike changeFragment, this stacks the fragment on top of those already in the
        // container.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commitAllowingStateLoss();
    }

    protected void showWaitingDialog() {
        if (waitingProgressDialog == null) {
            waitingProgressDialog = new CustomProgressDialog(this);
            // Not cancelable, so only dismissWaitingDialog closes it.
            waitingProgressDialog.setCancelable(false);
        }
        waitingProgressDialog.show();
    }

    protected void dismissWaitingDialog() {
        // Does nothing when the dialog was never made or is already hidden.
        if (waitingProgressDialog != null && waitingProgressDialog.isShowing()) {
            waitingProgressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before destruction, so no dialog window stays attached to the finishing
        // activity.
        dismissWaitingDialog();
        super.onDestroy();
    }

    public String readPreference(String key) {
        // A missing key gives the default passed here rather than null.
        return readPreference(key, "");
    }

    public String readPreference(String key, String defaultValue) {
        return getSharedPreferences(DEFAULT_PREFERENCE, MODE_PRIVATE).getString(key, defaultValue);
    }

    public void writePreference(String key, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(DEFAULT_PREFERENCE, MODE_PRIVATE).edit();
        editor.putString(key, value);
        // commit writes synchronously and blocks the calling thread, unlike the apply used in
        // BaseFragment.savePreference.
        editor.commit();
    }
}
