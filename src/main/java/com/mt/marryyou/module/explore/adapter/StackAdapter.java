/*
 * Backs a RecyclerView of stacked profile cards. Each bound row fills an ImageItemView with the
 * cover image, verified university and verification summary, then sets the text fields: about-me,
 * name and age, planned marriage time, height, constellation, income and residence. After layout,
 * a posted task shows the detail button only when the description runs over two lines; tapping it
 * posts a ClickDetailEvent. The holder's views are bound through ButterKnife, and addAll and
 * remove both redraw the whole list.
 */
package com.mt.marryyou.module.explore.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltaza.R;
import com.mt.marryyou.module.explore.event.ClickDetailEvent;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.widget.ImageItemView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class StackAdapter extends RecyclerView.Adapter<StackAdapter.ViewHolder> {
    private Context context;
    private List<UserInfo> items = new ArrayList<>();
    /**
     * Created once from the constructor's context and reused for every row.
     */
    private LayoutInflater mInflater;
    public static DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.prefecture_default_image)
            .showImageOnFail(R.drawable.prefecture_default_image)
            .showImageOnLoading(R.drawable.prefecture_default_image)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY)
            .build();

    public StackAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_stack, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {


        final UserInfo userInfo = items.get(position);
        // Size suffix appended to the cover URL; the same string is used as the tag and compared
        // in the load callback.
        final String url = userInfo.getBaseUserInfo().getCover().getImg().getUrl() + "@600w_600h";
        holder.imageItemView.getImageView().setTag(url);

        if (userInfo.getBaseUserInfo().getEducationInfo() != null) {
            if (userInfo.getBaseUserInfo().getEducationInfo().getAuth().getAuthStatus() == 1) {
                // An empty name only hides the university view and leaves its earlier text in
                // place.
                if (TextUtils.isEmpty(userInfo.getBaseUserInfo().getEducationInfo().getUniversityName())) {
                    holder.imageItemView.getUniversityView().setVisibility(View.GONE);
                } else {
                    holder.imageItemView.getUniversityView().setVisibility(View.VISIBLE);
                    holder.imageItemView.setText(R.id.tv_university, userInfo.getBaseUserInfo().getEducationInfo().getUniversityName());
                }
            } else {
                // Unverified or missing education: the text is cleared so a recycled holder does
                // not show the previous user's school.
                holder.imageItemView.setText(R.id.tv_university, "");
                holder.imageItemView.getUniversityView().setVisibility(View.GONE);
            }
        } else {
            holder.imageItemView.setText(R.id.tv_university, "");
            holder.imageItemView.getUniversityView().setVisibility(View.GONE);
        }

        holder.imageItemView.setText(R.id.tv_auth, buildAuth(userInfo));

        ImageLoader.getInstance().displayImage(url, holder.imageItemView.getImageView(), imageOptions, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // Drops a finished load if the holder has since been rebound to a different URL.
                if (holder.imageItemView.getImageView().getTag() != null
                        && ((String) holder.imageItemView.getImageView().getTag()).equals(imageUri)) {
                    holder.imageItemView.getImageView().setImageBitmap(loadedImage);
                }
            }
        });


        holder.tv_desc.setText(userInfo.getBaseUserInfo().getAboutMe());
        // Shows name, space, age and a suffix; for example name Li with age 28 gives "Li 28岁".
        holder.tv_name_age.setText(userInfo.getBaseUserInfo().getName() + " " + userInfo.getBaseUserInfo().getAge() + "岁");
        holder.tv_plan_marry_time.setText("期望" + userInfo.getBaseUserInfo().getPlanMarryTime() + "结婚");
        holder.tv_high.setText(userInfo.getBaseUserInfo().getHigh() + "cm");
        holder.tv_constellation.setText(userInfo.getBaseUserInfo().getConstellation());
        holder.tv_annual_income.setText("年收入:" + userInfo.getBaseUserInfo().getAnnualIncome());
        String abodeFull = userInfo.getBaseUserInfo().getAbode();
        // Shows the part after the first dash: "A-B" shows "B" and "A-B-C" shows "B". For "A-",
        // split drops the trailing empty string, leaving one element, so "A" is shown. "-" splits
        // to an empty array, so "" is shown. getAbode must be non-null.
        if (abodeFull.contains("-")) {
            String[] abodeArr = abodeFull.split("-");
            if (abodeArr.length > 1) {
                holder.tv_abode.setText(abodeArr[1]);
            } else {
                holder.tv_abode.setText(abodeArr.length > 0 ? abodeArr[0] : "");
            }
        } else {
            holder.tv_abode.setText(userInfo.getBaseUserInfo().getAbode());
        }

        // Posted so the line count is read after the TextView has been laid out; before layout
        // getLineCount returns 0.
        holder.tv_desc.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = holder.tv_desc.getLineCount();
                // The detail button appears only when the description needs three or more lines.
                holder.tv_desc_detail.setVisibility(lineCount > 2 ? View.VISIBLE : View.GONE);
            }
        });

        holder.tv_desc_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries no position or user, so subscribers must find the current card
                // some other way.
                EventBus.getDefault().post(new ClickDetailEvent());

            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public UserInfo getData(int position) {
        return items.get(position);
    }

    public void addAll(List<UserInfo> userInfos) {
        items.addAll(userInfos);
        notifyDataSetChanged();
    }

    /**
     * The fields are package-private so the binding class can assign them; ButterKnife.bind fills
     * all nine or throws.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageItemView imageItemView;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_name_age)
        TextView tv_name_age;
        @BindView(R.id.tv_plan_marry_time)
        TextView tv_plan_marry_time;
        @BindView(R.id.tv_high)
        TextView tv_high;
        @BindView(R.id.tv_constellation)
        TextView tv_constellation;
        @BindView(R.id.tv_annual_income)
        TextView tv_annual_income;
        @BindView(R.id.tv_abode)
        TextView tv_abode;
        @BindView(R.id.tv_desc_detail)
        TextView tv_desc_detail;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns the first item whose uid equals userId, or null; userId must be non-null.
     */
    public UserInfo findById(String userId) {
        if (items != null) {
            for (UserInfo info : items) {
                if (userId.equals(info.getBaseUserInfo().getUid())) {
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * Summarises four checks (identity, education, house, car), each counted only at status 1.
     * Education and house only gives "已认证学历-房", all four give "认证用户", and none give "未认证".
     */
    private String buildAuth(UserInfo item) {
        StringBuilder auth = new StringBuilder();
        boolean isAll = true;
        if (item.getBaseUserInfo().getIdentityInfo().getAuth().getAuthStatus() == 1) {
            auth.append("个人身份-");
        } else {
            isAll = false;
        }
        if (item.getBaseUserInfo().getEducationInfo() != null
                && item.getBaseUserInfo().getEducationInfo().getAuth().getAuthStatus() == 1) {
            auth.append("学历-");
        } else {
            isAll = false;
        }
        if (item.getBaseUserInfo().getHouseInfo().getHouseAuth().getAuthStatus() == 1) {
            auth.append("房-");
        } else {
            isAll = false;
        }
        if (item.getBaseUserInfo().getCarInfo().getCarAuth().getAuthStatus() == 1) {
            auth.append("车-");
        } else {
            isAll = false;

        }
        String authStr;
        if (!isAll) {
            if (auth.length() == 0) {
                authStr = "未认证";
            } else {
                // Removes the dash left after the last label.
                authStr = auth.deleteCharAt(auth.length() - 1).toString();
                authStr = "已认证" + authStr;
            }
        } else {
            authStr = "认证用户";
        }
        return authStr;
    }

    public UserInfo remove(final int position) {
        UserInfo removeItem = items.remove(position);
        // The whole list is redrawn rather than only the removed row.
        notifyDataSetChanged();
        return removeItem;
    }
}
