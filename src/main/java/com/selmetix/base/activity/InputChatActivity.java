/*
 * Bottom-anchored input screen for sending a private message to the author of a dynamic, which
 * arrives in the extra_key_json extra as Params. Sending happens in stages. The send button or the
 * keyboard's send action runs handleClickSend, which blocks messaging oneself and asks
 * chatCheckerLayout to check the chat. The message is sent only when a
 * ChatCheckerLayout.CheckChatEvent arrives on the bus, and a successful send marks the author as a
 * chat contact in ContactDao. The keyboard sets the screen's lifetime: it is raised shortly after
 * creation, and hiding it finishes the activity.
 */
package com.selmetix.base.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.R;
import com.selmetix.base.bean.Contact;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.cache.ContactDao;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.layout.ChatCheckerLayout;
import com.selmetix.base.layout.ChatInputTrendLayout;
import com.selmetix.base.layout.ChatLimitLayout;
import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.response.UserPrivateChatResponse;
import com.selmetix.base.task.UserPrivateChatTask;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.AvatarUtil;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.KeyBoardListenerHelper;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.base.widget.LimitedEditText;

/**
 * 对动态作者发送私信的输入页
 */
public class InputChatActivity extends LifecycleActivity {
    private InputMethodManager imm;
    private LimitedEditText messageTextView;
    private ImageView iv_header;
    private TextView tv_name;
    private TextView btn_send;
    private RelativeLayout ll_container;
    private KeyBoardListenerHelper keyBoardListenerHelper;
    private Params mParams;
    ChatLimitLayout chatCheckerLayout;
    UserPrivateChatTask userPrivateChatTask;
    private DynamicsInfo dynamicsInfo;
    private ChatInputTrendLayout citl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.fixOrientation();
        setContentView(R.layout.activity_input_chat);

        ActivityUtil.setDialogParams(getActivity(), 1.0f, 1.0f, Gravity.BOTTOM);

        // show only schedules work for 300 ms later. Its runnable therefore executes after
        // onCreate has returned, when messageTextView and ll_container, looked up below, are
        // already set.
        show();
        mParams = JsonParser.parserObject(getIntent().getStringExtra("extra_key_json"), Params.class);

        // The screen needs a Params whose dynamicsInfo has its user set; the header, the name and
        // the send logic all read it.
        dynamicsInfo = mParams.getDynamicsInfo();

        chatCheckerLayout = createApiTask(ChatLimitLayout.class);
        userPrivateChatTask = createApiTask(UserPrivateChatTask.class);
        btn_send = findViewById(R.id.btn_send);
        btn_send.setOnClickListener(view -> {
            handleClickSend();
        });

        findViewById(R.id.rl_close).setOnClickListener(v -> {
            dismissImm();
        });

        messageTextView = findViewById(R.id.et_input);
        // Input is capped at 200 characters.
        messageTextView.setMaxLength(200);
        ll_container = (RelativeLayout) findViewById(R.id.ll_container);
        iv_header = findViewById(R.id.iv_header);
        tv_name = findViewById(R.id.tv_name);

        ILProxy.with(this)
                .placeholder(AvatarUtil.getAvatarPlaceholder(dynamicsInfo.getUser().getGender()))
                .show(dynamicsInfo.getUser().getAvatar(), iv_header);
        tv_name.setText(dynamicsInfo.getUser().getName());

        citl = findViewById(R.id.citl);
        citl.setTrend(this, dynamicsInfo);

