/*
 * Lets the user pick a chat greeting from a loaded list or write a custom one, and set a greeting
 * switch. The greeting whose id is 0 is taken out of the list and kept as currentHello, the custom
 * greeting shown in tv_content. An activated iv_flag_select means the custom greeting is chosen,
 * and clearSelection and HelloChangedEvent toggle that state. Saving sends the chosen greeting id,
 * the custom text and the switch to the presenter. saveChatHello stores the effective greeting
 * text in a preference and closes the screen. EventBus registration happens in initViews and is
 * undone in onDestroy.
 */
package com.mt.marryyou.module.msg.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.app.UserSession;
import com.mt.marryyou.module.msg.adapter.SetupHelloAdapter;
import com.mt.marryyou.module.msg.bean.Hello;
import com.mt.marryyou.module.msg.event.HelloChangedEvent;
import com.mt.marryyou.module.msg.presenter.SetupHelloPresenter;
import com.mt.marryyou.module.msg.request.SetupHelloRequest;
import com.mt.marryyou.module.msg.response.SetupHelloResponse;
import com.mt.marryyou.utils.EventRegistry;
import com.mt.marryyou.utils.Navigator;

import de.greenrobot.event.EventBus;

import java.util.List;

public class SetupHelloActivity extends BaseMvpActivity<SetupHelloPresenter> implements
        CompoundButton.OnCheckedChangeListener, SetupHelloView {


    /**
     * Passed to the greeting editor and matched again in onActivityResult.
     */
    private static final int REQUEST_EDIT_HELLO = 1024; // 请求码

    @Bind(R.id.lv)
    ListView lv;
    @Bind(R.id.iv_flag_select)
    ImageView iv_flag_select;
    @Bind(R.id.tv_content)
    TextView tv_content;
    @Bind(R.id.tv_content_op)
    TextView tv_content_op;
    @Bind(R.id.loading_layout)
    View loading_layout;
    @Bind(R.id.ll_content)
    LinearLayout ll_content;
    @Bind(R.id.cb_hello)
    CheckBox cb_hello;

    SetupHelloAdapter helloAdapter;
    /**
     * The id-0 entry removed from the loaded list. It stays null if the response has no such
     * entry, and then bindHelloState changes nothing.
     */
    private Hello currentHello;

    @Override
    @NonNull
    public SetupHelloPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initTitleBar() {
        tvTitle.setText("设置问候语");
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSaveFailed(String err) {
        io.github.fensatix.toastcompat.util.ToastUtil.showToast(this, err);
        dismissProgressDialog();
    }

    @NonNull
    public SetupHelloPresenter newPresenter() {
        return new SetupHelloPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msg_setup_hello_layout);
        initViews();
        loadGreetings();
    }

    private void initViews() {
        // Registered here and unregistered in onDestroy, so HelloChangedEvent reaches this screen
        // only while it exists.
        EventBus.getDefault().register(this);
        cb_hello.setOnCheckedChangeListener(this);
        helloAdapter = new SetupHelloAdapter(this, R.layout.msg_item_setup_hello);
        lv.setAdapter(helloAdapter);
    }

    public void onEventMainThread(HelloChangedEvent event) {
        // Drops the custom-greeting choice, and list selections are left as they are.
        iv_flag_select.setActivated(false);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // true shows the inline loading layout, and false shows the progress dialog instead.
        if (isLoading) {
            loading_layout.setVisibility(View.VISIBLE);
        }
        else {
            showProgressDialog();
        }
    }

    @Override
    public void loadGreetings() {
        this.presenter.fetchGreetings();
    }

    @OnClick({R.id.tv_content, R.id.tv_left, R.id.tv_right, R.id.iv_flag_select, R.id
            .tv_content_op})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_content:
                // Tapping existing custom text selects it. Tapping while it is empty opens the
                // editor with empty text.
                if (!TextUtils.isEmpty(tv_content.getText().toString())) {
                    clearSelection();
                }
                else {
                    Navigator.toEditHello((Activity) this, "", REQUEST_EDIT_HELLO);
                }
                break;
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                saveGreeting();
                break;
            case R.id.iv_flag_select:
                // The flag only selects the custom greeting when there is text to use.
                if (!TextUtils.isEmpty(tv_content.getText().toString())) {
                    clearSelection();
                }
                break;
            case R.id.tv_content_op:
                Navigator.toEditHello((Activity) this, tv_content.getText().toString(), REQUEST_EDIT_HELLO);
                break;

        }
    }

    private void clearSelection() {
        // Selecting the custom greeting deselects every list entry. If it is already active
        // nothing happens, so a second tap does not undo the choice.
        if (!iv_flag_select.isActivated()) {
            iv_flag_select.setActivated(true);
            for (Hello hello : helloAdapter.getData()) {
                hello.setSelect(0);
            }
            helloAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGreetingsLoaded(SetupHelloResponse resp) {
        loading_layout.setVisibility(View.GONE);
        List<Hello> hellos = resp.getHello().getGreetings();
        // The loop finds the first greeting with id 0, and -1 means there is none.
        int currentHelloIndex = -1;
        for (int i = 0; i < hellos.size(); i++) {
            if (hellos.get(i).getId() == 0) {
                currentHelloIndex = i;
                break;
            }
        }
        if (currentHelloIndex != -1) {
            // Removed before replaceAll so the custom greeting never appears as a list row.
            currentHello = hellos.remove(currentHelloIndex);
        }
        // Runs before the list is filled because it reads currentHello and the switch from the
        // same response.
        bindHelloState(resp);
        helloAdapter.replaceAll(hellos);
        dismissProgressDialog();
    }

    @Override
    public void saveGreeting() {
        EventRegistry.Greeting.onSave(this);
        SetupHelloPresenter p = (SetupHelloPresenter) this.presenter;
        p.submitHello(buildSaveRequest());
    }

    /**
     * Works out the text to store. It is the custom text when that is chosen, otherwise the first
     * list entry whose select is 1. It stays empty when the switch is off or nothing is selected.
     */
    @Override
    public void saveChatHello() {
        String currentHello = "";
        if (cb_hello.isChecked()) {
            if (iv_flag_select.isActivated()) {
                // 使用自定义问候语
                currentHello = tv_content.getText().toString();
            }
            else {
                for (Hello hello : helloAdapter.getData()) {
                    if (hello.getSelect() == 1) {
                        currentHello = hello.getContent();
                        break;
                    }
                }
            }
        }
        savePreference("pref_key_chat_hello", currentHello);
        io.github.fensatix.toastcompat.util.ToastUtil.showToast(this, "设置成功");
        dismissProgressDialog();
        finish();
    }

    @NonNull
    private SetupHelloRequest buildSaveRequest() {
        // Starts at 1, the value sent when the custom greeting is inactive and no list entry has
        // select 1. A chosen list entry with id 5 sends 5, and the custom greeting sends 0.
        int helloId = 1;
        if (!iv_flag_select.isActivated()) {
            // 获取当前选择的问候语
            for (Hello hello : helloAdapter.getData()) {
                if (hello.getSelect() == 1) {
                    helloId = hello.getId();
                    break;
                }
            }
        }
        else {
            helloId = 0;
        }

        SetupHelloRequest request = new SetupHelloRequest();
        request.setToken(MYApplication.getInstance().getLoginUser().getToken());
        request.setUid(UserSession.getUid());
        // The trimmed custom text is sent even when a list greeting is chosen.
        request.setContent(tv_content.getText().toString().trim());
        request.setHelloId(helloId);
        request.setHelloSwitch(cb_hello.isChecked() ? 1 : 0);
        return request;
    }

    private void bindHelloState(SetupHelloResponse resp) {
        if (currentHello != null) {
            // A non-zero select value on the id-0 entry marks the custom greeting as chosen.
            iv_flag_select.setActivated(currentHello.getSelect() != 0);
            if (TextUtils.isEmpty(currentHello.getContent())) {
                tv_content.setText("");
                tv_content_op.setText("请编辑");
            }
            else {
                tv_content.setText(currentHello.getContent());
                tv_content_op.setText("修改");
            }
            // setChecked calls onCheckedChanged when the state actually changes, because the
            // listener is attached in initViews before loading.
            cb_hello.setChecked(resp.getHello().getHelloSwitch() != 0);
            // Visibility is also set here because an unchanged checked state does not fire the
            // listener.
            if (cb_hello.isChecked()) {
                ll_content.setVisibility(View.VISIBLE);
            }
            else {
                ll_content.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Turning the switch on reports it through EventRegistry and shows the greeting area, and
        // turning it off hides that area.
        if (isChecked) {
            EventRegistry.Greeting.onSwitchOn(this);
            ll_content.setVisibility(View.VISIBLE);
        }
        else {
            ll_content.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK the result Intent is expected to be present and to carry "extra_hello".
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_EDIT_HELLO:
                    String content = data.getStringExtra("extra_hello");
                    tv_content.setText(content);
                    tv_content_op.setText("修改");
                    // New text from the editor also makes the custom greeting the chosen one.
                    clearSelection();
                    break;
            }
        }
    }

}
