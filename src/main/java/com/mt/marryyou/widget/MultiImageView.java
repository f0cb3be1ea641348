/*
 * A GridLayout that shows one or more image URLs and reports taps with the tapped image's
 * position. setImageUrl clears the old children and chooses a path: a single URL goes to one
 * fixed-size image view, two to four build a two-column grid, and five or more build a
 * three-column grid. Each grid cell is a RelativeLayout holding an ImageView and a hidden GIF
 * label. Glide loads the URLs into these views, cropped in grid cells, and the list of URLs
 * actually loaded is returned. Each clickable ImageView stores its index under TAG_KEY, and
 * onClick passes that index to the OnItemClickListener.
 */
package com.mt.marryyou.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.easemob.util.DensityUtil;
import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.selmetix.base.layout.MultiImageUtil;
import com.mt.marryyou.utils.UrlImageCropper;
import com.selmetix.baselib.utils.DisplayUtil;

import java.util.ArrayList;

public class MultiImageView extends GridLayout implements View.OnClickListener {
    /**
     * The key under which each clickable ImageView stores its position with setTag(int, Object);
     * onClick reads it back with the same key.
     */
    private int TAG_KEY= 50331648;
    private static final float DEFAULT_SPACE_DP = 5f;
    /**
     * The gap between cells in pixels, 5 dp converted in init.
     */
    private int space;

    private OnItemClickListener onItemClickListener;
    /**
     * Despite its name, this holds the screen width minus 24 dp, the width the grid cells share.
     */
    private int screenWidth;
    private ArrayList<String> imageList;

    public MultiImageView(Context context) {
        super(context);
        init();
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MultiImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Adding 0.5f before the int cast rounds the 24 dp margin to the nearest pixel; at density
        // 3 it is 72 px.
        screenWidth = MultiImageUtil.getScreenWidth() - (int) (MultiImageUtil.dpToPx(24) + 0.5f);
        space = DisplayUtil.dip2px(getContext(), DEFAULT_SPACE_DP);
        setOrientation(HORIZONTAL);
        setAlignmentMode(ALIGN_BOUNDS);
        setUseDefaultMargins(false);
    }

    /**
     * A null or empty URL returns null and loads nothing; otherwise imageList becomes a one-item
     * list. Existing children are not removed here; setImageUrl clears them before it calls this.
     */
    public ArrayList<String> setLongImageUrl(String imageUrl,double ratio) {
        if (imageUrl == null || "".equals(imageUrl)) {
            return null;
        }
        imageList = new ArrayList<>();
        imageList.add(imageUrl);
        return addLongImageView(ratio);
    }

    public ArrayList<String> setImageUrl(ArrayList<String> imageUrl) {
        // The caller's list is stored as given. A null or empty list returns null before
        // removeAllViews, so the previous images stay on screen.
        imageList = imageUrl;
        if (imageList == null || imageList.isEmpty()) {
            return null;
        }
        removeAllViews();
        // The single-image path passes a ratio of 0.
        return imageList.size() == 1 ? setLongImageUrl(imageUrl.get(0),0) : addMultiImageView();
    }

    private ArrayList<String> addLongImageView(double ratio) {
        int pxw = MultiImageUtil.getScreenWidth();
        // The height is ceil(screen width × ratio) capped at 4096, for example 1080 × 0.5 gives
        // 540. createLongView ignores both arguments and always adds a 180×230 dp view, so this
        // value does not change the size.
        createLongView(ratio,(int)(Math.ceil(pxw*ratio) <= 4096 ? Math.ceil(pxw*ratio) : 4096));
        String urlOrOssKey = imageList.get(0);
        String url =  urlOrOssKey;
        // Child 0 is the view createLongView just added, as long as the grid was empty before.
        ImageView container = (ImageView) getChildAt(0);
        // DiskCacheStrategy.RESOURCE makes Glide cache only the decoded, transformed image on
        // disk, not the source data.
        Glide.with(getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(
                container);
        ArrayList<String> urls=new ArrayList<>();
        urls.add(url);
        return   urls   ;
    }

    private ArrayList<String> addMultiImageView() {
        int imgListSize = imageList.size();
        // Cells are built only in an empty grid; setImageUrl always clears first, so each call
        // rebuilds them for the new count.
        if (getChildCount() == 0) {
            createGridView(imgListSize);
        }
        int width;
        if (imgListSize <= 4) {
            width = (screenWidth - space) / 2;
        } else {
            width = (screenWidth - 2 * space) / 3;
        }
        int i = width* 4 / 5;
        ArrayList<String> lowPaths = new ArrayList<>();

        // The loop walks the children and indexes imageList by the same position, so it relies on
        // the cells having been created from this same list size.
        for (int i1 = 0; i1 < getChildCount(); i1++) {
            RelativeLayout layout = (RelativeLayout) getChildAt(i1);
            ImageView imageView = (ImageView) layout.getChildAt(0);
            TextView tvGif = (TextView) layout.getChildAt(1);
            String urlOrOssKey = imageList.get(i1);
            // The GIF label depends only on a case-sensitive "gif" suffix on the URL.
            if(urlOrOssKey.endsWith("gif")){
                tvGif.setVisibility(View.VISIBLE);
            }else{
                tvGif.setVisibility(View.GONE);
            }
            String url =  urlOrOssKey;
            // Each URL is cropped to 100 dp, and the cropped URL, not the original, is what goes
            // into the returned list.
            url= UrlImageCropper.crop( url, DisplayUtil.dip2px(getContext(),100));
            lowPaths.add(url);
            Glide.with(getContext())
                    .asBitmap()
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView);
        }
        return lowPaths;
    }

