/*
 * Shows a pull-to-refresh feed of user posts, loads it ten at a time through LovePresenter, and
 * handles both the presenter's LoveView callbacks and the EventBus events that list items post.
 * Item actions (praise, comment, detail, more menu, cai) each store their event in a field, set
 * isPraise to a code and ask for a permission check. checkPermisionSuccess then uses that code to
 * run the matching request or dialog. Success callbacks read the stored events to find which entry
 * of loveUserInfos to change, edit it in place and redraw the adapter. A title popup picks a
 * filter that becomes view_status on the next request, and visitors get a visitor token, a stored
 * gender and register prompts.
 */
package com.mt.marryyou.module.main.view.impl;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltaza.R;
import com.mt.marryyou.app.BasePermissionFragment;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.bean.BaseUserInfo;
import com.mt.marryyou.common.bean.PaymentTip;
import com.mt.marryyou.common.dialog.PaymentTipDialog;
import com.mt.marryyou.common.dialog.WheelViewDialog;
import com.mt.marryyou.common.event.WheelViewEvent;
import com.mt.marryyou.common.request.PermissionRequest;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.hunt.bean.HuoDong;
import com.mt.marryyou.module.love.activity.DynamicNotifycationActivity;
import com.mt.marryyou.module.love.activity.HappinessShowActivity;
import com.mt.marryyou.module.love.activity.MyDynamicActivity;
import com.mt.marryyou.module.love.activity.NewDynamicDetailActivity;
import com.mt.marryyou.module.love.adapter.DynamicAdapter;
import com.mt.marryyou.module.love.bean.CommentInfo;
import com.mt.marryyou.module.love.bean.DeleteCommentEvent;
import com.mt.marryyou.module.love.bean.FreshEvent;
import com.mt.marryyou.module.love.bean.GotoRegistEvent;
import com.mt.marryyou.module.love.bean.LookDetailEvent;
import com.mt.marryyou.module.love.bean.LoveMoreEvent;
import com.mt.marryyou.module.love.bean.LoveUserInfo;
import com.mt.marryyou.module.love.bean.PraiseDynamicEvent;
import com.mt.marryyou.module.love.bean.SendMessageEvent;
import com.mt.marryyou.module.love.custom.LoveInputMsgDialog;
import com.mt.marryyou.module.love.event.BannerItemEvent;
import com.mt.marryyou.module.love.event.CaiDynamicEvent;
import com.mt.marryyou.module.love.event.PkSupportClickEvent;
import com.mt.marryyou.module.love.presenter.LovePresenter;
import com.mt.marryyou.module.love.request.DeleteCommentRequest;
import com.mt.marryyou.module.love.request.DeleteDynamicRequest;
import com.mt.marryyou.module.love.request.DynamicPraiseRequest;
import com.mt.marryyou.module.love.request.GetDynamicNumberRequest;
import com.mt.marryyou.module.love.request.JoinIntrestRequest;
import com.mt.marryyou.module.love.request.LoveDynamicRequest;
import com.mt.marryyou.module.love.request.PowerViewRequest;
import com.mt.marryyou.module.love.request.ReportDynamicRequest;
import com.mt.marryyou.module.love.request.SendMessageRequest;
import com.mt.marryyou.module.love.response.CommentPraiseResponse;
import com.mt.marryyou.module.love.response.DeleteCommentResponse;
import com.mt.marryyou.module.love.response.DeleteDynamicResponse;
import com.mt.marryyou.module.love.response.GetDynamicNumberResponse;
import com.mt.marryyou.module.love.response.JoinIntrestResponse;
import com.mt.marryyou.module.love.response.LoveDynamicResponse;
import com.mt.marryyou.module.love.response.PowerViewResponse;
import com.mt.marryyou.module.love.response.ReportResponse;
import com.mt.marryyou.module.love.response.SendMessageResponse;
import com.mt.marryyou.module.love.view.LoveView;
import com.mt.marryyou.module.main.bean.Photo;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.main.event.CloseActivityEvent;
import com.mt.marryyou.module.mine.view.impl.H5Activity;
import com.mt.marryyou.module.mine.view.impl.VipServiceActivity;
import com.mt.marryyou.module.register.view.impl.Apply4CertActivity;
import com.mt.marryyou.module.square.view.LoveTipLayout;
import com.mt.marryyou.utils.AlipayUtil;
import com.mt.marryyou.utils.AppDialogHelper;
import com.mt.marryyou.utils.EventUtil;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.SystemUtil;
import com.mt.marryyou.utils.TextUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the LoveView the presenter calls back into. The presenter comes from createPresenter,
 * and inherited members supply checkPermision, hasAuthFeed, the waiting and register dialogs, and
 * readPreference, all used throughout.
 */
