/*
 * A FrameLayout that shows a row of five platform icons and starts a Umeng share as soon as one is
 * tapped. Share content is stored first through setContent or setShareInfo. onClick then activates
 * the tapped icon, clears the other four, and passes the stored image, title, text and link to
 * startShare, which builds one ShareAction with a UMWeb link card. The activated flags are the
 * state that isNeedShare and isWeiboShare read later. startShare casts getContext() to Activity,
 * so the layout must be inflated with an Activity context.
 */
package com.selmetix.umengsharelib;

// The package has no R of its own; every R of the app carries all merged resources.
import com.selmetix.base.R;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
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

/**
 * The class is its own click listener, so all five icons go through the one onClick(View) below.
 */
public class LiveMemberShareLayout extends FrameLayout implements View.OnClickListener{


    public static final String TAG = LiveMemberShareLayout.class.getSimpleName();
    private Handler mHandler = new Handler();
    private PopupWindow mTipPopupWindow;
    private ImageView iv_start_share_weibo;
    private ImageView iv_start_share_weixin;
    private ImageView iv_start_share_circle;
    private ImageView iv_start_share_qq;
    private ImageView iv_start_share_qzone;
    private String shareType;
    private String sourceId;
    private String shareUrl;

    /**
     * This share data is filled by setContent or setShareInfo and read only by onClick. It is null
     * until one of those runs, so a tap before that passes nulls into startShare.
     */
    private String mTitle;
    private String mTargetUrl;
    private String mWxqqcontent;
    /**
     * onClick uses this text for the SINA, WEIXIN_CIRCLE and QZONE shares, and uses mWxqqcontent
     * for WEIXIN and QQ.
     */
    private String mWxcircleqzonesinacontent;
    private UMImage mUMImage;

    private String mShareTipText;


    public LiveMemberShareLayout(Context context) {
        super(context);
        init(context);
    }

    public LiveMemberShareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LiveMemberShareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Passing this as the root attaches the inflated children to the layout itself, so the
        // lookups in initView search that tree.
        View view = inflate(context, R.layout.live_start_share_layout, this);
        initView(view);
        // Consume clicks so they don't reach views below this layout
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void initView(View view) {
        iv_start_share_weibo = view.findViewById(R.id.iv_start_share_weibo);
        // Only the weibo icon is made visible here; the other four keep the visibility set in the
        // layout file.
        iv_start_share_weibo.setVisibility(VISIBLE);
        // Each icon registers this, so a tap on any of them reaches onClick(View) with that icon
        // as v.
        iv_start_share_weibo.setOnClickListener(this);

        iv_start_share_weixin = view.findViewById(R.id.iv_start_share_weixin);
        iv_start_share_weixin.setOnClickListener(this);

        iv_start_share_circle = view.findViewById(R.id.iv_start_share_circle);
        iv_start_share_circle.setOnClickListener(this);

        iv_start_share_qq = view.findViewById(R.id.iv_start_share_qq);
        iv_start_share_qq.setOnClickListener(this);

        iv_start_share_qzone = view.findViewById(R.id.iv_start_share_qzone);
        iv_start_share_qzone.setOnClickListener(this);
    }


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

