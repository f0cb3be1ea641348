/*
 * Hosts the live tab, where a hot list and a followed list share fl_container as child fragments
 * and are switched by showing one and hiding the other. Tapping the already active hot header
 * opens a popup that changes the hot list's type. The floating button first ensures an IM login
 * through LoginHelper, with this fragment as its LoginView. loginSucc then loads anchor info, and
 * onAnchorInfoResponse fills MySelfInfo and opens the create-live screen. onAnchorInfo stores the
 * anchor and decides whether the my-live button and the fab appear or the one-time apply tip is
 * shown, and openMyLive later reads that stored anchor.
 */
package com.mt.marryyou.module.main.view.impl;

import io.github.fensatix.toastcompat.util.ToastUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.peltaza.R;
import com.melnykov.fab.FloatingActionButton;
import com.mt.marryyou.app.BaseFragment;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.app.UserSession;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.live.api.LiveApi;
import com.mt.marryyou.module.live.bean.AnchorInfo;
import com.mt.marryyou.module.live.response.AnchorInfoResponse;
import com.mt.marryyou.module.live.view.ApplyLiveTipLayout;
import com.mt.marryyou.module.live.view.FocusLiveListFragment;
import com.mt.marryyou.module.live.view.LiveListFragment;
import com.mt.marryyou.module.register.api.LoginRequest;
import com.mt.marryyou.module.register.response.LoginResponse;
import com.mt.marryyou.utils.DisplayUtils;
import com.mt.marryyou.utils.Navigator;
import com.tencent.qcloud.suixinbo.avcontrollers.QavsdkControl;
import com.tencent.qcloud.suixinbo.model.MarryUser;
import com.tencent.qcloud.suixinbo.model.MySelfInfo;
import com.tencent.qcloud.suixinbo.presenters.LoginHelper;
import com.tencent.qcloud.suixinbo.presenters.viewinface.LoginView;


import java.util.HashMap;
import java.util.Map;

public class MainLiveFragment extends BaseFragment implements LiveApi.AnchorInfoListener, LiveListFragment.AnchorInfoListener, LoginView {
    @Bind(R.id.fab)
    FloatingActionButton fab;
    @Bind(R.id.tv_create_or_lookmylive)
    TextView tv_create_or_lookmylive;
    @Bind(R.id.red_dot)
    View red_dot;
    @Bind(R.id.tv_hot)
    TextView tv_hot;
    @Bind(R.id.tv_focus)
    TextView tv_focus;

