/*
 * Plays a gift's SVGA animation from a list of gifts passed as JSON. onCreate takes the first gift
 * off the list, shows who sent it and what it is, and plays its animation from special_url. It
 * also reports that gift as seen through GiftLookLayout. Tapping receive passes any remaining
 * gifts as JSON to the gift animation route and then closes this screen.
 */
package com.selmetix.component.msg.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.mu.msg.attachment.SimpleGiftAttachment;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.selmetix.base.BaseActivity;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.layout.GiftLookLayout;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class UnLockChatGiftAnimationActivity extends BaseActivity {


    SVGAImageView svga_iv;
    GiftLookLayout mGiftLookLayout;
    private String mAnimationUrl;
    List<SimpleGiftAttachment.Gift> gifts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msg_activity_unlock_chat_gift_animation);
        $(R.id.tv_receive).setOnClickListener(view -> onReceived());

        TextView tv_desc = findViewById(R.id.tv_desc);
        String json_key = getIntent().getStringExtra("extra_key_json");
        gifts = JsonParser.parserArray(json_key, SimpleGiftAttachment.Gift.class);


        SpannableString span = new SpannableString("");
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#EBBB88")), 0, 0, 17);

        // The list must hold at least one gift, because remove(0) on an empty list throws.
        // Removing the first gift also leaves only the rest for onReceived.
        SimpleGiftAttachment.Gift gift=gifts.remove(0);
        mAnimationUrl = gift.getSpecial_url();
        tv_desc.setText(gift.getUser().getName() + "赠送了你" + gift.getTitle());

        svga_iv = findViewById(R.id.svga_iv);
        // Keeps the last frame on screen after the animation stops, instead of clearing the view.
        svga_iv.setClearsAfterStop(false);
        playSvga();

        mGiftLookLayout = new GiftLookLayout(getActivity());
        mGiftLookLayout.giftLooked(gift.getId());
    }


    /**
     * Decoding runs with a completion callback, and the view starts playing only once the entity
     * is ready. A URL that cannot be parsed is caught and just printed, so nothing plays.
     */
    private void playSvga() {
        SVGAParser parser = new SVGAParser(this);
        try {
            parser.decodeFromURL(new URL(mAnimationUrl), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    svga_iv.setImageDrawable(drawable);
                    svga_iv.startAnimation();
                }

                @Override
                public void onError() {
                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }


    private void onReceived(){
        // After the removal in onCreate, the list holds only the gifts after the first one. When
        // it is empty, the screen simply closes.
        if (!gifts.isEmpty()) {
            String json_key = JsonParser.list2Json(gifts);
            ARouter.getInstance().build("/msg/gift_animation__activity")
                    .withString("extra_key_json", json_key).navigation();
        }
        ActivityUtil.finish(getActivity());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mGiftLookLayout != null) {
            // Passes the destroy on to the layout used for reporting the gift as seen.
            mGiftLookLayout.onDestroy();
        }
    }



}
