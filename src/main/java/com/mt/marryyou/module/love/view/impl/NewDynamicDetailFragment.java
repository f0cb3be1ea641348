/*
 * Shows one dynamic with its comments and lets the logged-in user reply to it, delete their own
 * comments, and praise or cai it. The dynamic id comes in through the fragment arguments.
 * onViewCreated builds a ListView whose first row is an inflated header, then asks the presenter
 * for the detail; its success callback fills the header and the comment adapter. Each user action
 * first records what it wants in isPraise and related fields, then asks for a permission check.
 * checkPermisionSuccess reads that state to pick the presenter call, and the matching success
 * callback updates the views. EventBus events drive praise, cai and reply only while the fragment
 * is resumed.
 */
package com.mt.marryyou.module.love.view.impl;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BasePermissionFragment;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.request.PermissionRequest;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.love.adapter.DetailCommentAdapter;
import com.mt.marryyou.module.love.bean.CommentInfo;
import com.mt.marryyou.module.love.bean.LoveUserBasic;
import com.mt.marryyou.module.love.bean.LoveUserInfo;
import com.mt.marryyou.module.love.bean.PraiseDynamicEvent;
import com.mt.marryyou.module.love.bean.SendMessageEvent;
import com.mt.marryyou.module.love.event.CaiDynamicEvent;
import com.mt.marryyou.module.love.presenter.NewDynamicDetailPresenter;
import com.mt.marryyou.module.love.request.DeleteCommentRequest;
import com.mt.marryyou.module.love.request.DynamicPraiseRequest;
import com.mt.marryyou.module.love.request.SendMessageRequest;
import com.mt.marryyou.module.love.response.CommentPraiseResponse;
import com.mt.marryyou.module.love.response.DeleteCommentResponse;
import com.mt.marryyou.module.love.response.DynamicDetailResponse;
import com.mt.marryyou.module.love.response.SendMessageResponse;
import com.mt.marryyou.module.love.view.NewDynamicDetailView;
import com.mt.marryyou.module.register.view.impl.Apply4CertActivity;
import com.mt.marryyou.utils.DynamicOperateBar;
import com.selmetix.base.utils.PrefsUtil;
import com.mt.marryyou.utils.TextUtil;
import com.mt.marryyou.widget.DynamicTypeLayout;
import com.mt.marryyou.widget.DynamicUserInfoLayout;
import com.rockerhieu.emojicon.EmojiconTextView;
import com.selmetix.baselib.utils.KeyboardHelper;

import de.greenrobot.event.EventBus;

import ezy.ui.layout.LoadingLayout;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.HashMap;

/**
 * Serves as the NewDynamicDetailView for the presenter made in createPresenter, which calls back
 * into the view methods below with results or errors.
 */
public class NewDynamicDetailFragment extends BasePermissionFragment<NewDynamicDetailView, NewDynamicDetailPresenter> implements NewDynamicDetailView {
    /**
     * Bundle key under which getInstance stores the dynamic id and onViewCreated reads it back.
     */
    public static String ARG_KEY_DID = "arg_key_did";
    @BindView(R.id.lv_comment)
    ListView lv_comment;
    @BindView(R.id.et_reply)
    EditText et_reply;
    @BindView(R.id.tv_send)
    TextView tv_send;
    /**
     * Shows the loading state from startup until getDetailSuccess switches it to the content.
     */
    @BindView(R.id.layout_loading)
    LoadingLayout mLayoutManager;
    DetailCommentAdapter mDetailCommentAdapter;
    /**
     * Header row of lv_comment. It takes list position 0, so comment rows start at position 1.
     */
    View mHeaderView;
    /**
     * These four header views stay null until initHeaderView runs on the first successful detail
     * load.
     */
    DynamicUserInfoLayout layout_dynamic_user;
    DynamicOperateBar layout_dynamic_op_bar;
    DynamicTypeLayout layout_dynamic_type;
    EmojiconTextView tv_dynamic_content;
    private String mDynamicId;
    /**
     * Passed as is to the user info layout in initHeaderView.
     */
    private HashMap<String, Boolean> ellipsizeMap = new HashMap<>();
    /**
     * Visitor gender read from preferences as an int. Integer.parseInt throws if the stored string
     * is not a decimal number.
     */
    int intSex;
    /**
     * Id of the comment picked for deletion. deleteCommentSuccess matches the adapter entries
     * against it.
     */
    String deleteId;
    /**
     * Reply target uid. When it is empty, the comment is sent without a to_uid.
     */
    private String toUid;
    private SendMessageEvent sendMessageEvent;
    private PraiseDynamicEvent praiseDynamicEvent;
    private CaiDynamicEvent caiDynamicEvent;
    /**
     * Pending-action code read by checkPermisionSuccess: 0 praise, 1 open the reply box, 2 send
     * the typed comment, 4 cai. It must be set before each permission check, because the success
     * callback only gets the operation type.
     */
    private int isPraise = 1;
    /**
     * Logged-in user's uid. Comments carrying this uid open the delete popup instead of starting a
     * reply.
     */
    String mOwerUid;