    /**
     * Builds one ShareAction on the Activity context with the text and the image. It then adds a
     * UMWeb card that uses the same image as its thumbnail and the same text as its description.
     * Any exception is caught and printed, including a ClassCastException when the context is not
     * an Activity. In that case nothing is shared, but the tapped icon stays activated.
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

    @Override
    public void onClick(View v) {
        // The view is activated before its id is matched, and each branch then clears the other
        // four. After any sequence of taps at most one icon stays activated. Tapping the same icon
        // again keeps it activated and shares again.
        v.setActivated(true);
        if(v.getId() == iv_start_share_weibo.getId()) {
            iv_start_share_weixin.setActivated(false);
            iv_start_share_circle.setActivated(false);
            iv_start_share_qq.setActivated(false);
            iv_start_share_qzone.setActivated(false);

            // The text chosen depends on the platform. Tapping weibo, circle or qzone sends
            // mWxcircleqzonesinacontent, while weixin or qq sends mWxqqcontent.
            startShare(SHARE_MEDIA.SINA, mUMImage, mTitle, mWxcircleqzonesinacontent, mTargetUrl);
        } else if(v.getId() == iv_start_share_weixin.getId()) {
            iv_start_share_weibo.setActivated(false);
            iv_start_share_circle.setActivated(false);
            iv_start_share_qq.setActivated(false);
            iv_start_share_qzone.setActivated(false);
            startShare(SHARE_MEDIA.WEIXIN, mUMImage, mTitle, mWxqqcontent, mTargetUrl);
        } else if(v.getId() == iv_start_share_circle.getId()) {
            iv_start_share_weibo.setActivated(false);
            iv_start_share_weixin.setActivated(false);
            iv_start_share_qq.setActivated(false);
            iv_start_share_qzone.setActivated(false);
            startShare(SHARE_MEDIA.WEIXIN_CIRCLE, mUMImage, mTitle, mWxcircleqzonesinacontent, mTargetUrl);
        } else if(v.getId() == iv_start_share_qq.getId()) {
            iv_start_share_weibo.setActivated(false);
            iv_start_share_circle.setActivated(false);
            iv_start_share_weixin.setActivated(false);
            iv_start_share_qzone.setActivated(false);
            startShare(SHARE_MEDIA.QQ, mUMImage, mTitle, mWxqqcontent, mTargetUrl);
        } else if(v.getId() == iv_start_share_qzone.getId()) {
            iv_start_share_weibo.setActivated(false);
            iv_start_share_circle.setActivated(false);
            iv_start_share_weixin.setActivated(false);
            iv_start_share_qq.setActivated(false);
            startShare(SHARE_MEDIA.QZONE, mUMImage, mTitle, mWxcircleqzonesinacontent, mTargetUrl);
        }
    }

    private void showTipPopupWindow(View anchorView, String tipText) {
        if(!anchorView.isActivated()) {
            anchorView.setActivated(true);
        } else {
            anchorView.setActivated(false);
        }
    }

    private void realShowTipPopupWindow(View anchorView, String tipText) {
        if (mTipPopupWindow != null) {
            mTipPopupWindow.dismiss();
        }
        View popupContentView = LayoutInflater.from(getContext())
                .inflate(R.layout.live_start_share_tip_popup_window, null, false);

        TextView tv_share_tip = popupContentView.findViewById(R.id.tv_share_tip);
        tv_share_tip.setText(tipText);

        popupContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        mTipPopupWindow = new PopupWindow(popupContentView,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        mTipPopupWindow.setOutsideTouchable(false);


        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        mTipPopupWindow.setBackgroundDrawable(colorDrawable);

        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);

        int popupWidth = popupContentView.getMeasuredWidth();
        int popupHeight = popupContentView.getMeasuredHeight();
        Log.e(TAG, " measure_popupWidth" + popupWidth + " popupHeight" + popupHeight);
        // Center the tip horizontally above the anchor view
        mTipPopupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0] - (popupWidth - anchorView.getWidth()) / 2,
                location[1] - popupHeight);
    }

    /**
     * onClick never clears the icon it activates, so this returns true after the first icon tap
     * and stays true.
     */
    public boolean isNeedShare() {
          return (iv_start_share_weibo.isActivated() ||
                    iv_start_share_weixin.isActivated() ||
                    iv_start_share_circle.isActivated() ||
                    iv_start_share_qq.isActivated() ||
                    iv_start_share_qzone.isActivated());
    }

    /**
     * This is true only while weibo was the last icon tapped, because any other tap clears it.
     */
    public boolean isWeiboShare(){
        return iv_start_share_weibo.isActivated();
    }

    /**
     * Only the result platform and the error message are logged. The start and cancel callbacks do
     * nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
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


    private void sendPost(SHARE_MEDIA platform){
    }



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
     * Stores the whole payload for later taps and replaces any earlier values. A null targetUrl
     * throws a NullPointerException at the startsWith check below.
     */
    public void setContent(UMImage urlImage, String title, String targetUrl, String wxqqcontent, String wxcircleqzonesinacontent,
                           String shareType, String sourceId) {
        mUMImage = urlImage;
        mTitle = title;
        this.mTargetUrl = targetUrl;
        if(mTargetUrl.startsWith("https://")) {
            mTargetUrl = "http://" + mTargetUrl.substring(8);
        }
        this.mWxqqcontent = wxqqcontent;
        this.mWxcircleqzonesinacontent = wxcircleqzonesinacontent;
        this.shareType = shareType;
        this.sourceId = sourceId;
    }

    /**
     * A null shareInfo is ignored and the previous payload stays. Otherwise the image is always
     * the bundled app_logo, both text fields get the same content, and shareType and sourceId are
     * left unchanged. A null share URL throws at startsWith.
     */
    public void setShareInfo(ShareInfo shareInfo) {
        if(shareInfo != null) {
            mUMImage = new UMImage(getContext(), R.drawable.app_logo);
            mTitle = shareInfo.getTitle();
            mTargetUrl = shareInfo.getShareUrl();
            mWxcircleqzonesinacontent = shareInfo.getContent();
            mWxqqcontent = shareInfo.getContent();
            if(mTargetUrl.startsWith("https://")) {
                mTargetUrl = "http://" + mTargetUrl.substring(8);
            }
        }
    }
}
