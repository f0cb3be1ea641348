/*
 * Lets the user choose or type a short icebreaker question and save it. onCreate pre-fills the
 * edit box from an optional JSON extra, limits it to 30 counted characters with a live counter,
 * and asks UserBreakIceRandLayout for a batch of questions. Replies come back over RxBus. A
 * UserBreakIceRandEvent replaces the list, a ChooseIceProblemEvent copies the chosen question into
 * the edit box, and a UserBreakIceSaveEvent shows a toast and closes the screen. The title bar's
 * right button sends the trimmed text to UserBreakIceSaveLayout. The subscriptions are created in
 * onResume; the list and choose ones are dropped in onStop, and the save one lasts until
 * onDestroy.
 */
package com.selmetix.component.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmetix.base.BaseActivity;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.KeyboardHelper;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.StringFormator;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.base.widget.LimitedEditText;
import com.selmetix.component.user.R;
import com.selmetix.component.user.adapter.IceBreakProblemAdapter;
import com.selmetix.component.user.event.ChooseIceProblemEvent;
import com.selmetix.component.user.event.UserBreakIceRandEvent;
import com.selmetix.component.user.event.UserBreakIceSaveEvent;
import com.selmetix.component.user.layout.UserBreakIceRandLayout;
import com.selmetix.component.user.layout.UserBreakIceSaveLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class IceBreakProblemActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private LimitedEditText et_content;
    private TextView tv_count;
    private TextView btn_change;
    private IceBreakProblemAdapter adapter;
    /**
     * Last question taken from a ChooseIceProblemEvent; starts as "" so nothing is chosen.
     */
    private String chooseP = "";
    /**
     * Current batch of questions shown by the adapter; it is cleared and refilled only when an
     * event brings a non-empty list.
     */
    private List<String> qtList = new ArrayList<>();
    LinearLayout ll_content;
    LinearLayout ll_all;
    UserBreakIceSaveLayout userBreakIceSaveLayout;
    UserBreakIceRandLayout userBreakIceRandLayout;
    Subscription subscribeUserBreakIceRand;
    Subscription subscribeUserBreakIceSave;

    Subscription subscribeChooseIceProblem;


    @Override
    protected void setTitle() {
        mTitleBar.setTitle("破冰问题");
        mTitleBar.setRightVisibility(View.VISIBLE);
        mTitleBar.setRightText("保存");
        mTitleBar.getRightView().setTextColor(getResources().getColor(R.color.white));
        mTitleBar.getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed text, so input made only of spaces is sent as an empty string.
                userBreakIceSaveLayout.doUserBreakIceSave(et_content.getText().toString().trim());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activtiy_ice_break_problem);
        KeyboardHelper.hideKeyBoard(getActivity());
        Params params;
        try {
            // Any parsing exception falls back to a new Params whose content is null, so the edit
            // box gets no pre-filled text.
            params = JsonParser.parserObject(getIntent().getStringExtra("extra_key_json"), Params.class);
        } catch (Exception e) {
            e.printStackTrace();
            params = new Params();
        }
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
        ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardHelper.hideKeyBoard(getActivity());
            }
        });
        btn_change = findViewById(R.id.btn_change);
        btn_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userBreakIceRandLayout.getUserBreakIceRand();
            }
        });
        recyclerView = findViewById(R.id.rl_qt);
        et_content = (LimitedEditText) findViewById(R.id.et_content);
        tv_count = (TextView) findViewById(R.id.tv_count);
        et_content.setMaxLength(30);
        et_content.setText(params.getContent());
        et_content.setOnTextInputListener(new LimitedEditText.OnTextInputListener() {
            @Override
            public void onTextInput(String charSequence) {
                // Counter text is "count/30", e.g. 12 counted characters show "12/30"; empty input
                // shows "0/30".
                if (TextUtils.isEmpty(charSequence)) {
                    tv_count.setText("0/30");
                } else {
                    int count = StringFormator.count(charSequence);
                    // Over the limit the text is cut to its first 30 chars and a toast is shown;
                    // the counter is not updated on this pass.
                    if (count > 30) {
                        et_content.setText(charSequence.substring(0, 30));
                        ToastUtil2.showToast(IceBreakProblemActivity.this, R.string.word_exceed);
                        return;
                    }
                    tv_count.setText(count + "/30");
                }
            }
        });
        initView();
        userBreakIceSaveLayout = new UserBreakIceSaveLayout(getActivity());
        userBreakIceRandLayout = new UserBreakIceRandLayout(getActivity());
        // Requests the first batch here; its UserBreakIceRandEvent is handled by the subscription
        // that handleRxBus creates in onResume.
        userBreakIceRandLayout.getUserBreakIceRand();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IceBreakProblemAdapter(getActivity());
        recyclerView.setAdapter(adapter);
    }

    private void handleRxBus() {
        // Each block drops any earlier subscription before subscribing again, so repeated onResume
        // calls never leave two handlers on one event type.
        if (subscribeUserBreakIceRand != null) {
            subscribeUserBreakIceRand.unsubscribe();
        }
        subscribeUserBreakIceRand = RxBus.getInstance().toObservable(UserBreakIceRandEvent.class).subscribe(userBreakIceRandEvent -> {
            // A null or empty list keeps the batch already shown; a new batch also clears the
            // adapter's selection.
            if (userBreakIceRandEvent.getList() != null && userBreakIceRandEvent.getList().size() > 0) {
                qtList.clear();
                qtList.addAll(userBreakIceRandEvent.getList());
                adapter.setChooseP("");
                adapter.replace(qtList);
                adapter.notifyDataSetChanged();
            }
        });

        if (subscribeChooseIceProblem != null) {
            subscribeChooseIceProblem.unsubscribe();
        }
        subscribeChooseIceProblem = RxBus.getInstance().toObservable(ChooseIceProblemEvent.class).subscribe(chooseIceProblemEvent -> {
            KeyboardHelper.hideKeyBoard(getActivity());
            chooseP = chooseIceProblemEvent.getChooseP();
            // An empty choice clears the edit box; otherwise the cursor goes to the end of the
            // inserted question.
            if (TextUtils.isEmpty(chooseP)) {
                et_content.setText("");
            } else {
                et_content.setText(chooseP);
                et_content.setSelection(et_content.getText().length());
            }
        });

        // The save subscription lives until onDestroy, so drop the previous one before subscribing again
        if (subscribeUserBreakIceSave != null) {
            subscribeUserBreakIceSave.unsubscribe();
        }
        subscribeUserBreakIceSave = RxBus.getInstance().toObservable(UserBreakIceSaveEvent.class).subscribe(userBreakIceSaveEvent -> {
            ToastUtil2.showToast(getActivity(), "设置破冰问题成功");
            IceBreakProblemActivity.this.finish();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribing on every resume restores the two subscriptions that onStop removed.
        handleRxBus();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only the list and choose subscriptions end here, so a save result that arrives while the
        // screen is stopped still closes it.
        unsubscribe(subscribeUserBreakIceRand);
        unsubscribe(subscribeChooseIceProblem);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both layouts are created near the end of onCreate, hence the null checks.
        if (userBreakIceRandLayout != null) {
            userBreakIceRandLayout.onDestroy();
        }
        if (userBreakIceSaveLayout != null) {
            userBreakIceSaveLayout.onDestroy();
        }
        unsubscribe(subscribeUserBreakIceSave);
    }

    /**
     * Shape of the JSON in "extra_key_json"; its only field is the text used to pre-fill the edit
     * box.
     */
    public static class Params {
        private String content;

        public String getContent() {
            return this.content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