        keyBoardListenerHelper = new KeyBoardListenerHelper(getActivity(), new KeyBoardListenerHelper.OnKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                // The helper's hide callback finishes the activity, so hiding the keyboard through
                // dismissImm or the close button ends the screen once the helper reports it.
                finish();
            }
        });
        keyBoardListenerHelper.register();

        messageTextView.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        imm = (InputMethodManager) getSystemService(getActivity().INPUT_METHOD_SERVICE);

        messageTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 4 is EditorInfo.IME_ACTION_SEND, so the keyboard's send key acts like the send
                // button.
                if (actionId == 4) {
                    handleClickSend();
                    return true;
                }

                return false;
            }
        });

        LinearLayout ll_input_view = findViewById(R.id.ll_input_view);
        handleRxBus();
    }

    /**
     * Does not send anything. It rejects messaging the author of one's own dynamic and otherwise
     * starts the chat check, whose CheckChatEvent triggers the real send in handleRxBus. The
     * author uid is joined with an empty string so it is compared as text with the logged-in uid.
     */
    private void handleClickSend() {
        UserRepo mUserRepo = UserRepo.getInstance();
        String uid = mUserRepo.get(getActivity()).getUser().getUid();
        if (uid.equals(dynamicsInfo.getUser().getUid() + "")) {
            ToastUtil2.showToast(getActivity(), "不可以私信自己哦");
            return;
        }

        chatCheckerLayout.checkChat(dynamicsInfo.getUser().getUid() + "");

    }

    private void doSendText(String content) {
        // The loading dialog is hidden on both success and error.
        LoadingDialogHelper.showOpLoading(getActivity());
        userPrivateChatTask.doUserPrivateChat(dynamicsInfo.getUser().getUid(), dynamicsInfo.getDynamics().getDId(),
                content, new BaseLayout.OnLoadListener<UserPrivateChatResponse>() {
                    @Override
                    public void onSuccess(UserPrivateChatResponse data) {
                        LoadingDialogHelper.hideOpLoading();
                        ToastUtil2.showToast(getActivity(), "发送成功");
                        String uid = dynamicsInfo.getUser().getUid() + "";
                        // A new contact is created already marked as chatted. An existing contact
                        // is written again only if it was not yet marked, so repeated sends leave
                        // it unchanged.
                        Contact contact = ContactDao.getInstance().findByUid(uid);
                        if (contact == null) {
                            contact = new Contact(uid);
                            contact.setChat(true);
                            ContactDao.getInstance().insert(contact);
                        } else if (!contact.isChat()){
                            contact.setChat(true);
                            ContactDao.getInstance().insert(contact);
                        }
                        // Hiding the keyboard after success ends the screen through the keyboard
                        // listener.
                        dismissImm();
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        LoadingDialogHelper.hideOpLoading();
                        ToastUtil2.showToast(getActivity(), error.getMsg());
                    }
                });
    }

    public void dismissImm() {
        imm.showSoftInput(messageTextView, InputMethodManager.SHOW_FORCED);
        imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
    }

    private void handleRxBus() {

        // The subscription lasts until onDestroy. The content is trimmed first, so input of only
        // whitespace counts as empty and just shows a toast.
        createDestroySubscription(
                ChatCheckerLayout.CheckChatEvent.class, event -> {
                    String content = messageTextView.getText().toString().trim();
                    if (content.length() > 0) {
                        doSendText(content);
                    } else {
                        ToastUtil2.showToast(this, "打招呼内容不能为空哦");
                    }

                });
    }

    public void show() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                System.out.println("inputManager show");
                messageTextView.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(getActivity().INPUT_METHOD_SERVICE);
                imm.showSoftInput(messageTextView, 0);
                // The dimmed background appears together with the keyboard.
                ll_container.setBackgroundResource(R.color.tran30);
            }

        }, 300);
    }

    @Override
    public void finish() {
        super.finish();
        // The background is cleared and the exit animation set right after super.finish, so the
        // dimmed overlay is gone before the slide-out plays.
        ll_container.setBackgroundResource(android.R.color.transparent);
        overridePendingTransition(R.anim.top_buttom_out, R.anim.top_buttom_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each release is null-checked, because onCreate may have stopped before creating that
        // object.
        if (chatCheckerLayout != null) {
            chatCheckerLayout.onDestroy();
        }
        if (userPrivateChatTask != null) {
            userPrivateChatTask.onDestroy();
        }

        if (keyBoardListenerHelper != null) {
            keyBoardListenerHelper.unregister();
        }
    }

    /**
     * Shape of the extra_key_json payload: a single dynamicsInfo.
     */
    public static class Params {
        private DynamicsInfo dynamicsInfo;

        public DynamicsInfo getDynamicsInfo() {
            return dynamicsInfo;
        }

        public void setDynamicsInfo(DynamicsInfo dynamicsInfo) {
            this.dynamicsInfo = dynamicsInfo;
        }
    }

    /**
     * 是否启用透明状态栏
     */
    @Override
    public boolean enableStatusBarTranslucent() {
        return false;
    }
}
