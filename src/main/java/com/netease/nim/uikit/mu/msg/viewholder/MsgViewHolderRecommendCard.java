/*
 * Renders a recommend-card message as a chat item without a bubble: a picture, a title, a content
 * line and an operation label. inflateContentView finds the views, and bindContentView fills the
 * text and asks ILProxy for the picture, whose load callback hands the bitmap to setBitmap.
 * setBitmap blurs the picture unless the message's local extension holds a false "blurEnabled"
 * flag. Tapping the picture or the operation label calls navigate, which stores that false flag,
 * saves the message through MsgService, opens the card's route and refreshes the adapter, so the
 * next bind shows the picture unblurred.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltaza.base.custom.helper.DomainHelper;
import com.peltaza.libs.imageloader.IImageLoader;
import com.peltaza.libs.imageloader.ILProxy;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mu.msg.attachment.RecommendCardAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.selmetix.base.Router;
import com.selmetix.base.bean.RouteBean;

import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.blurry.Blurry;

/**
 * 推荐卡片
 */
public class MsgViewHolderRecommendCard extends MsgViewHolderBase {
    View view_layer;
    ImageView iv;
    TextView tv_title;
    TextView tv_content;
    TextView tv_oper;

    public MsgViewHolderRecommendCard(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.mu_message_item_recommend_card;
    }

    @Override
    protected void inflateContentView() {
        view_layer = findViewById(R.id.view_layer);
        iv = findViewById(R.id.iv);
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_oper = findViewById(R.id.tv_oper);
    }

    /**
     * Crops tall pictures to the top 80% of their height when width divided by height is below
     * 0.8; for example, 400x600 gives a ratio of 0.667 and is cut to 400x480, while 600x600 is
     * returned unchanged. The height is a float so the division keeps its fraction. On any
     * exception the input bitmap is returned as it was.
     */
    private Bitmap fixBitmap(Bitmap bitmap) {
        try {
            int width = bitmap.getWidth();
            float height = bitmap.getHeight();

            float ratio = width / height;
            if (ratio < 0.8f) {
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, (int) (height * 0.8f));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    private void setBitmap(Bitmap bitmap) {
        try {
            boolean blurEnabled = true;
            // Blur is the default: it stays on when the message has no local extension at all.
            Map<String, Object> map = message.getLocalExtension();
            if (map != null) {
                blurEnabled = (boolean) map.get("blurEnabled");
            }
            if (blurEnabled) {
                // Blurry downsamples the bitmap by 8 and then blurs it with radius 20 before
                // placing it in iv, which keeps the blur cheap on large pictures.
                Blurry.with(context)
                        .sampling(8)
                        .radius(20)
                        .from(bitmap)
                        .into(iv);
            } else {
                iv.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void bindContentView() {
        // Nothing is bound unless the attachment is a RecommendCardAttachment that carries a card,
        // so the views keep whatever the recycled holder last showed.
        MsgAttachment msgAttachment = message.getAttachment();
        if (msgAttachment != null && msgAttachment instanceof RecommendCardAttachment) {
            RecommendCardAttachment attachment = (RecommendCardAttachment) msgAttachment;
            RecommendCardAttachment.RecommendCard recommendCard = attachment.getRecommendCard();
            if (recommendCard != null) {
                // The picture URL is passed through the domain helper before loading. Only a
                // BitmapDrawable result reaches setBitmap; other drawable types and load errors
                // leave iv unchanged.
                ILProxy.with(context).show(DomainHelper.getDefault().changeImageUrl(recommendCard.getPic()), new IImageLoader.ILoadListener() {
                    @Override
                    public void onLoadSuccess(String path, Drawable drawable) {
                        if (drawable instanceof BitmapDrawable) {
                            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                            setBitmap(bitmap);
                        }
                    }

                    @Override
                    public void onLoadError(Exception e) {

                    }
                });

                tv_title.setText(recommendCard.getTitle());
                tv_content.setText(recommendCard.getContent());
                tv_oper.setText(recommendCard.getOperation_name());

                // The picture and the operation label lead to the same route.
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        navigate(recommendCard.getRoute());

                    }
                });
                tv_oper.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        navigate(recommendCard.getRoute());

                    }
                });
            }
        }
    }

    private void navigate(RouteBean routeBean) {
        Map<String, Object> map = message.getLocalExtension();
        if (map == null) {
            map = new HashMap<>();
        }
        // The flag is written before routing so that the unblurred state is already saved when the
        // user comes back to the chat.
        map.put("blurEnabled", false);
        message.setLocalExtension(map);

        // Persists the changed local extension, so blur stays off after the chat is reopened.
        NIMClient.getService(MsgService.class).updateIMMessage(message);
        Router.route(context, routeBean);
        // A full refresh rebinds this item, and setBitmap then reads the false flag and shows the
        // plain picture.
        getMsgAdapter().notifyDataSetChanged();
    }

    /**
     * The card draws its own layout, so the standard message bubble is turned off.
     */
    @Override
    protected boolean isShowBubble() {
        return false;
    }
}
