/*
 * Lets the user write a question for the user whose uid arrives in the intent and submits it
 * through MakeQuestionPresenter. A text watcher keeps the counter in step with the input and rolls
 * the text back to its previous value when emoji appear or the count passes 140. Confirm runs
 * validateQuestion, which also stores questionText, and then buildRequest reads it, so they must
 * run in that order. On success the activity shows a toast, posts QuestionSubmittedEvent on the
 * default EventBus and closes; on error it only dismisses the waiting dialog.
 */
package com.mt.marryyou.module.live.view;

import de.greenrobot.event.EventBus;
import io.github.fensatix.toastcompat.util.ToastUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.app.UserSession;
import com.mt.marryyou.module.live.event.QuestionSubmittedEvent;
import com.mt.marryyou.module.live.presenter.MakeQuestionPresenter;
import com.mt.marryyou.module.live.request.MakeQuestionRequest;
import com.mt.marryyou.module.live.response.MakeQuestionResponse;
import com.mt.marryyou.utils.DisplayUtils2;
import com.mt.marryyou.utils.EmojiUtils;

public class MakeQuestionActivity extends BaseMvpActivity<MakeQuestionView, MakeQuestionPresenter> implements MakeQuestionView {

    /**
     * Intent extra holding the target uid; read once in onCreate and sent as the request's uid.
     */
    public static final String EXTRA_KEY_UID = "extra_key_uid";
    @Bind(R.id.et_question)
    EditText et_question;
    @Bind(R.id.tv_count)
    TextView tv_count;
    private String targetUid;
    /**
     * Text before the current edit, captured in beforeTextChanged and restored when an edit is
     * rejected.
     */
    private String lastText;
    /**
     * Set by validateQuestion and read by buildRequest.
     */
    private String questionText;

    @Override
    @NonNull
    public MakeQuestionPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void setTitle() {
        tvTitle.setText("\u63d0\u95ee");
        tvRight.setVisibility(View.GONE);
    }

    @NonNull
    public MakeQuestionPresenter newPresenter() {
        return new MakeQuestionPresenter();
    }

    @Override
    public void onSubmitError() {
        // Only the dialog closes; the typed question stays so the user can confirm again.
        dismissWaitingDialog();
    }

    @Override
    public void submitQuestion(MakeQuestionRequest request) {
        presenter.makeQuestion(request);
    }

    @Override
    public void onQuestionSubmitted(MakeQuestionResponse response) {
        ToastUtil.showToast(MakeQuestionActivity.this, "\u63d0\u95ee\u6210\u529f");
        dismissWaitingDialog();
        // The event is posted before finish so other screens can react to the new question.
        EventBus.getDefault().post(new QuestionSubmittedEvent());
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_activity_make_question);

        targetUid = getIntent().getStringExtra(EXTRA_KEY_UID);
        et_question.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                lastText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text resets the counter and skips the other checks.
                if (TextUtils.isEmpty(s.toString())) {
                    tv_count.setText("0/140");
                    return;
                }

                if (!EmojiUtils.isEmojiFree(s.toString())) {
                    // setText re-enters this watcher, so the restored text is checked and counted
                    // again. Adding an emoji to "hi" restores "hi" and the counter shows its
                    // count.
                    et_question.setText(lastText);
                    ToastUtil.showToast(MakeQuestionActivity.this, "\u63d0\u95ee\u4e2d\u4e0d\u80fd\u542b\u6709\u8868\u60c5");
                    return;
                }
                String name = s.toString();
                if (TextUtils.isEmpty(name)) {
                    tv_count.setText("0/140");
                } else {
                    // The limit of 140 applies to DisplayUtils2.getWordCount's count. A count of
                    // 141 rolls the text back with a toast, while 140 shows "140/140".
                    int count = DisplayUtils2.getWordCount(s.toString());
                    if (count > 140) {
                        et_question.setText(lastText);
                        ToastUtil.showToast(MakeQuestionActivity.this, R.string.word_exceed);
                    } else {
                        tv_count.setText(count + "/140");
                    }
                }
            }
        });
    }

    @OnClick({R.id.tv_confirm, R.id.tv_left})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                boolean result = validateQuestion();
                if (result) {
                    MakeQuestionRequest request = buildRequest();
                    submitQuestion(request);
                }
                break;
            case R.id.tv_left:
                finish();
                break;
        }
    }

    private MakeQuestionRequest buildRequest() {
        MakeQuestionRequest request = new MakeQuestionRequest();
        request.setToken(MYApplication.getInstance().getCurrentUser().getToken());
        request.setVersion(UserSession.getVersion());
        request.setContent(questionText);
        request.setUid(targetUid);
        return request;
    }

    /**
     * Returns true only for non-empty, emoji-free text; each failure shows its own toast. Length
     * is not checked here.
     */
    private boolean validateQuestion() {
        questionText = et_question.getText().toString();
        if (TextUtils.isEmpty(questionText)) {
            ToastUtil.showToast(MakeQuestionActivity.this, "\u63d0\u95ee\u4e0d\u80fd\u4e3a\u7a7a\uff01");

        } else if (!EmojiUtils.isEmojiFree(questionText)) {
            ToastUtil.showToast(MakeQuestionActivity.this,
                    "\u81ea\u6211\u4ecb\u7ecd\u4e0d\u80fd\u542b\u6709\u8868\u60c5\uff0c\u8bf7\u68c0\u67e5\u540e\u91cd\u65b0\u7f16\u8f91");
        } else {
            return true;
        }
        return false;
    }
}
