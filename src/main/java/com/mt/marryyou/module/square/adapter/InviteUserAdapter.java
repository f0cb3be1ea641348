/*
 * Shows invitable users as selectable list rows with avatar, name, age, abode, verification
 * summary and annual income. Selection is kept as a list of row positions. changeSeleteState,
 * setAllSelected and clearSelected change that list and redraw, and convert reads it to set the
 * activated state of the select icon. The online indicator is shown only after setCanViewOnLine
 * has stored "1" and the user is online.
 */
package com.mt.marryyou.module.square.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltaza.R;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.selmetix.baselib.adapter.BaseAdapterHelper;
import com.selmetix.baselib.adapter.QuickAdapter;

import java.util.ArrayList;

public class InviteUserAdapter extends QuickAdapter<UserInfo> {

    public InviteUserAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    /**
     * Null until setCanViewOnLine is called; null or any value other than "1" hides every online
     * indicator.
     */
    private String canViewCode;

    /**
     * 设置是否可查看在线状态，"1" 表示可查看
     *
     * @param canViewCode 查看权限码
     */
    public void setCanViewOnLine(String canViewCode) {
        // No redraw here; the new code applies from the next bind.
        this.canViewCode = canViewCode;
    }

    private boolean onlyVipSeeShown;
    /**
     * Holds positions, not users, so entries only stay meaningful while the data keeps its order.
     */
    private ArrayList<Integer> selectedList = new ArrayList<>();

    public void resetOnlyVipSeeShown() {
        onlyVipSeeShown = false;
    }

    /**
     * Returns the live list rather than a copy, so changes made by the caller change what the rows
     * draw.
     */
    public ArrayList<Integer> getIsSelected() {
        return selectedList;
    }

    public void clearSelected() {
        if (selectedList != null) {
            selectedList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike the other adapters, this one uses separate loading and failure images and no
     * empty-URL image; EXIF orientation is applied when decoding.
     */
    public static DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.ic_picture_loading)
            .showImageOnFail(R.drawable.ic_picture_loadfailed)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY)
            .build();

    @Override
    protected void convert(BaseAdapterHelper helper, UserInfo item) {

        LinearLayout ll_only_vip_see = helper.getView(R.id.ll_only_vip_see);
        // Some row layouts lack this view, and then getView returns null.
        if (ll_only_vip_see != null) {
            // The members-only banner appears only on the row at position 1, and only when if_lock
            // is 0.
            if (item.getStatus().getIf_lock() == 0 && helper.getPosition() == 1) {
                ll_only_vip_see.setVisibility(View.VISIBLE);
            } else {
                ll_only_vip_see.setVisibility(View.GONE);
            }
        }
        View vOnline = helper.getView(R.id.iv_online);
        // Comparing from the literal avoids a NullPointerException while canViewCode is still
        // null.
        if ("1".equals(canViewCode)) {
            if (item.getStatus().getOnline() == 0) {
                vOnline.setVisibility(View.GONE);
            } else {
                vOnline.setVisibility(View.VISIBLE);
            }
        } else {
            vOnline.setVisibility(View.GONE);
        }

        ImageLoader.getInstance().displayImage(
                item.getBaseUserInfo().getAvatar().getImg().getUrl(),
                (ImageView) helper.getView(R.id.iv_avatar), imageOptions);
        helper.setText(R.id.tv_name, item.getBaseUserInfo().getName());
        helper.setText(R.id.tv_age, item.getBaseUserInfo().getAge() + "岁");
        String abodeFull = item.getBaseUserInfo().getAbode();//居住地
        buildAbode(abodeFull, (TextView) helper.getView(R.id.tv_abode));

        buildAuth(helper, item);

        helper.setText(R.id.tv_annual_income, item.getBaseUserInfo().getAnnualIncome());

        ImageView iv_select = helper.getView(R.id.iv_select);
        if (selectedList.contains(helper.getPosition())) {
            iv_select.setActivated(true);
        } else {
            iv_select.setActivated(false);
        }
    }

    /**
     * Shows the second hyphen-separated part of the abode. For "A-B-C" the split gives three parts
     * and "B" is shown. For "A-", split drops the trailing empty string, leaving ["A"], so "A" is
     * shown. For "-", split returns an empty array, so an empty string is shown. Text without a
     * hyphen is shown whole.
     */
    private void buildAbode(String abodeFull, TextView tv) {
        if (abodeFull.contains("-")) {
            String[] abodeArr = abodeFull.split("-");
            if (abodeArr.length > 1) {
                tv.setText(context.getResources().getString(R.string.abode, abodeArr[1]));
            } else {
                tv.setText(context.getResources().getString(R.string.abode, abodeArr.length > 0 ? abodeArr[0] : ""));
            }
        } else {
            tv.setText(context.getResources().getString(R.string.abode, abodeFull));
        }
    }

    /**
     * Same four checks as the appointment list (status 1 counts as verified), but with a different
     * label when none pass. For example, only education verified gives "学历-", which is trimmed to
     * "已认证学历".
     */
    private void buildAuth(BaseAdapterHelper helper, UserInfo item) {
        StringBuilder auth = new StringBuilder();
        String authStr = "认证用户";
        boolean isAllAuth = true;
        if (item.getBaseUserInfo().getIdentityInfo().getAuth().getAuthStatus() == 1) {
            auth.append("个人身份-");
        } else {
            isAllAuth = false;
        }

        if (item.getBaseUserInfo().getEducationInfo().getAuth().getAuthStatus() == 1) {
            auth.append("学历-");
        } else {
            isAllAuth = false;
        }

        if (item.getBaseUserInfo().getHouseInfo().getHouseAuth().getAuthStatus() == 1) {
            auth.append("房-");
        } else {
            isAllAuth = false;
        }

        if (item.getBaseUserInfo().getCarInfo().getCarAuth().getAuthStatus() == 1) {
            auth.append("车-");
        } else {
            isAllAuth = false;
        }
        TextView tv_auth = helper.getView(R.id.tv_auth);
        if (!isAllAuth) {
            if (auth.length() == 0) {
                authStr = "未通过认证";
            } else {
                auth = auth.deleteCharAt(auth.length() - 1);
                authStr = "已认证" + auth.toString();
            }
        }
        tv_auth.setText(authStr);
    }

    public boolean isSelected(int position) {
        return selectedList.contains(position);
    }

    public void changeSeleteState(int position) {
        if (selectedList.contains(position)) {
            // Integer.valueOf selects remove(Object); remove(int) would treat the position as an
            // index, so position 5 would remove the sixth entry instead.
            selectedList.remove(Integer.valueOf(position));
        } else {
            selectedList.add(position);
        }
        notifyDataSetChanged();
    }

    /**
     * Builds the positions 0 to data.size()-1 from the inherited data list; for example, three
     * items give [0, 1, 2].
     */
    public void setAllSelected() {
        // Clearing first keeps positions that were already selected from being added twice.
        selectedList.clear();
        for(int i=0;i<data.size();i++){
            selectedList.add(i);
        }
        notifyDataSetChanged();
    }
}
