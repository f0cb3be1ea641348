/*
 * Shows a dialog-sized screen that lists up to four users from the HiUsersResponse.Items passed in
 * the starting Intent and lets the user greet them. The greeting text is held in mItems.
 * HiSettingsActivity is opened with the current content and the samples, and when it posts a
 * HiContentSelectedEvent on RxBus, the subscription made in onCreate writes the new content back
 * into mItems. Tapping tv_hi passes that content and the chat uid to HiPresenter, whose results
 * come back through the HiView callbacks. The RxBus subscription is released in onDestroy.
 */
package com.mt.marryyou.module.msg.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.app.MYApplication;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.msg.adapter.HiUserAdapter;
import com.mt.marryyou.module.msg.event.HiContentSelectedEvent;
import com.mt.marryyou.module.msg.presenter.HiPresenter;
import com.mt.marryyou.module.msg.response.HiUsersResponse;
import com.mt.marryyou.module.msg.view.HiView;
import com.mt.marryyou.utils.ActivityUtil;
import com.selmetix.base.utils.RxBus;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class HiDialogActivity extends BaseMvpActivity<HiView, HiPresenter> implements HiView {
    /**
     * Intent key under which start stores the Serializable Items that onCreate reads back.
     */
    public static final String EXTRA_KEY_ITEMS = "extra_key_items";
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_hi_title)
    TextView tvHiTitle;
    @BindView(R.id.tv_hi_note)
    TextView tvHiNote;


    private MYApplication application;
    HiUserAdapter mHiUserAdapter;
    /**
     * Source of the greeting content and target uid that sendHi uses; its chat_content is
     * overwritten whenever a HiContentSelectedEvent arrives.
     */
    HiUsersResponse.Items mItems;
    private Subscription mHiSubscription;

    @Override
    public void setTitle() {

    }

    @NonNull
    @Override
    public HiPresenter createPresenter() {
        return new HiPresenter();
    }

    /**
     * Callers must pass non-null items, because onCreate calls mItems.getChats() without a check.
     */
    public static void start(Context context, HiUsersResponse.Items items) {
        Intent starter = new Intent(context, HiDialogActivity.class);
        starter.putExtra(EXTRA_KEY_ITEMS, items);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hi);
        ButterKnife.bind(this);
        // The cast matches what start puts under EXTRA_KEY_ITEMS; every later use of mItems relies
        // on this extra being present.
        mItems = (HiUsersResponse.Items) getIntent().getSerializableExtra(EXTRA_KEY_ITEMS);

        //设置Activity尺寸，居中显示
        ActivityUtil.setDialogParams(getActivity(), 0.90f, 0.95f);
        application = (MYApplication) getApplication();
        // A gender of 1 selects the first text for both the title and the note; any other value
        // selects the second.
        tvHiTitle.setText(application.getLoginUser().getGender() == 1 ? "分配男朋友了..." : "分配女朋友了...");
        tvHiNote.setText(application.getLoginUser().getGender() == 1 ? "快给你的“男友”们打个招呼吧" : "快给你的“女友”们打个招呼吧!");
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        rv.setLayoutManager(layoutManager);
        // The adapter is also given the login user's gender, read the same way as for the title.
        mHiUserAdapter = new HiUserAdapter(getActivity(), R.layout.msg_hiuser_item, application.getLoginUser().getGender());
        rv.setAdapter(mHiUserAdapter);
        List<UserInfo> userInfos = mItems.getChats();
        List<UserInfo> showUserInfos = new ArrayList<>();
        // Only up to the first four users are shown.
        for (int i = 0; i < 4 && i < userInfos.size(); i++) {
            showUserInfos.add(userInfos.get(i));
        }
        mHiUserAdapter.replace(showUserInfos);

        //订阅RxBus
        mHiSubscription = RxBus.getInstance().toObservable(HiContentSelectedEvent.class)
                .subscribe(new Action1<HiContentSelectedEvent>() {
                    @Override
                    public void call(HiContentSelectedEvent helloBtnClickedEvent) {
                        // Only the content changes here; the grid and the chat uid stay as they
                        // were, so the next tv_hi tap sends the newly chosen text.
                        mItems.setChat_content(helloBtnClickedEvent.getContent());
                    }
                });
    }

    @OnClick({R.id.tv_hi, R.id.tv_hi_settings, R.id.iv_close})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_hi:
                sendHi(mItems.getChat_content());
                break;
            case R.id.tv_hi_settings:
                // Settings receives the current content plus the sample list, and its choice comes
                // back only through the RxBus event above, not as an activity result.
                HiUsersResponse.HiSettingsInfo info = new HiUsersResponse.HiSettingsInfo(mItems.getChat_content(), mItems.getChat_samples());
                HiSettingsActivity.start(getActivity(), info);
                break;
            case R.id.iv_close:
                ActivityUtil.finish(getActivity());
                break;
        }
    }

    /**
     * 发送Hi
     * @param hiContent
     */
    private void sendHi(String hiContent) {
        // The waiting dialog goes up before the request; on success, onSendHiSuccess shows the
        // response message and closes the screen.
        showWaitingDialog();
        presenter.sendHi(hiContent,mItems.getChat_uid());
    }

    @Override
    public void onSendHiSuccess(BaseResponse baseResponse) {
        // The server message is shown through showError even on success, and then the screen
        // closes.
        showError(baseResponse.getErrMsg());
        ActivityUtil.finish(getActivity());
    }

    @Override
    public void onLoadSuccess(HiUsersResponse response) {
        // An is_chat of 0 closes the dialog. Any other value refreshes the grid with up to the first
        // four chats.
        if (response.getItems().getIs_chat() == 0) {
            // With is_chat 0, the new chats are ignored and the dialog closes.
            ActivityUtil.finish(getActivity());
        } else {
            List<UserInfo> userInfos = response.getItems().getChats();
            List<UserInfo> showUserInfos = new ArrayList<>();
            for (int i = 0; i < 4 && i < userInfos.size(); i++) {
                showUserInfos.add(userInfos.get(i));
            }
            mHiUserAdapter.replace(showUserInfos);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterRxBus();
    }

    /**
     * Nulling the field after unsubscribing makes a repeated call do nothing.
     */
    private void unregisterRxBus() {
        if (this.mHiSubscription != null && !this.mHiSubscription.isUnsubscribed())
            this.mHiSubscription.unsubscribe();
        this.mHiSubscription = null;
    }
}
