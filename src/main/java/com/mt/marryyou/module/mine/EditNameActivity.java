/*
 * Lets the user edit one text field and submit it, either a personal profile field or a
 * spouse-criteria value, chosen by the intent extras "type" and group_type. onCreate reads the
 * extras, fills the LimitedEditText with the passed content and caps its length by type. The right
 * title button, when the trimmed text is not empty, shows a waiting dialog and sends the request
 * through handlerPersonalInfo or handlerCriteriaInfo, chosen by groupType. Both paths parse the
 * JSON reply's "err" code. On 0 they post an EditContentEvent with group, type and text on the
 * default EventBus and finish. Otherwise they toast the reply's "msg", or a no-network or
 * server-error message when the request fails.
 */
package com.mt.marryyou.module.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.api.BaseProfileApi;
import com.mt.marryyou.common.bean.BaseUserInfo;
import com.mt.marryyou.module.main.bean.SpouseCriteria;
import com.mt.marryyou.module.mine.api.SpouseCriteriaApi;
import com.mt.marryyou.module.mine.event.EditContentEvent;
import com.mt.marryyou.utils.CommonUtil;
import com.mt.marryyou.widget.LimitedEditText;
import com.selmetix.baselib.utils.NetUtil;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import org.json.JSONObject;

/**
 * 文件描述：修改名字页面
 */
public class EditNameActivity extends BaseActivity {

    private static final String TAG = "EditNameActivity";
    public static final String EDIT_TYPE = "type";
    public static final String GROUP_TYPE = "group_type";
    /**
     * 分组
     */
    public static final int GROUP_PERSONAL_INFO = 0;
    public static final int GROUP_CRITERIA_INFO = 1;
    /**
     * 姓名
     */
    public static final int TYPE_NAME = 1;
    /**
     * 工作
     */
    public static final int TYPE_JOB = 2;

    /**
     * 家中排行
     */
    public static final int TYPE_FAMILY_RANK = 3;
    /**
     * 微信
     */
    public static final int TYPE_WX = 4;

    /**
     * Read from the extra "type", the same string as EDIT_TYPE; it is -1 when the extra is absent.
     */
    private int type; // 要编辑的字段
    /**
     * Defaults to GROUP_PERSONAL_INFO when the extra is absent.
     */
    private int groupType; // 要编辑的类型
    private String content;

    @BindView(R.id.et)
    LimitedEditText et;