    @Override
    public NewDynamicDetailPresenter createPresenter() {
        return new NewDynamicDetailPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_new_dynamic_detail;
    }

    /**
     * Stores the dynamic id as a fragment argument, so it is kept when the fragment is recreated
     * and can be read in onViewCreated.
     */
    public static NewDynamicDetailFragment getInstance(String d_id){
        NewDynamicDetailFragment f = new NewDynamicDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_KEY_DID,d_id);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires creation through getInstance, because without arguments getArguments returns
        // null.
        mDynamicId = getArguments().getString(ARG_KEY_DID);
        mDetailCommentAdapter = new DetailCommentAdapter(getActivity(),R.layout.item_dynamic_detail_comment);
        mOwerUid = MYApplication.getInstance().getLoginUser().getUid();
        // Inflated with the list as parent but not attached, so it gets ListView layout params. It
        // is added as a header before setAdapter is called.
        mHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.header_dynamic_detail,lv_comment,false);
        lv_comment.addHeaderView(mHeaderView);
        lv_comment.setAdapter(mDetailCommentAdapter);
        String man = PrefsUtil.getString(getContext(), "default_preference", "visitor_gender", "0");
        intSex = Integer.parseInt(man);
        lv_comment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header, so a tap at position 3 maps to adapter item 2.
                if (position >=1){
                    CommentInfo info = mDetailCommentAdapter.getItem(position-1);
                    String uid = info.getUid();
                    // Tapping an own comment offers deletion. Tapping anyone else's comment makes
                    // it the reply target and opens the keyboard.
                    if (mOwerUid.equals(uid)){
                        deleteId = info.getId();
                        showDelWindow(deleteId);
                    }else {
                        toUid = info.getUid();
                        commentId = info.getId();
                        et_reply.setHint("回复 " + info.getComment_name());
                        et_reply.requestFocus();
                        KeyboardHelper.showOrHideKeyBoard(getActivity());
                    }
                }
            }
        });
        mLayoutManager.showLoading();
        loadDetail();
    }

    private void loadDetail() {
        presenter.loadDetail(mDynamicId);
    }

    @Override
    public void onLoadDetailError(int code, String msg) {
        // There is nothing to show without the detail, so the host activity is closed.
        showError(msg);
        getActivity().finish();
    }

    @Override
    public void getDetailSuccess(DynamicDetailResponse response) {
        LoveUserInfo loveUserInfo = response.getLoveUserInfo();
        // Must run first, because it looks up tv_dynamic_content, which is null until then.
        initHeaderView(loveUserInfo);
        tv_dynamic_content.setText(loveUserInfo.getBasic().getContent());
        mDetailCommentAdapter.replaceAll(response.getLoveUserInfo().getBasic().getComment());
        mLayoutManager.showContent();
    }

    private void initHeaderView(LoveUserInfo loveUserInfo) {
        layout_dynamic_user = (DynamicUserInfoLayout) mHeaderView.findViewById(R.id.layout_dynamic_user);
        layout_dynamic_op_bar = (DynamicOperateBar) mHeaderView.findViewById(R.id.layout_dynamic_op_bar);
        tv_dynamic_content = (EmojiconTextView) mHeaderView.findViewById(R.id.tv_dynamic_content);
        layout_dynamic_type = (DynamicTypeLayout) mHeaderView.findViewById(R.id.layout_dynamic_type);
        layout_dynamic_type.setUserInfo(loveUserInfo);
        layout_dynamic_user.setUserInfo(loveUserInfo,intSex,ellipsizeMap,false,null);
        layout_dynamic_user.hideExpandableTv();
        layout_dynamic_op_bar.setUserInfo(loveUserInfo);
        layout_dynamic_op_bar.hideMore();
    }

    @Override
    public void sendMessageSuccess(SendMessageResponse response) {
        // Clears the text, hint, target uid and comment id, so the next send starts with no reply
        // target. It then hands the returned items to the adapter.
        dismissWaitingDialog();
        KeyboardHelper.hideKeyBoard(getActivity());
        et_reply.setText("");
        et_reply.setHint("想勾搭，先回复");
        toUid = "";
        commentId = null;
        ToastUtil.showToast(getActivity(), "评论成功");
        mDetailCommentAdapter.add(response.getItems());
    }

    /**
     * Praise request from the operation bar. The event is kept so commentPraiseSuccess can toggle
     * its model, and the praise request is sent in checkPermisionSuccess under mode 0.
     */
    public void onEventMainThread(PraiseDynamicEvent event) {
        showWaitingDialog();
        isPraise = 0;
        praiseDynamicEvent = event;
        checkPermision("general", false);
    }

    /**
     * Sent as the request id when set. It is reset to null after each successful send.
     */
    private String commentId = null;

    /**
     * Reply request: clears the reply target and stores the event's getdId as commentId. Once
     * permission passes, mode 1 only focuses the box and shows the keyboard.
     */
    public void onEventMainThread(SendMessageEvent event) {
        showWaitingDialog();
        isPraise = 1;
        toUid = "";
        commentId = event.getdId();
        sendMessageEvent = event;
        checkPermision("general", false);
    }

    /**
     * Cai request. The event is kept because both the request and onCaiDynamicSuccess read its
     * model.
     */
    public void onEventMainThread(CaiDynamicEvent event) {
        showWaitingDialog();
        isPraise = 4;
        caiDynamicEvent = event;
        checkPermision("general", false);
    }

    /**
     * Runs after the permission check passes and dispatches on isPraise. The branches that send a
     * request leave the waiting dialog open, and the matching success callback dismisses it.
     */
    @Override
    public void checkPermisionSuccess(String operationType) {
        if (isPraise == 2) {
            // Blank or whitespace-only text is rejected before any request is built.
            if (TextUtil.notNull(et_reply.getText().toString().trim())) {
                SendMessageRequest sendMessageRequest = new SendMessageRequest();
                sendMessageRequest.setComment_content(et_reply.getText().toString().trim());
                sendMessageRequest.setD_id(mDynamicId);
                // to_uid and id are added only when set. With no reply target picked, both stay
                // unset.
                if (TextUtil.notNull(toUid)) {
                    sendMessageRequest.setTo_uid(toUid);
                }
                sendMessageRequest.setD_id(mDynamicId);
                if (TextUtil.notNull(commentId)) {
                    sendMessageRequest.setId(commentId);
                }
                presenter.sendLoveMessage(sendMessageRequest);
            } else {
                ToastUtil.showToast(getActivity(), "请填写评论内容");
                dismissWaitingDialog();
            }
        } else if (isPraise == 1) {
            dismissWaitingDialog();
            et_reply.requestFocus();
            KeyboardHelper.showOrHideKeyBoard(getActivity());
        } else if (isPraise == 4) {
            // The dynamic id comes from the event's model, which is the same object
            // onCaiDynamicSuccess later updates.
            presenter.dynamicCai(caiDynamicEvent.getUserInfo().getBasic().getD_id());
        } else if (isPraise == 0) {
            DynamicPraiseRequest dynamicPraiseRequest = new DynamicPraiseRequest();
            dynamicPraiseRequest.setD_id(praiseDynamicEvent.getUserInfo().getBasic().getD_id());
            presenter.dynamicPraise(dynamicPraiseRequest);
        } else {
            DynamicPraiseRequest dynamicPraiseRequest = new DynamicPraiseRequest();
            dynamicPraiseRequest.setD_id(mDynamicId);
            presenter.dynamicPraise(dynamicPraiseRequest);
        }
    }

    @Override
    public void onCaiDynamicSuccess(BaseResponse response) {
        // Flips the cai state on the event's model. With cai_num "5" and is_cai 0, it becomes "6"
        // and 1; with is_cai 1 it goes back to "5" and 0. The op bar is then redrawn from this
        // model.
        LoveUserInfo model = caiDynamicEvent.getUserInfo();
        int dingNumSec = Integer.parseInt(model.getBasic().getCai_num());
        if (model.getStatus().getIs_cai() == 0){
            model.getBasic().setCai_num("" + (++dingNumSec));
            model.getStatus().setIs_cai(1);
        }else {
            model.getStatus().setIs_cai(0);
            model.getBasic().setCai_num("" + (--dingNumSec));
        }
        layout_dynamic_op_bar.setUserInfo(model);
        dismissWaitingDialog();
    }

    @Override
    public void commentPraiseSuccess(CommentPraiseResponse response) {
        // Same toggle for praise: praise_num "12" with is_praise 1 becomes "11" and 0. The count
        // must parse as an integer, or parseInt throws.
        LoveUserInfo model = praiseDynamicEvent.getUserInfo();
        int dingNumSec = Integer.parseInt(model.getBasic().getPraise_num());
        if (model.getStatus().getIs_praise() == 0){
            model.getBasic().setPraise_num("" + (++dingNumSec));
            model.getStatus().setIs_praise(1);
        }else {
            model.getStatus().setIs_praise(0);
            model.getBasic().setPraise_num("" + (--dingNumSec));
        }
        layout_dynamic_op_bar.setUserInfo(model);
        dismissWaitingDialog();
    }

    @Override
    public PermissionRequest buildPermissionRequest(String operationType) {
        // Builds the permission check request from the operation type and the login token.
        PermissionRequest permissionRequest = new PermissionRequest();
        permissionRequest.setPowerType(operationType);
        permissionRequest.setToken(MYApplication.getInstance().getLoginUser().getToken());
        return permissionRequest;
    }

    @Override
    public void deleteCommentSuccess(DeleteCommentResponse response) {
        // Removes the adapter entries whose id equals deleteId, which was set in the item click.
        for (int j = 0; j < mDetailCommentAdapter.getData().size(); j++) {
            if (mDetailCommentAdapter.getData().get(j).getId().equals(deleteId)) {
                mDetailCommentAdapter.remove(j);
            }
        }
    }

    @OnClick({R.id.tv_send})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                // Users without authorization are sent to the certification screen, and no
                // permission check runs.
                if (!hasAuthFeed()) {
                    Apply4CertActivity.start(getActivity());
                    break;
                }
                // Set to mode 2 before the check, so that checkPermisionSuccess sends the typed
                // text.
                isPraise = 2;
                presenter.checkPermision(buildPermissionRequest("general"), false);
                break;
            default:
                break;
        }
    }

    PopupWindow delPopupWindow;

    /**
     * Bottom popup that confirms deleting the comment with the given id. The id is captured by the
     * delete click handler.
     */
    protected void showDelWindow(final String id) {
        View content = LayoutInflater.from(getActivity()).inflate(R.layout.delete_comment_layout, null, false);
        content.findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first fires the dismiss listener, which restores the window alpha
                // before the request goes out.
                delPopupWindow.dismiss();
                DeleteCommentRequest deleteCommentRequest = new DeleteCommentRequest();
                deleteCommentRequest.setId(id);
                presenter.deleteComment(deleteCommentRequest);
            }
        });
        content.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delPopupWindow.dismiss();
            }
        });
        delPopupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        delPopupWindow.setAnimationStyle(R.style.popupAnimation);
        // Dims the activity window to 0.2 alpha while the popup is open, and the dismiss listener
        // sets it back to 1.
        changeBackground(0.2f);
        // Focusable, so the popup takes key input such as back, which dismisses it.
        delPopupWindow.setFocusable(true);
        delPopupWindow.setOutsideTouchable(false);
        delPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                changeBackground(1);
            }
        });
        // -1 is the ARGB int 0xFFFFFFFF, opaque white.
        ColorDrawable dw = new ColorDrawable(-1);
        delPopupWindow.setBackgroundDrawable(dw);
        // Anchored to the decor view with BOTTOM gravity, so it appears at the bottom of the
        // screen across the full width.
        delPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void changeBackground(float alpha) {
        // Changing alpha on the window attributes fades the whole window, and the attributes must
        // be set back for the change to apply.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Registers here and unregisters in onPause, so the onEventMainThread handlers only run
        // while the fragment is resumed. The two calls must stay paired.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }
}