    private ArrayList<String> addMultiImageView(ArrayList<String> imageList) {
        int imgListSize = imageList.size();
        if (getChildCount() == 0) {
            createGridView(imgListSize);
        }
        int width;
        if (imgListSize <= 4) {
            width = (screenWidth - space) / 2;
        } else {
            width = (screenWidth - 2 * space) / 3;
        }
        int i = width* 4 / 5;
        ArrayList<String> lowPaths = new ArrayList<>();
        for (int i1 = 0; i1 < getChildCount(); i1++) {
            RelativeLayout layout = (RelativeLayout) getChildAt(i1);
            ImageView imageView = (ImageView) layout.getChildAt(0);
            TextView childAt = (TextView) layout.getChildAt(1);

            String url = imageList.get(i1);
            lowPaths.add(url);
            Glide.with(getContext())
                    .asBitmap()
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
        return lowPaths;
    }

    /**
     * Up to four images use two columns, more use three. For example, 3 images give a 2×2 grid
     * with one empty cell, and 7 give a 3×3 grid.
     */
    public void createGridView(int count) {
        if (count <= 4) {
            createFourGridView(count);
        } else {
            createNineGridView(count);
        }
    }

    /**
     * ratio and height are not read; the view is always 180×230 dp and is tagged as position 0.
     */
    public void createLongView(double ratio,int height){
            ImageView lView = new ImageView(getContext());
            lView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            lView.setBackgroundResource(R.color.white);
            lView.setClickable(true);
            lView.setOnClickListener(this);
            lView.setTag(TAG_KEY, 0);
        addView(lView,
                DensityUtil.dip2px(MYApplication.getInstance().getApplicationContext(),180),
                DensityUtil.dip2px(MYApplication.getInstance().getApplicationContext(), 230));
    }

    private void createFourGridView(int count) {
        setColumnCount(2);
        // One row for one or two images, two rows for three or four.
        setRowCount(count > 2 ? 2 : 1);
        // For example, with screenWidth 1008 and space 15: width = (1008 - 15) / 2 = 496 and
        // height = 496 × 4 / 5 = 396 after integer division.
        int width = (screenWidth - space) / 2;
        int height = width * 4/ 5;

        for (int i = 0; i < count; i++) {
            ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(width, height);
            // Only the right-hand column, at odd indexes, gets a left margin, so exactly one gap
            // separates the columns and two cells plus the gap fill screenWidth. Every cell gets a
            // bottom gap.
            mlp.setMargins(i % 2 == 1 ? space : 0, 0, 0, space);
            LayoutParams layoutParams = new LayoutParams(mlp);
            RelativeLayout layout = new RelativeLayout(getContext());
            ImageView imageView = new ImageView(getContext());
            TextView gifTv = new TextView(getContext());
            gifTv.setText("GIF");
            gifTv.setGravity(Gravity.CENTER);
            gifTv.setTextColor(getResources().getColor(R.color.white));
            gifTv.setTextSize(12);
            gifTv.setVisibility(View.GONE);
            RelativeLayout.LayoutParams lp=  new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins((int)MultiImageUtil.dpToPx(6),(int)MultiImageUtil.dpToPx(6),0,0);
            // The image is sized 108 dp square no matter how wide the cell is, with a 6 dp
            // top-left margin.
            lp.width = DensityUtil.dip2px(MYApplication.getInstance().getApplicationContext(), 108);
            lp.height = DensityUtil.dip2px(MYApplication.getInstance().getApplicationContext(), 108);
            gifTv.setLayoutParams(lp);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundResource(R.color.theme_c8);

            imageView.setClickable(true);
            imageView.setOnClickListener(this);
            imageView.setTag(TAG_KEY, i);
            // The image and the GIF label share the same params object, since lp was already set
            // on gifTv, so the label covers the image with the same size and margins.
            layout.addView(imageView,  lp);
            layout.addView(gifTv);
            this.addView(layout, layoutParams);
        }
    }

    private void createNineGridView(int count) {
        setColumnCount(3);
        // Two rows for five or six images, three rows for seven or more.
        setRowCount(count > 6 ? 3 : 2);
        int width = (screenWidth - 2 * space) / 3;
        int height = width * 4 / 5;
        for (int i = 0; i < count; i++) {
            ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(width, height);
            // Columns 1 and 2 get a left gap. For example, with screenWidth 1008 and space 15,
            // each cell is (1008 - 30) / 3 = 326 wide and 260 high.
            mlp.setMargins(i % 3 == 1 || i % 3 == 2 ? space : 0, 0, 0,space);

            LayoutParams layoutParams = new LayoutParams(mlp);
            RelativeLayout layout = new RelativeLayout(getContext());
            ImageView imageView = new ImageView(getContext());
            TextView gifTv = new TextView(getContext());
            gifTv.setText("GIF");
            gifTv.setVisibility(View.GONE);
            gifTv.setTextColor(getResources().getColor(R.color.white));
            gifTv.setTextSize(12);
            gifTv.setGravity(Gravity.CENTER);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // A 78 dp square with no margins, again shared by the image and the GIF label.
            lp.width = DensityUtil.dip2px(MYApplication.getInstance().getApplicationContext(), 78);
            lp.height = DensityUtil.dip2px(MYApplication.getInstance().getApplicationContext(), 78);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setClickable(true);
            imageView.setOnClickListener(this);
            imageView.setBackgroundResource(R.color.theme_c8);
            imageView.setTag(TAG_KEY, i);
            layout.addView(imageView,lp);
            layout.addView(gifTv,lp);

            this.addView(layout, layoutParams);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            // Every view that has this click listener also had its TAG_KEY tag set when it was
            // created, so the int cast reads a stored position.
            onItemClickListener.onItemClick(this, v, (int) v.getTag(TAG_KEY));
        }

    }

    public interface OnItemClickListener {
        void onItemClick(MultiImageView parent, View view, int position);
    }
}