public class MainLoveFragment extends BasePermissionFragment<LoveView, LovePresenter> implements LoveView {

    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    /**
     * The pull-to-refresh wrapper. Its inner ListView, reached through getRefreshableView, holds
     * the footer and adapter, and its refresh listener starts every page load.
     */
    @BindView(R.id.love_list)
    PullToRefreshListView contentView;
    /**
     * Badge that is made visible when getDynamicNumberSuccess reports a count above zero, and
     * hidden again when the message button is tapped.
     */
    @BindView(R.id.love_number)
    TextView loveNumber;
    @BindView(R.id.love_message)
    ImageView messageBtn;
    /**
     * Its text doubles as the current filter. showPopupWindow compares it with the radio labels to
     * grey the active one, and loadDataSuccess compares it with fixed labels to pick the
     * empty-view message.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvTitleBtn)
    LinearLayout tvTitleBtn;
    @BindView(R.id.my_dynamic_btn)
    RelativeLayout myDynamicBtn;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.iv_cover)
    RoundedImageView iv_cover;
    @BindView(R.id.love_tip_layout)
    LoveTipLayout love_tip_layout;


    /**
     * Assigned anew by showPopupWindow each time it inflates the popup, so these point at the
     * views of the latest popup only.
     */
    protected RadioGroup radioGroup;
    protected RadioButton radioButton, radioButtonSec, radioButtonThird, radioButtonAll, radioSex;
    protected ArrayList<RadioButton> radioButtons;

    WheelViewDialog wheelViewDialog;
    /**
     * Shared by the three bottom popups. Each show method replaces it, and their click handlers
     * dismiss whichever popup was assigned last.
     */
    PopupWindow photoPopupWindow;
    protected LoveInputMsgDialog mInputMsgDialog;

    /**
     * The list given to DynamicAdapter in init. The success callbacks add comments to it or remove
     * posts from it directly, then call notifyDataSetChanged.
     */
    protected ArrayList<LoveUserInfo> loveUserInfos;

    /**
     * One-based page number sent with every request. Pull-down resets it to 1, loadMore increments
     * it, and showErrorView steps it back after a failed load-more. When it is 1, loadDataSuccess
     * clears the adapter and resets the banner and topics.
     */
    protected int page = 1;
    protected DynamicAdapter adapter;
    protected boolean pullToRefresh;
    protected boolean isLoadMore;
    /**
     * Sent as count in every feed request, for logged-in users and visitors alike.
     */
    protected static final int PAGE_SIZE = 10;
    /**
     * Filter code sent as view_status, chosen in showPopupWindow from the picked label: 0 for 只看男
     * or 只看女, 1 for 只看同城, 2 for 我心动的 or 我关注的, 4 for 全部, and 3 for any other label, such as 心动我的 or
     * 关注我的. It starts at 0, which matches the gender title that init sets.
     */
    protected int setViewStatus = 0;
    /**
     * Code of the action waiting for checkPermisionSuccess: 0 praise, 1 comment, 2 more menu, 3
     * detail, 4 cai. Any other value, such as the 100 set by the title button, opens the filter
     * popup. Each handler sets it just before calling checkPermision, so the latest request
     * decides what runs.
     */
    protected int isPraise = 0;
    /**
     * Cleared at the end of init. onViewCreated runs init before the fragment resumes, so every
     * onResume, the first one included, starts a refresh.
     */
    protected Boolean isFirst = true;
    /**
     * Marks a refresh started by onResume, so that an empty result shows no toast. loadDataSuccess
     * clears it after each page.
     */
    protected Boolean onResume = false;


    /**
     * The last event of each kind. The permission check and the server reply come later, and the
     * success callbacks need the post, user or comment ids these events carry.
     */
    protected PraiseDynamicEvent praiseDynamicEvent;
    protected LoveMoreEvent loveMoreEvent;
    protected LookDetailEvent lookDetailEvent; // 查看详情
    protected SendMessageEvent sendMessageEvent;
    protected DeleteCommentEvent deleteCommentEvent;
    PaymentTipDialog paymentTipDialog;

