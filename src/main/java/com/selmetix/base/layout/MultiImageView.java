/*
 * Shows one or more image URLs as a grid of thumbnails and reports taps on them. setImageUrl
 * clears old children and then takes one of two paths: a single URL becomes one fixed-size image
 * view, and several URLs become a two-column grid (up to four) or a three-column grid (five or
 * more). The layout builders create the child views, and the fill methods then load each URL into
 * them with Glide. Each image view stores its position under TAG_KEY, and onClick reads that
 * position back for the registered listener.
 */
package com.selmetix.base.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selmetix.base.BaseApplication;
import com.selmetix.base.R;
import com.selmetix.base.utils.UrlImageCropper;
import com.selmetix.view.DisplayUtil;

import java.util.ArrayList;

public class MultiImageView extends GridLayout implements View.OnClickListener {

    /**
     * Key for the position tag on each image view. It is written when views are built and read in
     * onClick.
     */
    private int TAG_KEY = 0x03000000;

    private static final float DEFAULT_SPACE_DP = 5f;

    /**
     * Usable width in pixels: the screen width minus a 24 dp inset. The grid cell widths are
     * computed from it.
     */
    private int screenWidth;
    /**
     * Gap between cells in pixels, 5 dp converted once in init.
     */
    private int space;
    /**
     * The URLs last handed in. The fill methods read them by child index, so the list must have at
     * least as many entries as there are children.
     */
    private ArrayList<String> imageList;

    public interface OnItemClickListener {
        void onItemClick(MultiImageView view, View imageView, int position);
    }

    private OnItemClickListener onItemClickListener;

    public MultiImageView(Context context) {
        super(context);
        init();
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MultiImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Adding 0.5 before the int cast rounds the dp value to the nearest pixel instead of
        // truncating it.
        int padding = (int) (MultiImageUtil.dpToPx(24) + 0.5f);
        screenWidth = MultiImageUtil.getScreenWidth() - padding;
        space = DisplayUtil.dip2px(getContext() , DEFAULT_SPACE_DP);
        setOrientation(HORIZONTAL);
        setAlignmentMode(ALIGN_MARGINS);
        setUseDefaultMargins(false);
    }

    /**
     * Returns a one-element list with the raw URL, or null for a null or empty URL, in which case
     * no view is added.
     */
    public ArrayList<String> setLongImageUrl(String url , double ratio){
        if(url == null || "".equals(url)){
            return null;
        }
        imageList = new ArrayList<>();
        imageList.add(url);

        return addLongImageView(ratio);
    }

    /**
     * The field is stored even when the method returns null. An empty list returns null and leaves
     * existing children in place.
     */
    public ArrayList<String> setImageUrl(ArrayList<String> imageList){
        this.imageList = imageList;
        if(imageList == null || imageList.isEmpty()){
            return null;
        }
        // Clearing first means the fill methods always find an empty layout, so the views are
        // rebuilt for the current count.
        removeAllViews();
        if(imageList.size() == 1){
            // A single image takes the long-image path with ratio 0, which gives a computed height
            // of 0.
            return setLongImageUrl(imageList.get(0) , 0);
        }else{
            return addMultiImageView();
        }
    }