    @Bind(R.id.tip_layout_apply_live)
    ApplyLiveTipLayout tip_layout_apply_live;
    /**
     * Created once in onViewCreated; the null check stops a second copy being added when the view
     * is recreated.
     */
    private LiveListFragment liveListFragment;
    /**
     * Stays null until tv_focus is first tapped.
     */
    private FocusLiveListFragment focusLiveListFragment;
    private LoginHelper loginHelper;
    /**
     * Built on the first popup request and reused afterwards.
     */
    private PopupWindow popupWindow;
    /**
     * The last value passed to onAnchorInfo; while it is null, openMyLive does nothing.
     */
    private AnchorInfo anchorInfo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.main_fragment_live_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any bound field is used below.
        ButterKnife.bind(this, view);
        // The activated flag marks the hot tab as selected, and onViewClick reads it to choose
        // between switching tabs and opening the popup.
        tv_hot.setActivated(true);
        // Hidden until onAnchorInfo sees a verify_status of 1.
        fab.setVisibility(View.GONE);
        if (liveListFragment == null) {
            // Type 0 is the same value the popup's first entry passes to setListType.
            liveListFragment = LiveListFragment.newInstance(0);
            showFragment(liveListFragment);
        }
        // Required by loginIm, which calls imLogin on it.
        loginHelper = new LoginHelper(getActivity(), this);
    }

    /**
     * The preference key is per user, for example uid 42 gives "apply_live_tip_show42". An empty
     * value means the tip was never shown, so it is shown and "show" is written; every later call
     * hides it.
     */
    private void updateApplyLiveTip() {
        String tipShow = readPreference("apply_live_tip_show" + MYApplication.getInstance().getCurrentUser().getUid(), "");
        if (TextUtils.isEmpty(tipShow)) {
            tip_layout_apply_live.setVisibility(View.VISIBLE);
            savePreference("apply_live_tip_show" + MYApplication.getInstance().getCurrentUser().getUid(), "show");
        } else {
            tip_layout_apply_live.setVisibility(View.GONE);
        }
    }

    private void showFragment(Fragment fragment) {
        // add rather than replace keeps both lists in the container, which switchTab relies on to
        // toggle between them.
        getChildFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
    }

    @OnClick({R.id.tv_focus, R.id.fab, R.id.tv_hot, R.id.tv_create_or_lookmylive})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_focus:
                // The first tap creates and adds the followed list; later taps reload the existing
                // one.
                if (focusLiveListFragment == null) {
                    focusLiveListFragment = new FocusLiveListFragment();
                    showFragment(focusLiveListFragment);
                } else {
                    focusLiveListFragment.reload();
                }
                tv_hot.setActivated(false);
                // A false first argument makes switchTab show the followed list and hide the hot
                // list.
                switchTab(false, focusLiveListFragment);
                break;
            case R.id.fab:
                // Without an AV context, an IM login comes first and LoginHelper reports back
                // through loginSucc or loginFail; otherwise anchor loading starts directly.
                if (QavsdkControl.getInstance().getAVContext() == null) {
                    loginIm();
                } else {
                    loginSucc();
                }
                break;
            case R.id.tv_hot:
                // Tapping the hot header while the followed list is shown switches back; tapping
                // it while already active opens the type popup.
                if (!tv_hot.isActivated()) {
                    tv_hot.setActivated(true);
                    switchTab(true, liveListFragment);
                } else {
                    showHotPopup(tv_hot);
                }
                break;
            case R.id.tv_create_or_lookmylive:
                // Every branch below ends the dialog: code 0 and -20005 hide it directly, and
                // other codes and errors hide it through showToast.
                showProgressDialog();
                LiveApi.getInstance().checkLiveStatus(buildParams(), new LiveApi.LiveApiCallback() {
                    @Override
                    public void onResponse(BaseResponse r) {
                        // The reply can arrive after the activity is gone, so nothing touches the
                        // UI then.
                        if (getActivity() == null || getActivity().isFinishing()) return;
                        if (r.getErrCode() == 0) {
                            hideProgressDialog();
                            openMyLive();
                        } else if (-20005 == r.getErrCode()) {
                            hideProgressDialog();
                            // An empty string is passed as the second argument for the code
                            // -20005.
                            Navigator.toApplyLive(getActivity(), "");
                        }
                        /**
                         * 其他错误
                         */
                        else {
                            showToast(r.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Exception error) {
                        if (getActivity() == null || getActivity().isFinishing()) return;
                        showToast(getString(R.string.no_net_connect));
                    }
                });

                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Intentionally saves no state.
    }

    /**
     * verify_status -2 or -1 opens the apply page. Status 1 with anchor_type 1 opens the user's
     * own live by uid. Any other combination shows a wait-for-review toast.
     */
    private void openMyLive() {
        if (anchorInfo != null) {
            if (anchorInfo.getVerify_status() == -2 ||
                    anchorInfo.getVerify_status() == -1) {
                Navigator.toWebPage(getActivity(), "申请直播", UserSession.getApplyLiveUrl());
            } else if (anchorInfo.getVerify_status() == 1
                    && anchorInfo.getAnchor_type() == 1) {
                Navigator.toMyLive(getActivity(), MYApplication.getInstance().getCurrentUser().getUid());
            } else {
                ToastUtil.showToast(getActivity(), "请等待审核通过");
            }
        }
    }

    private Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<>();
        params.put("token", MYApplication.getInstance().getCurrentUser().getToken());
        // The version here is the fixed "1.7", while loginSucc takes it from UserSession.
        params.put("version", "1.7");
        return params;
    }

    /**
     * The id and signature go into MySelfInfo before imLogin is called. A non-zero errCode leaves
     * the state untouched and shows the error message.
     */
    private void loginIm() {
        // The dialog stays up through a successful login until loginFail or the anchor response
        // hides it.
        showProgressDialog();
        LoginRequest.getInstance().login(new LoginRequest.LoginCallback() {
            @Override
            public void onResponse(LoginResponse r) {
                if (r.getErrCode() == 0) {
                    String sig = r.getLoginUser().getTlsSig();
                    String id = r.getLoginUser().getBaseUserInfo().getUid();
                    MySelfInfo.getInstance().setId(id);
                    MySelfInfo.getInstance().setUserSig(sig);
                    // Any existing AV context is stopped before the new IM login starts.
                    QavsdkControl.getInstance().stopContext();
                    loginHelper.imLogin(id, sig);
                } else if (getActivity() != null) {
                    showToast(r.getErrMsg());
                }
            }

            @Override
            public void onError(Exception error) {
                // Guards the toast against a detached or finishing activity.
                if (getActivity() == null || getActivity().isFinishing()) return;
                ToastUtil.showToast(getActivity(), getString(R.string.no_net_connect));
                hideProgressDialog();
            }
        });
    }

    /**
     * isFocus false activates tv_focus and hides the hot list; true hides the followed list. The
     * true branch is only reached from tv_hot after tv_focus deactivated it, and by then
     * focusLiveListFragment exists. commitAllowingStateLoss lets the switch go through even after
     * state has been saved.
     */
    private void switchTab(boolean isFocus, Fragment to) {
        if (!isFocus) {
            tv_focus.setActivated(true);
            getChildFragmentManager().beginTransaction().show(to).hide(liveListFragment).commitAllowingStateLoss();
        } else {
            tv_focus.setActivated(false);
            getChildFragmentManager().beginTransaction().show(to).hide(focusLiveListFragment).commitAllowingStateLoss();
        }
    }

    /**
     * The content is built once, and each entry sets the header label and list type: tv_look_hot
     * 0, tv_look_live 3, tv_look_playback 1, tv_look_prepare 2.
     */
    private void showHotPopup(View view) {
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.live_hot_popup_window, null);
            TextView hot = (TextView) contentView.findViewById(R.id.tv_look_hot);
            TextView live = (TextView) contentView.findViewById(R.id.tv_look_live);
            TextView reviewVideo = (TextView) contentView.findViewById(R.id.tv_look_playback);
            TextView predict = (TextView) contentView.findViewById(R.id.tv_look_prepare);
            hot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    tv_hot.setActivated(true);
                    tv_hot.setText("热门");
                    liveListFragment.setListType(0);
                }
            });
            live.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    tv_hot.setActivated(true);
                    tv_hot.setText("直播");
                    liveListFragment.setListType(3);
                }
            });
            reviewVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    tv_hot.setText("回看");
                    liveListFragment.setListType(1);
                }
            });
            predict.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    tv_hot.setActivated(true);
                    tv_hot.setText("预告");
                    liveListFragment.setListType(2);
                }
            });
            // The window is 100 by 150 dp, converted to pixels for the current display.
            popupWindow = new PopupWindow(contentView, DisplayUtils.dip2px(getActivity(), 100), DisplayUtils.dip2px(getActivity(), 150));
            // Outside touchability together with a background drawable lets a tap outside the
            // window dismiss it.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.live_hot_bg));
        }
        // The x offset shifts the popup left by half the header's width, for example -100 px for a
        // 200 px header, and it sits 9 dp below.
        popupWindow.showAsDropDown(view, -(view.getWidth() / 2), DisplayUtils.dip2px(getActivity(), 9));

    }


    private Fragment getCurrentFragment() {
        return getChildFragmentManager().findFragmentById(R.id.fl_container);
    }

    @Override
    public void onAnchorInfo(AnchorInfo info) {
        anchorInfo = info;
        if (anchorInfo != null) {
            if (anchorInfo.getVerify_status() == 1) {
                if (anchorInfo.getAnchor_type() == 1) {
                    // Only anchor_type 1 gets the my-live entry; other verified types hide it.
                    tv_create_or_lookmylive.setText("我的直播");
                    tv_create_or_lookmylive.setVisibility(View.VISIBLE);
                } else {
                    tv_create_or_lookmylive.setVisibility(View.GONE);
                }
                fab.setVisibility(View.VISIBLE);
            } else {
                updateApplyLiveTip();
            }
        }else{
            updateApplyLiveTip();
        }

    }

    @Override
    public void onAnchorInfoResponse(AnchorInfoResponse r) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        hideProgressDialog();
        // On success the current user's name and avatar and the anchor's room id go into
        // MySelfInfo. A MarryUser is then built from the user's token, avatar and uid plus the
        // anchor's name.
        if (r.getErrCode() == 0) {
            MySelfInfo.getInstance().setNickName(MYApplication.getInstance().getCurrentUser().getName());
            MySelfInfo.getInstance().setAvatar(MYApplication.getInstance().getCurrentUser().getAvatar());
            MySelfInfo.getInstance().setMyRoomNum(r.getAnchorInfo().getLive_id());
            String _id = MYApplication.getInstance().getCurrentUser().getToken();
            MarryUser user = new MarryUser();
            user.setAvatar(MYApplication.getInstance().getCurrentUser().getAvatar());
            user.setToken(_id);
            user.setName(r.getAnchorInfo().getName());
            user.setUid(MYApplication.getInstance().getCurrentUser().getUid());
            Navigator.toCreateLive(getActivity(), user, r.getAnchorInfo().getShareInfo());

        } else {
            showToast(r.getErrMsg());
        }
    }

    /**
     * Also hides the progress dialog, so error paths that report through here end the spinner.
     */
    private void showToast(String msg) {
        ToastUtil.showToast(getActivity(), msg);
        hideProgressDialog();
    }

    @Override
    public void onAnchorInfoError(Exception error) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            showToast(getString(R.string.network_error));
        }
        // Runs even when the activity is detached, so the dialog never stays up after a failure.
        hideProgressDialog();
    }

    @Override
    public void loginSucc() {
        Map<String, String> params = new HashMap<>();
        params.put("token", MYApplication.getInstance().getCurrentUser().getToken());
        // The live version comes from UserSession rather than a fixed value.
        params.put("version", UserSession.getLiveVersion());
        showProgressDialog();
        LiveApi.getInstance().loadAnchorInfo(params, this);
    }

    @Override
    public void loginFail() {
        hideProgressDialog();
    }

    /**
     * A count of zero or below hides the dot; any positive count shows it.
     */
    public void updateRedDot(int unreadMsgSize) {
        if (unreadMsgSize > 0) {
            red_dot.setVisibility(View.VISIBLE);
        } else {
            red_dot.setVisibility(View.GONE);
        }

    }
}
