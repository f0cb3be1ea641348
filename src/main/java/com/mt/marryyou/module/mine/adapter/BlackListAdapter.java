/*
 * Binds BlackUserInfo rows to a QuickAdapter item layout, filling in the avatar, name, age and a
 * labelled timestamp, with an optional checkbox on each row. The type given at construction picks
 * the label for the timestamp. toggleShowCheck and offShowCheck turn the checkbox mode on and off,
 * and both rebind every visible row. In check mode, each row's checked state is read from a map
 * keyed by position, which callers can read, replace or clear.
 */
package com.mt.marryyou.module.mine.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.peltaza.R;
import com.mt.marryyou.module.mine.bean.BlackUserInfo;
import com.mt.marryyou.utils.SystemUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.selmetix.baselib.adapter.BaseAdapterHelper;
import com.selmetix.baselib.adapter.QuickAdapter;

import java.util.HashMap;

public class BlackListAdapter extends QuickAdapter<BlackUserInfo> {
    private Boolean selectTag = true;
    private boolean isShowCheck = false;
    /**
     * Keys are adapter positions, not users. If items are removed or reordered without clearing
     * the map, a selection moves to whatever user now sits at that position.
     */
    private HashMap<Integer, Boolean> isSelected = new HashMap<Integer, Boolean>();
    /**
     * One static set of options for all instances shows the same default avatar while loading, for
     * an empty URI and on failure. RGB_565 uses half the bitmap memory of ARGB_8888.
     */
    public static DisplayImageOptions manAvatarImageOptions = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.my_defualt_100_man)  // 设置图片Uri为空或是错误的时候显示的图片
            .showImageOnFail(R.drawable.my_defualt_100_man) // 设置图片加载/解码过程中错误时候显示的图片
            .showImageOnLoading(R.drawable.my_defualt_100_man) // 设置图片加载期间显示的图片
            .cacheInMemory(true)// 设置下载的图片是否缓存在内存中
            .cacheOnDisk(true)// 设置下载的图片是否缓存在SD卡中
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY)
            .build();
    private int type;
    public static final int TYPE_BLACK = 0;
    public static final int TYPE_INTEREST =1;
    public static final int TYPE_DYNAMIC =2;
    public static final int TYPE_PUSH=3;
    /**
     * type should be one of the TYPE_ constants. For any other value, convert leaves tv_time as
     * the layout or a recycled row had it.
     */
    public BlackListAdapter(Context context, int layoutResId,int type) {
        super(context, layoutResId);
        this.type = type;
    }
    /**
     * This constructor leaves type at its default of 0, so its rows get the TYPE_BLACK label.
     */
    public BlackListAdapter(Context context, int layoutResId,Boolean isSelected) {
        super(context, layoutResId);
        this.selectTag = isSelected;
    }



    public HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * isSelected can only be null here if it was set to null through setIsSelected.
     */
    public void clearSelected() {
        if (isSelected != null) {
            isSelected.clear();
        }
    }

    public void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, final BlackUserInfo item) {
        final CheckBox checkBox = helper.getView(R.id.cb);
        if (isShowCheck){
            checkBox.setVisibility(View.VISIBLE);
            // A position bound before keeps its stored state, so a checked row stays checked when
            // it scrolls back into view.
            if (isSelected.containsKey(helper.getPosition())){
                checkBox.setChecked(isSelected.get(helper.getPosition()));
            }else {
                checkBox.setChecked(false);
                // Each position bound in check mode gets a false entry. Positions never scrolled
                // into view have no entry in the map.
                isSelected.put(helper.getPosition(),false);
            }

        }else {
            checkBox.setVisibility(View.GONE);
        }
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        ImageLoader.getInstance().displayImage(item.getBlackUser().getAvatar().getImg().getUrl(),ivAvatar,manAvatarImageOptions);
        helper.setText(R.id.tv_name,item.getBlackUser().getName());
        helper.setText(R.id.tv_age,item.getBlackUser().getAge()+"岁");
        // The TYPE_ constant picks only the label prefix; TYPE_INTEREST and TYPE_DYNAMIC share the
        // same one. The time value is formatted the same way in every case.
        switch (type){
            case TYPE_BLACK:
                // createTime is a string of seconds and is scaled to milliseconds, for example
                // "1500000000" becomes 1500000000000. A non-numeric string makes Long.parseLong
                // throw NumberFormatException.
                helper.setText(R.id.tv_time,"拉黑时间:"+SystemUtil.convertMilliTimeToDate(Long.parseLong(item.getBlackUser().getCreateTime())*1000L));
                break;
            case TYPE_INTEREST:
                helper.setText(R.id.tv_time, "屏蔽时间:" + SystemUtil.convertMilliTimeToDate(Long.parseLong(item.getBlackUser().getCreateTime())*1000L));
                break;
            case TYPE_DYNAMIC:
                helper.setText(R.id.tv_time, "屏蔽时间:" + SystemUtil.convertMilliTimeToDate(Long.parseLong(item.getBlackUser().getCreateTime())*1000L));
                break;
            case TYPE_PUSH:
                helper.setText(R.id.tv_time, "设置时间:" + SystemUtil.convertMilliTimeToDate(Long.parseLong(item.getBlackUser().getCreateTime())*1000L));
                break;
        }



    }

    /**
     * Despite its name, this always turns check mode on and never flips it off.
     */
    public void toggleShowCheck() {
        isShowCheck = true;
        notifyDataSetChanged();
    }
    public void offShowCheck() {
        isShowCheck = false;
        notifyDataSetChanged();
    }

    public boolean isShowCheck() {
        return isShowCheck;
    }

}
