/*
 * Shows one opinion-PK dynamic: a header with the topic, participant count and the two sides, and
 * below it two viewpoint lists, blue (the "square" side) and red (the "oppose" side), each loaded
 * page by page. Requests are sent through helper layout objects, and results come back as events.
 * The header result arrives on RxBus through a subscription made in onResume. List pages and
 * praise, step and comment results arrive through EventBus subscribers that are registered from
 * onResume to onStop. Paging counters, end-of-list flags and the remembered target of a pending
 * praise or step are fields shared between the methods that send requests and the handlers that
 * receive the results.
 */
package com.selmetix.component.trends.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.libs.loading.LoadingLayout;
import com.selmetix.base.BaseActivity;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.bean.CommentAll;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.event.DynamicDetailExEvent;
import com.selmetix.base.event.ZhanDuiSuccessEvent;
import com.selmetix.base.layout.ZhanDuiLayout;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.UserInfoUtil;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.adapter.ViewpointAdapter;
import com.selmetix.component.trends.bean.InputSupport;
import com.selmetix.component.trends.bean.ViewpointPlaceholder;
import com.selmetix.component.trends.event.DynamicsCommentEvent;
import com.selmetix.component.trends.event.DynamicsCommentPraiseEvent;
import com.selmetix.component.trends.event.DynamicsCommentStepEvent;
import com.selmetix.component.trends.event.DynamicsCommentsPkBlueEvent;
import com.selmetix.component.trends.event.DynamicsCommentsPkRedEvent;
import com.selmetix.component.trends.event.DynamicsDetailHeadEvent;
import com.selmetix.component.trends.event.SupportClickEvent;
import com.selmetix.component.trends.event.ViewpointEvent;
import com.selmetix.component.trends.layout.DynamicUserInfoLayout;
import com.selmetix.component.trends.layout.DynamicsCommentLayout;
import com.selmetix.component.trends.layout.DynamicsCommentPraiseLayout;
import com.selmetix.component.trends.layout.DynamicsCommentStepLayout;
import com.selmetix.component.trends.layout.DynamicsCommentsPkLayout;
import com.selmetix.component.trends.layout.DynamicsDetailHeadLayout;
import com.selmetix.component.trends.request.DynamicsCommentRequest;
import com.selmetix.component.trends.request.DynamicsCommentsPkRequest;
import com.selmetix.component.trends.request.DynamicsDetailHeadRequest;
import com.selmetix.component.trends.widget.ViewpointInputDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

/**
 * 观点PK（单条动态的详情）
 */
public class DynamicPkActivity extends BaseActivity {

    /**
     * Sends the header request; the result is consumed by the DynamicsDetailHeadEvent subscription
     * in handleRxBus.
     */
    DynamicsDetailHeadLayout dynamicsDetailHeadLayout;
    /**
     * Two separate instances, one per side, so that each side's pages are requested with their own
     * pk_type.
     */
    DynamicsCommentsPkLayout dynamicsCommentsPkBlueLayout,dynamicsCommentsPkRedLayout;
    /**
     * Posts a new viewpoint; onEventDynamicsCommentThread reacts by reloading both lists from page
     * 1.
     */
    DynamicsCommentLayout dynamicsCommentLayout;
    /**
     * Sends the praise request for the comment id stored in doCid.
     */
    DynamicsCommentPraiseLayout dynamicsCommentPraiseLayout;
    /**
     * Sends the step request for the comment id stored in doCid.
     */
    DynamicsCommentStepLayout dynamicsCommentStepLayout;
    /**
     * The head subscription is created in handleRxBus and released in onResume (before it is
     * recreated) and in onStop.
     */
    Subscription subscribeDynamicsPkDetailHead ,subscribeDynamicsComment;