    /**
     * Shared display options for the user's own avatar. The same default drawable is shown while
     * loading, for an empty URL and on failure. Images are cached in memory and on disk, and
     * RGB_565 uses two bytes per pixel instead of four.
     */
    public static DisplayImageOptions manAvatarImageOptions = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.my_defualt_100_man)
            .showImageOnFail(R.drawable.my_defualt_100_man)
            .considerExifParams(true)
            .showImageOnLoading(R.drawable.my_defualt_100_man)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY)
            .build();
    /**
     * Set by the CaiDynamicEvent handler, then read by checkPermisionSuccess for code 4 and by
     * onCaiDynamicSuccess.
     */
    private CaiDynamicEvent caiDynamicEvent;

    @Override
    protected int getLayoutRes() {
        return R.layout.main_fragment_love;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onVipTooLow(final JoinIntrestResponse response) {
        AppDialogHelper.showNormalDialog(getContext(),
                response.getErrMsg(),
                "取消", "升级会员",
                new AppDialogHelper.DialogOperCallback() {

                    @Override
                    public void onDialogConfirmClick() {
                        VipServiceActivity.start(getActivity(), response.getErrCode() + "");
                    }
                });
    }

    /**
     * Called once from onViewCreated. It creates the lists, wires the title, message and my-posts
     * buttons, attaches the adapter and refresh listener, requests the notification count and
     * starts the first refresh. It then sets the title by gender.
     */
    protected void init() {
        radioButtons = new ArrayList<>();
        loveUserInfos = new ArrayList<LoveUserInfo>();

        tvTitleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without hasAuthFeed the user is sent to certification. A logged-in user goes
                // through the permission check with code 100, which ends in showPopupWindow, and a
                // visitor sees the register dialog. This keeps showPopupWindow, which reads the
                // login user's gender, from running without a login.
                if (!hasAuthFeed()) {
                    Apply4CertActivity.start(getActivity());
                } else {
                    if (MYApplication.getInstance().getLoginUser() != null) {
                        isPraise = 100;
                        checkPermision("general", false);
                    } else {
                        showRegisterDialog();
                    }
                }
            }
        });
        // 在listview 后面加一条空白项
        TextView bg = new TextView(getActivity());
        // Blank footer as wide as the screen and as tall as the bottom_bar_height dimension, which
        // leaves that much empty space after the last row.
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(SystemUtil.getScreenWidth(getActivity()), getResources().getDimensionPixelSize(R.dimen.bottom_bar_height));
        bg.setLayoutParams(lp);
        contentView.getRefreshableView().addFooterView(bg);
        //空白项
        adapter = new DynamicAdapter(getActivity(), loveUserInfos, false);
        contentView.setAdapter(adapter);
        // The pull, refreshing and release states of the header all show the same string.
        contentView.getLoadingLayoutProxy().setPullLabel(getString(R.string.marry_right_person));
        contentView.getLoadingLayoutProxy().setRefreshingLabel(getString(R.string.marry_right_person));
        contentView.getLoadingLayoutProxy().setReleaseLabel(getString(R.string.marry_right_person));
        contentView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pullToRefresh = true;
                isLoadMore = false;
                page = 1;
                loadData(pullToRefresh);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadMore();
            }
        });
        messageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MYApplication.getInstance().getLoginUser() != null) {
                    // Opening the notifications hides the badge locally. It shows again only when
                    // a later count request reports items.
                    loveNumber.setVisibility(View.GONE);
                    startActivity(new Intent(getActivity(), DynamicNotifycationActivity.class));
                } else {
                    showRegisterDialog();
                }

            }
        });
        myDynamicBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MYApplication.getInstance().getLoginUser() != null) {
                    startActivity(new Intent(getActivity(), MyDynamicActivity.class));
                } else {
                    showRegisterDialog();
                }
            }
        });
        // Requests the count for the badge. The reply arrives in getDynamicNumberSuccess.
        presenter.getDynamicNumber(new GetDynamicNumberRequest());
        // setRefreshing puts the list into the refreshing state, which calls the pull-down
        // listener and so loads page 1.
        contentView.setRefreshing();
        isFirst = false;

        titleBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the title bar scrolls the list back to its first row.
                contentView.getRefreshableView().smoothScrollToPosition(0);
            }
        });
        boolean isMan = false;
        // Gender 0 is treated as male, so the title defaults to showing women only. This line
        // reads the gender only when a user is logged in.
        if (MYApplication.getInstance().getLoginUser() != null
                && MYApplication.getInstance().getLoginUser().getGender() == 0) {
            isMan = true;
        }
        if (isMan) {
            tvTitle.setText("只看女");
        } else {
            tvTitle.setText("只看男");
        }

    }

    /**
     * Empty hook here. loadDataSuccess calls it on every first-page load, and subclasses can
     * override it.
     */
    protected void ifNeedShowTip() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (!isFirst) {
            onResume = true;
            contentView.setRefreshing(false);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Builds the feed request from the fragment's state, sending page, PAGE_SIZE and setViewStatus
     * in both branches. A logged-in user sends their own token and gender. A visitor sends the
     * fixed visitor token and the gender stored under visitor_gender, or "0" when nothing is
     * stored; a stored value that is not a number would make parseInt throw.
     */
    protected LoveDynamicRequest buildRequest() {
        LoveDynamicRequest request = new LoveDynamicRequest();
        if (MYApplication.getInstance().getLoginUser() != null) {
            request.setToken(MYApplication.getInstance().getLoginUser().getToken());
            request.setGender(MYApplication.getInstance().getLoginUser().getGender());
            request.setCount(PAGE_SIZE);
            request.setPage(page);
            request.setView_status(setViewStatus);
        } else {
            request.setToken("i-am-visitor");
            String gender = readPreference("visitor_gender");
            if (TextUtils.isEmpty(gender)) {
                gender = "0";
            }
            request.setGender(Integer.parseInt(gender));
            request.setCount(PAGE_SIZE);
            request.setPage(page);
            request.setView_status(setViewStatus);
        }
        return request;
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        presenter.loadData(pullToRefresh, buildRequest(), isLoadMore);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void loadDataSuccess(LoveDynamicResponse response, boolean isLoadMore) {
        dismissWaitingDialog();
        // member_fees_status 1 turns the adapter's pay mode on; any other value turns it off.
        if (response.getLoveDynamicInfo().getMember_fees_status() == 1) {
            adapter.setPay(true);
        } else {
            adapter.setPay(false);
        }
        List<HuoDong> huoDongList = response.getLoveDynamicInfo().getHuoDongList();
        // 设置用户自己的头像
        if (MYApplication.getInstance().getLoginUser() != null) {
            ImageLoader.getInstance().displayImage(response.getLoveDynamicInfo().getAvatar().getImg().getUrl(), iv_cover, manAvatarImageOptions);
        } else {
            String gender = readPreference("visitor_gender");
            if (TextUtils.isEmpty(gender)) {
                gender = "0";
            }
            if (gender.equals("0")) {
                Glide.with(this).load(R.drawable.my_default_400_man).into(iv_cover);
            } else {
                Glide.with(this).load(R.drawable.my_default_400_woman).into(iv_cover);
            }
        }
        // Only page 1 clears old rows and resets the banner, topics and new-post notice; later
        // pages keep them and only append. The notice is set only when an avatar is present and
        // the count is above zero.
        if (page == 1) {
            adapter.clear();
            adapter.setBanner(huoDongList);
            // 设置话题
            adapter.setTopicList(response.getLoveDynamicInfo().getTopicList());
            // 设置更新动态（编辑资料）
            Photo avatar = response.getLoveDynamicInfo().getDynamics_new_avatar();
            int new_count = response.getLoveDynamicInfo().getDynamics_new_count();
            if (avatar != null && new_count > 0) {
                adapter.setNewNotify(avatar, new_count);
            }
            ifNeedShowTip();
            response.getLoveDynamicInfo().getUpdate_count();

        }
        // When no users come back on a later page, earlier rows stay in place; the empty view is
        // shown only when page is 1.
        if (response.getLoveDynamicInfo().getUser() != null && response.getLoveDynamicInfo().getUser().size() > 0) {
            adapter.addAll(response.getLoveDynamicInfo().getUser());
            emptyView.setVisibility(View.GONE);
        } else {
            // No toast for a refresh started by onResume, so returning to the screen with nothing
            // new stays quiet.
            if (!onResume) {
                ToastUtil.showToast(getActivity(), "没有更多动态了");
            }
            if (MYApplication.getInstance().getLoginUser() == null) {
                showRegisterDialog();
            }
            if (page == 1) {
                emptyView.setVisibility(View.VISIBLE);
                // The message depends on the current title label. Labels not matched here,
                // including 我心动的, the gender labels and 全部, fall through to the final message.
                if (tvTitle.getText().toString().equals("只看同城")) {
                    emptyView.setText("您的" + tvTitle.getText().toString() + "还没有人或者动态");
                } else if (tvTitle.getText().toString().equals("心动我的") || tvTitle.getText().toString().equals("关注我的")) {
                    if (tvTitle.getText().toString().equals("心动我的")) {
                        emptyView.setText("暂时还没有人心动或者Ta还没发布过动态");
                    } else {
                        emptyView.setText("暂时还没有人关注您或者Ta还没发布过动态");
                    }

                } else if (tvTitle.getText().toString().equals("我关注的")) {
                    emptyView.setText("您还没有关注任何人或者Ta们还没有发布过动态");
                } else {
                    emptyView.setText("您还没有心动任何人或者Ta们还没有发布过动态");
                }

            }
        }
        onResume = false;
        adapter.notifyDataSetChanged();
        contentView.onRefreshComplete();
    }

    /**
     * Advances page before building the request, so the second page is asked for after the first.
     * If that load fails, showErrorView undoes the step.
     */
    protected void loadMore() {
        page++;
        pullToRefresh = false;
        isLoadMore = true;
        loadData(pullToRefresh);
    }

    @Override
    public void showErrorView() {
        if (isLoadMore && contentView.isRefreshing() && page > 1) {
            page--;
        }
        contentView.onRefreshComplete();
    }

    /**
     * 发动态消息成功
     *
     * @param response
     */
    @Override
    public void sendMessageSuccess(SendMessageResponse response) {
        for (int i = 0; i < loveUserInfos.size(); i++) {
            if (response.getItems().getD_id().equals(loveUserInfos.get(i).getBasic().getD_id())) {
                loveUserInfos.get(i).getBasic().getComment().add(response.getItems());
                adapter.notifyDataSetChanged();
            }
        }
        dismissWaitingDialog();
    }

    /**
     * 发送消息失败
     *
     * @param message
     */
    @Override
    public void sendMessageFail(String message) {
        ToastUtil.showToast(getActivity(), message);
    }

    /**
     * 踩动态成功
     *
     * @param response
     */
    @Override
    public void onCaiDynamicSuccess(BaseResponse response) {
        LoveUserInfo model = caiDynamicEvent.getUserInfo();
        int dingNumSec = Integer.parseInt(model.getBasic().getCai_num());
        if (model.getStatus().getIs_cai() == 0) {

            model.getBasic().setCai_num((dingNumSec + 1) + "");
            model.getStatus().setIs_cai(1);
        } else {
            model.getStatus().setIs_cai(0);
            model.getBasic().setCai_num((dingNumSec - 1) + "");
        }
        adapter.notifyDataSetChanged();
        dismissWaitingDialog();
    }

    /**
     * 点赞成功
     *
     * @param response
     */
    @Override
    public void commentPraiseSuccess(CommentPraiseResponse response) {
        LoveUserInfo model = praiseDynamicEvent.getUserInfo();
        int dingNumSec = Integer.parseInt(model.getBasic().getPraise_num());
        if (model.getStatus().getIs_praise() == 0) {

            model.getBasic().setPraise_num((dingNumSec + 1) + "");
            model.getStatus().setIs_praise(1);
        } else {
            model.getStatus().setIs_praise(0);
            model.getBasic().setPraise_num((dingNumSec - 1) + "");
        }
        adapter.notifyDataSetChanged();
        dismissWaitingDialog();

    }

    /**
     * 点赞失败
     *
     * @param message
     */
    @Override
    public void commentPraiseFail(String message) {
        showError(message);
    }

    @Override
    public void joinIntrestSuccess(JoinIntrestResponse response) {
        for (int i = 0; i < loveUserInfos.size(); i++) {
            if (loveMoreEvent.getToUid().equals(loveUserInfos.get(i).getBasic().getUid())) {
                loveUserInfos.remove(i);
                i--;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void joinIntrestFail(String message) {
        if (message.equals("成为加V会员才可以使用该功能")) {
            parsePermissionError(-10014, false);
        } else {
            ToastUtil.showToast(getActivity(), message);
        }
    }

    @Override
    public void powerViewSuccess(PowerViewResponse response) {
        ToastUtil.showToast(getActivity(), response.getErrMsg());
    }

    @Override
    public void powerViewFail(String message) {
        if (message.equals("成为加V会员才可以使用该功能")) {
            showVipDialog("");
        } else {
            ToastUtil.showToast(getActivity(), message);
        }
    }

    /**
     * 举报成功
     *
     * @param response
     */
    @Override
    public void reportSuccess(ReportResponse response) {
        ToastUtil.showToast(getActivity(), response.getErrMsg());
    }

    /**
     * 举报失败
     *
     * @param message
     */
    @Override
    public void reportFail(String message) {
        ToastUtil.showToast(getActivity(), message);
    }

    /**
     * 删除评论成功
     *
     * @param response
     */
    @Override
    public void deleteCommentSuccess(DeleteCommentResponse response) {

        for (int i = 0; i < loveUserInfos.size(); i++) {
            if (deleteCommentEvent.getDid().equals(loveUserInfos.get(i).getBasic().getD_id())) {
                List<CommentInfo> commentInfos = loveUserInfos.get(i).getBasic().getComment();
                for (int j = 0; j < commentInfos.size(); j++) {
                    if (commentInfos.get(j).getId().equals(deleteCommentEvent.getId())) {
                        commentInfos.remove(j);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 删除评论失败
     *
     * @param message
     */
    @Override
    public void deleteCommentFail(String message) {
        ToastUtil.showToast(getActivity(), message);
    }

    @Override
    public void getDynamicNumberSuccess(GetDynamicNumberResponse response) {
        if (response.getItems().getDynamics_count() > 0) {
            loveNumber.setVisibility(View.VISIBLE);
        } else {
            loveNumber.setVisibility(View.GONE);
        }
    }

    public void onEventMainThread(PkSupportClickEvent pkSupportClickEvent) {

    }

    /**
     * 点击banner事件
     *
     * @param bannerItemEvent
     */
    public void onEventMainThread(BannerItemEvent bannerItemEvent) {

        if (MYApplication.getInstance().getLoginUser() == null) {
            AppDialogHelper.showNormalRegisterDialog(this.getContext(), new AppDialogHelper.DialogOperCallback() {
                @Override
                public void onDialogConfirmClick() {
                    Navigetor.navigateToRegister(getContext());
                    EventBus.getDefault().post(new CloseActivityEvent());

                }
            });
        } else {
            int position = bannerItemEvent.getPosition();
            HuoDong item = adapter.getHuoDongList().get(position);
            String target = item.getTarget();
            if (item.getType() == 3) {
                // 如果是幸福案例type为3
                HappinessShowActivity.start(getActivity());
            } else if (target.startsWith("mu:")) {
                // The uid is whatever follows the last slash, so a target ending in /42 gives 42.
                // With no slash, lastIndexOf returns -1 and the whole target is used. The profile
                // is built with only this uid and the fixed name TA.
                String uid = target.substring(target.lastIndexOf("/") + 1);
                UserInfo userInfo = new UserInfo();
                BaseUserInfo baseUserInfo = new BaseUserInfo();
                baseUserInfo.setUid(uid);
                baseUserInfo.setName("TA");
                userInfo.setBaseUserInfo(baseUserInfo);
                Navigetor.navigateToTaProfile(getActivity(), userInfo);
            } else if (target.startsWith("http")) {
                EventUtil.Activity.activityClick(getActivity(), item.getTitle());
                Intent intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("extra_key_url", target);
                intent.putExtra("extra_key_intent_from", "HuoDongListActivity");
                intent.putExtra("extra_key_title", "活动详情");
                intent.putExtra("extra_key_event_id", item.getId());
                intent.putExtra("extra_key_share_code", item.getShareCode());
                intent.putExtra("extra_key_share_title", item.getTitle());
                intent.putExtra("extra_key_share_content", item.getContent());
                intent.putExtra("extra_key_share_icon", item.getShareImage());
                intent.putExtra("extra_key_share_url", item.getShareUrl());
                startActivity(intent);
            }
        }
    }

    /**
     * 删除评论消息事件
     *
     * @param deleteCommentEvent
     */
    public void onEventMainThread(DeleteCommentEvent deleteCommentEvent) {
        // Keeps the event for deleteCommentSuccess and asks for confirmation before the delete is
        // sent.
        this.deleteCommentEvent = deleteCommentEvent;
        showSelectPicWindowDelete(deleteCommentEvent.getId());
    }

    /**
     * 去注册
     *
     * @param gotoRegistEvent
     */
    public void onEventMainThread(GotoRegistEvent gotoRegistEvent) {
        showRegisterDialog();
    }

    /**
     * 刷新动态消息数
     *
     * @param freshEvent
     */

    public void onEventMainThread(FreshEvent freshEvent) {
        presenter.getDynamicNumber(new GetDynamicNumberRequest());
    }

    /**
     * Inflates a new filter popup on each call and labels it by the login user's gender. Gender 0
     * gets 只看女 with the 心动 pair; any other gender gets 只看男 with the 关注 pair. It needs a logged-in
     * user, which the title button's path ensures.
     */
    private void showPopupWindow() {
        radioButtons.clear();
        View popuwindowContentView = LayoutInflater.from(getActivity()).inflate(R.layout.love_new_cate_popuwindow, null);
        radioGroup = (RadioGroup) popuwindowContentView.findViewById(R.id.cate_group);
        radioSex = (RadioButton) popuwindowContentView.findViewById(R.id.love_sex);
        radioButton = (RadioButton) popuwindowContentView.findViewById(R.id.love_radio);
        radioButtonSec = (RadioButton) popuwindowContentView.findViewById(R.id.love_radio_sec);
        radioButtonThird = (RadioButton) popuwindowContentView.findViewById(R.id.love_radio_third);
        radioButtonAll = (RadioButton) popuwindowContentView.findViewById(R.id.love_all);

        radioButtons.add(radioSex);
        radioButtons.add(radioButton);
        radioButtons.add(radioButtonSec);
        radioButtons.add(radioButtonThird);
        radioButtons.add(radioButtonAll);
        if (MYApplication.getInstance().getLoginUser().getGender() == 0) {

            radioSex.setText("只看女");
            radioButton.setText("只看同城");
            radioButtonSec.setText("我心动的");
            radioButtonThird.setText("心动我的");

        } else {

            radioSex.setText("只看男");
            radioButton.setText("只看同城");
            radioButtonSec.setText("我关注的");
            radioButtonThird.setText("关注我的");

        }
        // The button whose label equals the current title is greyed to mark the active filter; the
        // others are black.
        for (int i = 0; i < radioButtons.size(); i++) {
            if (tvTitle.getText().toString().equals(radioButtons.get(i).getText().toString())) {
                radioButtons.get(i).setTextColor(getResources().getColor(R.color.color9d9895));
            } else {
                radioButtons.get(i).setTextColor(getResources().getColor(R.color.black));
            }
        }
        // The last argument makes the popup focusable, so it receives touches and the back key.
        final PopupWindow popupWindow = new PopupWindow(popuwindowContentView,
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Dims the activity window to 0.2 alpha while the popup is shown; the dismiss listener
        // restores 1.
        changeBackground(0.2f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                changeBackground(1f);
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int radioButtonId = radioGroup.getCheckedRadioButtonId();
                RadioButton rb = (RadioButton) popuwindowContentView.findViewById(radioButtonId);
                popupWindow.dismiss();
                if (rb != null) {
                    final String text = rb.getText().toString();
                    if (text.equals("全部")) {
                        setViewStatus = 4;
                    } else if (text.equals("只看同城")) {
                        setViewStatus = 1;
                    } else if (text.equals("我心动的") || text.equals("我关注的")) {
                        setViewStatus = 2;
                    } else if (text.equals("只看男") || text.equals("只看女")) {
                        setViewStatus = 0;
                    } else {
                        setViewStatus = 3;
                    }
                    tvTitle.setText(rb.getText().toString());
                    contentView.setRefreshing();
                }
            }
        });

        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.solid_traslate));
        // Drops the popup down from the title bar with zero offset.
        popupWindow.showAsDropDown(titleBar, 0, 0);
    }

    @Override
    public LovePresenter createPresenter() {
        return new LovePresenter();
    }

    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    @Override
    public void checkPermisionSuccess(String operationType) {
        if (isPraise == 0) {
            DynamicPraiseRequest dynamicPraiseRequest = new DynamicPraiseRequest();
            dynamicPraiseRequest.setD_id(praiseDynamicEvent.getUserInfo().getBasic().getD_id());
            presenter.dynamicPraise(dynamicPraiseRequest);
        } else if (isPraise == 1) {
            if (TextUtil.notNull(sendMessageEvent.getToUid())) {
                inputMsgDialog(sendMessageEvent.getdId(), sendMessageEvent.getToUid(), sendMessageEvent.getName(), sendMessageEvent.getId());
            } else {
                inputMsgDialog(sendMessageEvent.getdId(), sendMessageEvent.getToUid(), null, null);
            }
        } else if (isPraise == 2) {
            showSelectPicWindow(loveMoreEvent.getToUid());
        } else if (isPraise == 3) {
            NewDynamicDetailActivity.start(getActivity(), lookDetailEvent.getDid());
        } else if (isPraise == 4) {
            presenter.dynamicCai(caiDynamicEvent.getUserInfo().getBasic().getD_id());
        } else {
            showPopupWindow();
        }
    }

    @Override
    public void noPermision(int errCode, Boolean comeFrom) {

    }

    @Override
    public void parsePermissionError(int errCode, Boolean comeFrom) {
        presenter.parsePermissionError(errCode, comeFrom);
    }

    @Override
    public String getVipCode() {
        return "";
    }

    @Override
    public void parsePermissionSuccess(PaymentTip paymentTip, String errCode, Boolean comeFrom) {
        try {
            paymentTipDialog = new PaymentTipDialog();
            paymentTipDialog.setOnPaymentTipClickListener(this);
            Bundle args = new Bundle();
            args.putString("title", "成为加V会员才能使用该功能");
            args.putSerializable("vip_package", paymentTip.getVipPackageList());
            args.putString("content", paymentTip.getContent());
            args.putString("price", paymentTip.getPrice());
            args.putString("pkg_id", paymentTip.getPkgId());
            args.putString("args_error_code", errCode);
            paymentTipDialog.setArguments(args);
            paymentTipDialog.show(getActivity().getSupportFragmentManager(), "PaymentTipDialog");
            dismissWaitingDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public PermissionRequest buildPermissionRequest(String operationType) {
        PermissionRequest permissionRequest = new PermissionRequest();
        permissionRequest.setPowerType(operationType);
        permissionRequest.setToken(MYApplication.getInstance().getLoginUser().getToken());
        return permissionRequest;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 踩动态
     *
     * @param caiDynamicEvent
     */
    public void onEventMainThread(CaiDynamicEvent caiDynamicEvent) {
        showWaitingDialog();
        isPraise = 4;
        this.caiDynamicEvent = caiDynamicEvent;
        checkPermision("general", false);
    }

    /**
     * Code 1: the comment or reply is typed in inputMsgDialog once permission is granted.
     */
    public void onEventMainThread(SendMessageEvent sendMessageEvent) {
        showWaitingDialog();
        isPraise = 1;
        this.sendMessageEvent = sendMessageEvent;
        checkPermision("general", false);
    }

    /**
     * Code 3: opens the post's detail screen once permission is granted.
     */
    public void onEventMainThread(LookDetailEvent lookDetailEvent) {
        showWaitingDialog();
        isPraise = 3;
        this.lookDetailEvent = lookDetailEvent;
        checkPermision("general", false);
    }

    /**
     * Code 0: sends the praise request, whose reply toggles the count in commentPraiseSuccess.
     */
    public void onEventMainThread(PraiseDynamicEvent praiseDynamicEvent) {
        showWaitingDialog();
        isPraise = 0;
        this.praiseDynamicEvent = praiseDynamicEvent;
        checkPermision("general", false);
    }

    public void onEventMainThread(LoveMoreEvent loveMoreEvent) {
        // Requires auth first. For the user's own post it skips the permission check and offers
        // deletion; for anyone else's post it goes through the check to showSelectPicWindow.
        // isPraise and loveMoreEvent are set in both cases, and deleteDynamicSuccess and the
        // report handler read that event later.
        if (!hasAuthFeed()) {
            Apply4CertActivity.start(getContext());
        } else {
            isPraise = 2;
            this.loveMoreEvent = loveMoreEvent;
            // id值相等，不用调用接口

            if (MYApplication.getInstance().getLoginUser() != null
                    && MYApplication.getInstance().getLoginUser().getUid().equals(loveMoreEvent.getToUid())) {
                showDeleteDynamicWindow(loveMoreEvent.getDid());
            } else {
                checkPermision("general", false);
            }
        }
    }

    /**
     * Bottom sheet with delete and cancel. Delete dismisses the sheet and sends the delete for
     * this post id. The result arrives in deleteDynamicSuccess, which matches by loveMoreEvent's
     * d_id rather than by this argument.
     */
    protected void showDeleteDynamicWindow(final String d_id) {
        final View content = LayoutInflater.from(getActivity()).inflate(R.layout.delete_dynamic_layout, null, false);
        content.findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPopupWindow.dismiss();
                DeleteDynamicRequest deleteCommentRequest = new DeleteDynamicRequest();
                deleteCommentRequest.setD_id(d_id);
                presenter.deleteDynamic(deleteCommentRequest);
            }
        });
        content.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPopupWindow.dismiss();
            }
        });
        photoPopupWindow = new PopupWindow(content, ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT);
        photoPopupWindow.setAnimationStyle(R.style.popupAnimation);
        changeBackground(0.2f);
        photoPopupWindow.setFocusable(true);
        photoPopupWindow.setOutsideTouchable(false);
        photoPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                changeBackground(1f);
            }
        });
        // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
        ColorDrawable dw = new ColorDrawable(-1);
        photoPopupWindow.setBackgroundDrawable(dw);
        photoPopupWindow.showAtLocation(tvTitle, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Layout for the more menu. An override must still contain tv_camera, tv_album, tv_jubao and
     * tv_cancel, because showSelectPicWindow looks them up.
     */
    protected int getPicFromLayout() {
        return R.layout.love_more_layout;
    }

    /**
     * Confirmation sheet for deleting a comment. deleteCommentSuccess applies the reply through
     * the stored deleteCommentEvent.
     */
    protected void showSelectPicWindowDelete(final String id) {
        final View content = LayoutInflater.from(getActivity()).inflate(R.layout.delete_comment_layout, null, false);
        content.findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPopupWindow.dismiss();
                DeleteCommentRequest deleteCommentRequest = new DeleteCommentRequest();
                deleteCommentRequest.setId(id);
                presenter.deleteComment(deleteCommentRequest);
            }
        });
        content.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPopupWindow.dismiss();
            }
        });
        photoPopupWindow = new PopupWindow(content, ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT);
        photoPopupWindow.setAnimationStyle(R.style.popupAnimation);
        changeBackground(0.2f);
        photoPopupWindow.setFocusable(true);
        photoPopupWindow.setOutsideTouchable(false);
        photoPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                changeBackground(1f);
            }
        });
        ColorDrawable dw = new ColorDrawable(-1);
        photoPopupWindow.setBackgroundDrawable(dw);
        photoPopupWindow.showAtLocation(tvTitle, Gravity.BOTTOM, 0, 0);
    }

    /**
     * More menu for another user's post. tv_camera sends join interest for the user id, tv_album
     * sends power view, and tv_jubao opens the report reasons; each one dismisses the sheet first.
     */
    protected void showSelectPicWindow(final String id) {
        final View content = LayoutInflater.from(getActivity()).inflate(getPicFromLayout(), null, false);
        content.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPopupWindow.dismiss();
                JoinIntrestRequest joinIntrestRequest = new JoinIntrestRequest();
                joinIntrestRequest.setTo_uid(id);
                presenter.joinIntrest(joinIntrestRequest);

            }
        });
        content.findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPopupWindow.dismiss();
                PowerViewRequest powerViewRequest = new PowerViewRequest();
                powerViewRequest.setTo_uid(id);
                presenter.powerView(powerViewRequest);
            }
        });
        content.findViewById(R.id.tv_jubao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPopupWindow.dismiss();
                // Report reasons come from the report_array resource and are shown in a wheel
                // dialog tagged with rl_report. The choice comes back as a WheelViewEvent.
                String[] reportArr = getResources().getStringArray(R.array.report_array);
                ArrayList<String> reportDatas = new ArrayList<String>(Arrays.asList(reportArr));
                showWheelViewDialog(R.id.rl_report, reportDatas);
            }
        });
        content.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPopupWindow.dismiss();
            }
        });
        photoPopupWindow = new PopupWindow(content, ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT);
        photoPopupWindow.setAnimationStyle(R.style.popupAnimation);
        changeBackground(0.2f);
        photoPopupWindow.setFocusable(true);
        photoPopupWindow.setOutsideTouchable(false);
        photoPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                changeBackground(1f);
            }
        });
        ColorDrawable dw = new ColorDrawable(-1);
        photoPopupWindow.setBackgroundDrawable(dw);
        photoPopupWindow.showAtLocation(tvTitle, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the host activity window's alpha. The popups call it with 0.2 when shown and with 1
     * when dismissed.
     */
    private void changeBackground(float value) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = value;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Creates the dialog and its arguments on the first call only and reuses that instance
     * afterwards. The dialog is shown only when it is not already added, so a second tap while it
     * is open does nothing.
     */
    private void showWheelViewDialog(int resId, ArrayList<String> wheelViewDatas) {
        if (wheelViewDialog == null) {
            wheelViewDialog = new WheelViewDialog();

            Bundle bundle = new Bundle();
            bundle.putInt("args_type", resId);
            bundle.putSerializable("args_data1", wheelViewDatas);
            this.wheelViewDialog.setArguments(bundle);
        }
        if (!wheelViewDialog.isAdded()) {
            wheelViewDialog.show(getActivity().getSupportFragmentManager(), "WheelViewDialog");
        }
    }

    /**
     * 举报动态
     *
     * @param wheelViewEvent
     */
    public void onEventMainThread(WheelViewEvent wheelViewEvent) {
        ReportDynamicRequest reportDynamicRequest = new ReportDynamicRequest();
        reportDynamicRequest.setInform_type(wheelViewEvent.getValue1());
        reportDynamicRequest.setD_id(loveMoreEvent.getDid());
        presenter.reportDynamic(reportDynamicRequest);
    }

    /**
     * Opens the comment input with the given name. Confirm sends the text for the post and adds
     * to_uid and id only when TextUtil.notNull accepts them, so a plain comment carries neither.
     * sendMessageSuccess adds the reply to the list.
     */
    private void inputMsgDialog(final String did, final String toUid, final String name, final String id) {
        mInputMsgDialog = new LoveInputMsgDialog(getActivity(),
                R.style.inputmsgdialog,
                new LoveInputMsgDialog.SureCallBack() {
                    @Override
                    public void confirm(String content) {
                        SendMessageRequest sendMessageRequest = new SendMessageRequest();
                        sendMessageRequest.setComment_content(content);
                        sendMessageRequest.setD_id(did);
                        if (TextUtil.notNull(toUid)) {
                            sendMessageRequest.setTo_uid(toUid);
                        }
                        if (TextUtil.notNull(id)) {
                            sendMessageRequest.setId(id);
                        }
                        presenter.sendLoveMessage(sendMessageRequest);
                    }
                }, name);
        WindowManager windowManager = getActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = mInputMsgDialog.getWindow().getAttributes();
        // Stretches the dialog to the full display width.
        lp.width = display.getWidth(); //设置宽度
        mInputMsgDialog.getWindow().setAttributes(lp);
        mInputMsgDialog.setCancelable(true);
        mInputMsgDialog.show();
    }

    @Override
    public void showAuthenticationRequired() {

    }

    /**
     * 删除成功
     *
     * @param response
     */
    @Override
    public void deleteDynamicSuccess(DeleteDynamicResponse response) {
        for (int i = 0; i < loveUserInfos.size(); i++) {
            if (loveMoreEvent.getDid().equals(loveUserInfos.get(i).getBasic().getD_id())) {
                loveUserInfos.remove(i);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 删除失败
     *
     * @param message
     */
    @Override
    public void deleteDynamicFail(String message) {
        ToastUtil.showToast(getActivity(), message);
    }

    /**
     * 支付宝代扣
     *
     * @param url
     */
    @Override
    public void onGetAlipayWithhold(String url) {
        AlipayUtil.withhold(getActivity(),url);
    }


}
