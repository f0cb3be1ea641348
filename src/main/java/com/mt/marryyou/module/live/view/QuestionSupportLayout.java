/*
 * Support button area for one question, built as a Mosby MVP layout whose QuestionSupportPresenter
 * sends the request. setQuestion supplies the target; a tap on the inner tv_support or a call to
 * onSupportClick builds a request from the current user's token, the session id and the question
 * id, and passes it to the presenter. Results come back through the SupportView methods, which
 * post QuestionResultEvent on the EventBus (true while loading, false when finished) and, on
 * success, update the Question and notify the UpdateListener.
 */
package com.mt.marryyou.module.live.view;

import io.github.fensatix.toastcompat.util.ToastUtil;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.layout.MvpFrameLayout;
import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.app.UserSession;
import com.mt.marryyou.module.live.event.QuestionResultEvent;
import com.mt.marryyou.module.live.presenter.QuestionSupportPresenter;
import com.mt.marryyou.module.live.request.QuestionSupportRequest;
import com.mt.marryyou.module.live.response.QuestionSupportResponse;
import com.tencent.qcloud.suixinbo.bean.Question;

import de.greenrobot.event.EventBus;

public class QuestionSupportLayout extends MvpFrameLayout implements SupportView {

    /**
     * Mosby calls this to create the presenter kept in the inherited presenter field, which both
     * click paths cast to QuestionSupportPresenter.
     */
    @Override
    public MvpPresenter createPresenter() {
        return newPresenter();
    }

    public QuestionSupportLayout(Context context) {
        super(context);
        initViews();
    }

    public QuestionSupportLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public QuestionSupportLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public QuestionSupportLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Inflates view_question_support into this layout; clicks on its tv_support do nothing until
     * setQuestion has supplied a question.
     */
    private void initViews() {
        View inflate = inflate(getContext(), R.layout.view_question_support, this);
        TextView tv_support = (TextView) inflate.findViewById(R.id.tv_support);
        tv_support.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (question != null) {
                    ((QuestionSupportPresenter) presenter).supportQuestion(buildSupportRequest());
                }
            }
        });
    }

    private Question question;

    public void setQuestion(Question question) {
        this.question = question;
    }

    public void onSupportClick() {
        if (question != null) {
            ((QuestionSupportPresenter) presenter).supportQuestion(buildSupportRequest());
        }
    }

    /**
     * Combines the current user's token, the session id and the question's id; both callers invoke
     * it only after checking that question is not null.
     */
    private QuestionSupportRequest buildSupportRequest() {
        QuestionSupportRequest questionSupportRequest = new QuestionSupportRequest();
        questionSupportRequest.setToken(MYApplication.getInstance().getCurrentUser().getToken());
        questionSupportRequest.setSessionId(UserSession.getSessionId());
        questionSupportRequest.setQuestionId(question.getId());
        return questionSupportRequest;
    }

    public QuestionSupportPresenter newPresenter() {
        return new QuestionSupportPresenter();
    }

    /**
     * Shows the message as a toast, then posts QuestionResultEvent(false), the same finishing
     * event that success posts.
     */
    @Override
    public void showSupportError(String message) {
        ToastUtil.showToast(getContext(), message);
        EventBus.getDefault().post(new QuestionResultEvent(false));
    }

    @Override
    public void showLoading() {
        EventBus.getDefault().post(new QuestionResultEvent(true));
    }

    /**
     * Updates the local Question rather than fetching it again: a supportNum of "12" becomes "13"
     * and isSupport becomes 1, then the listener, such as QuestionLayout, redraws from it. The
     * finishing event is posted even when question is null.
     */
    @Override
    public void onSupportSuccess(QuestionSupportResponse response) {
        if (question != null) {
            int supportNum = Integer.parseInt(question.getSupportNum()) + 1;
            question.setSupportNum(supportNum + "");
            question.setIsSupport(1);
            if (updateListener != null) {
                updateListener.onQuestionUpdated(question);
            }
        }
        EventBus.getDefault().post(new QuestionResultEvent(false));
    }

    /**
     * Receives the modified Question after a successful support; QuestionLayout registers itself
     * here so it can rebind its views.
     */
    public interface UpdateListener {
        void onQuestionUpdated(Question question);
    }

    private UpdateListener updateListener;

    public void setOnUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }
}