    /**
     * Shown as loading from onCreate until the first header event switches it to content.
     */
    private LoadingLayout layout_loading;
    /**
     * Latest header data; stays null until the first header event, and is handed back through
     * DynamicDetailExEvent when the title bar's back button is used.
     */
    DynamicsInfo dynamicsInfo;
    /**
     * Reread on every onResume, so the certification checks in onEventSupportClickThread use the
     * current user state.
     */
    UserInfo locUserInfo;
    /**
     * Dynamic id taken from the intent JSON; 0 when the extra has no d_id.
     */
    private int d_id;
    // 对应展开内容(一般为true,表示是否收起)
    private HashMap<String, Boolean> ellipsizeMap = new HashMap<>();
    DynamicUserInfoLayout layout_dynamic_user;
    TextView tv_happiness_title,tv_total_count,tv_dynamic_content,tv_red_title,tv_blue_title,tv_more;

    ZhanDuiLayout layout_red_zhandui,layout_blue_zhandui;
    RecyclerView rv_red_viewpoint,rv_blue_viewpoint;

    /**
     * One adapter per side; each is tagged with RED or BLUE through setType.
     */
    private ViewpointAdapter mRedAdapter,mBlueAdapter;
    /**
     * Used as pk_type in requests, as the adapter type and as the value compared with itemType.
     */
    public static final int RED = 1;
    public static final int BLUE = 0;

    /**
     * True once a side has returned a page shorter than limit; after that its getter sends nothing
     * until loadFirstPage resets it.
     */
    boolean redMore = false, blueMore = false;
    /**
     * Next page to request for each side, starting at 1 and advanced by the result handlers; limit
     * is the page size for both sides.
     */
    int pageBlue = 1,pageRed = 1, limit = 20;

    //点赞或者点踩列表所需字段
    private int doType = 0;
    /**
     * Adapter position of the row being praised or stepped; the result handlers read it because
     * their events carry no position.
     */
    private int doPostion = 0;
    /**
     * Comment id sent with the pending praise or step request.
     */
    private int doCid = 0;
    private int itemType = 0;//0是blue，1是red

    /**
     * Scratch lists that are cleared on each result and hold only the batch being handed to the
     * adapter, not the whole list.
     */
    List<DisplayItem> blueItems = new ArrayList<>();
    List<DisplayItem> redItems = new ArrayList<>();

    /**
     * Kept when the input dialog opens so the dialog's confirm callback knows which side the
     * viewpoint is for.
     */
    private SupportClickEvent mSupportClickEvent;
    ViewpointInputDialog mInputMsgDialog;

