/*
 * Shares a web page, an image or a mini program to WeChat, and opens mini programs, using a weakly
 * held context so that a cleared context makes share and launch return without sending. A with
 * overload picks the media, and share loads a 150-pixel cover through Glide into the shared
 * target. The target's callback calls afterGetBitmap, which for images first loads the full
 * picture and calls itself again, then builds and sends the request. The optional Callback is told
 * to show loading when a load starts and to hide it on failure or just before sending.
 */
package com.peltaza.share.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.peltaza.share.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.selmetix.appkey.Keys;

import java.lang.ref.WeakReference;

public class ShareAction {

    /**
     * Width and height in pixels that Glide resizes every cover to before it becomes the message
     * thumbnail.
     */
    private static final int defaultCoverSize = 150;// 默认缩略图尺寸
    /**
     * Thumbnail address used when a mini program has no thumb of its own.
     */
    private static final String defaultCover = "https://images.example/default_cover.jpg";// 小程序缩略图为空时的默认图

    /**
     * Weak reference so this object does not keep the context alive; every use rechecks it for
     * null.
     */
    private WeakReference<Context> weakContext;
    /**
     * Only set by a with overload that validated it; null makes share show the failure toast.
     */
    private BaseMediaObject media = null;
    private Bitmap cover=null;// 消息封面图
    /**
     * Filled only for ImageMedia, after the cover; non-null tells afterGetBitmap the full image is
     * ready.
     */
    private Bitmap imageData=null;// 图片内容(如果是图片的话,消息封面图和图片内容都有)
    /**
     * Kept after share(Callback), so later plain share calls still report loading.
     */
    private Callback callback = null;

    public ShareAction(Context context) {
        weakContext=new WeakReference<>(context);
    }

