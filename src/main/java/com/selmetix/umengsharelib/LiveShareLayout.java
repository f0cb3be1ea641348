/*
 * A FrameLayout with five platform icons where a tap only toggles the selected platform and shows
 * a short tip. The share itself runs later through shareLive. The class registers no listeners, so
 * the owner passes a view id to onClick(int). That method clears the other icons and flips the
 * tapped one through showTipPopupWindow. realShowTipPopupWindow then pops a tip above the icon,
 * and mHandler dismisses it after two seconds. The activated flags are the shared state:
 * isNeedShare reports the selected icon as a SHARE_* code, and getPlatform maps it to the
 * SHARE_MEDIA that shareLive uses.
 */
package com.selmetix.umengsharelib;

// The package has no R of its own; every R of the app carries all merged resources.
import com.selmetix.base.R;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.selmetix.umengsharelib.bean.ShareInfo;

import io.github.fensatix.toastcompat.util.DisplayUtil;

public class LiveShareLayout extends FrameLayout {


    public static final String TAG = LiveShareLayout.class.getSimpleName();
    /**
     * isNeedShare returns these codes, and it returns 0 when no icon is activated.
     */
    public static final int SHARE_WEIBO = 1;
    public static final int SHARE_WEIXIN = 2;
    public static final int SHARE_CIRCLE = 3;
    public static final int SHARE_QQ = 4;
    public static final int SHARE_QZONE = 5;
    /**
     * The handler is bound to the Looper of the thread that constructs the view, and it runs the
     * delayed tip dismissal on that thread.
     */
    private Handler mHandler = new Handler();
    /**
     * At most one tip is showing, because realShowTipPopupWindow dismisses the previous window
     * before it creates a new one.
     */
    private PopupWindow mTipPopupWindow;
    private ImageView iv_start_share_weibo;
    private ImageView iv_start_share_weixin;
    private ImageView iv_start_share_circle;
    private ImageView iv_start_share_qq;
    private ImageView iv_start_share_qzone;
    private String shareType;
    private String sourceId;
    private String shareUrl;

    private String mTitle;
    private String mTargetUrl;
    private String mWxqqcontent;
    private String mWxcircleqzonesinacontent;
    private UMImage mUMImage;

    /**
     * Holds the tip text that onClick picked for its latest tap, just before that text is shown.
     */
    private String mShareTipText;


    public LiveShareLayout(Context context) {
        super(context);
        init(context);
    }

