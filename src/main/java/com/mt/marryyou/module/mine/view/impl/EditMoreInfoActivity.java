/*
 * Lets the user write one of three free-text profile sections, chosen by the edit-type extra, and
 * save it through the presenter. onCreate reads the type and any existing text, sets the layout
 * and adds a watcher. The watcher caps the text at 300 counted words, updates the counter and dims
 * the save button when the text is blank. setTitle picks the title, hint and five samples for the
 * type, and the sample popup cycles through them. On save the text is checked, stored in the
 * matching BaseUserInfo field and sent. On success an event is posted, a preference flag is
 * written and the screen closes.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.common.bean.BaseUserInfo;
import com.mt.marryyou.module.mine.event.EditMoreInfoEvent;
import com.mt.marryyou.module.mine.presenter.EditMoreInfoPresenter;
import com.mt.marryyou.module.mine.view.EditMoreInfoView;
import com.mt.marryyou.utils.CommonUtil;
import com.mt.marryyou.utils.SystemUtil;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;

public class EditMoreInfoActivity extends BaseMvpActivity<EditMoreInfoView, EditMoreInfoPresenter> implements EditMoreInfoView {

    private String mEditType;
    private String moreInfo;

    /**
     * Intent extra keys: the section type to edit, and optional existing text to prefill.
     */
    public static final String EXTRA_KEY_EDIT_TYPE = "extra_key_edit_type";
    public static final String EXTRA_KEY_MORE_INFO = "extra_key_more_info";
    /**
     * The three accepted section types. Each one selects the title, hint, samples and BaseUserInfo
     * field used. Any other value matches no branch.
     */
    public static final String TYPE_FAMILY = "type_family";
    public static final String TYPE_JOB = "type_job";
    public static final String TYPE_EMOTION = "type_emotion";

    @Override
    public void setTitle() {
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        // Clearing first keeps the list at five entries if setTitle runs again. For an unknown
        // type the list stays empty.
        samples.clear();
        if (TYPE_FAMILY.equals(mEditType)) {
            tvTitle.setText(getString(R.string.moreinfo_family));
            et_content.setHint("介绍一下自己的家庭情况吧，比如父母的背景、兄弟姐妹的情况等，让TA更快地了解你。");
            samples.add(getString(R.string.moreinfo_family_sample1));
            samples.add(getString(R.string.moreinfo_family_sample2));
            samples.add(getString(R.string.moreinfo_family_sample3));
            samples.add(getString(R.string.moreinfo_family_sample4));
            samples.add(getString(R.string.moreinfo_family_sample5));
        } else if (TYPE_JOB.equals(mEditType)) {
            tvTitle.setText(getString(R.string.moreinfo_job));
            et_content.setHint("一份职业，一种人生，谈谈自己目前的职业以及对自己事业的规划。");
            samples.add(getString(R.string.moreinfo_job_sample1));
            samples.add(getString(R.string.moreinfo_job_sample2));
            samples.add(getString(R.string.moreinfo_job_sample3));
            samples.add(getString(R.string.moreinfo_job_sample4));
            samples.add(getString(R.string.moreinfo_job_sample5));
        } else if (TYPE_EMOTION.equals(mEditType)) {
            tvTitle.setText(getString(R.string.moreinfo_emotion));
            et_content.setHint("不是在乎过去，而是经历之后，你改变了什么，如果愿意，请简述一下对于亲密关系、爱情婚姻的看法。");
            samples.add(getString(R.string.moreinfo_emotion_sample1));
            samples.add(getString(R.string.moreinfo_emotion_sample2));
            samples.add(getString(R.string.moreinfo_emotion_sample3));
            samples.add(getString(R.string.moreinfo_emotion_sample4));
            samples.add(getString(R.string.moreinfo_emotion_sample5));
        }
    }

    /**
     * Shows the message and dismisses any waiting dialog that showLoading opened.
     */
    @Override
    public void showError(String error) {
        ToastUtil.showToast(this,error);
        dismissWaitingDialog();
    }

    @Override
    @NonNull
    public EditMoreInfoPresenter createPresenter() {
        return new EditMoreInfoPresenter();
    }

    private ArrayList<String> samples = new ArrayList<>();

    @BindView(R.id.et_content)
    EditText et_content;

    @BindView(R.id.tv_count)
    TextView tv_count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The type is read before the layout is set, so the later steps that branch on it see the
        // value.
        mEditType = getIntent().getStringExtra(EXTRA_KEY_EDIT_TYPE);
        if (getIntent().hasExtra(EXTRA_KEY_MORE_INFO)) {
            moreInfo = getIntent().getStringExtra(EXTRA_KEY_MORE_INFO);
        }
        setContentView(R.layout.activity_mine_edit_moreinfo);
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Saves the text before each edit so afterTextChanged can roll back an edit that
                // goes over the limit.
                beforeTextChanged = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    tv_count.setText("0/300");
                    changeColor(s.toString());
                } else {
                    // The limit is in the units of SystemUtil.statisticsWordCount, not in
                    // characters.
                    int wordCount = SystemUtil.statisticsWordCount(s.toString());
                    if (wordCount > 300) {
                        // Example: with 298 words, pasting 5 more gives 303, so the 298-word text
                        // is put back. That setText fires this watcher again, and the nested pass
                        // sees at most 300 words and updates the counter.
                        et_content.setText(beforeTextChanged);
                        changeColor(beforeTextChanged);
                    } else {
                        tv_count.setText(wordCount + "/300");
                        changeColor(s.toString());
                    }
                }
            }
        });
        if (!TextUtils.isEmpty(moreInfo)) {
            et_content.setText(moreInfo);
            try {
                // Puts the cursor after the prefilled text. Any exception is printed and ignored.
                et_content.setSelection(moreInfo.length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private String beforeTextChanged;

    private void changeColor(String s) {
        // The text is trimmed before the test, so whitespace-only text also gets the
        // semi-transparent white, matching saveMoreInfo, which rejects it.
        if (TextUtils.isEmpty(s.trim())) {
            tvRight.setTextColor(Color.parseColor("#33ffffff"));
        } else {
            tvRight.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * Handles three ids. Any other view id falls through the switch and does nothing.
     */
    @OnClick({R.id.tv_right, R.id.tv_left, R.id.tv_sample_show})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left: {
                finish();
                break;
            }
            case R.id.tv_right: {
                saveMoreInfo();
                break;
            }
            case R.id.tv_sample_show: {
                showSamplePopup(view);
                break;
            }
        }
    }

    /**
     * Created on the first show and reused afterwards, so its content view, listener and index
     * carry over between shows.
     */
    PopupWindow samplePopup;

    /**
     * Position in samples of the text the popup currently shows.
     */
    int curSampleIndex;

    private void showSamplePopup(View view) {
        hideKeyBoard();
        if (samplePopup == null) {
            View samplePopupContentView = LayoutInflater.from(this).inflate(R.layout.mine_popup_more_info, null, false);
            TextView tv_content = (TextView) samplePopupContentView.findViewById(R.id.tv_content);
            tv_content.setText(samples.get(0));
            curSampleIndex = 0;
            samplePopupContentView.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Wraps around: with five samples, index 4 goes back to 0, and any other index
                    // moves up by one.
                    if (curSampleIndex == samples.size() - 1) {
                        tv_content.setText(samples.get(0));
                        curSampleIndex = 0;
                    } else {
                        curSampleIndex++;
                    }
                    tv_content.setText(samples.get(curSampleIndex));
                }
            });
            // The final true makes the popup focusable. Together with the background and outside
            // touch, a tap outside dismisses it.
            samplePopup = new PopupWindow(samplePopupContentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
            ColorDrawable dw = new ColorDrawable(Color.WHITE);
            samplePopup.setBackgroundDrawable(dw);
            samplePopup.setOutsideTouchable(true);
        }
        samplePopup.showAsDropDown(view);
    }

    @Override
    public void showLoading() {
        showWaitingDialog();
    }

    @Override
    public void saveMoreInfo() {
        // The trimmed text is both validated and sent, so leading and trailing spaces are never
        // saved.
        String content = et_content.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast(this,"内容不能为空！");
        } else if (!CommonUtil.isQualifiedName(content.toString())) {
            ToastUtil.showToast(this,"内容不能含有表情，请检查后重新编辑");
        } else {
            // Only the field for mEditType is set on a new BaseUserInfo. An unknown type sends an
            // object with none of the three set.
            BaseUserInfo baseUserInfo = new BaseUserInfo();
            if (TYPE_FAMILY.equals(mEditType)) {
                baseUserInfo.setFamilyDesc(content);
            } else if (TYPE_JOB.equals(mEditType)) {
                baseUserInfo.setJobPlan(content);
            } else if (TYPE_EMOTION.equals(mEditType)) {
                baseUserInfo.setEmotionExperience(content);
            }
            presenter.editMoreInfoProfile(baseUserInfo);
        }
    }

    @Override
    public void saveMoreInfoSuccess() {
        // Dismisses the dialog opened by showLoading before the screen finishes.
        dismissWaitingDialog();
        String content = et_content.getText().toString().trim();
        // Reads the field again, so the event carries the trimmed text as saved.
        EventBus.getDefault().post(new EditMoreInfoEvent(mEditType, content));

        // Writes "1" under a per-type preference key to record that this section has been filled
        // in.
        if(mEditType.equals(TYPE_FAMILY)){
            writePreference("PROP_KEY_USER_MOREINFO_FAMILY", "1");
        } else if (mEditType.equals(TYPE_JOB)) {
            writePreference("PROP_KEY_USER_MOREINFO_JOB", "1");
        } else if (mEditType.equals(TYPE_EMOTION)) {
            writePreference("PROP_KEY_USER_MOREINFO_EMOTION", "1");
        }

        finish();
    }

}
