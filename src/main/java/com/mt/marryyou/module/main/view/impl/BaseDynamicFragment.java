/*
 * Shows a paged, pull-to-refresh feed of dynamics from LovePresenter and implements the LoveView
 * callbacks. Those callbacks edit the shared loveUserInfos list and then notify the adapter.
 * Actions on list items arrive as EventBus events only while the fragment is between onResume and
 * onStop. Each handler stores its event in a field, sets isPraise to an action code and asks for a
 * permission check, and checkPermisionSuccess then dispatches on that code. Later success
 * callbacks read the same stored event, so it must be set before the presenter call. Paging state
 * (page, isLoadMore, pullToRefresh) and the setViewStatus filter are written by the refresh
 * handlers and the title popup, then read by buildRequest.
 */
package com.mt.marryyou.module.main.view.impl;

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

import com.easemob.util.DensityUtil;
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
import com.mt.marryyou.module.love.activity.DynamicDetailActivity;
import com.mt.marryyou.module.love.activity.DynamicDetailVideoActivity;
import com.mt.marryyou.module.love.activity.DynamicNotifycationActivity;
import com.mt.marryyou.module.love.activity.MyDynamicActivity;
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
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base feed screen that is both the view and the owner of its LovePresenter. Subclasses can swap
 * the item menu layout through getPicFromLayout, and init, loadMore and the popup builders are
 * protected so they can be reused.
 */
