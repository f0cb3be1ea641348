/*
 * Sends a logged-in user straight on from the launch screen and offers login and registration to
 * everyone else. When a login user exists, onCreate loads cached chat groups and conversations if
 * the chat SDK is already logged in, then picks the next screen from stored statuses. Without a
 * login user, the screen stays up and waits for one of its two buttons. Every route out finishes
 * this activity, so pressing back does not return here.
 */
package com.mt.marryyou.module;

import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;
import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.hx.DemoHXSDKHelper;
import com.mt.marryyou.utils.CommonUtil;
import com.mt.marryyou.utils.EventUtil;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.SystemUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class StartActivityBackup extends BaseActivity {
    /**
     * Stored as the value of key_recommend_or_main whenever the user leaves through login or
     * register.
     */
    public static final String INTENT_FROM = "StartActivity";
    public static final String INTENT_GUANG_GUANG = "INTENT_GUANG_GUANG";
    private static final String TAG = "StartActivity";

    @BindView(R.id.tv)
    TextView tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_activity);

        if (MYApplication.getInstance().getLoginUser() != null) {
            if (DemoHXSDKHelper.getInstance().isLogined()) {
                // Runs only when the chat SDK reports a login, so a user logged in to the app but
                // not to chat skips this loading and still goes on to performAutoLogin.
                EMGroupManager.getInstance().loadAllGroups();
                EMChatManager.getInstance().loadAllConversations();
            }
            performAutoLogin();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void performAutoLogin() {
        String infoStatus = readPreference("info_status");
        String authFeeStatus = readPreference("auth_fee_status");
        // The checks run in order. An incomplete base profile ("0") wins over an unpaid auth fee,
        // and the daily check runs only when neither is "0"; a missing preference never equals
        // "0", so it falls through.
        if ("0".equals(infoStatus)) {
            Navigetor.navigateToBaseProfileAuth(this);
            finish();
        } else if ("0".equals(authFeeStatus)) {
            Navigetor.navigateToApply4Cert(this);
            finish();
        } else {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd");
            // The key is today's date as yyyyMMdd followed by the user's token, so it matches the
            // stored everyday value only on the same day with the same token; a new day or a new
            // token leads to the recommendation screen again.
            String sysDatetime = fmt.format(calendar.getTime()) + MYApplication.getInstance().getLoginUser().getToken();
            if (sysDatetime.equals(readPreference("everyday"))) {//已访问过推荐页
                Navigetor.navigateToMain(this);
            } else {
                Navigetor.navigateToTodayRecommend(this);
            }
            finish();
        }
    }

    @OnClick({R.id.tv_login, R.id.tv_register})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login:
                EventUtil.Start.login(this);
                // Written before navigating, so the value is already stored when the login screen
                // starts.
                writePreference("key_recommend_or_main", StartActivityBackup.INTENT_FROM);
                Navigetor.navigateToLogin(this);
                finish();
                break;
            case R.id.tv_register:
                EventUtil.Start.register(this);
                writePreference("key_recommend_or_main", StartActivityBackup.INTENT_FROM);
                Navigetor.navigateToRegister(this);
                finish();
                break;
        }
    }

    @Override
    public void setTitle() {

    }

    /**
     * 让宽度低的手机利用文字间距不同来保持排版
     */
    private String arrangeText() {
        String text = "找对的人结婚";
        int length = text.length();
        int screenWidth = SystemUtil.getScreenWidth(this);
        float f = (float) screenWidth / length;
        Paint paint = new Paint();
        paint.setTextSize(getResources().getDimensionPixelSize(R.dimen.start_text_size));
        float strwidth = paint.measureText(text);
        Log.e("strwidth", "" + strwidth);
        float spacewidth = paint.measureText(" ");
        Log.e("strwidth", "spacewidth" + spacewidth);
        // Counts how many space widths fit in the leftover width: screen width minus both margins
        // minus the text width, divided by the width of one space. For example, a 1080 px screen,
        // 40 px margins, 600 px text and 20 px spaces give (1080 - 80 - 600) / 20 = 20 spaces.
        int spaceNum = (int) ((screenWidth - getResources().getDimensionPixelSize(R.dimen.start_text_margin) * 2 - strwidth)
                / spacewidth);
        // Spreads those spaces over the six characters with integer division, for example 20 / 6 =
        // 3 per character; text wider than the available room can make the result negative, and it
        // is then clamped to 0.
        int perCharSpace = spaceNum / (length);
        if (perCharSpace < 0) {
            perCharSpace = 0;
        }
        return CommonUtil.insertHorizontalSpace(text, perCharSpace);
    }

}
