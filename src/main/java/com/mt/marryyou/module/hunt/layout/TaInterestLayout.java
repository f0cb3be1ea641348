/*
 * Shows a user's interests as a card. It inflates its layout, fills a ListView through the nested
 * adapter, and switches between that list and an empty-state panel. setUserInfo must run before
 * either click handler fires, because the more link and the invite button both read mUserInfo. The
 * invite button checks for a logged-in user and offers registration if there is none. Otherwise it
 * calls the invite API under a loading dialog, which is hidden on the reply or when the view
 * detaches. The adapter draws each interest as an icon, a title and a row of rounded, colour-coded
 * tag chips.
 */
package com.mt.marryyou.module.hunt.layout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.peltaza.R;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.hunt.TaInterestActivity;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.main.event.CloseActivityEvent;
import com.mt.marryyou.module.mine.api.InterestApi;
import com.mt.marryyou.module.mine.bean.Interest;
import com.mt.marryyou.module.mine.bean.Tag;
import com.mt.marryyou.utils.AppDialogHelper;
import com.selmetix.base.utils.DisplayUtil;
import com.mt.marryyou.utils.LoadingDialogHelper;
import com.mt.marryyou.utils.Navigetor;
import com.selmetix.baselib.adapter.BaseAdapterHelper;
import com.selmetix.baselib.adapter.QuickAdapter;
import com.zhy.view.flowlayout.FlowLayout;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.List;

public class TaInterestLayout extends FrameLayout{
    /**
     * Set by setUserInfo and null until then, so both click handlers depend on that call having
     * been made first.
     */
    private UserInfo mUserInfo;
    View tv_interest_more;
    View rl_title;
    View layout_interest_empty;
    ListView lv_new_interest;
    NewInterestAdapter mNewInterestAdapter;

    public TaInterestLayout(@NonNull Context context) {
        this(context,null);
    }