    private ArrayList<String> addLongImageView(double ratio){
        ArrayList<String> urlList = new ArrayList<>();
        // Example: on a 1080 px screen a ratio of 2.5 gives 2700; a ratio of 5 gives 5400, which
        // is capped at 4096 below.
        double height = MultiImageUtil.getScreenWidth() * ratio;
        if(((int)Math.ceil(height)) > 4096){
            height = 4096;
        }
        createLongView(ratio , (int)Math.ceil(height));
        String url = imageList.get(0);
        // The new view is taken as child 0. This holds when the layout was empty beforehand, as it
        // is after setImageUrl.
        ImageView imageView = (ImageView) getChildAt(0);
        Glide.with(getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
        urlList.add(url);
        return urlList;
    }

    private ArrayList<String> addMultiImageView(){
        ArrayList<String> urlList = new ArrayList<>();
        int length = imageList.size();
        // Cells are built only when the layout is empty, so the child count and the grid shape
        // come from this list's length.
        if (getChildCount() == 0) {
            createGridView(length);
        }
        int size;
        // Cell side length: up to four images are laid out in two columns with one gap, and more
        // in three columns with two gaps. Example: a screenWidth of 1008 with a space of 15 gives
        // 496 for two columns and 326 for three. Either value is then scaled to four fifths.
        if (length <= 4) {
            size = (screenWidth - space) / 2;
        } else {
            size = (screenWidth - space * 2) / 3;
        }
        size = size * 4 / 5;
        String url;
        for (int i = 0; i < getChildCount(); i++) {
            final RelativeLayout relativeLayout = (RelativeLayout) getChildAt(i);
            final ImageView imageView = (ImageView) relativeLayout.getChildAt(0);
            TextView tv_gif = (TextView) relativeLayout.getChildAt(1);
            url = imageList.get(i);

            // Each cell is a RelativeLayout whose child 0 is the image and child 1 is the GIF
            // badge, as built by the grid creators.
            if (url.endsWith("gif")) {
                tv_gif.setVisibility(VISIBLE);
            } else {
                tv_gif.setVisibility(GONE);
            }

            // The badge decision uses the raw URL; the URL is cropped to a 100 dp target only
            // after that. The cropped URLs are what this method returns.
            url = UrlImageCropper.crop(url, DisplayUtil.dip2px(getContext(), 100));

            urlList.add(url);

            // asBitmap loads a still frame, so GIFs are not animated here and the badge alone
            // marks them.
            Glide.with(getContext())
                    .asBitmap()
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView);
        }
        return urlList;
    }

    /**
     * Same walk over the cells as the method above, but it uses the URLs given to it unchanged,
     * caches with DiskCacheStrategy.ALL, and leaves the GIF badges as they are.
     */
    private ArrayList<String> addMultiImageView(ArrayList<String> imageList){
        ArrayList<String> urlList = new ArrayList<>();
        int length = imageList.size();
        if (getChildCount() == 0) {
            createGridView(length);
        }
        int size;
        if (length <= 4) {
            size = (screenWidth - space) / 2;
        } else {
            size = (screenWidth - space * 2) / 3;
        }
        size = size * 4 / 5;
        String url;

        for (int i = 0; i < getChildCount(); i++) {
            final RelativeLayout relativeLayout = (RelativeLayout) getChildAt(i);
            final ImageView imageView = (ImageView) relativeLayout.getChildAt(0);
            TextView tv_gif = (TextView) relativeLayout.getChildAt(1);
            url = imageList.get(i);

            urlList.add(url);

            Glide.with(getContext())
                    .asBitmap()
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }

        return urlList;
    }

    /**
     * The cut-off of four matches the column choice in the fill methods, so the cell sizes stay
     * consistent.
     */
    public void createGridView(int length){
        if (length <= 4) {
            createFourGridView(length);
        } else {
            createNineGridView(length);
        }
    }

    public void createLongView(double ratio , int vh){
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setBackgroundResource(R.color.white);
        imageView.setClickable(true);
        imageView.setOnClickListener(this);
        imageView.setTag(TAG_KEY, 0);
        // The view is always sized 180 by 230 dp, whatever ratio and height are passed in.
        addView(imageView ,  dip2px(BaseApplication.getContext().getApplicationContext() , 180) , dip2px(BaseApplication.getContext().getApplicationContext() , 230));
    }

