/*
 * Fragment base offering a lazily built, non-cancelable progress dialog, string preferences in the
 * default_preference file shared with BaseActivity, and child-fragment swapping in fl_container.
 */
package com.mt.marryyou.app;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.mt.marryyou.widget.CustomProgressDialog;
import com.peltaza.R;

/**
 * Base of the old module's plain fragments: a progress dialog and child fragments in
 * fl_container.
 */
public class BaseFragment extends Fragment {
    private CustomProgressDialog progressDialog;

    protected void showProgressDialog() {
        // Before attach or after detach there is no context, so nothing is shown.
        if (getActivity() == null) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new CustomProgressDialog(getActivity());
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    protected void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Hidden before super.onDestroy, so the dialog does not outlive the fragment.
        hideProgressDialog();
        super.onDestroy();
    }

    /** Reads a string from the app's default preference file (as BaseActivity does). */
    public String readPreference(String key, String defaultValue) {
        // A detached fragment gets the default value instead of failing.
        return getActivity() == null ? defaultValue : getActivity()
                .getSharedPreferences("default_preference", Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public void savePreference(String key, String value) {
        if (getActivity() != null) {
            // apply writes in the background; when the fragment is detached, the value is dropped
            // without notice.
            getActivity().getSharedPreferences("default_preference", Context.MODE_PRIVATE)
                    .edit().putString(key, value).apply();
        }
    }

    public void changeFragment(Fragment fragment, boolean addToBackStack) {
        // Uses the child fragment manager, so fl_container must be inside this fragment's own
        // view, not the activity's.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commitAllowingStateLoss();
    }
}
