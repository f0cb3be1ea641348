/*
 * Shows an anchor's profile page, made of a web page for the profile plus native sections for
 * recorded playbacks, recent questions, and follow and booking buttons. On view creation it reads
 * the anchor uid from the arguments, starts the page load and asks the presenter for the anchor
 * detail. The presenter answers through the AnchorDetailView callbacks, and showAnchorDetail
 * caches the response in anchorDetail, which later click handlers and request builders read.
 * Booking and opening a playback share one flow: checkNeedPayUcoin is sent with an action code,
 * the result returns to onPayCheckResult, and then either a confirm dialog or a direct call runs
 * prepare or lookPlayback.
 */
package com.mt.marryyou.module.live.view.impl;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.ObservableScrollView;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.peltaza.R;
import com.mt.marryyou.app.BaseFragment2;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.app.UserSession;
import com.mt.marryyou.common.view.LiveViewState;
import com.mt.marryyou.module.live.adapter.PlaybackAdapter;
import com.mt.marryyou.module.live.event.QuestionSubmittedEvent;
import com.mt.marryyou.module.live.presenter.AnchorDetailPresenter;
import com.mt.marryyou.module.live.request.AnchorDetailRequest;
import com.mt.marryyou.module.live.request.FocusListRequest;
import com.mt.marryyou.module.live.request.PayUcoinRequest;
import com.mt.marryyou.module.live.response.AnchorDetailResponse;
import com.mt.marryyou.module.live.response.CheckNeedPayUcoinResponse;
import com.mt.marryyou.module.live.response.FocusResponse;
import com.mt.marryyou.module.live.response.LookPlaybackReponse;
import com.mt.marryyou.module.live.view.AnchorDetailView;
import com.mt.marryyou.module.live.view.QuestionLayout;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.register.dialog.MyTipDialog;
import com.mt.marryyou.module.register.dialog.TipDialogBuilder;
import com.mt.marryyou.utils.DisplayUtils;
import com.mt.marryyou.utils.Navigator;
import com.tencent.qcloud.suixinbo.bean.Question;
import com.tencent.qcloud.suixinbo.model.MarryUser;
import com.tencent.qcloud.suixinbo.views.PlaybackActivity;
import com.umeng.socialize.Config;
import com.umeng.socialize.media.UMImage;
import com.selmetix.umengsharelib.ShareLayout;
import com.selmetix.umengsharelib.bean.ShareInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnchorDetailFragment extends BaseFragment2 implements AnchorDetailView {

    /**
     * Bundle key written by newInstance and read in onViewCreated; if the two differ, getString
     * returns null for the uid.
     */
    private static final String ARG_UID_KEY = "args_key_uid";

    /**
     * Action codes passed to checkNeedPayUcoin and handed back to onPayCheckResult, so the
     * fragment knows which paid action to run once the cost is known.
     */
    private static final int ACTION_PREPARE = 1;
    private static final int ACTION_PLAYBACK = 2;


    /**
     * Null until the first showAnchorDetail. The share and booking clicks and onFocusResult check
     * it, and the builders that read the live id assume it is set.
     */
    private AnchorDetailResponse anchorDetail;
    /**
     * Playback row last tapped. It is stored before the asynchronous pay check, and lookPlayback
     * and openPlayback read it afterwards.
     */
    private UserInfo selectedUser;
    private String anchorUid;
    private PlaybackAdapter playbackAdapter;
    /**
     * Shared by the pay and recharge dialogs, so only the most recent one is held; onDestroyView
     * dismisses it.
     */
    MyTipDialog tipDialog;
    @Bind(R.id.title_bar)
    View title_bar;
    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.sv)
    ObservableScrollView sv;
    @Bind(R.id.tv_right)
    TextView tv_right;
    @Bind(R.id.tv_focus)
    TextView tv_focus;
    @Bind(R.id.tv_prepare)
    TextView tv_prepare;
    @Bind(R.id.layout_share)
    ShareLayout layout_share;
    @Bind(R.id.lv_playback)
    ListView lv_playback;
    @Bind(R.id.tv_how_much_playback)
    TextView tv_how_much_playback;
    @Bind(R.id.ll_playback)
    LinearLayout ll_playback;
    @Bind(R.id.ll_question)
    LinearLayout ll_question;
    @Bind(R.id.tv_question_more)
    TextView tv_question_more;
    @Bind(R.id.rl_question_more)
    RelativeLayout rl_question_more;
    @Bind(R.id.ll_question_container)
    LinearLayout ll_question_container;

    @Override
    public MvpPresenter createPresenter() {
        return buildPresenter();
    }

    public AnchorDetailPresenter buildPresenter() {
        return new AnchorDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_fragment_anchor_detail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupShareIcon();
        // The scroll content stays hidden until the web page finishes, and the error callback
        // hides it again if the main document fails.
        sv.setVisibility(View.GONE);
        anchorUid = getArguments().getString(ARG_UID_KEY);

        // The scroll view takes focus ahead of its children and requests focus on every touch;
        // returning false still lets the touch reach the scroll view's normal handling.
        sv.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        sv.setFocusable(true);
        sv.setFocusableInTouchMode(true);
        sv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                return false;
            }
        });
        // Fades the title bar in as the page scrolls: transparent before the first threshold, the
        // resource colour past the second, and an interpolated alpha in between.
        sv.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView source, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 50 浓度无变化
                int beginScrollY = DisplayUtils.dip2px(getActivity(), 50);
                // 150 浓度完全不透明
                int endScrollY = DisplayUtils.dip2px(getActivity(), 150);
                if (scrollY >= beginScrollY && scrollY <= endScrollY) {
                    // Alpha grows linearly from 0 to 255 across the band. If the thresholds come
                    // out as 150 and 450 pixels, scrollY 300 gives 150 / 300 * 255 = 127.5,
                    // truncated to 127, which is hex 7f and colour #7f1f1f1f.
                    int alpha = (int) (1f * (scrollY - beginScrollY) / (endScrollY - beginScrollY) * 255);
                    String strAlpha = Integer.toHexString(alpha);
                    // toHexString gives a single digit below 16, so it is padded to keep the
                    // #AARRGGBB form; scrollY 160 with the same thresholds gives alpha 8, written
                    // as 08.
                    strAlpha = strAlpha.length() == 1 ? "0" + strAlpha : strAlpha;
                    String color = "#" + strAlpha + "1f1f1f";

                    title_bar.setBackgroundColor(Color.parseColor(color));
                }

                // Scrolling past the band sets the resource colour rather than a fully opaque
                // 1f1f1f, and scrolling back before the band clears the bar to transparent.
                if (scrollY > endScrollY) {
                    title_bar.setBackgroundColor(getResources().getColor(R.color.title_bar_color));
                }

                if (scrollY < beginScrollY) {
                    title_bar.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        });
        WebSettings webSettings = webView.getSettings();
        // The page is always fetched fresh rather than from the cache, and JavaScript is enabled
        // so its scripts run.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Page callbacks can arrive after the binder's unbind has nulled sv on view
                // teardown, hence the check.
                if (sv != null) {
                    sv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Errors from sub-resources such as images are ignored, and only a failed main
                // document hides the content.
                if (sv != null && request.isForMainFrame()) {
                    sv.setVisibility(View.GONE);
                }
            }
        });
        webView.loadUrl(UserSession.getAnchorDetailUrl(anchorUid));
        Log.e("url", UserSession.getAnchorDetailUrl(anchorUid));
        // Rows are filled by replaceAll in showAnchorDetail, which sets anchorDetail first, so a
        // tap always finds the detail that buildLiveParams reads.
        playbackAdapter = new PlaybackAdapter(getActivity(), R.layout.live_item_simple_playback);
        lv_playback.setAdapter(playbackAdapter);
        lv_playback.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row is saved first, then the pay check goes out with the page
                // anchor's live id and ACTION_PLAYBACK.
                selectedUser = (UserInfo) playbackAdapter.getItem(position);
                ((AnchorDetailPresenter) presenter).checkNeedPayUcoin(buildLiveParams(), ACTION_PLAYBACK);
            }
        });

        // Must follow the adapter setup, since showAnchorDetail writes into playbackAdapter.
        loadAnchorDetail();
    }

    /**
     * Builds the token, version and live id map from the given user's own anchor info; string
     * concatenation turns the numeric live id into text.
     */
    private Map<String, String> buildUserLiveParams(UserInfo user) {
        Map<String, String> params = new HashMap<>();
        params.put("token", MYApplication.getInstance().getLoginUser().getToken());
        params.put("version", UserSession.getVersion());
        params.put("live_id", user.getBaseUserInfo().getAnchorInfo().getLive_id() + "");
        return params;
    }

    private void setupShareIcon() {
        Drawable drawable = getResources().getDrawable(R.drawable.mu_ta_home_share);
        tv_right.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * The reply arrives through showAnchorDetail. This is also the refresh path after a question
     * is submitted.
     */
    private void loadAnchorDetail() {
        ((AnchorDetailPresenter) presenter).getAnchorDetail(buildAnchorDetailRequest());
    }

    /**
     * The token comes from the logged-in user and the version from UserSession; the uid is the one
     * read from the arguments.
     */
    private AnchorDetailRequest buildAnchorDetailRequest() {
        AnchorDetailRequest anchorDetailRequest = new AnchorDetailRequest();
        anchorDetailRequest.setVersion(UserSession.getVersion());
        anchorDetailRequest.setToken(MYApplication.getInstance().getLoginUser().getToken());
        anchorDetailRequest.setUid(anchorUid);
        return anchorDetailRequest;

    }

    /**
     * Caches the response before anything else, because refreshStatus and the later handlers read
     * the field rather than the parameter.
     */
    @Override
    public void showAnchorDetail(AnchorDetailResponse anchorDetail) {
        this.anchorDetail = anchorDetail;
        refreshStatus();
        // An empty playback list hides both the count label and the list section. Otherwise the
        // count is formatted into the string resource, so 4 playbacks pass "4", and the adapter's
        // rows are replaced.
        if (anchorDetail.getAnchorDetail().getPlaybackList().size() == 0) {
            tv_how_much_playback.setVisibility(View.GONE);
            ll_playback.setVisibility(View.GONE);
        } else {
            ll_playback.setVisibility(View.VISIBLE);
            tv_how_much_playback.setVisibility(View.VISIBLE);
            tv_how_much_playback.setText(getString(R.string.how_much_playback, anchorDetail.getAnchorDetail().getPlaybackList().size() + ""));
            playbackAdapter.replaceAll(anchorDetail.getAnchorDetail().getPlaybackList());
        }
        showQuestions(anchorDetail);

    }

    private void refreshStatus() {
        updateFocusButton();
        updatePrepareButton();
    }

    private void updateFocusButton() {
        // A focus code of 1 means followed: the button is activated, greyed and given the selected
        // icon, and any other value gives the unfollowed look. onViewClick reads the activated
        // state to choose the next request.
        if (anchorDetail.getAnchorDetail().getFocusCode() == 1) {
            tv_focus.setText("已关注");
            tv_focus.setActivated(true);
            tv_focus.setTextColor(Color.parseColor("#bfbfbf"));
            Drawable drawable = getResources().getDrawable(R.drawable.live_icon_guanzhu_selected);
            tv_focus.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            tv_focus.setText("关注");
            tv_focus.setActivated(false);
            tv_focus.setTextColor(getResources().getColor(R.color.color666666));
            Drawable drawable = getResources().getDrawable(R.drawable.live_icon_guanzhu);
            tv_focus.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    private void updatePrepareButton() {
        // Only the label changes: a prepare code of 1 picks the first text, and any other value
        // picks the second.
        if (anchorDetail.getAnchorDetail().getPrepareCode() == 1) {
            tv_prepare.setText("已预约");
        } else {
            tv_prepare.setText("立即预约");
        }
    }

    @Override
    public void onShowMessage(String msg) {
        // 此处不显示消息
    }

    /**
     * Marks the cached detail as booked locally and redraws the button, without reloading the
     * detail.
     */
    @Override
    public void onPrepareSuccess(String msg) {
        showToast(msg);

        anchorDetail.getAnchorDetail().setPrepareCode(1);
        updatePrepareButton();
    }


    @Override
    public LiveViewState getNullModel(String errorMsg) {
        return null;
    }

    /**
     * Stores the uid in the arguments bundle, which the framework restores with the fragment, for
     * onViewCreated to read.
     */
    public static Fragment newInstance(String uid) {
        Fragment fragment = new AnchorDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_UID_KEY, uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Receives every click bound in the binder and dispatches on the view id.
     */
    @OnClick({R.id.tv_left, R.id.tv_question, R.id.tv_right,
            R.id.tv_focus, R.id.tv_prepare, R.id.tv_question_more})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                getActivity().finish();
                break;
            // The activated state set by updateFocusButton decides the direction: activated sends
            // false to unfollow, otherwise true to follow. The request is keyed by anchorUid, so
            // it works before the detail has loaded.
            case R.id.tv_focus:
                ((AnchorDetailPresenter) presenter).focus(buildFocusRequest(), tv_focus.isActivated() ? false : true);
                break;
            case R.id.tv_question:
                Navigator.toAskQuestion(getActivity(), anchorUid);
                break;
            case R.id.tv_question_more:
                Navigator.toQuestionList(getActivity(), anchorUid);
                break;
            case R.id.tv_right:
                // Sharing needs the share info from the loaded detail; without it the tap does
                // nothing.
                if (anchorDetail == null || anchorDetail.getAnchorDetail() == null
                        || anchorDetail.getAnchorDetail().getShareInfo() == null) {
                    return;
                }
                ShareInfo shareInfo = anchorDetail.getAnchorDetail().getShareInfo();
                // An empty icon url falls back to the bundled app logo. The content field serves
                // as both the description and the share text.
                UMImage img = (TextUtils.isEmpty(shareInfo.getIconUrl())) ? new UMImage(getActivity(), R.drawable.app_logo) : new UMImage(getActivity(), shareInfo.getIconUrl());
                String title = shareInfo.getTitle();
                String targetUrl = shareInfo.getShareUrl();
                String descContent = shareInfo.getContent();
                String shareContent = shareInfo.getContent();
                layout_share.setShareContent(img, title, targetUrl, descContent, shareContent, Config.shareType, "");
                layout_share.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_prepare:
                // Booking needs the live id from the loaded detail, so taps made before the
                // response arrives are ignored.
                if (anchorDetail != null) {
                    ((AnchorDetailPresenter) presenter).checkNeedPayUcoin(buildLiveParams(), ACTION_PREPARE);
                }

                break;
            default:
                break;
        }
    }

    /**
     * A positive cost shows a confirm dialog with the server's message, and zero or less runs the
     * action right away. For ACTION_PLAYBACK both paths rely on selectedUser saved at the tap.
     */
    @Override
    public void onPayCheckResult(CheckNeedPayUcoinResponse ucoinResponse, int action) {
        if (ucoinResponse.getNeedPayUcoin().getMoney() > 0) {
            showPayDialog(ucoinResponse.getNeedPayUcoin().getMsg(), action);
        } else {
            if (action == ACTION_PREPARE) {
                ((AnchorDetailPresenter) presenter).prepare(buildPayUcoinRequest());
            } else if (action == ACTION_PLAYBACK) {
                ((AnchorDetailPresenter) presenter).lookPlayback(buildPlaybackParams(selectedUser));
            }
        }
    }

    /**
     * Builds the playback screen's user from the saved row and passes that row's playback list
     * plus the share info from this response. Nothing happens if no row was saved.
     */
    @Override
    public void openPlayback(LookPlaybackReponse playbackReponse) {
        if (selectedUser != null) {
            MarryUser episodeUser = new MarryUser();
            episodeUser.setAvatar(selectedUser.getBaseUserInfo().getAvatar().getImg().getUrl());
            episodeUser.setName(selectedUser.getBaseUserInfo().getName());
            episodeUser.setUid(selectedUser.getBaseUserInfo().getUid());
            Intent playbackIntent = new Intent(getActivity(), PlaybackActivity.class);
            playbackIntent.putExtra("extra_key_user", episodeUser);
            playbackIntent.putExtra("extra_key_playback", selectedUser.getBaseUserInfo().getAnchorInfo().getPlaybackList());
            playbackIntent.putExtra("extra_key_token", MYApplication.getInstance().getLoginUser().getToken());
            playbackIntent.putExtra("extra_key_share", playbackReponse.getAnchorInfo().getShareInfo());
            startActivity(playbackIntent);
        }
    }

    /**
     * The live id comes from the tapped row's anchor info, not from the page's anchor.
     */
    private Map<String, String> buildPlaybackParams(UserInfo user) {
        Map<String, String> params = new HashMap<>();
        params.put("token", MYApplication.getInstance().getLoginUser().getToken());
        params.put("version", UserSession.getVersion());
        params.put("live_id", user.getBaseUserInfo().getAnchorInfo().getLive_id() + "");
        return params;
    }

    /**
     * Confirming repeats the no-cost branch of onPayCheckResult for the same action, and
     * cancelling only closes the dialog. The loading indicator is cleared once the dialog is
     * shown.
     */
    private void showPayDialog(String msg, final int action) {
        tipDialog = new MyTipDialog();
        TipDialogBuilder builder = new TipDialogBuilder();
        builder.setMessage(msg);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
            }
        });
        builder.setConfirmText("确定");
        builder.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
                if (action == ACTION_PREPARE) {
                    ((AnchorDetailPresenter) presenter).prepare(buildPayUcoinRequest());
                } else if (action == ACTION_PLAYBACK) {
                    ((AnchorDetailPresenter) presenter).lookPlayback(buildPlaybackParams(selectedUser));
                }

            }
        });
        tipDialog.setBuilder(builder);
        tipDialog.show(getChildFragmentManager(), "MyTipDialog");
        dismissLoading();
    }

    /**
     * Uses the page anchor's live id, so anchorDetail must already be set; both callers run only
     * after it is.
     */
    private Map<String, String> buildLiveParams() {
        Map<String, String> params = new HashMap<>();
        params.put("token", MYApplication.getInstance().getLoginUser().getToken());
        params.put("version", UserSession.getVersion());
        params.put("live_id", anchorDetail.getAnchorDetail().getAnchorInfo().getLive_id() + "");
        return params;
    }

    /**
     * Offers a recharge in place of paying: confirming opens the recharge screen and then closes
     * the dialog. It reuses tipDialog and replaces any earlier reference.
     */
    @Override
    public void showRechargeDialog(String msg) {
        tipDialog = new MyTipDialog();
        TipDialogBuilder builder = new TipDialogBuilder();
        builder.setMessage(msg);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
            }
        });
        builder.setConfirmText("去充值");
        builder.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.toRecharge(getActivity());
                tipDialog.dismiss();
            }
        });
        tipDialog.setBuilder(builder);
        tipDialog.show(getChildFragmentManager(), "MyTipDialog");
        dismissLoading();
    }

    /**
     * Reads the live id from the loaded detail, which the booking click has already required.
     */
    private PayUcoinRequest buildPayUcoinRequest() {
        PayUcoinRequest request = new PayUcoinRequest();
        request.setToken(MYApplication.getInstance().getLoginUser().getToken());
        request.setVersion(UserSession.getVersion());
        request.setLiveId(anchorDetail.getAnchorDetail().getAnchorInfo().getLive_id() + "");
        return request;
    }

    private FocusListRequest buildFocusRequest() {
        FocusListRequest focusListRequest = new FocusListRequest();
        focusListRequest.setToken(MYApplication.getInstance().getLoginUser().getToken());
        focusListRequest.setVersion(UserSession.getVersion());
        focusListRequest.setUid(anchorUid);
        return focusListRequest;
    }


    /**
     * Once the detail has loaded, both branches write the new code into the cached detail before
     * redrawing, so the next click toggles from the updated state.
     */
    @Override
    public void onFocusResult(FocusResponse f, boolean focus) {
        if (focus) {
            showToast("关注后能第一时间收到Ta直播的消息");
            if (anchorDetail != null) {
                anchorDetail.getAnchorDetail().setFocusCode(1);
            }
        } else {
            // The unfollow branch shows the message carried by the response rather than a fixed
            // text.
            showToast(f.getErrMsg());
            if (anchorDetail != null) {
                anchorDetail.getAnchorDetail().setFocusCode(0);
            }
        }
        // Before the detail loads there is no cached code to draw from, so the button keeps the
        // look it has.
        if (anchorDetail != null) {
            updateFocusButton();
        }
    }

    /**
     * A submitted question triggers a full reload, which also redraws the buttons and the playback
     * list.
     */
    @Override
    public void onRefreshEvent(QuestionSubmittedEvent event) {
        loadAnchorDetail();
    }

    /**
     * Hides the section when the list is null or empty. Otherwise the "more" row appears when the
     * total exceeds 2 and counts the questions not listed, so a total of 5 with 2 listed gives 3.
     */
    private void showQuestions(AnchorDetailResponse anchorDetail) {
        List<Question> questions = anchorDetail.getAnchorDetail().getQuestionList();
        if (questions == null || questions.isEmpty()) {
            ll_question.setVisibility(View.GONE);
        } else {
            ll_question.setVisibility(View.VISIBLE);
            if (anchorDetail.getAnchorDetail().getTotal_question_count() > 2) {
                int more_count = anchorDetail.getAnchorDetail().getTotal_question_count() - questions.size();
                tv_question_more.setText(getString(R.string.list_question_more, more_count + ""));
                rl_question_more.setVisibility(View.VISIBLE);
            } else {
                rl_question_more.setVisibility(View.GONE);
            }
            // Clearing first matters because a reload after a question is submitted would
            // otherwise append the same questions again.
            ll_question_container.removeAllViews();
            for (int i = 0; i < questions.size(); i++) {
                addQuestionView(questions.get(i));
            }
        }
    }

    /**
     * Each question gets its own layout, appended in list order.
     */
    private void addQuestionView(Question question) {
        QuestionLayout questionLayout = new QuestionLayout(getActivity());
        questionLayout.setDate(question);
        ll_question_container.addView(questionLayout);
    }

    /**
     * Dismisses the last dialog shown, if any. The state-loss variant does not fail when instance
     * state has already been saved.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (tipDialog != null) {
            tipDialog.dismissAllowingStateLoss();
        }
    }
}
