/*
 * Base FragmentActivity that other screens extend. setContentView inflates the layout and then
 * calls doSomething, which sets up the status bar around an optional TitleBar and then calls the
 * setTitle hook. Subclasses override hasStatusBar, enableStatusBarTranslucent and setTitle to
 * change that setup. The class also tracks whether the activity is in the foreground through
 * isLeaving, and provides fragment, keyboard, subscription and saved-state helpers. The two
 * presenters are created in the constructor with this activity; the message presenter receives
 * setHandleMessageTip calls.
 */
package com.selmetix.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selmetix.base.mvp.presenter.GlobalMessagePresenter;
import com.selmetix.base.mvp.presenter.GlobalVoiceLayoutPresenter;
import com.selmetix.base.utils.SystemUiUtil;
import com.selmetix.view.TitleBar;

import rx.Subscription;

public class BaseActivity extends FragmentActivity {
	protected TitleBar mTitleBar;
	private GlobalVoiceLayoutPresenter mGlobalVoiceLayoutPresenter;
	private GlobalMessagePresenter mGlobalMessagePresenter;
	/**
	 * True from construction until onResume and again after each onPause, so it is false only
	 * while the activity is resumed.
	 */
	protected boolean isLeaving = true;
	
	public BaseActivity(){
		mGlobalVoiceLayoutPresenter = new GlobalVoiceLayoutPresenter(this);
		mGlobalMessagePresenter = new GlobalMessagePresenter(this);
	}
	
	/**
	 * 除 Android 8.0 外锁定竖屏方向。
	 */
	protected void fixOrientation(){
		// Locks the screen to portrait on every API level except exactly 26.
		if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		isLeaving = false;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		isLeaving = true;
	}
	
	@Override
	public void setContentView(int layoutResID) {
		try {
			// If inflation throws, the activity is finished, but doSomething below still runs, and
			// its view lookups may then return null.
			super.setContentView(layoutResID);
		}catch (Exception e){
			// 布局加载失败时关闭页面
			finish();
		}
		doSomething();
	}
	
	protected void doSomething(){
		withStatusBar();
		setTitle();
	}
	
	protected void setTitle(){
		
	}
	
	protected void withStatusBar(){
		boolean renderStatusBar = false;
		// mTitleBar is assigned first, and the && chain short-circuits. A missing title_bar view
		// or a false hook skips the later checks. SystemUiUtil.enableStatusBarTranslucent is
		// called only when all earlier checks pass.
		if ((mTitleBar = $(R.id.title_bar)) != null
				&& hasStatusBar()
				&& enableStatusBarTranslucent()
				&& SystemUiUtil.enableStatusBarTranslucent(this)) {
			mTitleBar.inflateStatusBar();
			renderStatusBar = true;
		}
		if (!renderStatusBar) {
			// Any failed check falls back to painting the status bar with a fixed color.
			SystemUiUtil.setStatusBarColor(this, Color.parseColor("#0d0d0d"));
		}
	}
	
	protected boolean hasStatusBar(){
		return true;
	}
	
	public boolean enableStatusBarTranslucent(){
		return true;
	}
	
	@SuppressWarnings("unchecked")
	public <T extends View> T $(int resid) {
		return (T) super.findViewById(resid);
	}
	
	public Activity getActivity() {
		return BaseActivity.this;
	}
	
	public boolean isFinish() {
		return isFinishing();
	}
	
	/**
	 * A null fragment is ignored. The layout must contain fl_fragment_container.
	 * commitAllowingStateLoss avoids an exception when called after state was saved, but that
	 * change can be lost if the activity is recreated.
	 */
	public void replaceFragment(Fragment fragment){
	    if (fragment != null){
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.fl_fragment_container, fragment);
            transaction.commitAllowingStateLoss();
        }
    }
	
	public void addFragment(Fragment fragment){
	    if (fragment != null){
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.fl_fragment_container, fragment);
            transaction.commitAllowingStateLoss();
        }
    }
    
    /**
     * Shows a fragment already added to this manager; committed the same way as replaceFragment.
     */
    public void showFragment(Fragment fragment){
	    if (fragment != null){
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.show(fragment);
            transaction.commitAllowingStateLoss();
        }
    }
	
	public void hideFragment(Fragment fragment){
	    if (fragment != null){
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.hide(fragment);
            transaction.commitAllowingStateLoss();
        }
    }
	
	/**
	 * Unsubscribes only a non-null subscription that is still active, so repeated calls are
	 * harmless.
	 */
	public void unsubscribe(Subscription subscription){
	    if (subscription != null && !subscription.isUnsubscribed()){
	        subscription.unsubscribe();
        }
    }
	
	/**
	 * 设置消息提示是否由外部处理。
	 */
	public void setHandleMessageTip(boolean handle){
		mGlobalMessagePresenter.setHandleMessageTip(handle);
	}

	/**
	 * 控制输入法的显示和隐藏
	 *
	 * @param isShow 是否显示([true:显示，false:隐藏])
	 */
	protected void showKeyboard(boolean isShow) {
		// With no focused view, SHOW_FORCED toggling is used because showSoftInput needs a target
		// view. Hiding likewise needs a focused view's window token and does nothing without one.
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		if (isShow) {
			if (getCurrentFocus() == null) {
				imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
			} else {
				imm.showSoftInput(getCurrentFocus(), 0);
			}
		} else {
			if (getCurrentFocus() != null) {
				imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}

	/**
	 * 在 Android Q 上为保存状态的 Bundle 指定当前 Activity 的 ClassLoader。
	 */
	protected void fixSaveState(Bundle outState) {
		// Sets the ClassLoader only on API 29 and ignores a null Bundle.
		if (outState == null) {
			return;
		}
		if (Build.VERSION.SDK_INT != Build.VERSION_CODES.Q) {
			return;
		}
		outState.setClassLoader(getClassLoader());
	}
	
}
