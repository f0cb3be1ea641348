/*
 * Pages a list of HuoDongInfo in a ViewPager, one CardView per entry showing its ad image.
 * instantiateItem inflates the card, loads the image and adds the card to the container.
 * destroyItem removes that same view, and isViewFromObject matches because the card itself is the
 * key object returned. Tapping an image posts a HuodongItemEvent with the page index, the same
 * event type the list adapter posts.
 */
package com.selmetix.component.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.bean.HuoDongInfo;
import com.selmetix.component.user.R;
import com.selmetix.component.user.event.HuodongItemEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HuoDongDialogAdapter extends PagerAdapter {
    /**
     * The list is kept by reference, so getCount reports its current size.
     */
    private List<HuoDongInfo> huoDongList;
    private Context context;

    public HuoDongDialogAdapter(Context context, List<HuoDongInfo> huoDongList) {
        this.huoDongList = huoDongList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return huoDongList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        ((ViewPager) container).removeView(view);
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        // The card is inflated with a null parent and is attached only by the addView call below.
        CardView card = (CardView) ViewGroup.inflate(context, R.layout.dialog_item_huo_dong, null);
        ImageView image = (ImageView) card.findViewById(R.id.iv);
        HuoDongInfo huoDongInfo = huoDongList.get(position);
        String ad_image = huoDongInfo.getAd_image();
        // A URL ending in ".gif" loads as an animated GIF through Glide with no disk caching. Any
        // other URL goes through ILProxy.
        if (ad_image.endsWith(".gif")) {
            Glide.with(context)
                    .asGif()
                    .load(ad_image)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(image);
        } else {
            ILProxy.with(context).show(ad_image, image);
        }
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position and huoDongInfo are captured when the page is created, so a tap reports
                // the page this card was built for.
                EventBus.getDefault().post(new HuodongItemEvent(position, huoDongInfo));
            }
        });
        ((ViewPager) container).addView(card);

        return card;

    }
}
