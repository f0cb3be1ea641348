/*
 * Hosts one hunt fragment, chosen at view creation: the visitor version when no login user exists,
 * otherwise the logged-in version, installed through changeFragment. Scroll events from the child
 * are passed on to the host activity. goTop, stopScroll, the dialog calls, the badge count and
 * activity results are all handed to the chosen child, so these calls need onViewCreated to have
 * run first.
 */
package com.mt.marryyou.module.main.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltaza.R;
import com.mt.marryyou.app.BaseFragment;
import com.mt.marryyou.app.MYApplication;

public class MainHuntFragment extends BaseFragment implements BaseHuntFragment.OnScrollListener {

    public static final int ORDER_DEFAULT = 1;
    private BaseHuntFragment fragment;
    /**
     * Set in onAttach only when the activity implements this class's OnScrollListener.
     */
    private OnScrollListener onScrollListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the container's layout params are not applied to the root
        // view.
        return inflater.inflate(R.layout.fragment_container_hunt, null, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        if (MYApplication.getInstance().getLoginUser() == null) {//游客登录
            fragment = VisitorHuntFragment.getInstance();
        } else {
            fragment = LoginHuntFragment.getInstance();
        }
        changeFragment(fragment, false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OnScrollListener) {
            onScrollListener = (OnScrollListener) activity;
        }
    }

    @Override
    public void onScroll(int scrollY) {
        onScrollListener.onScroll(scrollY);
    }

    /**
     * Always reports 0; the child's scroll position is not consulted.
     */
    public int getScrollY() {
        return 0;
    }

    public void stopScroll() {
        fragment.stopScroll();
    }

    public void goTop() {
        fragment.goTop();
    }

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    public boolean isHuoDongDialogShowing() {
        return fragment.isHuoDongDialogShowing();
    }

    public void showRegisterDialog() {
        fragment.showRegisterDialog();
    }

    public void refreshHuodongCount(int huodongCount) {
        fragment.refreshHuodongCount(huodongCount);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result unchanged to the child fragment after the base class handles it.
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
