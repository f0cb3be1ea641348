/*
 * Plays a gift's SVGA animation in a full-size window alongside its user, gift and reason texts.
 * The gifts arrive as a JSON array in extra_key_json. The first entry is removed and shown, and
 * the remaining entries stay in the gifts field. GiftLookLayout is given the shown gift's id, and
 * the receive button routes to the message screen and closes.
 */
package com.selmetix.component.msg.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.mu.msg.attachment.SimpleGiftAttachment;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.selmetix.base.BaseActivity;
import com.selmetix.base.Router;
import com.selmetix.base.bean.RouteBean;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.layout.GiftLookLayout;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class GiftAnimationActivity extends BaseActivity {

    SVGAImageView svga_iv;
    private String mAnimationUrl;
    public static final String EXTRA_KEY_GIFTS = "extra_key_gifts";

    GiftLookLayout mGiftLookLayout;

    /**
     * After onCreate this holds the parsed array minus its first entry.
     */
    List<SimpleGiftAttachment.Gift> gifts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.fixOrientation();
        setContentView(R.layout.msg_activity_gift_animation);

        setHandleMessageTip(false);

        ActivityUtil.setDialogParams(this, 1.0f, 1.0f);

        $(R.id.tv_receive).setOnClickListener(v -> onReceived());

        TextView tv_desc = (TextView) findViewById(R.id.tv_desc);
        String json = getIntent().getStringExtra("extra_key_json");
        gifts = JsonParser.parserArray(json, SimpleGiftAttachment.Gift.class);
        // Expects at least one entry, because remove(0) on an empty list throws
        // IndexOutOfBoundsException.
        SimpleGiftAttachment.Gift gift = gifts.remove(0);
        mAnimationUrl = gift.getSpecial_url();
        tv_desc.setText(gift.getUser_desc());

        TextView tv_desc_gift = (TextView) $(R.id.tv_desc_gift);
        tv_desc_gift.setText(gift.getGift_desc());

        TextView tv_desc_reason = (TextView) $(R.id.tv_desc_reason);
        // An empty reason leaves tv_desc_reason with whatever text the layout gave it.
        if (!TextUtils.isEmpty(gift.getDesc())) {
            tv_desc_reason.setText(gift.getDesc());
        }

        svga_iv = (SVGAImageView)findViewById(R.id.svga_iv);
        // Keeps the last frame on screen when playback stops instead of clearing the view.
        svga_iv.setClearsAfterStop(false);
        // Runs only after svga_iv is bound, because the decode callback draws into it.
        playSvga();

        mGiftLookLayout = new GiftLookLayout(getActivity());
        mGiftLookLayout.giftLooked(gift.getId());
    }

    /**
     * Decodes the file at mAnimationUrl through SVGAParser. On success it wraps the entity in an
     * SVGADrawable and starts it. A decode error leaves the view empty, and a malformed URL only
     * prints a stack trace, so the texts still show in both cases.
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
                public void onError() { }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setTitle() {
    }

    private void onReceived() {
        Router.route(getActivity(), new RouteBean("mu://app/message"));
        ActivityUtil.finish(getActivity());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with its creation at the end of onCreate. The null check covers an onCreate that
        // never reached that point.
        if (mGiftLookLayout != null) {
            mGiftLookLayout.onDestroy();
        }
    }

}
