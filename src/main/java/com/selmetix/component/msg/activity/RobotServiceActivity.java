/*
 * Runs a chat screen with a help bot. On start it loads the saved conversation and sends one empty
 * question to get an opening reply. Typed questions are shown in the list before they are sent.
 * GetRobotMsgListLayout and SendRobotQuestionLayout return their results as RxBus events. The two
 * subscriptions made in handleRxBus put these results into the single adapter, either at the front
 * or at the end. Questions picked from a menu arrive as EventBus events and are answered from the
 * event's own content. The right title button opens a person-to-person chat, and onDestroy undoes
 * the EventBus registration and both subscriptions.
 */
package com.selmetix.component.msg.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaza.base.custom.app.C;
import com.netease.nim.uikit.SessionHelper;
import com.netease.nim.uikit.mu.event.CloseChatEvent;
import com.selmetix.base.BaseActivity;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.recyclerview.decoration.VerticalSpacesItemDecoration;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.base.utils.KeyboardHelper;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.adapter.QuestionAdapter;
import com.selmetix.component.msg.adapter.RobotMessageAdapter;
import com.selmetix.component.msg.bean.RobotMessage;
import com.selmetix.component.msg.layout.GetRobotMsgListLayout;
import com.selmetix.component.msg.layout.SendRobotQuestionLayout;
import com.selmetix.component.msg.response.GetRobotMsgListResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

public class RobotServiceActivity extends BaseActivity {

    public static final int TYPE_KEYWORD = 0;
    public static final int TYPE_QUESTION = 1;

    RecyclerView rv;
    RobotMessageAdapter mRobotMessageAdapter;
    Subscription mListSubscription;
    GetRobotMsgListLayout mGetRobotMsgListLayout;
    SendRobotQuestionLayout mSendRobotQuestionLayout;
    Subscription mSendSubscription;
    EditText et_question;

