/*
 * Shows one gift's SVGA animation and description per screen, working through a list of gifts one
 * at a time. onCreate copies the list from the intent, takes its first gift, shows its text,
 * starts decoding its animation URL and reports that gift to GiftApi as looked at. Tapping receive
 * hands whatever is left to a new instance through start and closes this one, so each screen holds
 * a shorter list than the one before it.
 */
package com.mt.marryyou.module.gift.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.module.gift.api.GiftApi;
import com.mt.marryyou.module.gift.bean.Gift;
import com.mt.marryyou.utils.ActivityUtil;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

/**
 * description: 逐个播放礼物动画
 */
public class GiftAnimationActivity extends BaseActivity {
    /**
     * URL of the gift on screen, set in onCreate before playSvag reads it.
     */
    private String mAnimationUrl;

    @Override
    public void setTitle() {

    }

    public static void start(Context context, ArrayList<Gift> gifts) {
        Intent intent = new Intent(context, GiftAnimationActivity.class);
        // The list travels as a Serializable extra and is read back under the same key in
        // onCreate.
        intent.putExtra(EXTRA_KEY_GIFTS, gifts);
        context.startActivity(intent);
    }

    public static final String EXTRA_KEY_GIFTS = "extra_key_gifts";
    SVGAImageView svga_iv;
    ArrayList<Gift> gifts;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gift_activity_birthday_animation);
        TextView tv_desc = ((TextView) findViewById(R.id.tv_desc));
        // Copied into a new ArrayList so this screen can shrink its own list; at least one gift is
        // required, since remove(0) on an empty list throws IndexOutOfBoundsException.
        gifts = new ArrayList<Gift>((ArrayList<Gift>) getIntent().getSerializableExtra(EXTRA_KEY_GIFTS));
        // With [A, B, C] this screen shows A and keeps [B, C]; receive opens a screen with [B, C]
        // that shows B and keeps [C]; on the screen that shows C the list is empty and receive
        // only closes it.
        Gift gift = gifts.remove(0);
        mAnimationUrl = gift.getAnimationUrl();

        tv_desc.setText(gift.getDesc());
        svga_iv = ((SVGAImageView) findViewById(R.id.svga_iv));

        // Keeps the last frame on screen once the animation stops instead of clearing it.
        svga_iv.setClearsAfterStop(false);

        playSvag();

        GiftApi.getInstance().setGiftLooked(gift.getId());
    }

    /**
     * Decodes the animation asynchronously from mAnimationUrl and starts it only once decoding
     * completes; a malformed URL is printed and nothing plays.
     */
    private void playSvag() {
        SVGAParser parser = new SVGAParser(this);
        URL url = null;
        try {
            url = new URL(mAnimationUrl);
            parser.decodeFromURL(url, new SVGAParser.ParseCompletion() {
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

    @OnClick(R.id.tv_receive)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_receive:
                System.out.println("gifts.isEmpty():" + gifts.isEmpty());
                // 还有剩余礼物时接着播放下一个
                if (!gifts.isEmpty()) {
                    // The new instance receives the already shortened list, so it shows the next
                    // gift; this screen is finished whether or not one was started.
                    start(getActivity(), gifts);
                }
                ActivityUtil.finish(getActivity());
                break;
            default:
                break;
        }
    }

}
