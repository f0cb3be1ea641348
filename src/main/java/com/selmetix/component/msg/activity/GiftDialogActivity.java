/*
 * Bottom dialog that lets the current user pick a gift and send it to the user named in the launch
 * JSON. Each onResume asks GetGiftsLayout for the gift list. Its GetGiftsEvent reaches onGetGifts,
 * which splits the gifts into pages of six, builds one GiftsRecyclerView per page for the
 * ViewPager and draws a matching row of dots. The give button finds the selected gift on the
 * visible page and starts GiveGiftTask. Its GiveGiftEvent makes an IM gift message (plus a
 * push-free custom notification for gifts with a special URL), reloads the list and closes the
 * dialog.
 */
package com.selmetix.component.msg.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.peltaza.libs.loading.LoadingLayout;
import com.netease.nim.uikit.mu.event.SendGiftMsgEvent;
import com.netease.nim.uikit.mu.msg.attachment.SimpleGiftAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.CustomNotificationConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.task.GiveGiftTask;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.CollectionUtil;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.bean.Gift;
import com.selmetix.component.msg.layout.GetGiftsLayout;
import com.selmetix.component.msg.layout.GiftsRecyclerView;
import com.selmetix.component.msg.response.GetGiftsResponse;

import java.util.ArrayList;
import java.util.List;

public class GiftDialogActivity extends LifecycleActivity {

    /**
     * One view per page of at most six gifts, rebuilt on every gift reload; null until the first
     * GetGiftsEvent arrives, which is why giveGift checks it first.
     */
    List<GiftsRecyclerView> mGiftsRecyclerViews;
    private GiftPagerAdapter mGiftPagerAdapter;

