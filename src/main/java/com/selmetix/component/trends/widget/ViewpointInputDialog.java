/*
 * Lets the user type a comment for the blue or red side, keeps at most 200 characters of it, hands
 * the text to a SureCallBack and then closes. The constructor wires every listener. A text watcher
 * trims input that is too long and turns the send button on or off. The send button and the Enter
 * key both go through handleClickSend. A layout listener closes the dialog when the soft keyboard
 * goes away. show() asks for the keyboard half a second after the dialog appears, and sending or
 * tapping the root area dismisses it. The Context passed in must be an Activity, because several
 * paths cast it.
 */
package com.selmetix.component.trends.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmetix.base.utils.KeyboardHelper;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.component.trends.R;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

/**
 * 留言输入框
 */
public class ViewpointInputDialog extends Dialog {

    private static final String TAG = "ViewpointInputDialog";
    protected static final String DEFAULT_PREFERENCE = "default_preference";
    private Context mContext;
    private EditText messageTextView;
    private InputMethodManager imm;
    private CheckBox cb_barrage;
    private int mBarrageUcoin;
    /**
     * Height hidden below the visible frame at the previous layout pass. It starts at 0, so the
     * first pass can never trigger a dismiss.
     */
    private int mLastDiff = 0;
    private String mCommitId;
    private String mToken;
    private boolean mIsMsgSend;
    private Activity activity;
    private RelativeLayout rlDlg;
    private final String reg = "[`~@#$%^&*()-_+=|{}':;,/.<>￥…（）—【】‘；：”“’。，、]";
    private Pattern pattern = Pattern.compile(reg);
    /**
     * Maximum number of characters kept, enforced in onTextChanged by cutting the text back to
     * this length.
     */
    private int limitNum=200;
    private TextView tv_send;
    private SureCallBack callBack;

    /**
     * Receives the entered text when the user sends a non-empty message.
     */
    public interface SureCallBack {
        void confirm(String input);
    }

    /**
     * red_blue picks the side label: 0 gives the blue text and background, and any other value
     * gives the red ones. callBack must be non-null, because doSendText calls it without a check.
     */
    public ViewpointInputDialog(Context context, int theme, int red_blue, SureCallBack callBack) {
        super(context, theme);
        this.callBack = callBack;
        mContext = context;
        setContentView(R.layout.dialog_input_viewpoint);
        findViewById(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Casts the constructor's context, so tapping outside the input needs that context
                // to be an Activity.
                KeyboardHelper.hideKeyBoard((Activity) context);
                dismiss();
            }
        });
        messageTextView = findViewById(R.id.input_message);
        TextView tvRedOrBlue = findViewById(R.id.tv_red_or_blue);
        if(red_blue==0){
            tvRedOrBlue.setText("蓝方");
            tvRedOrBlue.setBackgroundResource(R.drawable.shape_solid5d57ec_corner25);
        }else{
            tvRedOrBlue.setText("红方");
            tvRedOrBlue.setBackgroundResource(R.drawable.shape_solidfc6f8b_corner25);
        }
        tv_send = findViewById(R.id.tv_send);
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClickSend();
            }
        });
        messageTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable edit = messageTextView.getText();
                // Example: a paste makes 230 characters with the cursor at the end. The text is
                // cut to its first 200, and the cursor, at 230, is clamped to 200. The setText
                // call fires this watcher again, but the length is then 200, so this branch does
                // not repeat.
                if (edit.length() > limitNum) {
                    int selectEnd = Selection.getSelectionEnd(edit);
                    String str = edit.toString();
                    //截取新字符串
                    String newStr = str.substring(0, limitNum);
                    messageTextView.setText(newStr);
                    edit = messageTextView.getText();
                    //新字符串的长度
                    int newLen = edit.length();
                    if (selectEnd > newLen) {
                        selectEnd = edit.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(edit, selectEnd);
                    ToastUtil2.showToast((Activity)context,"评论字数最多可输入" + limitNum + "字");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Send is enabled only while there is text, so clearing the field disables it
                // again.
                if(!TextUtils.isEmpty(s.toString())){
                    tv_send.setEnabled(true);
                }else{
                    tv_send.setEnabled(false);
                }
            }
        });

        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        messageTextView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on key-up means one press of Enter sends once. Other keys and
                // key-down events return false and pass through.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_ENTER:
                            handleClickSend();
                            return true;
                        default:
                            return false;
                    }
                }
                return false;
            }
        });

        ((LinearLayout) findViewById(R.id.ll_input_view)).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // Compares the root view height with the bottom of the visible frame. With the
                // keyboard up, say a root of 2000 px and a visible bottom of 1200, heightDiff is
                // 800. Once the keyboard closes, the bottom returns to 2000 and heightDiff is 0.
                Rect r = new Rect();
                ViewpointInputDialog.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int heightDiff = ViewpointInputDialog.this.getWindow().getDecorView()
                        .getRootView().getHeight() - r.bottom;

                // Dismisses only on the change from a positive gap to none, i.e. right after the
                // keyboard closes, not on every layout pass without a keyboard.
                if (heightDiff <= 0 && mLastDiff > 0) {
                    imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                    dismiss();
                }
                mLastDiff = heightDiff;
            }
        });
    }

    /**
     * Shared by the send button and the Enter key. Empty input shows a toast and leaves the dialog
     * open.
     */
    private void handleClickSend() {
        if (messageTextView.getText().length() > 0) {
            mIsMsgSend = true;
            doSendText();
        } else {
            ToastUtil2.showToast((Activity)mContext,"输入不能为空");
        }
    }

    /**
     * Passes the whole text, untrimmed, to the callback, then hides the keyboard and dismisses.
     */
    private void doSendText() {
        callBack.confirm(messageTextView.getText().toString());
        dismissImm();
    }

    /**
     * Hides the keyboard through the input field's window token, then dismisses the dialog.
     */
    public void dismissImm() {
        imm.showSoftInput(messageTextView, InputMethodManager.SHOW_FORCED);
        imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0); // 强制隐藏键盘
        dismiss();
    }

    public void setMessageText(String text) {
        messageTextView.setText(text);
        // Moves the cursor to the end so that typing continues after the preset text. Text longer
        // than limitNum is cut by the watcher.
        messageTextView.setSelection(messageTextView.getText().length());
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    public void show() {
        super.show();
        // The keyboard request runs once on a Timer after 500 ms, so it comes after the dialog has
        // been shown. The timer is not cancelled here.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) messageTextView.getContext().
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(messageTextView, 0);
            }
        }, 500);
    }

    /**
     * Looks up key in the private preferences file named DEFAULT_PREFERENCE and returns value when
     * the key is absent.
     */
    public String readPreference(String key, String value) {
        return getContext().getSharedPreferences(DEFAULT_PREFERENCE, Context.MODE_PRIVATE)
                .getString(key, value);
    }

}
