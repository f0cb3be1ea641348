/*
 * Runs a chat screen with a question-answering robot. On creation it asks the presenter for past
 * messages, then lets the user send either text typed and confirmed with the keyboard's send
 * action or a question title delivered by a QuestionEvent. Each send shows the user's message in
 * the list at once and asks the presenter for a reply, which comes back through onSend and is
 * appended. The activity registers with EventBus in onCreate and unregisters in onDestroy, so
 * QuestionEvent handling lasts exactly that long. Leaving with the back key posts a CloseChatEvent
 * before finishing.
 */
package com.mt.marryyou.module.msg.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.module.msg.adapter.RobotMessageAdapter;
import com.mt.marryyou.module.msg.bean.RobotMessage;
import com.mt.marryyou.module.msg.event.CloseChatEvent;
import com.mt.marryyou.module.msg.event.QuestionEvent;
import com.mt.marryyou.module.msg.presenter.RobotServicePresenter;
import com.mt.marryyou.module.msg.response.QuestionResponse;
import com.mt.marryyou.module.msg.response.RobotMessageResponse;
import com.mt.marryyou.module.msg.view.RobotServiceView;
import com.mt.marryyou.utils.ActivityUtil;
import com.selmetix.baselib.adapter.DisplayItem;
import com.selmetix.baselib.adapter.VerticalSpacesItemDecoration;
import com.selmetix.baselib.utils.DisplayUtil;
import com.selmetix.baselib.utils.KeyboardHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RobotServiceActivity extends BaseMvpActivity<RobotServiceView, RobotServicePresenter>
        implements RobotServiceView
        {
    /**
     * Type codes passed with each question to the presenter: TYPE_KEYWORD for text the user typed,
     * TYPE_QUESTION for a title picked from an answer through a QuestionEvent.
     */
    public static final int TYPE_KEYWORD = 0;
    public static final int TYPE_QUESTION = 1;
    RobotMessageAdapter mRobotMessageAdapter;
    @BindView(R.id.et_question)
    EditText et_question;
    @BindView(R.id.rv)
    RecyclerView rv;
    public static void start(Context context){
        Intent intent = new Intent(context,RobotServiceActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void setTitle() {
        tvTitle.setText("机器人客服");
        tvRight.setText("人工客服");
        // The right title button finishes the screen directly, without posting the CloseChatEvent
        // that onBackPressed sends.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(getActivity());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView(R.layout.activity_robot_service);
        // Paired with unregister in onDestroy; onEventMainThread only receives events between the
        // two calls.
        EventBus.getDefault().register(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        rv.setLayoutManager(manager);
        rv.addItemDecoration(new VerticalSpacesItemDecoration(DisplayUtil.dip2px(this,20)));
        mRobotMessageAdapter = new RobotMessageAdapter(getActivity());
        rv.setAdapter(mRobotMessageAdapter);
        // The adapter has to be attached before loading history, because onLoadHistory replaces
        // its contents and scrolls the list.
        loadHistory();
        et_question.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the send action is handled; other actions return false so the editor keeps
                // its default behaviour. Empty text is not sent but still counts as handled, while
                // whitespace-only text is not empty for TextUtils and is sent.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                   String question = et_question.getText().toString();
                    if(!TextUtils.isEmpty(question)){
                        send(question,TYPE_KEYWORD);
                    }

                    handled = true;
                }
                return handled;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Posting before finishing lets listeners react while this screen is still alive.
        EventBus.getDefault().post(new CloseChatEvent());
        ActivityUtil.finish(getActivity());
    }

    @NonNull
    @Override
    public RobotServicePresenter createPresenter() {
        return new RobotServicePresenter();
    }

    /**
     * Clears the input and hides the keyboard, then appends the user's own message (user_type 0)
     * before asking the presenter, so the question always appears above the reply that later
     * arrives through onSend.
     */
    private void send(String question,int type){
        et_question.setText("");
        KeyboardHelper.hideKeyBoard(getActivity());
        RobotMessage robotMessage = new RobotMessage();
        robotMessage.setUser_type(0);
        // Creation time is stored in seconds: 1700000000123 ms / 1000 gives 1700000000, with the
        // milliseconds dropped by integer division.
        robotMessage.setCreate_time(new Date().getTime()/1000);
        robotMessage.setQuestion(question);
        mRobotMessageAdapter.add(robotMessage);
        rv.smoothScrollToPosition(mRobotMessageAdapter.getItemCount());
        presenter.send(question,type);

    }
            /**
             * Called by the presenter with the reply; its message is appended after the user's
             * question and the list scrolls towards the end.
             */
            @Override
            public void onSend(QuestionResponse response) {
                RobotMessage robotMessage = response.getItems();
                mRobotMessageAdapter.add(robotMessage);
                rv.smoothScrollToPosition(mRobotMessageAdapter.getItemCount());
            }

            private void loadHistory(){
        presenter.loadHistory();
    }

    /**
     * Replaces the whole list with the loaded history rather than appending. The copy is needed
     * because replace takes a List of DisplayItem and a List of RobotMessage is not assignable to
     * it, even though each element is a DisplayItem.
     */
    @Override
    public void onLoadHistory(RobotMessageResponse response) {
        List<RobotMessage> robotMessages = response.getItems();
        List<DisplayItem> items = new ArrayList<>();
        for (DisplayItem item : robotMessages){
            items.add(item);
        }
        mRobotMessageAdapter.replace(items);
        rv.smoothScrollToPosition(mRobotMessageAdapter.getItemCount());
    }

    private RobotMessage createHiMessage(){
        RobotMessage hiMessage = new RobotMessage();
        hiMessage.setUser_type(1);
        List<RobotMessage.Answer> answers = new ArrayList<>();
        RobotMessage.Answer answer = new RobotMessage.Answer();
        answer.setType(0);
        answer.setContent("hi，我是MarryU智能客服小汪，很高兴为你服务。您可以直接向我提问，遇到我暂时无法解答的问题，你可以点击右上角联系小红娘哦");
        answers.add(answer);
        hiMessage.setAnswers(answers);
        return hiMessage;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers QuestionEvent here on the main thread, so send may touch views; the
     * answer's title is sent as a TYPE_QUESTION question and shown as if the user had typed it.
     */
    public void onEventMainThread(QuestionEvent event){
        RobotMessage.Answer answer = event.getAnswer();
        send(answer.getTitle(),TYPE_QUESTION);
    }
        }