    @Override
    public void setTitle() {
        mTitleBar.setTitle("机器人客服");
        mTitleBar.getRightView().setTextColor(Color.WHITE);
        mTitleBar.setRightText("人工客服");
        mTitleBar.getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a person-to-person session with the fixed account C.Account.XHN and leaves
                // this screen open behind it.
                SessionHelper.startP2PSession(getActivity(), C.Account.XHN);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Posts CloseChatEvent on RxBus before finishing, so that listeners outside this screen
        // can react to the close.
        RxBus.getInstance().post(new CloseChatEvent());
        ActivityUtil.finish(getActivity());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_robot_service);
        rv = findViewById(R.id.rv);
        et_question = findViewById(R.id.et_question);
        // Registration is what lets onQuestionEvent receive events, and it is undone in onDestroy.
        EventBus.getDefault().register(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(layoutManager);
        // Converts 20 dp to pixels for the gap between rows, so the gap looks the same on any
        // screen density.
        rv.addItemDecoration(new VerticalSpacesItemDecoration(DisplayUtil.dip2px(this, 20)));

        mRobotMessageAdapter = new RobotMessageAdapter(getActivity());
        rv.setAdapter(mRobotMessageAdapter);

        // The subscriptions are made before any request starts, so the results of loadHistory and
        // the first sendQuestion already have a listener.
        handleRxBus();
        loadHistory();
        // This must exist before the editor listener can call send and before the opening request
        // below.
        mSendRobotQuestionLayout = new SendRobotQuestionLayout(getActivity());

        et_question.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's send action is handled here. Empty text still returns true,
                // so the action is used up and nothing is sent. Any other action returns false, so
                // the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String question = et_question.getText().toString();
                    if (TextUtils.isEmpty(question)) {
                        return true;
                    }
                    send(question, "");
                    return true;
                }
                return false;
            }
        });
        // The empty id and empty question ask for the opening reply. It arrives through the
        // SendQuestionEvent subscription and can land before the history, which is why the history
        // is inserted at the front.
        mSendRobotQuestionLayout.sendQuestion("", "");
    }

    /**
     * Clears the input and hides the keyboard. It then appends the user's question as a local item
     * with is_answer 0, scrolls, and only after that sends the request. The reply is appended
     * later by the SendQuestionEvent subscription.
     */
    private void send(String question,String id) {
        et_question.setText("");
        KeyboardHelper.hideKeyBoard(getActivity());
        GetRobotMsgListResponse.RobotMsgItem robotMsg = new GetRobotMsgListResponse.RobotMsgItem();
        robotMsg.setIs_answer(0);
        // Milliseconds divided by 1000 gives whole seconds. For example, 1700000000123 ms becomes
        // 1700000000.
        robotMsg.setCreate_time(new Date().getTime() / 1000);
        robotMsg.setQuestion(question);
        mRobotMessageAdapter.add(robotMsg);
        rv.smoothScrollToPosition(mRobotMessageAdapter.getItemCount());
        mSendRobotQuestionLayout.sendQuestion(id,question);
    }

    private void loadHistory() {
        mGetRobotMsgListLayout = new GetRobotMsgListLayout(getActivity());
        mGetRobotMsgListLayout.getRobotMsgList();
    }

    private void handleRxBus() {
        mListSubscription = RxBus.getInstance().toObservable(GetRobotMsgListLayout.GetRobotMsgListEvent.class)
                .subscribe(event -> {
                    // A null list is ignored. Any other list goes before what the list already
                    // holds (the question menu may come back first).
                    List<GetRobotMsgListResponse.RobotMsgItem> items = event.getItems();
                    if (items == null) {
                        return;
                    }
                    // The items are copied into a List<DisplayItem> because the adapter's addAll
                    // takes that element type.
                    List<DisplayItem> newItems = new ArrayList<DisplayItem>();
                    for (GetRobotMsgListResponse.RobotMsgItem item : items) {
                        newItems.add(item);
                    }
                    mRobotMessageAdapter.addAll(0, newItems);
                    rv.smoothScrollToPosition(mRobotMessageAdapter.getItemCount());
                });

        mSendSubscription = RxBus.getInstance().toObservable(SendRobotQuestionLayout.SendQuestionEvent.class)
                .subscribe(event -> {
                    List<GetRobotMsgListResponse.RobotMsgItem> items = event.getItems();
                    // A null or empty reply is ignored. Otherwise only the first item is shown,
                    // and any further items are dropped.
                    if (items != null && !items.isEmpty()) {
                        GetRobotMsgListResponse.RobotMsgItem robotMsgItem = items.get(0);
                        mRobotMessageAdapter.add(robotMsgItem);
                        rv.smoothScrollToPosition(mRobotMessageAdapter.getItemCount());
                    }
                });
    }

    private RobotMessage createHiMessage() {
        RobotMessage robotMessage1 = new RobotMessage();
        robotMessage1.setUser_type(1);
        List<RobotMessage.Answer> answers1 = new ArrayList<>();
        RobotMessage.Answer answer1 = new RobotMessage.Answer();
        answer1.setType(0);
        answer1.setContent("hi，我是SampleApp智能客服小汪，很高兴为你服务。您可以直接向我提问，遇到我暂时无法解答的问题，你可以点击右上角联系小红娘哦");
        answers1.add(answer1);
        robotMessage1.setAnswers(answers1);
        return robotMessage1;
    }

    /**
     * Removes the EventBus registration and both RxBus subscriptions, so later events no longer
     * reach this screen's adapter and views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unsubscribe(mListSubscription);
        unsubscribe(mSendSubscription);
    }


    /**
     * Builds a question row from the picked entry's title and an answer row with is_answer 1 and
     * answer_type 1. The answer row holds one type-0 answer that repeats the entry's content. Both
     * rows are appended with no request, and the list scrolls once after both. A null entry adds
     * nothing.
     */
    @Subscribe
    public void onQuestionEvent(QuestionAdapter.QuestionEvent event) {
        GetRobotMsgListResponse.Answer answer = event.getItem();
        if (answer != null) {
            GetRobotMsgListResponse.RobotMsgItem robotMsg = new GetRobotMsgListResponse.RobotMsgItem();
            robotMsg.setIs_answer(0);
            robotMsg.setCreate_time(new Date().getTime() / 1000);
            robotMsg.setQuestion(answer.getTitle());
            mRobotMessageAdapter.add(robotMsg);
            GetRobotMsgListResponse.RobotMsgItem robotMsg1 = new GetRobotMsgListResponse.RobotMsgItem();
            robotMsg1.setIs_answer(1);
            robotMsg1.setAnswer_type(1);
            robotMsg1.setCreate_time(new Date().getTime() / 1000);
            robotMsg1.setQuestion(answer.getContent());
            List<GetRobotMsgListResponse.Answer> answers = new ArrayList<>();
            GetRobotMsgListResponse.Answer answer1 = new GetRobotMsgListResponse.Answer();
            answer1.setContent(answer.getContent());
            answer1.setType(0);
            answers.add(answer1);
            robotMsg1.setAnswers(answers);
            mRobotMessageAdapter.add(robotMsg1);
            rv.smoothScrollToPosition(mRobotMessageAdapter.getItemCount());
        }
    }
}
