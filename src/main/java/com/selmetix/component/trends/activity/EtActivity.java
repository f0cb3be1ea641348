/*
 * Shows a dimmed comment-input screen that opens the soft keyboard, sends typed text or a preset
 * quick reply as a DynamicsCommentRequest through the DynamicsCommentLayout task, and then closes.
 * The ids come from a JSON intent extra; while CId is not -1 each request also carries C_id, and
 * every send resets CId to -1, so later sends from the same screen carry only D_id. The screen
 * closes on a backdrop tap, on the keyboard hiding after it has been shown, or when a
 * DynamicsCommentEvent arrives. Each close path posts an EtValueEvent on RxBus: the trimmed draft,
 * or an empty string after a successful comment. EventBus delivery is active only between onResume
 * and onStop.
 */
package com.selmetix.component.trends.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmetix.base.event.EtValueEvent;
import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.base.repo.OneTagRepo;
import com.selmetix.base.utils.FastClickUtil;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.KeyBoardListenerHelper;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.SystemUiUtil;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.base.widget.MuMoonUtil;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.event.DynamicsCommentEvent;
import com.selmetix.component.trends.layout.DynamicsCommentLayout;
import com.selmetix.component.trends.request.DynamicsCommentRequest;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EtActivity extends LifecycleActivity {

    /**
     * Shape of the JSON parsed from the "extra_key_json" extra in onCreate; hitValue becomes the
     * input hint only when cid is not -1.
     */
    public static class Params {

        public String getHitValue() {
            return hitValue;
        }

        public void setHitValue(String hitValue) {
            this.hitValue = hitValue;
        }

        private String hitValue;
        private int did;
        /**
         * Starts at -1, the value the activity treats as "no C_id", so a Params whose cid is never
         * set sends a plain D_id comment.
         */
        private int cid = -1;

        public int getDid() {
            return did;
        }

        public void setDid(int did) {
            this.did = did;
        }

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }
    }


    private EditText et_value;
    private RelativeLayout rl_all;
    private TextView tv_send;
    private ImageView iv_speed_button, iv_speed_hi, iv_speed_666, iv_speed_xiao_ku, iv_speed_gu_zhang;
    private LinearLayout ll_bottom;
    /**
     * Set on the first keyboard show; keyBoardHide closes the screen only after this is true, so a
     * hide reported before the keyboard ever appeared does not finish the activity.
     */
    private Boolean isShow = false;
    protected Handler uiHandler;
    private KeyBoardListenerHelper keyBoardListenerHelper;
    DynamicsCommentLayout dynamicsCommentLayout;


    // 如果有值，就是评论评论
    private int CId = -1;
    private int DId;
    private Random random;
    // 比心
    private String[] strArrayBiXin = new String[]{"比心，点赞", "喜欢"};
    // Hi
    private String[] strArrayHi = new String[]{"认识一下，哈喽", "你好", "雷猴呀"};
    // 点赞
    private String[] strArrayDianZan = new String[]{"非常可以，点赞", "赞10086+", "给你100个赞"};
    // 哭
    private String[] strArrayCry = new String[]{"哈哈哈哈", "笑哭了"};
    // 绝赞
    private String[] strArrayNice = new String[]{"优秀极了", "太棒了吧", "不错，优秀"};
    /**
     * Fallback hint pool; onCreate picks from it with nextInt(4), so that bound must change if the
     * entry count changes.
     */
    private String[] strArrayHit = new String[]{"想牵手，先评论", "悄悄点赞还不够，聊聊天长和地久", "有想法就说，看对眼就上", "走心也分好几种，敢评论的最有种"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.fixOrientation();
        setContentView(R.layout.activity_et);

        random = new Random();
        uiHandler = new Handler();
        SystemUiUtil.enableStatusBarTranslucent(this);

        // Dims the window behind this screen at 0.25 through setBackgroundDimEnabled.
        setBackgroundDimEnabled(true);

        Params params = JsonParser.parserObject(getIntent().getStringExtra("extra_key_json"), Params.class);

        // When parsing gives null, CId keeps -1 and DId keeps 0, and the random hint branch below
        // is taken, so params is never read while null.
        if (params != null) {
            CId = params.getCid();
            DId = params.getDid();
        }

        et_value = findViewById(R.id.et_value);
        // Text class with the multi-line flag lets the draft span lines; doSendComment strips
        // those newlines only for its emptiness check.
        et_value.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);

        // A caller-supplied hint is used only when CId is set; otherwise one of the four
        // strArrayHit entries is chosen at random.
        if (CId != -1) {
            et_value.setHint(params.getHitValue());
        } else {
            et_value.setHint(strArrayHit[random.nextInt(4)]);
        }
        et_value.requestFocus();
        // The keyboard is opened through showTextRunnable 100 ms after creation rather than
        // inline.
        uiHandler.postDelayed(showTextRunnable, 100L);
        et_value.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME send key goes through the same doSendComment as the send button;
                // returning true consumes it, other actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    doSendComment();
                    return true;
                }
                return false;
            }
        });
        tv_send = findViewById(R.id.tv_send);

        rl_all = findViewById(R.id.rl_all);

        iv_speed_button = findViewById(R.id.iv_speed_button);
        ll_bottom = findViewById(R.id.ll_bottom);
        iv_speed_hi = findViewById(R.id.iv_speed_hi);
        iv_speed_666 = findViewById(R.id.iv_speed_666);
        iv_speed_xiao_ku = findViewById(R.id.iv_speed_xiao_ku);
        iv_speed_gu_zhang = findViewById(R.id.iv_speed_gu_zhang);

        rl_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A backdrop tap sends nothing: it hands the trimmed draft back over RxBus and
                // closes.
                RxBus.getInstance().post(new EtValueEvent(et_value.getText().toString().trim()));
                finish();
            }
        });

        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps that FastClickUtil reports as too fast are dropped, so one tap
                // sends one request.
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                doSendComment();
            }
        });

        iv_speed_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each quick button pairs a fixed moonList index (0 to 4 across the five buttons)
                // with a random phrase from its own array; the nextInt bounds 2, 3, 3, 2, 3 equal
                // those array lengths.
                doSpeedSendComment(MuMoonUtil.moonList[0] +strArrayBiXin[random.nextInt(2)]);
            }
        });

        iv_speed_hi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSpeedSendComment(MuMoonUtil.moonList[1] +strArrayHi[random.nextInt(3)]);
            }
        });

        iv_speed_666.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSpeedSendComment(MuMoonUtil.moonList[2] +strArrayDianZan[random.nextInt(3)]);
            }
        });

        iv_speed_xiao_ku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSpeedSendComment(MuMoonUtil.moonList[3] +strArrayCry[random.nextInt(2)]);
            }
        });

        iv_speed_gu_zhang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSpeedSendComment(MuMoonUtil.moonList[4] +strArrayNice[random.nextInt(3)]);
            }
        });

        // 软键盘关闭监听
        keyBoardListenerHelper = new KeyBoardListenerHelper(getActivity(),
                new KeyBoardListenerHelper.OnKeyBoardChangeListener() {
                    @Override
                    public void keyBoardShow(int h) {
                        isShow = true;
                        // Pads the bottom bar by the keyboard height plus 20 so the quick-reply
                        // row sits above the keyboard.
                        ll_bottom.setPadding(0, 0, 0, h + 20);

                    }

                    @Override
                    public void keyBoardHide(int h) {
                        // Turns off the dim before finishing, then returns the trimmed draft as
                        // the backdrop tap does.
                        if (isShow) {
                            setBackgroundDimEnabled(false);
                            RxBus.getInstance().post(new EtValueEvent(et_value.getText().toString().trim()));
                            finish();
                        }
                    }
                });
        // Paired with unregister in onDestroy.
        keyBoardListenerHelper.register();
        // Every send path uses this task, so sends work only once onCreate has reached this point;
        // onDestroy calls its onDestory.
        dynamicsCommentLayout = (DynamicsCommentLayout) createApiTask(DynamicsCommentLayout.class);
    }

    /**
     * Sends a preset string at once with no emptiness check and leaves the input field untouched;
     * the request is built exactly as in doSendComment.
     */
    private void doSpeedSendComment(String content) {
        if (CId == -1) {
            // 说说评论
            DynamicsCommentRequest dynamicsCommentRequest = new DynamicsCommentRequest();
            dynamicsCommentRequest.setD_id(DId);
            dynamicsCommentRequest.setContent(content);
            dynamicsCommentRequest.setAnonymous(false);
            dynamicsCommentLayout.doDynamicsComment(dynamicsCommentRequest);
        } else {
            DynamicsCommentRequest dynamicsCommentRequest = new DynamicsCommentRequest();
            dynamicsCommentRequest.setC_id(CId);
            dynamicsCommentRequest.setD_id(DId);
            dynamicsCommentRequest.setContent(content);
            dynamicsCommentRequest.setAnonymous(false);
            dynamicsCommentLayout.doDynamicsComment(dynamicsCommentRequest);
        }

        // One send consumes CId: e.g. with CId 7, the first send carries C_id 7 and the next
        // carries only D_id.
        if (CId != -1) {
            CId = -1;
        }

    }


    private Runnable showTextRunnable = new Runnable() {
        @Override
        public void run() {
            showInputMethod(et_value);
        }
    };

    /**
     * Focus is requested again before showSoftInput with flags 0, since the keyboard is shown for
     * the focused field.
     */
    private void showInputMethod(final EditText et_setname) {
        et_setname.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_setname, 0);
    }

    /**
     * Rejects empty input in two steps: first the raw text, then the text with newlines removed
     * and trimmed, so "\n \n" becomes "" and is refused. Accepted text is sent untrimmed, exactly
     * as typed.
     */
    private void doSendComment() {
        String content = et_value.getText().toString();

        if (TextUtils.isEmpty(content)) {
            ToastUtil2.showToast(getActivity(), "评论不能为空哦！");
            return;
        }

        if (TextUtils.isEmpty(content.replace("\n", "").trim())) {
            ToastUtil2.showToast(getActivity(), "评论不能为空哦！");
            return;
        }

        if (CId == -1) {
            // 说说评论
            DynamicsCommentRequest dynamicsCommentRequest = new DynamicsCommentRequest();
            dynamicsCommentRequest.setD_id(DId);
            dynamicsCommentRequest.setContent(et_value.getText().toString());
            dynamicsCommentRequest.setAnonymous(false);
            dynamicsCommentLayout.doDynamicsComment(dynamicsCommentRequest);
        } else {
            DynamicsCommentRequest dynamicsCommentRequest = new DynamicsCommentRequest();
            dynamicsCommentRequest.setC_id(CId);
            dynamicsCommentRequest.setD_id(DId);
            dynamicsCommentRequest.setContent(et_value.getText().toString());
            dynamicsCommentRequest.setAnonymous(false);
            dynamicsCommentLayout.doDynamicsComment(dynamicsCommentRequest);
        }

        if (CId != -1) {
            CId = -1;
        }

    }

    // 动态评论
    @Subscribe
    public void onEventDynamicsCommentThread(DynamicsCommentEvent event) {
        et_value.setText("");
        OneTagRepo.TagInfo tag = OneTagRepo.getInstance().get(EtActivity.this);
        if (tag.getIsFirstDynamicComment() == 0) {
            ToastUtil2.showToast(getActivity(), "评论举报功能已上线，请文明评论并做好互相监督哦~");
            tag.setIsFirstDynamicComment(1);
            OneTagRepo.getInstance().store(getActivity(), tag);
        }

        RxBus.getInstance().post(new EtValueEvent(""));
        finish();

    }


    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered check lets onResume run repeatedly without registering this subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected void setBackgroundDimEnabled(Boolean isEnabled) {
        // The flag is always cleared first, so false removes the dim and true re-adds it at 0.25.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        if (isEnabled) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getActivity().getWindow().setDimAmount(0.25f);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Both fields are set late in onCreate, hence the null checks.
        if (dynamicsCommentLayout != null) {
            dynamicsCommentLayout.onDestory();
        }

        if (keyBoardListenerHelper != null) {
            keyBoardListenerHelper.unregister();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The same exit animation is passed for both the enter and the exit argument.
        overridePendingTransition(R.anim.top_buttom_out, R.anim.top_buttom_out);
    }
}
