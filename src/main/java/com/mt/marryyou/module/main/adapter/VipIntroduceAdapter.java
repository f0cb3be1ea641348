/*
 * Binds each VipIntroduce to a row by setting its title and loading its icon URL with
 * ImageLoader's default display options, without the URL-tag check the other adapters here use.
 */
package com.mt.marryyou.module.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.peltaza.R;
import com.mt.marryyou.module.mine.bean.VipIntroduce;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.selmetix.baselib.adapter.BaseAdapterHelper;
import com.selmetix.baselib.adapter.QuickAdapter;

public class VipIntroduceAdapter extends QuickAdapter<VipIntroduce> {

    public VipIntroduceAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, VipIntroduce item) {
        helper.setText(R.id.tv_title, item.getTitle());
        ImageView icon = helper.getView(R.id.iv_icon);
        ImageLoader.getInstance().displayImage(item.getIcon(), icon);
    }
}
