/*
 * Base class for MVP fragments that inflates the layout a subclass names, binds its views and
 * finds the optional title bar views. It also offers a lazily built waiting dialog, swaps child
 * fragments in R.id.fl_container, and reads and writes string and boolean values in the
 * "default_preference" file. Most helpers quietly do nothing, or return a fallback, when the
 * fragment has no activity. As the register listener it resets the status flags, stores the new
 * uid, moves to profile auth and finishes the host activity.
 */
package com.mt.marryyou.app;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.peltaza.R;
import com.mt.marryyou.module.main.event.CloseActivityEvent;
import com.mt.marryyou.module.register.dialog.RegisterDialogFragment;
import com.mt.marryyou.module.register.response.RegisterResponse;
import com.mt.marryyou.utils.AppDialogHelper;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.widget.CustomProgressDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.Set;

/**
 * V and P tie the presenter to this view type; the register dialog's callback lands in
 * onRegisterSuccess below.
 */
public abstract class BaseMVPFragment<V extends MvpView, P extends MvpPresenter<V>> extends MvpFragment<V, P> implements RegisterDialogFragment.RegisterListener {
    private RegisterDialogFragment registerDialogFragment;

    /**
     * Assigned in onViewCreated, and null when the layout has no R.id.title_bar.
     */
    protected View titleBarLayout;
    protected View titleBarPlaceholder;
    /**
     * The same file name as in BaseMvpActivity, so values written from a fragment are read back by
     * activities and the other way round.
     */
    protected static final String DEFAULT_PREFERENCE = "default_preference";

    /**
     * Built on the first showWaitingDialog call and reused afterwards.
     */
    private CustomProgressDialog waitingProgressDialog;
    protected abstract int getLayoutRes();

    /**
     * Shared avatar options: one placeholder for an empty URI, a failure and loading; RGB_565 uses
     * 2 bytes per pixel against 4 for ARGB_8888.
     */
    public static DisplayImageOptions manAvatarImageOptions = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.my_defualt_100_man)
            .showImageOnFail(R.drawable.my_defualt_100_man)
            .showImageOnLoading(R.drawable.my_defualt_100_man)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY)
            .build();
    public static DisplayImageOptions womenAvatarImageOptions = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.my_default_100_woman)
            .showImageOnFail(R.drawable.my_default_100_woman)
            .showImageOnLoading(R.drawable.my_default_100_woman)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY)
            .build();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(getLayoutRes(), container, false);
    }

    protected void showWaitingDialog() {
        // The dialog needs an activity context, so a detached fragment shows nothing.
        if (getActivity() != null) {
            if (waitingProgressDialog == null) {
                waitingProgressDialog = new CustomProgressDialog(getActivity());
                // Back cannot close it, so every show needs a matching dismissWaitingDialog or
                // showError.
                waitingProgressDialog.setCancelable(false);
            }
            waitingProgressDialog.show();
        }
    }


    protected void dismissWaitingDialog() {
        if (waitingProgressDialog != null && waitingProgressDialog.isShowing()) {
            waitingProgressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Closes a showing dialog so it does not stay up after this fragment is destroyed.
        dismissWaitingDialog();
        super.onDestroy();
    }
    public void changeFragment(Fragment frag) {
        // Child manager, so R.id.fl_container must be in this fragment's own layout.
        FragmentManager fragmentManager = getChildFragmentManager();
        // commitAllowingStateLoss does not throw after state is saved, but the change can be lost
        // if the fragment is restored.
        fragmentManager.beginTransaction().setCustomAnimations(R.anim.frag_up,R.anim.frag_down).replace(R.id.fl_container, frag).commitAllowingStateLoss();
    }

    public void removeFragment() {
        FragmentManager fm = getChildFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.fl_container);
        if (fragment != null)
        fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    public boolean hasFragment() {
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.fl_container);
        return fragment != null;
    }
    public String readPreference(String key) {
        // A detached fragment gets "", never null.
        String value = "";
        if (getActivity() != null) {
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences(DEFAULT_PREFERENCE, getActivity().MODE_PRIVATE);
            value = sharedPreferences.getString(key, "");
        }
        return value;
    }

    public Boolean readBoolenPreference(String key,Boolean defaultBoolean ) {
        // When detached this returns false, whatever defaultBoolean is.
        boolean value = false;
        if (getActivity() != null) {
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences(DEFAULT_PREFERENCE, getActivity().MODE_PRIVATE);
            // defaultBoolean is unboxed here, so it must not be null.
            value = sharedPreferences.getBoolean(key, defaultBoolean);
        }
        return value;
    }

    public String readPreference(String key,String defaultValue) {
        // When detached the result is "", not defaultValue.
        String value = "";
        if (getActivity() != null) {
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences(DEFAULT_PREFERENCE, getActivity().MODE_PRIVATE);
            value = sharedPreferences.getString(key, defaultValue);
        }
        return value;
    }

    public void writePreference(String key, String value) {
        if (getActivity() != null) {
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences(DEFAULT_PREFERENCE, getActivity().MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(key, value);
            // commit writes to disk before returning; when detached nothing is stored.
            editor.commit();
        }
    }
    public void writeBooleanPreference(String key, Boolean value) {
        if (getActivity() != null) {
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences(DEFAULT_PREFERENCE, getActivity().MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(key, value);
            editor.commit();
        }
    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound here rather than in onCreateView, so bound fields are valid only from this point
        // on.
        ButterKnife.bind(this, view);
        titleBarLayout = view.findViewById(R.id.title_bar);
        titleBarPlaceholder = view.findViewById(R.id.title_bar_placeholder);

    }

    public void showRegisterDialog() {
        // On confirm it opens registration and posts CloseActivityEvent to any EventBus
        // subscribers.
        AppDialogHelper.showNormalRegisterDialog(getActivity(), new AppDialogHelper.DialogOperCallback() {
            @Override
            public void onDialogConfirmClick() {
                Navigetor.navigateToRegister(getActivity());
                EventBus.getDefault().post(new CloseActivityEvent());
            }
        });
    }

    @Override
    public void onRegisterSuccess(RegisterResponse registerResponse) {
        // Registers the push alias under the application's hx username; the result callback
        // ignores the outcome.
        JPushInterface.setAlias(getActivity(), MYApplication.getInstance().getHxUsername(), new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
            }
        });

        // Resets four status flags to "0", then stores the uid under PROP_KEY_USER_TOKEN, clears
        // the owner user and finishes the host; getActivity() must not be null here.
        writePreference("info_status", "0");
        writePreference("auth_fee_status", "0");
        writePreference("ino_id_up_status", "0");
        writePreference("charm_status", "0");
        writePreference("PROP_KEY_USER_TOKEN", registerResponse.getUserInfo().getBaseUserInfo().getUid());
        MYApplication.getInstance().setOwerUser(null);
        Navigetor.navigateToBaseProfileAuth(getActivity());
        getActivity().finish();
    }

    protected void showOrHideKeyBoard(){
        // Toggles: it shows the keyboard if hidden and hides it if shown; it needs an attached
        // activity.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
    protected void hideKeyBoard(){
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        View focus = getActivity().getCurrentFocus();
        // With no focused view there is no window token, so nothing is hidden.
        if (focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void showError(String msg) {
        ToastUtil.showToast(getActivity(), msg);
        dismissWaitingDialog();
    }

    public boolean hasAuthFeed(){

        // True only for the exact string "1"; a missing key reads as "0" and gives false.
        return readPreference("pref_key_auth_fees_status","0").equals("1") ;
    }
}