    ViewPager viewPager;
    private LinearLayout ll_dots;
    LoadingLayout layout_loading;
    RecyclerView rv;
    TextView tv_remain_coin;
    private UserInfo userInfo;
    private String mUid;
    /**
     * Recipient uid from the launch params; used both for the give request and as the P2P session
     * id of the message and notification.
     */
    private String mToUid;
    private Params mParams;
    GetGiftsLayout mGetGiftsLayout;
    private GetGiftsResponse mGetGiftsResponse;
    /**
     * Gift picked at the last give tap; sendGiftMessage and playSvga read its picture, title and
     * special URL after the give succeeds.
     */
    private Gift mGiveGift;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msg_dialog_gift);
        super.setHandleMessageTip(false);
        ActivityUtil.setDialogParams(getActivity(), 1.0f, 1.0f, Gravity.BOTTOM);
        // Launch arguments arrive as JSON under extra_key_json; uid is the recipient and from_msg
        // decides how the gift message is delivered (see sendMessage).
        mParams = JsonParser.parserObject(getIntent().getStringExtra("extra_key_json"), Params.class);
        mToUid = mParams.getUid();
        initView();
        userInfo = UserRepo.getInstance().get(getActivity());
        mUid = userInfo.getUser().getUid();
        // Results of this loader come back as GetGiftsEvent through the subscription set up in
        // handleRxBus.
        mGetGiftsLayout = createApiTask(GetGiftsLayout.class);
        // Subscriptions are made in onCreate, before onResume issues the first getGifts call, so
        // the first response has a listener.
        handleRxBus();
    }


    private void initView() {
        viewPager = (ViewPager) $(R.id.view_pager);
        ll_dots = (LinearLayout) $(R.id.ll_dots);
        layout_loading = (LoadingLayout) $(R.id.layout_loading);
        rv = (RecyclerView) $(R.id.rv);
        tv_remain_coin = (TextView) $(R.id.tv_remain_coin);
        // Loading stays visible until onGetGifts calls showContent.
        layout_loading.showLoading();
        $(R.id.iv_close).setOnClickListener(view -> ActivityUtil.finish(getActivity()));
        // After returning from top-up, onResume reloads the gifts and the coin balance.
        $(R.id.tv_charge).setOnClickListener(view -> ARouter.getInstance().build("/user/ub_coin_activity").navigation());
        $(R.id.tv_give).setOnClickListener(view -> giveGift());
    }

    /**
     * Only the page currently shown is searched, so the first selected gift there wins. Example:
     * with 8 gifts and page 1 showing, only the gifts at indexes 6 and 7 are checked. The
     * select-change subscription clears the other pages, so this matches what the user sees.
     */
    private void giveGift() {
        if (mGiftsRecyclerViews == null || mGiftsRecyclerViews.isEmpty()) {
            ToastUtil2.showToast(getActivity(), "请选择要赠送的礼物");
            return;
        }
        List<Gift> data = mGiftsRecyclerViews.get(viewPager.getCurrentItem()).getData();
        // -1 means no selected gift was found on the visible page.
        int id = -1;
        for (int i = 0; i < data.size(); i++) {
            Gift gift = data.get(i);
            if (gift.isSelected()) {
                id = gift.getG_id();
                mGiveGift = gift;
                break;
            }
        }
        if (id == -1) {
            ToastUtil2.showToast(getActivity(), "请选择要赠送的礼物");
        } else {
            // The loading dialog is hidden later in sendMessage, once the message is handed off or
            // its send fails.
            LoadingDialogHelper.showOpLoading(getActivity());
            GiveGiftTask giveGiftTask = new GiveGiftTask(getActivity());
            // The gift id goes out as a string; the result returns as GiveGiftEvent, handled in
            // onGiveGiftSuccess.
            giveGiftTask.giveGift("" + id, mToUid);
        }
    }


    private void handleRxBus() {
        // When a page reports a selection change, every other page drops its selection, so at most
        // the reporting page keeps one.
        createDestroySubscription(GiftsRecyclerView.GiftSelectChangeEvent.class, giftSelectChangeEvent -> {
            for (int i = 0; i < mGiftsRecyclerViews.size(); i++) {
                if (mGiftsRecyclerViews.get(i) != giftSelectChangeEvent.getGiftsRecyclerView()) {//清空其他页的选中状态
                    mGiftsRecyclerViews.get(i).clearSelect();
                }
            }
        });

        createDestroySubscription(GetGiftsLayout.GetGiftsEvent.class, responseEvent -> onGetGifts(responseEvent.getResponse()));
        createDestroySubscription(GiveGiftTask.GiveGiftEvent.class, giveGiftEvent -> onGiveGiftSuccess(giveGiftEvent.getGiveId()));
    }

    /**
     * Also runs after every successful give, so pages, dots and balance are rebuilt from scratch
     * each time and the first gift is selected again.
     */
    private void onGetGifts(GetGiftsResponse response) {
        mGetGiftsResponse = response;
        GetGiftsResponse.Items items = response.getItems();
        if (items != null) {
            List<Gift> gifts = items.getGift();
            tv_remain_coin.setText("我的U币：" + items.getU_coin());
            if (!CollectionUtil.isEmpty(gifts)) {
                // First gift is preselected so give works without a tap.
                gifts.get(0).setSelected(true);
                List<GiftPageData> giftPageDatas = new ArrayList<>();
                GiftPageData giftPageData = null;
                for (int i = 0; i < gifts.size(); i++) {
                    // A new page starts at every index divisible by six: with 14 gifts, indexes 0,
                    // 6 and 12 open pages holding 6, 6 and 2 gifts. Index 0 always opens one, so
                    // giftPageData is set before the first add.
                    if (i % 6 == 0) {
                        giftPageData = new GiftPageData();
                        giftPageDatas.add(giftPageData);
                    }
                    giftPageData.getGifts().add(gifts.get(i));
                }
                // A fresh list each reload; the new adapter holds this same list.
                mGiftsRecyclerViews = new ArrayList<>();
                for (int i = 0; i < giftPageDatas.size(); i++) {
                    GiftsRecyclerView giftsRecyclerView = new GiftsRecyclerView(getActivity());
                    giftsRecyclerView.setData(giftPageDatas.get(i).gifts);
                    mGiftsRecyclerViews.add(giftsRecyclerView);
                }
                mGiftPagerAdapter = new GiftPagerAdapter(mGiftsRecyclerViews);
                viewPager.setAdapter(mGiftPagerAdapter);
                // Keeps the dot row in step with the visible page by selecting only the dot whose
                // index equals the page.
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        //选中相应的dot
                        for (int i = 0; i < ll_dots.getChildCount(); i++) {
                            ll_dots.getChildAt(i).setSelected(i == position);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                //设置默认第一个被选中
                ll_dots.removeAllViews();
                // One dot per page, with qb_px_3 margins on both sides; only the first is
                // selected, matching page 0, which a new adapter shows first.
                for (int i = 0; i < giftPageDatas.size(); i++) {
                    ImageView dot = new ImageView(getActivity());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.leftMargin = params.rightMargin = getResources().getDimensionPixelOffset(R.dimen.qb_px_3);
                    dot.setBackgroundResource(R.drawable.msg_bg_gift_dot);
                    dot.setSelected(i == 0);
                    ll_dots.addView(dot, params);
                }

            }

        }
        // Runs even when items or the gift list is empty, so loading is never left on screen after
        // a response.
        layout_loading.showContent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads gifts and coin balance every time the dialog comes to the front, for example
        // after a top-up.
        mGetGiftsLayout.getGifts();
    }

    /**
     * The message is sent first; the reload only refreshes the display and the coin count.
     */
    private void onGiveGiftSuccess(String giveId) {
        sendGiftMessage(giveId);
        mGetGiftsLayout.getGifts();//刷新u币数量
    }

    /**
     * Builds a one-item gift attachment from mGiveGift with the server's give id and sends it to
     * the recipient as a P2P custom message. Gifts with a special URL also get the same gift JSON
     * sent as a custom notification. Returns without sending anything if no gift was picked.
     */
    private void sendGiftMessage(String giveId) {
        if (mGiveGift == null) {
            return;
        }
        SimpleGiftAttachment.Gift gift = new SimpleGiftAttachment.Gift();
        gift.setPic(mGiveGift.getPic());
        gift.setId(giveId);
        gift.setG_id(mGiveGift.getG_id());
        gift.setTitle(mGiveGift.getTitle());
        gift.setSpecial_url(mGiveGift.getSpecial_url());
        SimpleGiftAttachment.User user = new SimpleGiftAttachment.User();
        user.setName(userInfo.getUser().getName());
        gift.setUser(user);
        // Quantity is fixed at 1, so gift_desc reads as the title followed by x1.
        gift.setNum(1);
        gift.setDesc("");
        gift.setUser_desc(user.getName() + "赠送了你");
        gift.setGift_desc(mGiveGift.getTitle() + "x" + gift.getNum());
        SimpleGiftAttachment giftAttachment = new SimpleGiftAttachment(gift);
        // Message text and push content are fixed labels; the gift data travels in the attachment.
        IMMessage message = MessageBuilder.createCustomMessage(mToUid, SessionTypeEnum.P2P, "礼物消息", giftAttachment);
        message.setPushContent("[礼物消息]");
        sendMessage(message);
        // Runs even after sendMessage has called finish, since finishing does not stop this
        // method.
        if (!TextUtils.isEmpty(mGiveGift.getSpecial_url())) {
            sendGiftCommand(JsonParser.object2Json(gift));
        }
    }

    /**
     * Puts the gift JSON under data next to a fixed id of 10 and sends it as a custom notification
     * with push and unread counting both turned off.
     */
    private void sendGiftCommand(String json) {
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(mToUid);
        notification.setSessionType(SessionTypeEnum.P2P);
        CustomNotificationConfig config = new CustomNotificationConfig();
        config.enablePush = false;
        config.enableUnreadCount = false;
        notification.setConfig(config);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", 10);
        JsonParser.object2Json(json);
        jsonObject.put("data", json);
        notification.setContent(jsonObject.toString());
        NIMClient.getService(MsgService.class).sendCustomNotification(notification);
    }

    /**
     * Opens the SVGA screen with the gift's special URL wrapped as svga_url in JSON; does nothing
     * for gifts without one. Exceptions from building or navigating are printed and dropped.
     */
    private void playSvga (){
        if (!TextUtils.isEmpty(mGiveGift.getSpecial_url())) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("svga_url", mGiveGift.getSpecial_url());
                ARouter.getInstance()
                        .build("/msg/activity_show_gift_svga")
                        .withString("extra_key_json", jsonObject.toJSONString())
                        .navigation();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }


    /**
     * When opened from a chat (from_msg), the message is handed to that chat over RxBus as
     * SendGiftMsgEvent instead of being sent here, and the dialog closes at once. Otherwise
     * MsgService sends it; the dialog closes only on success and stays open on failure, with the
     * loading dialog hidden in every case.
     */
    private void sendMessage(IMMessage message) {
        if (mParams.from_msg) {
            LoadingDialogHelper.hideOpLoading();
            RxBus.getInstance().post(new SendGiftMsgEvent(message));
            playSvga();
            ActivityUtil.finish(getActivity());
            return;
        }
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                LoadingDialogHelper.hideOpLoading();
                playSvga();
                ActivityUtil.finish(getActivity());
            }

            @Override
            public void onFailed(int code) {
                LoadingDialogHelper.hideOpLoading();
            }

            @Override
            public void onException(Throwable exception) {
                LoadingDialogHelper.hideOpLoading();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    /**
     * Pager over page views built ahead of time: instantiateItem adds the stored view for a
     * position and returns that view as its key, so isViewFromObject is an identity check and
     * destroyItem only detaches it. The list keeps the views, so paging back reuses them with
     * their selection state.
     */
    public static class GiftPagerAdapter extends PagerAdapter {
        public List<GiftsRecyclerView> giftsRecyclerViews;

        public GiftPagerAdapter(List<GiftsRecyclerView> giftsRecyclerViews) {
            this.giftsRecyclerViews = giftsRecyclerViews;
        }

        @Override
        public int getCount() {
            return giftsRecyclerViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(giftsRecyclerViews.get(position));
            return giftsRecyclerViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    }

    /**
     * Holds the gifts for one page, filled by onGetGifts; the list starts empty, so adds need no
     * null check.
     */
    public static class GiftPageData {
        private List<Gift> gifts;

        public GiftPageData() {
            gifts = new ArrayList<>();
        }

        public List<Gift> getGifts() {
            return gifts;
        }
    }

    /**
     * Launch arguments filled by JsonParser from the extra_key_json string.
     */
    public static class Params {
        private String uid;
        private boolean from_msg;

        public boolean isFrom_msg() {
            return from_msg;
        }

        public void setFrom_msg(boolean from_msg) {
            this.from_msg = from_msg;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }


}