    public LiveShareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LiveShareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View view = inflate(context, R.layout.live_start_share_layout, this);
        initView(view);
        // One instance is created and kept so that removeCallbacks in dismissPopup and
        // realShowTipPopupWindow can match the pending post. A new object would never match, and
        // the old dismissal would still fire.
        mTipPopupDismissRunnable = new TipPopupDismissRunnable();

    }

    /**
     * No click listeners are set here. Taps reach this class only when the owner calls
     * onClick(int) with the icon's id.
     */
    private void initView(View view) {
        iv_start_share_weibo = view.findViewById(R.id.iv_start_share_weibo);

        iv_start_share_weixin = view.findViewById(R.id.iv_start_share_weixin);

        iv_start_share_circle = view.findViewById(R.id.iv_start_share_circle);

        iv_start_share_qq = view.findViewById(R.id.iv_start_share_qq);

        iv_start_share_qzone = view.findViewById(R.id.iv_start_share_qzone);
    }


    /**
     * Later shares pass a null callback to setCallback, so no result or error is logged after
     * this.
     */
    public void destroy() {
        umShareListener = null;
    }

    /**
     * Cancels the pending two-second dismissal and closes the tip at once. It does nothing if no
     * tip has been shown yet.
     */
    public void dismissPopup() {
        if (mTipPopupWindow != null) {
            mHandler.removeCallbacks(mTipPopupDismissRunnable);
            mTipPopupWindow.dismiss();
        }
    }

    private TipPopupDismissRunnable mTipPopupDismissRunnable;

    /**
     * Reads mTipPopupWindow when it runs, so it dismisses whichever tip is current at that moment,
     * not the one that was current when it was posted.
     */
    private class TipPopupDismissRunnable implements Runnable {
        @Override
        public void run() {
            if (mTipPopupWindow != null) {
                mTipPopupWindow.dismiss();
            }
        }
    }

    /**
     * Checks weibo, weixin, circle, qq and qzone in that order and returns null when none is
     * activated. onClick keeps at most one activated, so normally only one branch can match.
     */
    private SHARE_MEDIA getPlatform() {
        if(iv_start_share_weibo.isActivated()) {
            return SHARE_MEDIA.SINA;
        } else if(iv_start_share_weixin.isActivated()) {
            return SHARE_MEDIA.WEIXIN;
        } else if(iv_start_share_circle.isActivated()) {
            return SHARE_MEDIA.WEIXIN_CIRCLE;
        } else if(iv_start_share_qq.isActivated()) {
            return SHARE_MEDIA.QQ;
        } else if(iv_start_share_qzone.isActivated()) {
            return SHARE_MEDIA.QZONE;
        } else {
            return null;
        }
    }

    private void startShare(SHARE_MEDIA platform) {
    }

    /**
     * Builds one ShareAction with the text and image, then adds a UMWeb card that uses the same
     * image as its thumbnail and the same text as its description. Any exception, including a
     * ClassCastException from a non-Activity context, is caught and printed.
     */
    private void startShare(SHARE_MEDIA platform, UMImage urlImage, String title, String wxqqcontent, String targetUrl) {

        try {
            ShareAction shareAction = new ShareAction((Activity) getContext())
                    .withText(wxqqcontent)
                    .withMedia(urlImage);
            UMWeb web = new UMWeb(targetUrl);
            web.setTitle(title);
            web.setThumb(urlImage);
            web.setDescription(wxqqcontent);
            shareAction
                    .withMedia(web)
                    .setPlatform(platform)
                    .setCallback(umShareListener)
                    .share();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares the id with each icon's id, and an id that matches no icon does nothing. The tip
     * text is chosen from the state before the toggle. If the icon is not yet activated it gets
     * the first text, because showTipPopupWindow is about to activate it. For example, tapping
     * weixin twice shows the first weixin text and then the second, and leaves no icon selected.
     */
    public void onClick(int viewId) {
        if(viewId == iv_start_share_weibo.getId()) {
            iv_start_share_weixin.setActivated(false);
            iv_start_share_circle.setActivated(false);
            iv_start_share_qq.setActivated(false);
            iv_start_share_qzone.setActivated(false);
            // This reads the state before the flip, so the first text describes the icon being
            // switched on.
            if (!iv_start_share_weibo.isActivated()) {
                mShareTipText = "微博分享已开";
            } else {
                mShareTipText = "微博分享已关";
            }
            showTipPopupWindow(iv_start_share_weibo, mShareTipText);
        } else if(viewId == iv_start_share_weixin.getId()) {
            iv_start_share_weibo.setActivated(false);
            iv_start_share_circle.setActivated(false);
            iv_start_share_qq.setActivated(false);
            iv_start_share_qzone.setActivated(false);
            if (!iv_start_share_weixin.isActivated()) {
                mShareTipText = "点击\"开始直播\"后会跳转至微信分享";
            } else {
                mShareTipText = "微信分享已关";
            }
            showTipPopupWindow(iv_start_share_weixin, mShareTipText);
        } else if(viewId == iv_start_share_circle.getId()) {
            iv_start_share_weibo.setActivated(false);
            iv_start_share_weixin.setActivated(false);
            iv_start_share_qq.setActivated(false);
            iv_start_share_qzone.setActivated(false);
            if (!iv_start_share_circle.isActivated()) {
                mShareTipText = "点击\"开始直播\"后会跳转至朋友圈分享";
            } else {
                mShareTipText = "朋友圈分享已关";
            }
            showTipPopupWindow(iv_start_share_circle, mShareTipText);
        } else if(viewId == iv_start_share_qq.getId()) {
            iv_start_share_weibo.setActivated(false);
            iv_start_share_circle.setActivated(false);
            iv_start_share_weixin.setActivated(false);
            iv_start_share_qzone.setActivated(false);
            if (!iv_start_share_qq.isActivated()) {
                mShareTipText = "qq分享已开";
            } else {
                mShareTipText = "qq分享已关";
            }
            showTipPopupWindow(iv_start_share_qq, mShareTipText);
        } else if(viewId == iv_start_share_qzone.getId()) {
            iv_start_share_weibo.setActivated(false);
            iv_start_share_circle.setActivated(false);
            iv_start_share_weixin.setActivated(false);
            iv_start_share_qq.setActivated(false);
            if (!iv_start_share_qzone.isActivated()) {
                mShareTipText = "qq空间分享已开";
            } else {
                mShareTipText = "qq空间分享已关";
            }
            showTipPopupWindow(iv_start_share_qzone, mShareTipText);
        }
    }

    /**
     * Both branches flip the activated state and then show the tip. A second tap on a selected
     * icon therefore deselects it, and getPlatform returns null again.
     */
    private void showTipPopupWindow(View anchorView, String tipText) {
        if(!anchorView.isActivated()) {
            anchorView.setActivated(true);
            realShowTipPopupWindow(anchorView, tipText);
        } else {
            anchorView.setActivated(false);
            realShowTipPopupWindow(anchorView, tipText);
        }
    }

    /**
     * Skips the popup when the Activity is finishing, because showing a PopupWindow against a
     * window that is going away can throw. The try block also catches the ClassCastException from
     * a non-Activity context.
     */
    private void realShowTipPopupWindow(View anchorView, String tipText) {
        try {
            Activity activity = (Activity) getContext();
            //判断activity是否为空

            if (activity!=null && !activity.isFinishing()){

                // Closes the previous tip first so that quick taps on different icons never stack
                // two popups.
                if (mTipPopupWindow != null) {
                    mTipPopupWindow.dismiss();
                }
                View popupContentView = LayoutInflater.from(getContext())
                        .inflate(R.layout.live_start_share_tip_popup_window, null, false);

                TextView tv_share_tip = popupContentView.findViewById(R.id.tv_share_tip);
                tv_share_tip.setText(tipText);
                tv_share_tip.setTextColor(Color.WHITE);

                // Measuring with an unspecified size gives the content its natural size before the
                // window exists. The position math below needs that width and height.
                popupContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                mTipPopupWindow = new PopupWindow(popupContentView,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
                mTipPopupWindow.setOutsideTouchable(false);


                ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
                mTipPopupWindow.setBackgroundDrawable(colorDrawable);

                int[] location = new int[2];
                anchorView.getLocationOnScreen(location);

                // With an anchor at x=100 that is 40 px wide, a popup of 120 by 50 px, and 10dp
                // equal to 20 px, the tip is placed at x = 100 - (120 - 40) / 2 = 60. Its y is the
                // anchor's top minus 50 minus 20.
                int popupWidth = popupContentView.getMeasuredWidth();
                int popupHeight = popupContentView.getMeasuredHeight();
                Log.e(TAG, " measure_popupWidth" + popupWidth + " popupHeight" + popupHeight);
                // Center the tip horizontally, 10dp above the anchor view
                mTipPopupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0] - (popupWidth - anchorView.getWidth()) / 2,
                        location[1] - popupHeight - DisplayUtil.dip2px(getContext(), 10.0F));
                // Auto-dismiss the tip after 2 seconds
                mHandler.removeCallbacks(mTipPopupDismissRunnable);
                // The earlier pending dismissal was removed just above. So a tip shown 1.5 s after
                // the previous one still stays on screen for its full 2000 ms.
                mHandler.postDelayed(mTipPopupDismissRunnable, 2000);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the code of the first activated icon in the order weibo, weixin, circle, qq, qzone.
     * For example, with only circle activated it returns SHARE_CIRCLE, which is 3, and with none
     * activated it returns 0.
     */
    public int isNeedShare() {
        return iv_start_share_weibo.isActivated() ? SHARE_WEIBO :
                (iv_start_share_weixin.isActivated() ? SHARE_WEIXIN :
                        (iv_start_share_circle.isActivated() ? SHARE_CIRCLE :
                                (iv_start_share_qq.isActivated() ? SHARE_QQ :
                                        (iv_start_share_qzone.isActivated() ? SHARE_QZONE : 0))));
    }

    public boolean isWeiboShare(){
        return iv_start_share_weibo.isActivated();
    }

    /**
     * Only the result platform and the error message are logged. The start and cancel callbacks do
     * nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(final SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };



    private void setShareContent() {

        UMImage image = new UMImage(getContext(), R.drawable.app_logo);
        String targetUrl = "http://m.sample-app.example/";
        String content = "SampleApp高端真实婚恋平台。虚拟的世界，我们来真的。快来认证真实身份，找对的人结婚。";
        String title = "SampleApp高端真实验证婚恋平台";
        setShareContent(image, title, content, targetUrl);
    }

    public void setShareContent(UMImage image, String title, String content, String targetUrl) {
        shareUrl = targetUrl;
        String appName = getResources().getString(R.string.en_app_name);
    }

    /**
     * Stores the payload as given, unlike shareLive, which reads its data from a ShareInfo. None
     * of these fields are read by shareLive.
     */
    public void setContent(UMImage urlImage, String title, String targetUrl, String wxqqcontent, String wxcircleqzonesinacontent,
                           String shareType, String sourceId) {
        mUMImage = urlImage;
        mTitle = title;
        this.mTargetUrl = targetUrl;
        this.mWxqqcontent = wxqqcontent;
        this.mWxcircleqzonesinacontent = wxcircleqzonesinacontent;
        this.shareType = shareType;
        this.sourceId = sourceId;
    }

    /**
     * Does nothing when shareInfo is null or no icon is selected. Otherwise it shares to the
     * platform getPlatform picks and uses the content as both the text and the card description
     * for every platform.
     */
    public void shareLive(final ShareInfo shareInfo) {
        if(shareInfo != null) {
            SHARE_MEDIA shareMedia = getPlatform();
            if(shareMedia != null) {
                String appName = getContext().getString(R.string.en_app_name);
                UMImage imageUrl;
                String iconUrl = shareInfo.getIconUrl();
                // TextUtils.isEmpty is true for both null and "", so either case falls back to the
                // bundled app_logo.
                if(TextUtils.isEmpty(iconUrl)) {
                    imageUrl = new UMImage(getContext(), R.drawable.app_logo);
                } else {
                    if(iconUrl.startsWith("https://")) {
                        iconUrl = "http://" + iconUrl.substring(8);
                    }
                    imageUrl = new UMImage(getContext(), iconUrl);
                }
                // This runs outside startShare's try block, so a null share URL throws a
                // NullPointerException to the caller at startsWith.
                String targetUrl = shareInfo.getShareUrl();
                if(targetUrl.startsWith("https://")) {
                    targetUrl = "http://" + targetUrl.substring(8);
                }
                String wxqqcontent = shareInfo.getContent();
                String title = shareInfo.getTitle();

                // Logs the final title, text and link just before the share so they can be checked
                // in logcat.
                Log.e(TAG, "share title:" + title + "-" + "wxqqcontent:" + wxqqcontent + "-" + "targetUrl" + targetUrl);
                startShare(shareMedia, imageUrl, title, wxqqcontent, targetUrl);
            }
        }
    }
}
