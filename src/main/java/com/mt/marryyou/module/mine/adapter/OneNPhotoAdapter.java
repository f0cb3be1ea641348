/*
 * Shows a photo wall as a header of one large tile beside two small ones, then a three-column
 * grid, both built from one master list of ImageWall entries. Each add, addAll or remove runs
 * allocation. Allocation copies the first three entries into a One2TwoAdaper and the rest into a
 * GridAdapter, then registers both as child adapters. Both children show a fixed minimum number of
 * slots, so a slot with no photo shows a fallback image and is flagged as an add slot. Tapping any
 * tile posts a PhotoItemClickEvent with that tile's index in the master list.
 */
package com.mt.marryyou.module.mine.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.OnePlusNLayoutHelper;
import com.peltaza.R;
import com.mt.marryyou.module.mine.bean.ImageWall;
import com.mt.marryyou.module.mine.event.PhotoItemClickEvent;
import com.selmetix.base.utils.DisplayUtil;
import com.mt.marryyou.utils.SystemUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class OneNPhotoAdapter extends DelegateAdapter {
    /**
     * Shared load settings for every tile: a placeholder while loading and on failure, memory and
     * disk caching, EXIF rotation applied, RGB_565 bitmaps at 2 bytes per pixel instead of 4, and
     * exact scaling to the view.
     */
    public static DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.ic_picture_loading)
            .showImageOnFail(R.drawable.ic_picture_loadfailed)
            .cacheInMemory(true).cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY)
            .build();
    private GridAdapter mGridAdapter;
    private One2TwoAdaper mOne2TwoAdaper;
    /**
     * The master list in display order. The child adapters only get new lists made from it by
     * allocation, so changes must go through this class's methods to be shown.
     */
    private List<ImageWall> items;
    private Context mContext;

    public OneNPhotoAdapter(Context context, VirtualLayoutManager layoutManager) {
        this(context, layoutManager, false);
    }

    public OneNPhotoAdapter(Context context, VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
        super(layoutManager, hasConsistItemType);
        mContext = context;
        items = new ArrayList<>();
    }

    /**
     * Appends and rebuilds the child adapters, but unlike add and remove it does not call
     * notifyDataSetChanged itself.
     */
    public void addAll(List<ImageWall> photos){
        items.addAll(photos);
        allocation();
    }

    public List<ImageWall> getData(){
        return items;
    }

    public int getCount(){
        return items.size();
    }

    public ImageWall getItem(int position){
        return items.get(position);
    }
    /**
     * Splits items into the header list (entries 0 to 2) and the grid list (entry 3 onward). With
     * 5 items, the header gets 0, 1 and 2 and the grid gets 3 and 4. With 2 items, the header gets
     * both and the grid is empty. With 0 items, no switch case matches and both lists are empty.
     */
    private void allocation() {
        List<ImageWall> onenPhotos = new ArrayList<>();
        if(items.size()>=3){
            onenPhotos.add(items.get(0));
            onenPhotos.add(items.get(1));
            onenPhotos.add(items.get(2));
        }else{
            switch (items.size()){
                case 1:
                    onenPhotos.add(items.get(0));
                    break;
                case 2:
                    onenPhotos.add(items.get(0));
                    onenPhotos.add(items.get(1));
                    break;
            }
        }
        // Drops the child adapters registered before, so each rebuild leaves exactly one header
        // followed by one grid. This order matters because the grid adds 3 to its positions to map
        // them back into items.
        clear();
        addAdapter(mOne2TwoAdaper = new One2TwoAdaper(mContext,onenPhotos));
        List<ImageWall> gridPhotos = new ArrayList<>();
        // Copies the whole list and removes index 0 three times, leaving entries 3 and up; the
        // size check keeps those removals in range.
        if(items.size()>3){
            gridPhotos.addAll(items);
            for(int i=0;i<3;i++){
                gridPhotos.remove(0);
            }
        }
        addAdapter(mGridAdapter = new GridAdapter(mContext,gridPhotos));
    }

    /**
     * pos is a master-list index, such as the one carried by a PhotoItemClickEvent. Removing it
     * shifts later photos forward, so a grid photo can move into the header.
     */
    public void remove(int pos){
        items.remove(pos);
        allocation();
        notifyDataSetChanged();
    }

    public void add(ImageWall imageWall) {
        items.add(imageWall);
        allocation();
        notifyDataSetChanged();
    }

    /**
     * Empties the list and detaches both children without rebuilding or notifying, so nothing is
     * shown until the next add or addAll.
     */
    public void itemsClear(){
        items.clear();
        clear();
        mGridAdapter = null;
        mOne2TwoAdaper = null;
    }


    static class One2TwoAdaper extends DelegateAdapter.Adapter<One2TwoAdaper.ViewHolder> {
        List<ImageWall> photos;
        private int mScreenWidth;
        private LayoutInflater mInflate;
        private Context mContext;

        public One2TwoAdaper(Context context,List<ImageWall> photos) {
            mScreenWidth = SystemUtil.getScreenWidth(context);
            mInflate = LayoutInflater.from(context);
            this.photos = photos;
            mContext = context;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            final OnePlusNLayoutHelper gridLayoutHelper = new OnePlusNLayoutHelper();
            // The weights act as percentages: the cover column gets about two thirds of the width
            // and the tiles beside it one third.
            final float[] weights = {66.666664f, 33.333332f, 33.333332f};
            gridLayoutHelper.setColWeights(weights);

            return gridLayoutHelper;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(mInflate.inflate(R.layout.photo_item_onenphoto, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            boolean isCover = false;
            if (position == 0) {
                isCover = true;
            }
            String url;
            boolean isAdd = false;
            // getItemCount is fixed at 3, so a position past the end of photos throws here. The
            // catch turns that slot into the fallback image with isAdd set. For example, with one
            // photo, positions 1 and 2 become add tiles.
            try {
                ImageWall photo = photos.get(position);
                url = photo.getImg().getUrl();
            } catch (Exception e) {
                e.printStackTrace();
                url = "drawable://2131233083";
                isAdd = true;
            }

            // The listener captures these final copies. Position 0 is the cover, and header
            // positions equal master-list indexes.
            final boolean finalAdd = isAdd;
            final boolean finalCover = isCover;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new PhotoItemClickEvent(finalCover,finalAdd,position));
                }
            });
            ImageLoader.getInstance().displayImage(url, holder.iv, imageOptions);

            // Each tile is two thirds of the screen width tall. A 1080 px screen gives minWidth
            // 360 and height 720, with width -1 (MATCH_PARENT). The 1 dp margins leave a gap right
            // of and below the cover, and above and below the third tile.
            int minWidth = mScreenWidth / 3;
            int margin = DisplayUtil.dip2px(mContext, 1);
            final VirtualLayoutManager.LayoutParams layoutParams = new VirtualLayoutManager.LayoutParams(-1, minWidth * 2);
            switch (position) {
                case 0:
                    layoutParams.leftMargin = 0;
                    layoutParams.topMargin = 0;
                    layoutParams.rightMargin = margin;
                    layoutParams.bottomMargin = margin;
                    break;
                case 1:
                    layoutParams.leftMargin = 0;
                    layoutParams.topMargin = 0;
                    layoutParams.rightMargin = 0;
                    layoutParams.bottomMargin = 0;
                    break;
                case 2:
                    layoutParams.leftMargin = 0;
                    layoutParams.topMargin = margin;
                    layoutParams.rightMargin = 0;
                    layoutParams.bottomMargin = margin;
                    break;
            }
            holder.itemView.setLayoutParams(layoutParams);
        }

        @Override
        public int getItemCount() {
            return 3;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView iv;

            public ViewHolder(View itemView) {
                super(itemView);
                iv = ((ImageView) itemView.findViewById(R.id.iv));
            }
        }
    }

    static class GridAdapter extends DelegateAdapter.Adapter<GridAdapter.ViewHolder> {
        private LayoutInflater mInflate;
        private List<ImageWall> gridItems;
        private int mScreenWidth;
        private Context mContext;

        public GridAdapter(Context context,List<ImageWall> gridItems) {
            this.gridItems = gridItems;
            mInflate = LayoutInflater.from(context);
            mScreenWidth = SystemUtil.getScreenWidth(context);
            mContext = context;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            final GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3);
            // With auto-expand off, cells in a short last row keep their one-third width instead
            // of stretching.
            gridLayoutHelper.setAutoExpand(false);
            gridLayoutHelper.setGap(DisplayUtil.dip2px(mContext,1));
            return gridLayoutHelper;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(mInflate.inflate(R.layout.photo_item_onenphoto, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            String url;
            boolean isAdd = false;
            // This uses the same fallback as the header: a position past gridItems becomes an add
            // tile.
            try {
                ImageWall photo = gridItems.get(position);
                url = photo.getImg().getUrl();
            } catch (Exception e) {
                e.printStackTrace();
                url = "drawable://2131233083";
                isAdd = true;
            }

            final boolean finalAdd = isAdd;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Adds 3 so the index points into the master list; for example, grid position
                    // 0 is items entry 3.
                    EventBus.getDefault().post(new PhotoItemClickEvent(false,finalAdd,position+3));
                }
            });
            ImageLoader.getInstance().displayImage(url, holder.iv, imageOptions);

            // Cells are square, with each side one third of the screen width.
            int minWidth = (mScreenWidth) / 3;
            VirtualLayoutManager.LayoutParams layoutParams = new VirtualLayoutManager.LayoutParams(minWidth, minWidth);
            holder.itemView.setLayoutParams(layoutParams);
        }

        @Override
        public int getItemCount() {
            // Always at least three cells, so a grid with fewer photos is padded with add tiles;
            // for example, 2 grid photos give 3 cells.
            return Math.max(3,gridItems.size());
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView iv;

            public ViewHolder(View itemView) {
                super(itemView);
                iv = ((ImageView) itemView.findViewById(R.id.iv));
            }
        }
    }


}