public class BaseDynamicFragment extends BasePermissionFragment<LoveView, LovePresenter> implements LoveView {
    /**
     * Shared image options that use one default drawable for empty, failed and loading avatars.
     * RGB_565 stores two bytes per pixel instead of four, and images are cached in memory and on
     * disk.
     */
    public static DisplayImageOptions manAvatarImageOptions = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.my_defualt_100_man).showImageOnFail(R.drawable.my_defualt_100_man)
            .considerExifParams(true).showImageOnLoading(R.drawable.my_defualt_100_man).cacheInMemory(true)
            .cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.EXACTLY).build();
    /**
     * The pull-to-refresh list whose pull-down and pull-up gestures drive every feed load.
     */
    @BindView(R.id.love_list)
    PullToRefreshListView contentView;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    /**
     * Sent as the count of every feed request, whether the user is logged in or a visitor.
     */
    protected static final int PAGE_SIZE = 10;
    /**
     * Page index starting at 1. A success on page 1 replaces the list, and any higher page appends
     * to it.
     */
    protected int page = 1;
    protected boolean isLoadMore;
    protected boolean pullToRefresh;
    protected ArrayList<LoveUserInfo> loveUserInfos;
    protected DynamicAdapter adapter;
    /**
     * Feed filter sent as view_status: 0 for the "全部" option, 1 for same-city, 2 for the viewer's
     * own hearted or followed users, and 3 for any other label.
     */
    protected int setViewStatus = 0;
    protected RadioButton radioButton, radioButtonSec, radioButtonThird, radioButtonAll;
    protected RadioGroup radioGroup;
    protected ArrayList<RadioButton> radioButtons;
    // Pending action to run once the permission check succeeds
    protected int isPraise = 0;
    protected LoveInputMsgDialog mInputMsgDialog;
    /**
     * Each of these holds the most recent event of its kind and is overwritten by the next one.
     */
    protected SendMessageEvent sendMessageEvent;
    protected PraiseDynamicEvent praiseDynamicEvent;
    protected LoveMoreEvent loveMoreEvent;
    protected LookDetailEvent lookDetailEvent;
    protected DeleteCommentEvent deleteCommentEvent;
    PaymentTipDialog paymentTipDialog;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.iv_cover)
    RoundedImageView iv_cover;
    @BindView(R.id.love_number)
    TextView loveNumber;
    @BindView(R.id.my_dynamic_btn)
    RelativeLayout myDynamicBtn;
    @BindView(R.id.love_message)
    ImageView messageBtn;
    @BindView(R.id.love_tip_layout)
    LoveTipLayout love_tip_layout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvTitleBtn)
    LinearLayout tvTitleBtn;
    /**
     * Cleared at the end of init, so onResume triggers its own refresh only on resumes after the
     * first.
     */
    protected Boolean isFirst = true;
    /**
     * Set when a refresh starts from onResume so that an empty result shows no toast.
     * loadDataSuccess clears it after every success.
     */
    protected Boolean onResume = false;
    /**
     * Shared by the three bottom menus. Each show replaces the previous window, and the click
     * handlers dismiss whichever one is current.
     */
    PopupWindow photoPopupWindow;
    /**
     * Created once and then reused, so its arguments are fixed by its first creation.
     */
    WheelViewDialog wheelViewDialog;
    private CaiDynamicEvent caiDynamicEvent;



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // init uses the bound views and the presenter, so it runs only after the base class has
        // set up the created view.
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onVipTooLow(final JoinIntrestResponse response) {
        // Shows the server message. Confirming opens the VIP service screen and passes the numeric
        // error code as a string.
        AppDialogHelper.showNormalDialog(getContext(), response.getErrMsg(), "取消", "升级会员" , new AppDialogHelper.DialogOperCallback() {
            @Override
            public void onDialogConfirmClick() {
                VipServiceActivity.start(getActivity(),response.getErrCode()+"");
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return 0;
    }

    /**
     * Wires up the list, the adapter and the header buttons, then starts the first load.
     */
    protected void init() {
        // Both lists must exist before the adapter is built, because loveUserInfos is handed to
        // it.
        radioButtons = new ArrayList<>();
        loveUserInfos = new ArrayList<>();
        // An empty footer as wide as the screen and as tall as the bottom bar, so the list ends
        // below that bar's height.
        TextView bg = new TextView(getActivity());
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(SystemUtil.getScreenWidth(getActivity()), getResources().getDimensionPixelSize(R.dimen.bottom_bar_height));
        bg.setLayoutParams(lp);
        contentView.getRefreshableView().addFooterView(bg);
        adapter = new DynamicAdapter(getActivity(), loveUserInfos, false);
        contentView.setAdapter(adapter);
        // The same label is used for all three pull states.
        contentView.getLoadingLayoutProxy().setPullLabel(getString(R.string.marry_right_person));
        contentView.getLoadingLayoutProxy().setRefreshingLabel(getString(R.string.marry_right_person));
        contentView.getLoadingLayoutProxy().setReleaseLabel(getString(R.string.marry_right_person));
        // OnRefreshListener2 gives pull-down and pull-up their own callbacks.
        contentView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-down always restarts at page 1 with isLoadMore off, so the presenter is
                // told this is a fresh load and loadDataSuccess replaces the list.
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
        // Visitors get the register dialog instead. For a logged-in user the unread badge is
        // hidden before the notification screen opens.
        messageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MYApplication.getInstance().getLoginUser() != null) {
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
        // Asks for the unread count, and getDynamicNumberSuccess then shows or hides the badge.
        presenter.getDynamicNumber(new GetDynamicNumberRequest());

        // setRefreshing fires the pull-down listener above, which performs the first load on page
        // 1.
        contentView.setRefreshing();
        isFirst = false;
    }

    /**
     * Shows the tip once per install, for logged-in users only. The first time, the preference is
     * empty, so the tip is shown and "show" is written. Every later call hides it. Visitors never
     * see it and never set the flag.
     */
    protected void ifNeedShowTip() {
        String isShow = readPreference("love_tip_show", "");
        if (MYApplication.getInstance().getLoginUser() != null && TextUtils.isEmpty(isShow)) {
            love_tip_layout.setVisibility(View.VISIBLE);
            writePreference("love_tip_show", "show");
        } else {
            love_tip_layout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // greenrobot EventBus throws when an object is registered twice, hence the check.
        // Unregistering in onStop means item events are handled only while the fragment is
        // resumed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Returning to the fragment reloads page 1 through the pull-down listener. Passing false
        // skips the scroll animation, and the onResume flag suppresses the empty-result toast.
        if(!isFirst){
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
     * Builds a feed request from the current page and filter. A logged-in user supplies token and
     * gender. A visitor sends the fixed visitor token and the stored visitor_gender, which falls
     * back to "0" when empty. A visitor with no stored gender on page 2 therefore sends gender 0,
     * count 10, page 2. A non-numeric stored value would make parseInt throw.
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
            String visitor_gender = readPreference("visitor_gender");
            if(TextUtils.isEmpty(visitor_gender)){
                visitor_gender = "0";
            }
            request.setGender(Integer.parseInt(visitor_gender));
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
    public void loadDataSuccess(LoveDynamicResponse result, boolean isLoadMore) {
        dismissWaitingDialog();
        // A member_fees_status of 1 puts the adapter into paid mode, and any other value turns it
        // off.
        if (result.getLoveDynamicInfo().getMember_fees_status() == 1) {
            adapter.setPay(true);
        } else {
            adapter.setPay(false);
        }
        List<HuoDong> huoDongList = result.getLoveDynamicInfo().getHuoDongList();
        if (page == 1) {
            adapter.clear();
            adapter.setBanner(huoDongList);
            adapter.setTopicList(result.getLoveDynamicInfo().getTopicList());
            ifNeedShowTip();
            result.getLoveDynamicInfo().getUpdate_count();

        }
        if (result.getLoveDynamicInfo().getUser() != null && result.getLoveDynamicInfo().getUser().size() > 0) {
            adapter.addAll(result.getLoveDynamicInfo().getUser());
            emptyView.setVisibility(View.GONE);
        } else {
            if (!onResume)
                ToastUtil.showToast(getActivity(), "没有更多数据了");
            if (MYApplication.getInstance().getLoginUser() == null)
                showRegisterDialog();
            if (page == 1) {
                emptyView.setVisibility(View.VISIBLE);
                if (tvTitle.getText().toString().equals("只看同城")) {
                    emptyView.setText("您的" + tvTitle.getText().toString() + "还没有人或者动态");
                } else if (tvTitle.getText().toString().equals("心动我的") || tvTitle.getText().toString().equals("关注我的")) {
                    if (tvTitle.getText().toString().equals("心动我的"))
                        emptyView.setText("暂时还没有人心动或者Ta还没发布过动态");
                    else
                        emptyView.setText("暂时还没有人关注您或者Ta还没发布过动态");
                } else if (tvTitle.getText().toString().equals("我关注的")) {
                    emptyView.setText("您还没有关注任何人或者Ta们还没有发布过动态");
                } else {
                    emptyView.setText("您还没有心动任何人或者Ta们还没有发布过动态");
                }
            }

        }
        // Reset here so the next load started by the user shows its toast again.
        onResume = false;
        adapter.notifyDataSetChanged();
        // Stops the header or footer spinner whatever the result.
        contentView.onRefreshComplete();
    }

    /**
     * Advances the page before requesting it. From page 2 a pull-up asks for page 3, and
     * showErrorView undoes the step if that request fails.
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

    @Override
    public void sendMessageSuccess(SendMessageResponse result) {
        for (int i = 0; i < loveUserInfos.size(); i++) {
            if (result.getItems().getD_id().equals(loveUserInfos.get(i).getBasic().getD_id())) {
                loveUserInfos.get(i).getBasic().getComment().add(result.getItems());
                adapter.notifyDataSetChanged();
            }
        }
        dismissWaitingDialog();
    }

    @Override
    public void sendMessageFail(String message) {
        ToastUtil.showToast(getActivity(), message);
    }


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


    @Override
    public void commentPraiseSuccess(CommentPraiseResponse result) {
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
        if (message.equals("成为加V会员才可以使用该功能"))
            parsePermissionError(-10014,false);
        else
            ToastUtil.showToast(getActivity(), message);
    }

    @Override
    public void powerViewSuccess(PowerViewResponse response) {
        ToastUtil.showToast(getActivity(), response.getErrMsg());
    }

    @Override
    public void powerViewFail(String message) {
        if (message.equals("成为加V会员才可以使用该功能"))
            showVipDialog("");
        else
            ToastUtil.showToast(getActivity(), message);
    }

    @Override
    public void reportSuccess(ReportResponse response) {
        ToastUtil.showToast(getActivity(), response.getErrMsg());
    }

    @Override
    public void reportFail(String message) {
        ToastUtil.showToast(getActivity(), message);
    }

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

    /**
     * Handles a banner tap. Visitors get the register dialog, and confirming it opens registration
     * and posts CloseActivityEvent. For a logged-in user the banner's target decides the action. A
     * "mu:" target opens a profile for the text after the last "/", so "mu:x/42" opens uid "42"
     * under the placeholder name "TA". A target starting with "http" opens the H5 screen along
     * with its share data. Any other target does nothing.
     */
    public void onEventMainThread(BannerItemEvent event) {
        if (MYApplication.getInstance().getLoginUser() == null) {
            AppDialogHelper.showNormalRegisterDialog(getContext(), new AppDialogHelper.DialogOperCallback() {
                @Override
                public void onDialogConfirmClick() {
                    Navigetor.navigateToRegister(getContext());
                    EventBus.getDefault().post(new CloseActivityEvent());
                }
            });
        } else {
            int position = event.getPosition();
            // The position indexes the adapter's banner list, which was set by the last page-1
            // load.
            HuoDong item = adapter.getHuoDongList().get(position);
            String target = item.getTarget();
            if (target.startsWith("mu:")) {
                String uid = target.substring(target.lastIndexOf("/") + 1);
                UserInfo userInfo = new UserInfo();
                BaseUserInfo info = new BaseUserInfo();
                info.setUid(uid);
                info.setName("TA");
                userInfo.setBaseUserInfo(info);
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

    public void onEventMainThread(DeleteCommentEvent event) {
        // The event is stored so deleteCommentSuccess knows which dynamic owns the comment. This
        // path has no permission check.
        deleteCommentEvent = event;
        showSelectPicWindowDelete(event.getId());
    }

    public void onEventMainThread(GotoRegistEvent event) {
        showRegisterDialog();
    }

    /**
     * Re-reads the unread count so the badge matches.
     */
    public void onEventMainThread(FreshEvent event) {
        presenter.getDynamicNumber(new GetDynamicNumberRequest());
    }

    /**
     * Builds the category popup under the title. getLoginUser is dereferenced here, so it needs a
     * logged-in user. Gender 0 gets heart-based labels and other values get follow-based labels.
     * The option matching the current title is greyed. Picking an option sets setViewStatus,
     * updates the title and triggers a pull-down refresh from page 1 with the new filter.
     */
    private void showPopupWindow() {
        // The list is rebuilt on every open because each call inflates new buttons.
        radioButtons.clear();
        View popuwindowContentView = LayoutInflater.from(getActivity()).inflate(R.layout.love_cate_popuwindow, null);
        radioGroup = (RadioGroup) popuwindowContentView.findViewById(R.id.cate_group);
        radioButton = (RadioButton) popuwindowContentView.findViewById(R.id.love_radio);
        radioButtonSec = (RadioButton) popuwindowContentView.findViewById(R.id.love_radio_sec);
        radioButtonThird = (RadioButton) popuwindowContentView.findViewById(R.id.love_radio_third);
        radioButtonAll = (RadioButton) popuwindowContentView.findViewById(R.id.love_all);
        radioButtons.add(radioButton);
        radioButtons.add(radioButtonSec);
        radioButtons.add(radioButtonThird);
        radioButtons.add(radioButtonAll);
        if (MYApplication.getInstance().getLoginUser().getGender() == 0) {
            radioButton.setText("只看同城");
            radioButtonSec.setText("我心动的");
            radioButtonThird.setText("心动我的");
        } else {
            radioButton.setText("只看同城");
            radioButtonSec.setText("我关注的");
            radioButtonThird.setText("关注我的");
        }
        for (int i = 0; i < radioButtons.size(); i++) {
            if (tvTitle.getText().toString().equals(radioButtons.get(i).getText().toString())) {
                radioButtons.get(i).setTextColor(getResources().getColor(R.color.color9d9895));
            } else {
                radioButtons.get(i).setTextColor(getResources().getColor(R.color.black));
            }
        }
        final PopupWindow popupWindow = new PopupWindow(popuwindowContentView,
                DensityUtil.dip2px(getActivity(), 114), DensityUtil.dip2px(getActivity(), 150), true);
        popupWindow.setTouchable(true);
        // Returning false lets every touch through to the popup as normal.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the checked button by id from the popup's own view, so only buttons in
                // this inflated layout match.
                int radioButtonId = radioGroup.getCheckedRadioButtonId();
                RadioButton rb = (RadioButton) popuwindowContentView.findViewById(radioButtonId);
                if (rb != null) {
                    if (rb.getText().toString().equals("全部")) {
                        setViewStatus = 0;
                    } else if (rb.getText().toString().equals("只看同城")) {
                        setViewStatus = 1;
                    } else if (rb.getText().toString().equals("我心动的") || rb.getText().toString().equals("我关注的")) {
                        setViewStatus = 2;
                    } else {
                        setViewStatus = 3;
                    }
                    // The title doubles as the current filter. showPopupWindow and loadDataSuccess
                    // compare against its text, so it has to change together with setViewStatus.
                    tvTitle.setText(rb.getText().toString());
                    popupWindow.dismiss();
                    contentView.setRefreshing();
                }
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.solid_traslate));
        // Anchored under the title and shifted 30 dp to the left.
        popupWindow.showAsDropDown(tvTitle, DensityUtil.dip2px(getActivity(), -30), 0);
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
            } else
                inputMsgDialog(sendMessageEvent.getdId(), sendMessageEvent.getToUid(), null, null);
        } else if (isPraise == 2) {
            showSelectPicWindow(loveMoreEvent.getToUid());
        } else if (isPraise == 3) {
            if (lookDetailEvent.getVideo()) {
                Intent intent = new Intent(getActivity(), DynamicDetailVideoActivity.class);
                intent.putExtra("did", lookDetailEvent.getDid());
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), DynamicDetailActivity.class);
                intent.putExtra("did", lookDetailEvent.getDid());
                startActivity(intent);
            }
        }else if(isPraise == 4){
            presenter.dynamicCai(caiDynamicEvent.getUserInfo().getBasic().getD_id());
        } else {
            showPopupWindow();
        }
    }

    @Override
    public void noPermision(int code,Boolean comeFrom) {

    }

    @Override
    public void parsePermissionError(int code,Boolean comeFrom) {
        presenter.parsePermissionError(code,comeFrom);
    }

    @Override
    public String getVipCode() {
        return "";
    }

    @Override
    public void parsePermissionSuccess(PaymentTip paymentTip,String errCode,Boolean comeFrom) {
        try{
            paymentTipDialog = new PaymentTipDialog();
            paymentTipDialog.setOnPaymentTipClickListener(this);
            Bundle bundle = new Bundle();
            bundle.putString("title", "成为加V会员才能使用该功能");
            bundle.putSerializable("vip_package", paymentTip.getVipPackageList());
            bundle.putString("content", paymentTip.getContent());
            bundle.putString("price", paymentTip.getPrice());
            bundle.putString("pkg_id", paymentTip.getPkgId());
            bundle.putString("args_error_code",errCode);
            paymentTipDialog.setArguments(bundle);
            paymentTipDialog.show(getActivity().getSupportFragmentManager(), "PaymentTipDialog");
            dismissWaitingDialog();
        }catch (Exception e){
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
     * Like the three handlers below it: shows a waiting dialog, records action code 4, stores the
     * event and requests the "general" permission. The waiting dialog is closed by the matching
     * success callback.
     */
    public void onEventMainThread(CaiDynamicEvent event) {
        showWaitingDialog();
        isPraise = 4;
        this.caiDynamicEvent = event;
        checkPermision("general",false);

    }
    public void onEventMainThread(SendMessageEvent event) {
        showWaitingDialog();
        isPraise = 1;
        this.sendMessageEvent = event;
        checkPermision("general",false);

    }

    public void onEventMainThread(LookDetailEvent event) {
        showWaitingDialog();
        isPraise = 3;
        this.lookDetailEvent = event;
        checkPermision("general",false);

    }

    public void onEventMainThread(PraiseDynamicEvent event) {
        showWaitingDialog();
        isPraise = 0;
        this.praiseDynamicEvent = event;
        checkPermision("general",false);

    }



    /**
     * Opens the item menu. Without feed authorisation it goes to the certification screen. On the
     * user's own dynamic it offers deletion directly, without a permission check. Otherwise it
     * waits for the permission check and then opens the item menu. loveMoreEvent is stored in both
     * of the last two cases, because delete, report and join callbacks read it.
     */
    public void onEventMainThread(LoveMoreEvent event) {
        if (!hasAuthFeed()) {
            Apply4CertActivity.start(getContext());
        } else {
            isPraise = 2;
            this.loveMoreEvent = event;
            if (MYApplication.getInstance().getLoginUser() != null && MYApplication.getInstance().getLoginUser().getUid().equals(event.getToUid())) {
                showDeleteDynamicWindow(event.getDid());
            }else {
                checkPermision("general",false);
            }
        }
    }

    /**
     * Confirmation sheet for deleting a dynamic. The tv_album view acts as the confirm button.
     * While the sheet is open the activity window is dimmed to 0.2 alpha, and the dismiss listener
     * restores it to 1 however the sheet closes.
     */
    protected void showDeleteDynamicWindow(final String d_id){
        View content = LayoutInflater.from(getActivity()).inflate(R.layout.delete_dynamic_layout, null, false);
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
        photoPopupWindow = new PopupWindow(content, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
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
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        photoPopupWindow.setBackgroundDrawable(dw);
        photoPopupWindow.showAtLocation(tvTitle, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Layout for the item menu. An override must still contain tv_camera, tv_album, tv_jubao and
     * tv_cancel, because showSelectPicWindow looks up all four.
     */
    protected int getPicFromLayout() {
        return R.layout.love_more_layout;
    }

    /**
     * Confirmation sheet for deleting a comment, built the same way as the dynamic one. The id is
     * captured for the request, while deleteCommentSuccess matches on the stored event.
     */
    protected void showSelectPicWindowDelete(final String id) {
        View content = LayoutInflater.from(getActivity()).inflate(R.layout.delete_comment_layout, null, false);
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
        photoPopupWindow = new PopupWindow(content, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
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
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        photoPopupWindow.setBackgroundDrawable(dw);
        photoPopupWindow.showAtLocation(tvTitle, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Item menu for another user's dynamic. tv_camera sends a join-interest request for the uid,
     * tv_album sends a power-view request, and tv_jubao opens the report picker. Every button
     * dismisses the sheet first, which also restores the window alpha.
     */
    protected void showSelectPicWindow(final String id) {
        View content = LayoutInflater.from(getActivity()).inflate(getPicFromLayout(), null, false);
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
                // The report reasons come from a string array resource, and the chosen value
                // arrives later as a WheelViewEvent.
                String[] reportArr = getResources().getStringArray(R.array.report_array);
                ArrayList<String> reportDatas = new ArrayList<>(Arrays.asList(reportArr));
                showWheelViewDialog(R.id.rl_report, reportDatas);
            }
        });
        content.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPopupWindow.dismiss();
            }
        });
        photoPopupWindow = new PopupWindow(content, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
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
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        photoPopupWindow.setBackgroundDrawable(dw);
        photoPopupWindow.showAtLocation(tvTitle, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Changes the alpha of the whole activity window, not just the popup. 1 means fully opaque.
     */
    private void changeBackground(float number) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = number;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * The dialog and its arguments are created only on the first call, so later calls show the
     * first type and data again. The isAdded check keeps it from being shown twice at once.
     */
    private void showWheelViewDialog(int resId, ArrayList<String> wheelViewDatas) {
        if (wheelViewDialog == null) {
            wheelViewDialog = new WheelViewDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("args_type", resId);
            bundle.putSerializable("args_data1", wheelViewDatas);
            wheelViewDialog.setArguments(bundle);
        }
        if (!wheelViewDialog.isAdded()) {
            wheelViewDialog.show(getActivity().getSupportFragmentManager(), "WheelViewDialog");
        }
    }

    /**
     * Any WheelViewEvent received while registered files a report against the dynamic in
     * loveMoreEvent, with the picked value as inform_type. It therefore needs the item menu to
     * have run first.
     */
    public void onEventMainThread(WheelViewEvent event) {
        ReportDynamicRequest reportDynamicRequest = new ReportDynamicRequest();
        reportDynamicRequest.setInform_type(event.getValue1());
        reportDynamicRequest.setD_id(loveMoreEvent.getDid());
        presenter.reportDynamic(reportDynamicRequest);
    }

    /**
     * Opens the comment input at full display width. On confirm, to_uid and id are added only when
     * they are non-empty, so a plain comment sends just the content and d_id.
     */
    private void inputMsgDialog(final String did, final String toUid, String name, final String id) {
        mInputMsgDialog = new LoveInputMsgDialog(getActivity(), R.style.inputmsgdialog, new LoveInputMsgDialog.SureCallBack() {
            @Override
            public void confirm(String content) {
                SendMessageRequest sendMessageRequest = new SendMessageRequest();
                sendMessageRequest.setComment_content(content);
                sendMessageRequest.setD_id(did);
                if (TextUtil.notNull(toUid))
                    sendMessageRequest.setTo_uid(toUid);
                if (TextUtil.notNull(id))
                    sendMessageRequest.setId(id);
                presenter.sendLoveMessage(sendMessageRequest);
            }
        }, name);
        WindowManager windowManager = getActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = mInputMsgDialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        mInputMsgDialog.getWindow().setAttributes(lp);
        mInputMsgDialog.setCancelable(true);
        mInputMsgDialog.show();
    }

    @Override
    public void showAuthenticationRequired() {

    }

    @Override
    public void deleteDynamicSuccess(DeleteDynamicResponse response) {
        for (int i = 0; i < loveUserInfos.size(); i++) {
            if (loveMoreEvent.getDid().equals(loveUserInfos.get(i).getBasic().getD_id())) {
                loveUserInfos.remove(i);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void deleteDynamicFail(String message) {
        ToastUtil.showToast(getActivity(), message);
    }

    @Override
    public void onGetAlipayWithhold(String orderInfo) {
        AlipayUtil.withhold(getActivity(), orderInfo);
    }
}
