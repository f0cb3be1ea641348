/*
 * Lets the user write or pick a greeting of at most 140 counted characters and hands it back to
 * HiDialogActivity. onCreate fills a vertical list with the sample texts from the HiSettingsInfo
 * extra, attaches the listener that drives the hint and the counter, and then preloads any
 * existing content. A tap on a sample arrives as a HelloClickEvent on RxBus and replaces the edit
 * text. Confirming posts the text as a HiContentSelectedEvent, which HiDialogActivity stores, and
 * closes the screen; the subscription is dropped in onDestroy.
 */
package com.mt.marryyou.module.msg.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.module.msg.adapter.HiAdapter;
import com.mt.marryyou.module.msg.bean.Hello;
import com.mt.marryyou.module.msg.event.HelloClickEvent;
import com.mt.marryyou.module.msg.event.HiContentSelectedEvent;
import com.mt.marryyou.module.msg.presenter.HiSettingsPresenter;
import com.mt.marryyou.module.msg.response.HiUsersResponse;
import com.mt.marryyou.module.msg.view.HiSettingsView;
import com.mt.marryyou.utils.ActivityUtil;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.StringFormator;
import com.mt.marryyou.widget.LimitedEditText;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class HiSettingsActivity extends BaseMvpActivity<HiSettingsView, HiSettingsPresenter> implements HiSettingsView {
    /**
     * Key for the Parcelable HiSettingsInfo that start stores and onCreate reads.
     */
    public static final String EXTRA_KEY_SETTINGS_INFO = "extra_key_settings_info";
    @BindView(R.id.et_content)
    LimitedEditText et_content;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_hint)
    LinearLayout ll_hint;


    private HiUsersResponse.HiSettingsInfo mHiSettingsInfo;
    private HiAdapter mHiAdapter;
    private String beforeTextChanged;
    private Subscription mHelloClickSubscription;

   

    @Override
    public void setTitle() {
        tvTitle.setText("设置打招呼语");
    }

    @NonNull
    @Override
    public HiSettingsPresenter createPresenter() {
        return new HiSettingsPresenter();
    }

    public static void start(Context context, HiUsersResponse.HiSettingsInfo info) {
        Intent starter = new Intent(context, HiSettingsActivity.class);
        starter.putExtra(EXTRA_KEY_SETTINGS_INFO, info);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msg_activity_hisettings);
        ButterKnife.bind(this);
        // The info must be present, because getChat_samples and getChat_content are called on it
        // below without a null check.
        mHiSettingsInfo = getIntent().getParcelableExtra(EXTRA_KEY_SETTINGS_INFO);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(manager);
        mHiAdapter = new HiAdapter(getActivity(), R.layout.msg_hi_item);
        rv.setAdapter(mHiAdapter);

        // Each sample string becomes one Hello with select set to 0, kept in the samples' order.
        List<Hello> helloList = new ArrayList<>();
        for (int i = 0; i < mHiSettingsInfo.getChat_samples().size(); i++) {
            Hello h = new Hello();
            h.setSelect(0);
            h.setContent(mHiSettingsInfo.getChat_samples().get(i));
            helloList.add(h);
        }

        mHiAdapter.replace(helloList);

        et_content.setMaxLength(140);
        et_content.setOnTextInputListener(new LimitedEditText.OnTextInputListener() {
            @Override
            public void onTextInput(String text) {
                // The hint row is visible only while the text is empty; otherwise the counter
                // shows StringFormator.count of the text out of 140.
                if (TextUtils.isEmpty(text)) {
                    ll_hint.setVisibility(View.VISIBLE);
                } else {
                    ll_hint.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(text)) {
                    tvCount.setText("0/140");
                } else {
                    int wordCount = StringFormator.count(text);
                    // Example: a count of 150 cuts the text to its first 140 characters and shows
                    // the word_exceed toast; the counter is not updated in this branch.
                    if (wordCount > 140) {
                        et_content.setText(text.substring(0, 140));
                        ToastUtil.showToast(HiSettingsActivity.this, R.string.word_exceed);
                    } else {
                        tvCount.setText(wordCount + "/140");
                    }
                }
            }
        });

        // Only non-empty saved content is preloaded into the edit text.
        if (!TextUtils.isEmpty(mHiSettingsInfo.getChat_content())) {
            et_content.setText(mHiSettingsInfo.getChat_content());
        }

        //订阅HelloClickEvent
        mHelloClickSubscription = RxBus.getInstance().toObservable(HelloClickEvent.class).subscribe(new Action1<HelloClickEvent>() {

            @Override
            public void call(HelloClickEvent helloClickEvent) {
                // A tapped sample replaces whatever the user has typed rather than appending to
                // it.
                et_content.setText(helloClickEvent.getHello().getContent());
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Unsubscribing stops later sample taps from writing into this destroyed screen's views.
        if (mHelloClickSubscription != null && !mHelloClickSubscription.isUnsubscribed()) {
            mHelloClickSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @OnClick(R.id.tv_hi)
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_hi:
                if (validate()) {
                    // HiDialogActivity's RxBus subscription receives this text and stores it as
                    // the chat content; nothing is posted unless validate passes.
                    RxBus.getInstance().post(new HiContentSelectedEvent(et_content.getText().toString()));
                    ActivityUtil.finish(getActivity());
                }
                break;
        }
    }

    /**
     * 校验
     *
     * @return
     */
    private boolean validate() {
        // Only emptiness is checked here; length is handled by the text listener.
        String content = et_content.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast(getActivity(), "请填写打招呼语");
            return false;
        }
        return true;
    }
}
