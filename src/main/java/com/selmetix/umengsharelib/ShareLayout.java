/*
 * Extends LiveShareLayout with setters that a caller uses to prepare the share panel.
 * setShareContent passes its content straight to the base class, while the other setters keep a
 * ShareInfo, the copy-button and mini-program flags and a ShareCallback in fields of this class.
 */
package com.selmetix.umengsharelib;

import android.content.Context;
import android.util.AttributeSet;

import com.selmetix.umengsharelib.bean.ShareInfo;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * The old module's share panel: LiveShareLayout with the content set in one call, an optional
 * copy-link button and mini-program sharing, and a callback for the outcome.
 */
public class ShareLayout extends LiveShareLayout {

    /**
     * Both methods get the platform the share went to, so one callback can serve every platform.
     */
    public interface ShareCallback {
        void onSuccess(SHARE_MEDIA platform);

        void onError(SHARE_MEDIA platform);
    }

    private ShareCallback mShareCallback;
    private ShareInfo mShareInfo;
    /**
     * The copy button is on unless setCopyBtn(false) is called.
     */
    private boolean mShowCopyBtn = true;
    private boolean mWxMiniApp;

    public ShareLayout(Context context) {
        super(context);
    }

    public ShareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * All seven arguments go to LiveShareLayout.setContent unchanged and in the same order;
     * nothing is checked or copied here.
     */
    public void setShareContent(UMImage image, String title, String targetUrl, String wxqqcontent,
                                String wxcircleqzonesinacontent, String shareType, String sourceId) {
        setContent(image, title, targetUrl, wxqqcontent, wxcircleqzonesinacontent, shareType, sourceId);
    }

    public void setShareInfo(ShareInfo shareInfo) {
        mShareInfo = shareInfo;
    }

    public void setCopyBtn(boolean show) {
        mShowCopyBtn = show;
    }

    public void setWxMiniApp(boolean wxMiniApp) {
        mWxMiniApp = wxMiniApp;
    }

    public void setShareCallback(ShareCallback callback) {
        mShareCallback = callback;
    }
}