    @Override
    public void setTitle() {
        // Only the name, job and family-rank types get a title here; any other value, including
        // TYPE_WX or -1, leaves tvTitle untouched.
        switch (type) {
            case TYPE_NAME:
                tvTitle.setText("设置昵称");
                break;
            case TYPE_JOB:
                tvTitle.setText("设置工作");
                break;
            case TYPE_FAMILY_RANK:
                tvTitle.setText("设置家中排行");
                break;
        }

        tvRight.setText("提交");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("type", -1);
        groupType = getIntent().getIntExtra(GROUP_TYPE, GROUP_PERSONAL_INFO);
        content = getIntent().getStringExtra("content");
        setContentView(R.layout.mine_activity_edit_name);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input that is empty or only whitespace is ignored: no dialog is shown and no
                // request is sent.
                if (!TextUtils.isEmpty(et.getText().toString().trim())) {
                    showWaitingDialog();
                    switch (groupType) {
                        case GROUP_PERSONAL_INFO:
                            handlerPersonalInfo();
                            break;

                        case GROUP_CRITERIA_INFO:
                            handlerCriteriaInfo();
                            break;
                    }
                }
            }
        });

        // The full passed content is shown first; the switch below may replace it with a
        // length-capped copy.
        et.setText(content);
        et.setSelection(content.length());

        switch (type) {
            case TYPE_NAME:
                // The name is limited to 12 characters, and the text is set again after the limit
                // is applied.
                et.setMaxLength(12);
                et.setText(content);
                et.setSelection(content.length());
                break;
            case TYPE_JOB:
                // A job longer than 6 characters is cut to its first 6, with the cursor at the
                // end; for example, "abcdefgh" becomes "abcdef" with selection 6. Types other than
                // name and job keep the full content and get no limit here.
                if (content.length() > 6) {
                    et.setText(content.substring(0, 6));
                    et.setSelection(6);
                    et.setMaxLength(6);
                } else {
                    et.setText(content);
                    et.setSelection(content.length());
                    et.setMaxLength(6);
                }
                break;
        }


    }

    /**
     * 校验字符串，使之符合要求
     */
    public String adapterString(String source) {
        // Counts Chinese characters with CommonUtil.countChinese and weights each one double. If
        // the weighted total is over 12, a source longer than 12 is cut to 6 characters, otherwise
        // its last character is dropped. For example, 5 counted of 9 characters gives 5*2+4 = 14,
        // which is over 12, so 8 characters remain.
        int bcountChinese = CommonUtil.countChinese(source);
        int bcountLetter = source.length() - bcountChinese;
        if (bcountChinese * 2 + bcountLetter > 12) {
            if (source.length() > 12) {
                source = source.substring(0, 6);
            } else {
                source = source.substring(0, source.length() - 1);
            }
            return source;
        } else return source;
    }

    /**
     * The emptiness check is repeated here before saveWeight runs.
     */
    private void handlerCriteriaInfo() {
        if (!TextUtils.isEmpty(et.getText().toString().trim())) {
            saveWeight();
        }
    }

    private void saveWeight() {
        SpouseCriteria spouseCriteria = new SpouseCriteria();
        // A fresh SpouseCriteria gets only its weight, taken from the trimmed text, whatever the
        // type is.
        spouseCriteria.setWeight(et.getText().toString().trim());
        SpouseCriteriaApi.getInstance().editSpouseCriteria(spouseCriteria, new SpouseCriteriaApi.OnEditSpouseCriteriaListener() {
            @Override
            public void onEditSuccess(String json) {
                // Replies that arrive after the activity has started finishing are dropped, so no
                // dialog or toast touches a closing screen.
                if (!EditNameActivity.this.isFinishing()) {
                    dismissWaitingDialog();
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // getInt throws if "err" is missing or not a number; the catch below only
                        // prints it, and the screen stays open.
                        int errCode = jsonObject.getInt("err");

                        if (errCode == 0) {
                            // The event carries the same trimmed text that was sent, so listeners
                            // can update without reloading.
                            EditContentEvent event = new EditContentEvent(groupType, type, et.getText().toString().trim());
                            EventBus.getDefault().post(event);
                            finish();
                        } else {
                            String msg = jsonObject.getString("msg");
                            ToastUtil.showToast(EditNameActivity.this, msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (!EditNameActivity.this.isFinishing()) {
                    dismissWaitingDialog();
                    // Connectivity is checked after the failure to choose between the no-network
                    // and server-error messages.
                    if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                        ToastUtil.showToast(EditNameActivity.this, MYApplication.getInstance().getString(R.string.no_net_connect));
                    } else {
                        ToastUtil.showToast(EditNameActivity.this, MYApplication.getInstance().getString(R.string.server_error));
                    }
                }
            }
        });
    }

    private void handlerPersonalInfo() {
        // A fresh BaseUserInfo gets only the one field chosen by type; any other type sends it
        // with nothing set.
        BaseUserInfo userInfo = new BaseUserInfo();

        switch (type) {
            case TYPE_NAME:
                userInfo.setName(et.getText().toString().trim());
                break;
            case TYPE_JOB:
                userInfo.setJob(et.getText().toString().trim());
                break;
            case TYPE_FAMILY_RANK:
                userInfo.setFamilyRanking(et.getText().toString().trim());
                break;
        }

        // Unlike saveWeight, these callbacks do not check isFinishing before touching the dialog
        // or showing toasts.
        BaseProfileApi.getInstance().editProfile(userInfo, new BaseProfileApi.OnEidtProfileListener() {
            @Override
            public void onEditSuccess(String json) {
                dismissWaitingDialog();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int errCode = jsonObject.getInt("err");

                    if (errCode == 0) {
                        EditContentEvent event = new EditContentEvent(groupType, type, et.getText().toString().trim());
                        EventBus.getDefault().post(event);
                        finish();
                    } else {
                        String msg = jsonObject.getString("msg");
                        ToastUtil.showToast(EditNameActivity.this, msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
                dismissWaitingDialog();
                if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                    ToastUtil.showToast(EditNameActivity.this, MYApplication.getInstance().getString(R.string.no_net_connect));
                } else {
                    ToastUtil.showToast(EditNameActivity.this, MYApplication.getInstance().getString(R.string.server_error));
                }
            }
        });
    }
}