    /**
     * 判断微信是否已安装
     */
    private boolean isInstalled() {
        Context context=weakContext.get();
        if(context==null){
            return false;
        }

        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws when the package is missing; the exception leaves packageInfo
            // null, which is treated as not installed and reported with a toast.
            packageInfo = context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
        } catch (Exception e) {
        }
        if (packageInfo == null) {
            toast("您没有安装微信");
            return false;
        } else {
            return true;
        }
    }

    private void toast(String msg){
        Context context=weakContext.get();
        if(context==null){
            return;
        }
        Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
    }

    private void showLoading(boolean loading){
        if(callback==null) {
            return;
        }
        callback.showLoading(loading);
    }

    /**
     * 设置图文
     */
    public ShareAction with(WebMedia webMedia){
        // Cleared first so an invalid argument removes any earlier media instead of keeping it;
        // the other overloads do the same.
        media=null;

        if(webMedia==null){
            return this;
        }
        if(TextUtils.isEmpty(webMedia.getUrl())){// 网页链接为空,不设置
            return this;
        }

        media=webMedia;
        return this;
    }

    /**
     * 设置图片
     */
    public ShareAction with(ImageMedia imageMedia){
        media=null;

        if(imageMedia==null){
            return this;
        }
        // An image needs its full-size url, since afterGetBitmap loads it as the message content.
        if(TextUtils.isEmpty((imageMedia.getUrl()))){
            return this;
        }

        media=imageMedia;
        return this;
    }

    /**
     * 设置小程序
     */
    public ShareAction with(MiniMedia miniMedia){
        media=null;

        if(miniMedia==null){
            return this;
        }
        // The program id is required because it becomes the request's user name.
        if(TextUtils.isEmpty((miniMedia.getProgramId()))){
            return this;
        }

        media=miniMedia;
        return this;
    }

    // 开始分享
    public void share(Callback callback){
        // Replaces any earlier callback.
        this.callback=callback;
        share();
    }

    /**
     * 开始分享
     */
    public void share(){
        // Reset so bitmaps from an earlier share are not reused; for ImageMedia a null imageData
        // also makes afterGetBitmap load the full image again.
        cover=null;
        imageData=null;

        // Checked before media, so a missing app is reported even when no media is set.
        if(!isInstalled()){
            return;
        }

        if(media==null){
            toast("分享失败");
            return;
        }

        final Context context=weakContext.get();
        if(context==null){
            return;
        }

        // 图文,图片或者小程序
        if(media instanceof WebMedia){
            showLoading(true);
            WebMedia webMedia=(WebMedia)media;
            if(TextUtils.isEmpty(webMedia.getThumb())){
                // Without a thumb, the bundled app logo becomes the cover.
                Glide.with(context).asBitmap().override(defaultCoverSize, defaultCoverSize).load(R.drawable.app_logo).into(target);
            }else {
                Glide.with(context).asBitmap().override(defaultCoverSize, defaultCoverSize).load(webMedia.getThumb()).into(target);
            }
        }else if(media instanceof ImageMedia){
            showLoading(true);
            ImageMedia imageMedia=(ImageMedia)media;
            String url;
            // An image with no separate thumb uses its own url, scaled to 150 by 150, as the
            // cover.
            if(TextUtils.isEmpty(imageMedia.getThumb())){
                url=imageMedia.getUrl();
            }else {
                url=imageMedia.getThumb();
            }
            Glide.with(context).asBitmap().override(defaultCoverSize,defaultCoverSize).load(url).into(target);
        } else if(media instanceof MiniMedia){
            showLoading(true);
            MiniMedia miniMedia=(MiniMedia)media;
            String url;
            if(TextUtils.isEmpty(miniMedia.getThumb())){
                url=defaultCover;
            }else {
                url=miniMedia.getThumb();
            }
            Glide.with(context).asBitmap().override(defaultCoverSize, defaultCoverSize).load(url).into(target);
        }else {
            // Reached only for a media subtype other than the three handled ones.
            toast("分享失败");
        }
    }

    /**
     * Shared by all three media types: a successful load stores the cover and moves on to
     * afterGetBitmap, while a failure toasts and hides loading, so nothing is sent.
     */
    CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            cover=resource;
            afterGetBitmap();
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            toast("分享失败");
            showLoading(false);
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {
            // 原图片已经被系统回收
        }
    };

    // 在根据分享的类型取出bitmap信息以后处理逻辑
    private void afterGetBitmap(){
        final Context context=weakContext.get();
        if(context==null){
            return;
        }

        // 从url加载图片数据(图片类型)
        if(media instanceof ImageMedia && imageData==null){
            ImageMedia imageMedia=(ImageMedia)media;
            Glide.with(context).asBitmap().load(imageMedia.getUrl()).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    imageData=resource;
                    afterGetBitmap();
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    toast("分享失败");
                    showLoading(false);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                    // 原图片已经被系统回收
                }
            });
            return;
        }

        // Loading ends here, before the request is built, since no further load follows.
        showLoading(false);
        if(media==null){
            return;
        }

        // A new API object is created for each send, using the WeChat app key from Keys.
        final IWXAPI api = WXAPIFactory.createWXAPI(context, Keys.INSTANCE.getAppKey(Keys.KEY_WECHAT));
        final WXMediaMessage msg = new WXMediaMessage();

        if (media instanceof WebMedia) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = ((WebMedia)media).getUrl();
            msg.mediaObject = webpage;
        }else if(media instanceof ImageMedia){
            // The image content is the full bitmap, while the cover set below is the 150-pixel
            // version.
            msg.mediaObject=new WXImageObject(imageData);
        } else if(media instanceof MiniMedia){
            // Mini programs are always sent with scene 0, which the check below maps to a chat
            // session.
            media.setScene(0);

            MiniMedia miniMedia=(MiniMedia)media;
            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();

            // 兼容低版本的网页链接
            miniProgramObj.webpageUrl = miniMedia.getWebPageUrl();
            // 正式版:0,测试版:1,体验版:2
            miniProgramObj.miniprogramType = 0;
            // 小程序原始id
            miniProgramObj.userName = miniMedia.getProgramId();
            // 小程序页面路径
            miniProgramObj.path = miniMedia.getPagePath();
            msg.mediaObject = miniProgramObj;

        }

        msg.title = media.getTitle();
        msg.description = media.getDescription();
        // For every type the thumbnail is the cover from the shared target.
        msg.setThumbImage(cover);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds, as a decimal string, gives each request its own
        // transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;

        // Scene 1 selects the timeline; any other value, including the forced 0 for mini programs,
        // selects a chat session.
        if(media.getScene() == 1){
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        api.sendReq(req);
    }


    /**
     *  打开小程序
     */
    public void launch(MiniMedia miniMedia){
        // Unlike share, no bitmap is loaded; the request goes out at once after the install, id
        // and context checks.
        if(!isInstalled()){
            return;
        }

        if(TextUtils.isEmpty(miniMedia.getProgramId())){
            toast("打开失败");
            return;
        }

        Context context=weakContext.get();
        if(context==null){
            return;
        }

        final IWXAPI api = WXAPIFactory.createWXAPI(context, Keys.INSTANCE.getAppKey(Keys.KEY_WECHAT));
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniMedia.getProgramId();
        req.path = miniMedia.getPagePath();

        // 正式版-0,测试版-1,体验版-2
        req.miniprogramType = 0;
        api.sendReq(req);
    }


    /**
     * Lets the caller show and hide a loading indicator while covers and images load.
     */
    public interface Callback{
        void showLoading(boolean show);
    }
}