    /**
     * Back posts the current dynamicsInfo, which may still be null, before finishing; the right
     * button opens the past-viewpoints screen through ARouter.
     */
    @Override
    protected void setTitle() {
        mTitleBar.setTextColor(getResources().getColor(R.color.white));
        mTitleBar.setTitle("观点");
        mTitleBar.getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getInstance().post(new DynamicDetailExEvent(dynamicsInfo));
                getActivity().finish();
            }
        });
        mTitleBar.getRightView().setVisibility(View.VISIBLE);
        mTitleBar.setRightText("往期观点");
        mTitleBar.getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/trends/pk_dynamic_activity").navigation();
            }
        });
    }

    /**
     * Shows the loading state, reads d_id and sends the header and first-page list requests before
     * the views are bound. The handlers that consume these results are only set up in onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_pk);
        layout_loading = findViewById(R.id.layout_loading);
        layout_loading.showLoading();
        locUserInfo = UserRepo.getInstance().get(getActivity());
        // The intent carries the parameters as a JSON string under "extra_key_json", in the shape
        // of Params.
        Params params = JsonParser.parserObject(getIntent().getStringExtra("extra_key_json"), Params.class);
        // For example, "42" gives d_id 42, while null or "" gives 0.
        if(!TextUtils.isEmpty(params.getD_id())){
            d_id = Integer.valueOf(params.getD_id());
        }else {
            d_id = 0;
        }

        dynamicsDetailHeadLayout = new DynamicsDetailHeadLayout(getActivity());

        getHeadDetail();

        dynamicsCommentsPkBlueLayout = new DynamicsCommentsPkLayout(getActivity());
        dynamicsCommentsPkRedLayout = new DynamicsCommentsPkLayout(getActivity());
        dynamicsCommentLayout = new DynamicsCommentLayout(getActivity());
        dynamicsCommentStepLayout = new DynamicsCommentStepLayout(getActivity());
        dynamicsCommentPraiseLayout = new DynamicsCommentPraiseLayout(getActivity());

        getCommentsBlueList();
        getCommentsRedList();

        layout_dynamic_user = findViewById(R.id.layout_dynamic_user);

        tv_happiness_title = findViewById(R.id.tv_happiness_title);
        tv_total_count = findViewById(R.id.tv_total_count);
        tv_dynamic_content = findViewById(R.id.tv_dynamic_content);
        tv_blue_title = findViewById(R.id.tv_blue_title);
        tv_red_title = findViewById(R.id.tv_red_title);
        tv_more = findViewById(R.id.tv_more);
        // Asks both sides for their next page; a side that is already exhausted is skipped inside
        // its getter.
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCommentsBlueList();;
                getCommentsRedList();;
            }
        });

        layout_blue_zhandui = findViewById(R.id.layout_blue_zhandui);
        layout_red_zhandui = findViewById(R.id.layout_red_zhandui);
        rv_blue_viewpoint = findViewById(R.id.rv_blue_viewpoint);
        rv_red_viewpoint = findViewById(R.id.rv_red_viewpoint);

        initRv();
    }

    /**
     * JSON shape of the intent extra; d_id comes as a string and is converted in onCreate.
     */
    public static class Params {
        private String d_id;

        public String getD_id() {
            return d_id;
        }

        public void setD_id(String d_id) {
            this.d_id = d_id;
        }
    }

    /**
     * Called from onCreate and again after ZhanDuiSuccessEvent, so the counts and side data
     * refresh after the user joins a side.
     */
    private void getHeadDetail() {
        DynamicsDetailHeadRequest dynamicsHeadDetailRequest = new DynamicsDetailHeadRequest();
        dynamicsHeadDetailRequest.setD_id(d_id);
        dynamicsDetailHeadLayout.getDynamics(dynamicsHeadDetailRequest);
    }

    /**
     * Sends no request when blueMore is set; otherwise it asks for page pageBlue of size limit for
     * the blue side. pageBlue is advanced in the result handler, not here.
     */
    private void getCommentsBlueList() {
        if(!blueMore) {
            DynamicsCommentsPkRequest dynamicsCommentsPkRequest = new DynamicsCommentsPkRequest();
            dynamicsCommentsPkRequest.setD_id(d_id);
            dynamicsCommentsPkRequest.setLimit(limit);
            dynamicsCommentsPkRequest.setPage(this.pageBlue);
            dynamicsCommentsPkRequest.setPk_type(BLUE);
            dynamicsCommentsPkBlueLayout.getDynamicsCommentsPk(dynamicsCommentsPkRequest);
        }
    }

    /**
     * Red counterpart of getCommentsBlueList, using pageRed, redMore and pk_type RED.
     */
    private void getCommentsRedList() {
        if(!redMore) {
            DynamicsCommentsPkRequest dynamicsCommentsPkRequest = new DynamicsCommentsPkRequest();
            dynamicsCommentsPkRequest.setD_id(d_id);
            dynamicsCommentsPkRequest.setLimit(limit);
            dynamicsCommentsPkRequest.setPage(this.pageRed);
            dynamicsCommentsPkRequest.setPk_type(RED);
            dynamicsCommentsPkRedLayout.getDynamicsCommentsPk(dynamicsCommentsPkRequest);
        }
    }

    /**
     * Both lists turn off their own scrolling and nested scrolling, so they don't scroll
     * independently and all loaded rows are laid out.
     */
    private void initRv(){
        LinearLayoutManager mBlueLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_blue_viewpoint.setLayoutManager(mBlueLayoutManager);
        rv_blue_viewpoint.setNestedScrollingEnabled(false);
        mBlueAdapter = new ViewpointAdapter(getActivity());
        mBlueAdapter.setType(BLUE);
        rv_blue_viewpoint.setAdapter(mBlueAdapter);

        LinearLayoutManager mRedLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_red_viewpoint.setLayoutManager(mRedLayoutManager);
        rv_red_viewpoint.setNestedScrollingEnabled(false);
        mRedAdapter = new ViewpointAdapter(getActivity());
        mRedAdapter.setType(RED);
        rv_red_viewpoint.setAdapter(mRedAdapter);
    }

    /**
     * Each header event fills the user block, content text, success title, participant count, side
     * titles and both team layouts. Red always reads from getOppose() and blue from getSquare().
     */
    private void handleRxBus(){
        subscribeDynamicsPkDetailHead = RxBus.getInstance().toObservable(DynamicsDetailHeadEvent.class)
                .subscribe(dynamicsDetailHeadEvent -> {
                    // The first header event ends the loading state started in onCreate.
                    layout_loading.showContent();
                    dynamicsInfo = dynamicsDetailHeadEvent.getItems();
                    // doPostion is passed here as well, so this call receives whatever row
                    // position was last stored by onEventViewpointhread.
                    layout_dynamic_user.setUserInfo(dynamicsInfo,doPostion,ellipsizeMap,locUserInfo,null);
                    layout_dynamic_user.hideExpandableTv();
                    layout_dynamic_user.setShowTopic(false);
                    layout_dynamic_user.setShowBottomSpace(false);
                    tv_dynamic_content.setText(dynamicsInfo.getDynamics().getContent());
                    // An empty content string hides the text view instead of leaving a blank line.
                    if(TextUtils.isEmpty(dynamicsInfo.getDynamics().getContent())){
                        tv_dynamic_content.setVisibility(View.GONE);
                    }else{
                        tv_dynamic_content.setVisibility(View.VISIBLE);
                    }
                    // Only dynamics of type 2 show the success title. A start time "a-b-c" is
                    // split on "-" and joined with ending E into "“a年b月c日我们E”"; with no start time
                    // the title is hidden.
                    if(dynamicsInfo.getDynamics().getType() == 2){
                        String finished = "";
                        if(!TextUtils.isEmpty(dynamicsInfo.getDynamics().getSuccess_start_time())){
                            String[] finishes = dynamicsInfo.getDynamics().getSuccess_start_time().split("-");
                            finished = finishes[0] + "年" + finishes[1] + "月" + finishes[2] + "日我们" + dynamicsInfo.getDynamics().getSuccess_ending();
                        }
                        if(!"".equals(finished)){
                            tv_happiness_title.setText("“" + finished + "”");
                            tv_happiness_title.setVisibility(View.VISIBLE);
                        }else{
                            tv_happiness_title.setVisibility(View.GONE);
                        }

                    }else{
                        tv_happiness_title.setVisibility(View.GONE);
                    }
                    // The total is the sum of both sides, for example 12 oppose plus 30 square
                    // shows "42人已参与".
                    int join_user_count = dynamicsInfo.getPk().getOppose().getNum() + dynamicsInfo.getPk().getSquare().getNum();
                    tv_total_count.setText(join_user_count +  "人已参与");
                    tv_red_title.setText(dynamicsInfo.getPk().getOppose().getTitle());
                    tv_blue_title.setText(dynamicsInfo.getPk().getSquare().getTitle());

                    // Each team layout gets the dynamic id and its side constant, plus the header
                    // data and local user for its own display.
                    layout_red_zhandui.setDynamicAndType(dynamicsInfo.getDynamics().getDId(),RED);
                    layout_red_zhandui.setUserInfo(dynamicsInfo,locUserInfo);

                    layout_blue_zhandui.setDynamicAndType(dynamicsInfo.getDynamics().getDId(),BLUE);
                    layout_blue_zhandui.setUserInfo(dynamicsInfo,locUserInfo);

                });
    }

    /**
     * The flags and counters must be reset before requesting, because the getters skip exhausted
     * sides and the handlers replace the list only when the page is 1.
     */
    private void loadFirstPage(){
        blueMore = false;
        redMore = false;
        pageBlue = 1;
        pageRed = 1;
        getCommentsBlueList();
        getCommentsRedList();
    }

    /**
     * 蓝方观点列表
     * @param dynamicsCommentsEvent
     */
    @Subscribe
    public void onEventDynamicsCommentsPkBlueThread(DynamicsCommentsPkBlueEvent dynamicsCommentsEvent) {
        // Page 1 builds an InputSupport row, then the comments, then a placeholder if the page is
        // short, and replaces the adapter content; later pages append only the new batch, plus the
        // placeholder on the last one. For example, with limit 20, a first page of 7 gives 9 rows,
        // sets blueMore and moves pageBlue to 2. A first page of 20 gives 21 rows and keeps
        // blueMore false.
        List<CommentAll> commentAlls = dynamicsCommentsEvent.getItems();
        blueItems.clear();
        if(pageBlue == 1){

            blueItems.add(new InputSupport());
            if(commentAlls != null && !commentAlls.isEmpty()){
                blueItems.addAll(commentAlls);
            }

            if (commentAlls == null || commentAlls.size() < limit)
                blueItems.add(new ViewpointPlaceholder());

            mBlueAdapter.replace(blueItems);
        }else{
            if (commentAlls != null && commentAlls.size() > 0)
                blueItems.addAll(commentAlls);

            if (commentAlls == null || commentAlls.size() < limit)
                blueItems.add(new ViewpointPlaceholder());
            mBlueAdapter.addAll(blueItems);
        }

        // A null list counts as a short page, so the side is treated as exhausted.
        if (commentAlls == null || commentAlls.size() < limit)
            blueMore = true;
        pageBlue++;

        // INVISIBLE keeps the button's space; it disappears only when both sides are exhausted.
        if(blueMore && redMore){
            tv_more.setVisibility(View.INVISIBLE);
        }else{
            tv_more.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 红方观点列表
     * @param dynamicsRedCommentsEvent
     */
    @Subscribe
    public void onEventDynamicsCommentsPkRedThread(DynamicsCommentsPkRedEvent dynamicsRedCommentsEvent) {

        // Same steps as the blue handler, applied to redItems, mRedAdapter, pageRed and redMore.
        List<CommentAll> commentAlls = dynamicsRedCommentsEvent.getItems();
        redItems.clear();
        if(pageRed == 1){
            redItems.add(new InputSupport());
            if(commentAlls != null && !commentAlls.isEmpty()){
                redItems.addAll(commentAlls);
            }

            if (commentAlls == null || commentAlls.size() < limit)
                redItems.add(new ViewpointPlaceholder());

            mRedAdapter.replace(redItems);
        }else{
            if (commentAlls != null && commentAlls.size() > 0)
                redItems.addAll(commentAlls);

            if (commentAlls == null || commentAlls.size() < limit)
                redItems.add(new ViewpointPlaceholder());
            mRedAdapter.addAll(redItems);
        }
        if (commentAlls == null || commentAlls.size() < limit)
            redMore = true;
        pageRed++;
        if(blueMore && redMore){
            tv_more.setVisibility(View.INVISIBLE);
        }else{
            tv_more.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 事件监听
     *
     * @param event
     */
    @Subscribe
    public void onEventSupportClickThread(SupportClickEvent event) {
        //判断是否实名
        if(!UserInfoUtil.isRealCertification(locUserInfo)){
            // A user without real-name certification is sent to identity verification instead of
            // seeing the input dialog.
            ARouter.getInstance().build("/user/id_number_auth_activity").navigation();
        }else {
            //判断是否已完善必填信息
            if(!UserInfoUtil.isRequiredUser(getActivity())){
                ARouter.getInstance().build("/user/required_activity").navigation();
            }else {
                // Stored before the dialog opens; its getType() later chooses the side in the
                // confirm callback.
                mSupportClickEvent = event;
                inputMsgDialog(event.getType());//输入彈窗
            }
        }

    }

    /**
     * 动态评论后刷新列表
     *
     * @param event
     */
    @Subscribe
    public void onEventDynamicsCommentThread(DynamicsCommentEvent event) {
        // The new viewpoint is not inserted locally; both lists are reloaded from page 1 instead.
        loadFirstPage();
    }

    /**
     * 站队成功
     *
     * @param event
     */
    @Subscribe
    public void onEventZhanDuiSuccessThread(ZhanDuiSuccessEvent event) {
        // Requests the header again; the result goes through the same subscription as the first
        // load.
        getHeadDetail();
    }

    /**
     * 事件监听
     *
     * @param event
     */
    @Subscribe
    public void onEventViewpointhread(ViewpointEvent event) {
        // Only one pending action is remembered, so a newer event overwrites the position, id and
        // side of an earlier one that is still in flight. do_type 0 means praise, and any other
        // value means step.
        doType = event.getDo_type();
        doPostion = event.getPostion();
        doCid = event.getCid();
        itemType = event.getType();
        if(doType == 0){
            dynamicsCommentPraiseLayout.doDynamicsCommentPraise(doCid);
        }else{
            dynamicsCommentStepLayout.doDynamicsCommentStep(doCid);
        }

    }

    /**
     * 点赞成功
     *
     * @param event
     */
    @Subscribe
    public void onEventDynamicsCommentPraiseThread(DynamicsCommentPraiseEvent event) {
        // Toggles is_praise and moves the count by one against the old state, so a praised row
        // with 5 becomes 4 and unpraised. The cast requires doPostion to point at a CommentAll
        // row, not the InputSupport or placeholder row. The row is removed and re-added at the
        // same position to redraw it.
        if(itemType == BLUE){
            CommentAll commentAll = (CommentAll) mBlueAdapter.getItem(doPostion);
            if(commentAll.isIs_praise()){
                commentAll.getComment().setPraise_num(commentAll.getComment().getPraise_num() - 1);
            }else{
                commentAll.getComment().setPraise_num(commentAll.getComment().getPraise_num() + 1);
            }
            commentAll.setIs_praise(!commentAll.isIs_praise());
            mBlueAdapter.remove(mBlueAdapter.getItem(doPostion));
            mBlueAdapter.add(doPostion,commentAll);
        }else{
            CommentAll commentAll = (CommentAll) mRedAdapter.getItem(doPostion);
            if(commentAll.isIs_praise()){
                commentAll.getComment().setPraise_num(commentAll.getComment().getPraise_num() - 1);
            }else{
                commentAll.getComment().setPraise_num(commentAll.getComment().getPraise_num() + 1);
            }
            commentAll.setIs_praise(!commentAll.isIs_praise());
            mRedAdapter.remove(mRedAdapter.getItem(doPostion));
            mRedAdapter.add(doPostion,commentAll);
        }

    }

    /**
     * 点踩成功
     *
     * @param event
     */
    @Subscribe
    public void onEventDynamicsCommentStepThread(DynamicsCommentStepEvent event) {

        // Same toggle as the praise handler, applied to is_step and step_num.
        if(itemType == BLUE){
            CommentAll commentAll = (CommentAll) mBlueAdapter.getItem(doPostion);
            if(commentAll.isIs_step()){
                commentAll.getComment().setStep_num(commentAll.getComment().getStep_num() - 1);
            }else{
                commentAll.getComment().setStep_num(commentAll.getComment().getStep_num() + 1);
            }
            commentAll.setIs_step(!commentAll.isIs_step());
            mBlueAdapter.remove(mBlueAdapter.getItem(doPostion));
            mBlueAdapter.add(doPostion,commentAll);
        }else{
            CommentAll commentAll = (CommentAll) mRedAdapter.getItem(doPostion);
            if(commentAll.isIs_step()){
                commentAll.getComment().setStep_num(commentAll.getComment().getStep_num() - 1);
            }else{
                commentAll.getComment().setStep_num(commentAll.getComment().getStep_num() + 1);
            }
            commentAll.setIs_step(!commentAll.isIs_step());
            mRedAdapter.remove(mRedAdapter.getItem(doPostion));
            mRedAdapter.add(doPostion,commentAll);
        }

    }

    /**
     * 显示输入弹窗
     */
    private void inputMsgDialog(int type) {
        // In the confirm callback, event type 1 maps to RED and any other value maps to BLUE. The
        // content is sent with d_id, and the list is reloaded when DynamicsCommentEvent arrives.
        mInputMsgDialog = new ViewpointInputDialog(getActivity(), R.style.inputmsgdialog,type, new ViewpointInputDialog.SureCallBack() {
            @Override
            public void confirm(String content) {
                int pk_type = mSupportClickEvent.getType() == 1 ? RED : BLUE;
                DynamicsCommentRequest dynamicsCommentRequest = new DynamicsCommentRequest();
                dynamicsCommentRequest.setContent(content);
                dynamicsCommentRequest.setD_id(d_id);
                dynamicsCommentRequest.setPk_type(pk_type);
                dynamicsCommentLayout.doDynamicsComment(dynamicsCommentRequest);
            }
        });
        // The window attributes are set before show(), so the dialog opens as wide as the default
        // display.
        Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams dialogParams = mInputMsgDialog.getWindow().getAttributes();
        dialogParams.width = defaultDisplay.getWidth(); // 宽度填满全屏
        mInputMsgDialog.getWindow().setAttributes(dialogParams);
        // The dialog can be closed with back or by touching outside, and nothing is sent in that
        // case.
        mInputMsgDialog.setCancelable(true);
        mInputMsgDialog.setCanceledOnTouchOutside(true);
        mInputMsgDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check keeps repeated resumes from registering the same subscriber twice, which
        // EventBus rejects.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Reloaded so that a certification or profile completed on another screen counts on
        // return.
        locUserInfo = UserRepo.getInstance().get(getActivity());
        // A new head subscription is made on every resume, replacing any earlier one, and released
        // in onStop, so head results are only handled between those two calls.
        unsubscribe(subscribeDynamicsPkDetailHead);
        handleRxBus();
    }

    @Override
    public void onStop() {
        // Pairs with onResume: while the activity is stopped, neither EventBus events nor header
        // events reach this screen.
        super.onStop();
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        unsubscribe(subscribeDynamicsPkDetailHead);
        unsubscribe(subscribeDynamicsComment);
    }

    @Override
    protected void onDestroy() {
        // Each helper layout is released; the null checks cover a destroy that happens before
        // onCreate created them.
        super.onDestroy();
        if(dynamicsDetailHeadLayout!= null)
            dynamicsDetailHeadLayout.onDestory();
        if(dynamicsCommentsPkBlueLayout!= null)
            dynamicsCommentsPkBlueLayout.onDestory();
        if(dynamicsCommentsPkRedLayout!= null)
            dynamicsCommentsPkRedLayout.onDestory();
        if(dynamicsCommentLayout!= null)
            dynamicsCommentLayout.onDestory();
        if(dynamicsCommentPraiseLayout!= null)
            dynamicsCommentPraiseLayout.onDestory();
        if(dynamicsCommentStepLayout!= null)
            dynamicsCommentStepLayout.onDestory();

    }

}