    private void createFourGridView(int length){
        setColumnCount(2);
        // Example: three images need two rows and two images need one.
        setRowCount(length > 2 ? 2 : 1);
        int size = (screenWidth - space) / 2;
        int height = size * 4 / 5;
        for (int i = 0; i < length; i++) {
            MarginLayoutParams params = new MarginLayoutParams(size, height);
            // Odd indexes sit in the right column and get a left gap. Every cell gets a bottom
            // gap.
            if (i % 2 == 1) {
                params.setMargins( space, 0, 0, space);
            } else {
                params.setMargins(0, 0, 0, space);
            }
            GridLayout.LayoutParams childParams = new GridLayout.LayoutParams(params);
            RelativeLayout relativeLayout = new RelativeLayout(getContext());
            ImageView imageView = new ImageView(getContext());
            TextView tv_gif = new TextView(getContext());
            int padding = (int) (MultiImageUtil.dpToPx(6));
            tv_gif.setText("GIF");
            tv_gif.setGravity(Gravity.CENTER);
            tv_gif.setTextColor(getResources().getColor(R.color.white));
            tv_gif.setTextSize(12);
            tv_gif.setVisibility(View.GONE);
            // One params object sized 108 dp with a 6 dp top-left margin is shared by the badge
            // and the image view.
            RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            relativeLayoutParams.setMargins(padding, padding, 0, 0);
            relativeLayoutParams.width = dip2px(BaseApplication.getContext().getApplicationContext() , 108);
            relativeLayoutParams.height= dip2px(BaseApplication.getContext().getApplicationContext() , 108);
            tv_gif.setLayoutParams(relativeLayoutParams);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundResource(R.color.theme_f7f7f7);
            imageView.setClickable(true);
            imageView.setOnClickListener(this);
            imageView.setTag(TAG_KEY, i);
            relativeLayout.addView(imageView , relativeLayoutParams);
            // Added without params, so the badge keeps the shared params set just above.
            relativeLayout.addView(tv_gif);
            addView(relativeLayout, childParams);
        }
    }

    private void createNineGridView(int length){
        setColumnCount(3);
        // Seven to nine images need three rows; five or six need two.
        setRowCount(length > 6 ? 3 : 2);
        int size = (screenWidth - space * 2) / 3;
        int height = size * 4 / 5;
        for (int i = 0; i < length; i++) {
            MarginLayoutParams params = new MarginLayoutParams(size, height);
            // The middle column (index % 3 == 1) and the right column (index % 3 == 2) get the
            // same left gap. The left column gets only the bottom gap.
            if (i % 3 == 1) {
                params.setMargins(space, 0, 0, space);
            } else if (i % 3 == 2) {
                params.setMargins(space, 0, 0, space);
            } else {
                params.setMargins(0, 0, 0, space);
            }
            LayoutParams childParams = new LayoutParams(params);
            RelativeLayout relativeLayout = new RelativeLayout(getContext());
            ImageView imageView = new ImageView(getContext());
            TextView tv_gif = new TextView(getContext());
            tv_gif.setText("GIF");
            tv_gif.setVisibility(GONE);
            tv_gif.setTextColor(getResources().getColor(R.color.white));
            tv_gif.setTextSize(12);
            tv_gif.setGravity(Gravity.CENTER);
            // A 78 dp params object with no margin is shared by both the image and the badge.
            RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            relativeLayoutParams.width = dip2px(BaseApplication.getContext().getApplicationContext() , 78);
            relativeLayoutParams.height= dip2px(BaseApplication.getContext().getApplicationContext() , 78);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setClickable(true);
            imageView.setOnClickListener(this);
            imageView.setBackgroundResource(R.color.theme_f7f7f7);
            imageView.setTag(TAG_KEY, i);
            relativeLayout.addView(imageView , relativeLayoutParams);
            relativeLayout.addView(tv_gif , relativeLayoutParams);
            addView(relativeLayout, childParams);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            // The tag is the cell index set at build time, or 0 for the long view. Views created
            // here always carry it.
            onItemClickListener.onItemClick(this, v, (int) v.getTag(TAG_KEY));
        }
    }

    private int dip2px(Context context, float dip) {
        // Example: 180 dp at density 3.0 gives 540.5, which the cast turns into 540.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

}
