/*
 * Lets the user type up to three interest tags, separated by the full-width semicolon ；, and hands
 * them to the host activity. The Interest passed in the arguments under ARGS_INTEREST only
 * supplies the title. A text watcher checks each tag's length while typing and restores the
 * earlier text when a tag is too long. The commit button runs the same checks plus an empty-tag
 * check, builds Tag objects, passes them to the listener and closes.
 */
package com.mt.marryyou.module.mine.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseFullScreenDialogFragment;
import com.mt.marryyou.module.mine.bean.Interest;
import com.mt.marryyou.module.mine.bean.Tag;
import com.mt.marryyou.utils.SystemUtil;
import com.selmetix.baselib.utils.LogUtils;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TagCreatorDialog extends BaseFullScreenDialogFragment {
    public static final String ARGS_INTEREST = "args_interest";

    @BindView(R.id.et_tags)
    EditText et_tags;

    @BindView(R.id.tv_title)
    TextView tv_title;


    private Interest mInterest;

    /**
     * Snapshot taken in beforeTextChanged, used to restore the field when an edit makes a tag too
     * long.
     */
    private String beforeText;

    private OnAddInterestDetailItemListener listener;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);


        // The listener is set only when the host activity implements
        // OnAddInterestDetailItemListener.
        if (getActivity() instanceof OnAddInterestDetailItemListener) {
            listener = (OnAddInterestDetailItemListener) getActivity();
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mine_interest_dialog_tag_creator, container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        // The arguments must hold a Serializable Interest under ARGS_INTEREST; its title fills
        // tv_title.
        mInterest = (Interest) getArguments().getSerializable(ARGS_INTEREST);

        tv_title.setText(mInterest.getTitle());


        et_tags.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: "a；b；c；d" splits into four pieces and only shows a toast; the text
                // stays, and validateTag rejects it on commit.
                String[] tags = s.toString().split("；");

                if (tags.length > 3) {
                    ToastUtil.showToast(getActivity(), "每次最多输入3个标签");
                } else {

                    for (int i = 0; i < tags.length; i++) {
                        String tag = tags[i];//是一个标签
                        int wordCount = SystemUtil.statisticsWordCount(tag);//中文两个字符
                        LogUtils.e("afterTextChanged", "" + wordCount);

                        if (wordCount > 8) {
                            ToastUtil.showToast(getActivity(), "每个标签最多输入8个汉字或16个字符");
                            // setText fires this watcher again, so the restored text is checked
                            // once more.
                            et_tags.setText(beforeText);
                            // Puts the cursor one place before the end of the restored text; any
                            // exception from setSelection is caught and printed.
                            try {
                                et_tags.setSelection(beforeText.length() - 1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                }

            }
        });
    }


    @OnClick({R.id.iv_tag_del, R.id.tv_commit})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_tag_del:
                // Closes without calling the listener.
                dismissAllowingStateLoss();
                break;
            case R.id.tv_commit:
                if (validate()) {
                    // Only the whole text is trimmed, so each tag keeps any spaces around it, and
                    // every Tag gets id 0.
                    String[] tags = et_tags.getText().toString().trim().split("；");
                    List<Tag> tagList = new ArrayList<>();
                    for (String tag : tags) {
                        Tag t = new Tag();
                        t.setId(0);
                        t.setContent(tag);
                        tagList.add(t);
                    }

                    // Hands over all tags at once, then closes; dismissAllowingStateLoss also
                    // works after the state is saved.
                    listener.onAddInterestDetailItem(tagList);
                    dismissAllowingStateLoss();
                }
                break;
        }
    }

    private boolean validate() {
        String tags = et_tags.getText().toString().trim();

        if (TextUtils.isEmpty(tags)) {
            ToastUtil.showToast(getActivity(), "请输入标签");

            return false;
        } else {
            return validateTag(tags);
        }
    }


    /**
     * Rules, in order: at most three pieces, none blank after trimming, and none counted above 8
     * by SystemUtil.statisticsWordCount. Java's split drops trailing empty pieces, so "a；b；" gives
     * two tags and passes, while "a；；b" gives an empty second tag and fails.
     */
    private boolean validateTag(String content) {
        String[] tags = content.split("；");

        if (tags.length > 3) {
            ToastUtil.showToast(getActivity(), "每次最多输入3个标签");

            return false;
        }

        for (int i = 0; i < tags.length; i++) {
            String tag = tags[i];//是一个标签
            if (TextUtils.isEmpty(tag.trim())) {
                ToastUtil.showToast(getActivity(), "您输入的第" + (i + 1) + "个标签为空");
                return false;
            }

            int wordCount = SystemUtil.statisticsWordCount(tag);//中文两个字符
            LogUtils.e("afterTextChanged", "" + wordCount);
            if (wordCount > 8) {
                ToastUtil.showToast(getActivity(), "每个标签最多输入8个汉字或16个字符");
                return false;
            }
        }

        return true;


    }

    /**
     * Implemented by the host activity to receive the created tags.
     */
    public interface OnAddInterestDetailItemListener {
        void onAddInterestDetailItem(List<Tag> tagList);
    }


}