    public TaInterestLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TaInterestLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with this as the root attaches the layout's children directly to this
        // FrameLayout, which is why the findViewById calls below can find them.
        inflate(getContext(), R.layout.layout_ta_interest,this);
        rl_title = findViewById(R.id.rl_title);
        lv_new_interest = (ListView) findViewById(R.id.lv_new_interest);
        mNewInterestAdapter = new NewInterestAdapter(getContext(),R.layout.item_interest_new);
        lv_new_interest.setAdapter(mNewInterestAdapter);
        tv_interest_more = findViewById(R.id.tv_interest_more);
        tv_interest_more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full interest screen for whichever user setUserInfo last stored.
                TaInterestActivity.start(getContext(),mUserInfo);
            }
        });
        layout_interest_empty = findViewById(R.id.layout_interest_empty);
        layout_interest_empty.findViewById(R.id.tv_invite).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guests cannot send an invite. They get a register dialog instead, and confirming
                // it goes to registration and posts CloseActivityEvent on the default EventBus.
                if (MYApplication.getInstance().getLoginUser() == null) {
                    AppDialogHelper.showNormalRegisterDialog(getContext(),
                            new AppDialogHelper.DialogOperCallback() {
                                @Override
                                public void onDialogConfirmClick() {
                                    Navigetor.navigateToRegister(getContext());
                                    EventBus.getDefault().post(new CloseActivityEvent());
                                }
                            });
                    return;
                }
                // The dialog is shown before the request so it covers the whole round trip. The
                // callbacks hide it while the view is attached, and onDetachedFromWindow hides it
                // otherwise.
                LoadingDialogHelper.showOpLoading(getContext());
                InterestApi.getInstance().invite(mUserInfo.getBaseUserInfo().getUid(), new MYApi.OnLoadListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // skip if the view has already been detached
                        if (getWindowToken() == null) {
                            return;
                        }
                        LoadingDialogHelper.hideOpLoading();
                        // The server's message is shown as it is, because the response's error
                        // code is not inspected here.
                        ToastUtil.showToast(getContext(),response.getErrMsg());
                    }

                    @Override
                    public void onError(Exception e) {
                        // A null window token means the view has detached, and
                        // onDetachedFromWindow has then already hidden the dialog.
                        if (getWindowToken() != null) {
                            LoadingDialogHelper.hideOpLoading();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        // Hides the dialog on detach so a pending request cannot leave it showing. The callbacks
        // then skip their own hide through the window-token check.
        LoadingDialogHelper.hideOpLoading();
        super.onDetachedFromWindow();
    }

    /**
     * Stores the user for the click handlers and updates visibility. hideTitle removes the title
     * row and leaves the adapter cap untouched; otherwise the cap is set to 4. The cap is never
     * reset here, so a later call with hideTitle true keeps an earlier limit of 4. With a null or
     * empty list, only the empty panel shows and the adapter keeps its old data.
     */
    public void setUserInfo(UserInfo userInfo,boolean hideTitle) {
        mUserInfo = userInfo;
        List<Interest> interests = userInfo.getInterestList();
        if(hideTitle){
            rl_title.setVisibility(GONE);
        }else{
            mNewInterestAdapter.setMaxShow(4);
        }
        if(interests!=null&&!interests.isEmpty()){
            tv_interest_more.setVisibility(VISIBLE);
            layout_interest_empty.setVisibility(GONE);
            lv_new_interest.setVisibility(VISIBLE);
            mNewInterestAdapter.replaceAll(interests);
        }else{
            tv_interest_more.setVisibility(GONE);
            layout_interest_empty.setVisibility(VISIBLE);
            lv_new_interest.setVisibility(GONE);
        }
    }

    /**
     * Keeps the title visible, which also caps the list at 4 rows.
     */
    public void setUserInfo(UserInfo userInfo){
        setUserInfo(userInfo,false);
    }

    /**
     * Binds Interest items to item_interest_new rows. A maxShow of -1 means no limit; any other
     * value caps both the number of rows and the number of tags in each row.
     */
    public static class NewInterestAdapter extends QuickAdapter<Interest>{

        private int maxShow = -1;
        public NewInterestAdapter(Context context, int layoutResId) {
            super(context, layoutResId);
        }

        @Override
        public int getCount() {
            // Example: 7 interests with maxShow 4 give 4 rows, and with maxShow -1 all 7 show.
            int count = super.getCount();
            if(maxShow != -1){
                count = Math.min(count,maxShow);
            }
            return count;
        }

        @Override
        protected void convert(BaseAdapterHelper helper, Interest item) {
            ImageView iv_icon = helper.getView(R.id.iv_icon);
            FlowLayout flow_layout = helper.getView(R.id.flow_layout);
            Glide.with(context).load(item.getIcon()).into(iv_icon);
            helper.setText(R.id.tv_interest_type,item.getTitle());
            // Rows are recycled, so chips left from an earlier item are cleared before the new
            // ones are added.
            flow_layout.removeAllViews();
            int length = item.getTags().size();
            // The same cap limits tags per interest. With maxShow 4, an interest with 6 tags shows
            // its first 4.
            if(maxShow!=-1){
                length = Math.min(length,maxShow);
            }
            // Keeps the loop from running when maxShow holds a negative value other than -1.
            if(length<0){
                length = 0;
            }
            for(int i=0;i<length;i++){
                addTagItem(item,i,flow_layout);
            }
        }

        private void addTagItem(Interest item, int position,ViewGroup container) {
            String tag = item.getTags().get(position).getContent();
            // Blank or whitespace-only tag text adds no chip, so a row can show fewer chips than
            // length.
            if(TextUtils.isEmpty(tag)||"".equals((tag.trim()))){
                return;
            }
            TextView tv = new TextView(context);
            tv.setText(tag);
            // The padding is 25dp on each side and 8dp top and bottom, converted to pixels for
            // this display.
            tv.setPadding(DisplayUtil.dip2px(context,25),DisplayUtil.dip2px(context,8),
                    DisplayUtil.dip2px(context,25),DisplayUtil.dip2px(context,8));
            int bgColor = getBgColor(item.getTags().get(position));
            Drawable drawable = generateBg(bgColor);
            tv.setBackgroundDrawable(drawable);
            int tvColor =  getTvColor(item.getTags().get(position));
            tv.setTextColor(tvColor);

            // MarginLayoutParams carry the 10dp right gap and 15dp bottom gap that space the chips
            // inside the FlowLayout.
            MarginLayoutParams lp = new MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = DisplayUtil.dip2px(context,10);
            lp.bottomMargin = DisplayUtil.dip2px(context,15);
            tv.setLayoutParams(lp);
            container.addView(tv);
        }

        @NonNull
        private Drawable generateBg(int color) {
            GradientDrawable gd = new GradientDrawable();
            gd.setColor(color);
            // Rounds the chip's corners by 25dp, converted to pixels.
            gd.setCornerRadius(DisplayUtil.dip2px(context,25));
            return gd;
        }

        private int getTvColor(Tag item) {
            // A hash is added because the stored colour has none. Color.parseColor throws
            // IllegalArgumentException on a string it cannot parse. When getIsEqual is 1, the
            // equal text colour replaces the default one.
            int tvColor = Color.parseColor("#" + item.getTextColor());
            if (item.getIsEqual() == 1) {
                tvColor = Color.parseColor("#" + item.getEqualTextColor());
            }
            return tvColor;
        }

        private int getBgColor(Tag item) {
            // Same rule as the text colour: a hash is added in front, and an isEqual of 1 switches
            // to the equal background colour.
            int bgColor = Color.parseColor("#" + item.getBackgroundColor());
            if (item.getIsEqual() == 1) {
                bgColor = Color.parseColor("#" + item.getEqualBackgroundColor());
            }
            return bgColor;
        }

        /**
         * Takes effect on the next getCount and convert calls. setUserInfo sets it before
         * replaceAll.
         */
        public void setMaxShow(int maxShow) {
            this.maxShow = maxShow;
        }
    }
}
