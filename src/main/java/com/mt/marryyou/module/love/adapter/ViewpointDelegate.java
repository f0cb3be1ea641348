/*
 * Renders comment entries from a mixed display list as cards in a RecyclerView, and is one of
 * several delegates that share the same List<DisplayItem>. The adapter asks isForViewType which
 * rows belong here, and onCreateViewHolder inflates the card for each new holder. onBindViewHolder
 * fills the card from a CommentInfo, with colors picked by the value given to setType. A tap on
 * the avatar opens the commenter's profile, shows a toast or posts a registration event, depending
 * on the login state and on the visitor gender read once in the constructor.
 */
package com.mt.marryyou.module.love.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.bean.BaseUserInfo;
import com.mt.marryyou.module.love.bean.CommentInfo;
import com.mt.marryyou.module.love.bean.GotoRegistEvent;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.utils.Navigetor;
import com.selmetix.base.utils.PrefsUtil;
import com.mt.marryyou.widget.ViewpointOpLayout;
import com.selmetix.baselib.adapter.DisplayItem;
import com.selmetix.baselib.utils.DateUtil;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.Date;
import java.util.List;

public class ViewpointDelegate extends AdapterDelegate<List<DisplayItem>> {
    private LayoutInflater mLayoutInflater;
    /**
     * Chooses the color scheme in onBindViewHolder. A value of 0 picks the first bar and
     * background pair, and any other value picks the second. It stays 0 until setType is called.
     */
    private int type;
    /**
     * Holds the visitor gender parsed from preferences in the constructor, which is compared with
     * each commenter's gender on an avatar tap. It is never read again, so later preference
     * changes do not reach this instance.
     */
    private int intSex;
    private Activity mActivity;

    public ViewpointDelegate(Activity activity) {
        mLayoutInflater = LayoutInflater.from(activity);
        mActivity = activity;
        // The stored value must be a decimal integer string. When the key is absent, "0" is used;
        // a non-numeric value makes parseInt throw NumberFormatException during construction.
        String visitorGender = PrefsUtil.getString(activity, "default_preference", "visitor_gender", "0");
        intSex = Integer.parseInt(visitorGender);
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayItem> items, int position) {
        // Claims only rows whose item is a CommentInfo, so every other DisplayItem kind is left to
        // other delegates.
        return items.get(position) instanceof CommentInfo;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View itemView = mLayoutInflater.inflate(R.layout.item_viewpoint, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        CommentInfo item = (CommentInfo) items.get(position);

        ViewHolder vh = (ViewHolder) holder;
        // Needs the avatar and its img to be non-null. The url is loaded into the recycled
        // ImageView and replaces whatever the previous binding showed.
        Glide.with(mActivity).load(item.getAvatar().getImg().getUrl()).into(vh.iv_avatar);
        vh.tv_name.setText(item.getComment_name());

        StringBuilder sBuilder = new StringBuilder();
        // create_time is in seconds and is cast to long before the multiply, so the milliseconds
        // cannot overflow int. For example, 1,600,000,000 s becomes 1,600,000,000,000 ms, far
        // above Integer.MAX_VALUE.
        String time = DateUtil.getHowLong(new Date().getTime(), (long) item.getCreate_time() * 1000);
        // Builds the info line as age plus "岁" (years), then the shortened abode, then the
        // relative time, joined by "·".
        sBuilder.append(item.getAge()).append("岁").append("·");
        sBuilder.append(getAbode(item.getAbode())).append("·");
        sBuilder.append(time);
        vh.tv_short_info.setText(sBuilder.toString());
        vh.tv_content.setText(item.getComment_content());
        vh.layout_viewpoint_op.setInfo(item);

        // Both branches set both colors, so a recycled holder never keeps the scheme of the row it
        // showed before.
        if (type == 0) {
            vh.view_bar.setBackgroundColor(Color.parseColor("#5D55FF"));
            vh.itemView.setBackgroundColor(Color.parseColor("#F1F3FF"));
        } else {
            vh.view_bar.setBackgroundColor(Color.parseColor("#F65777"));
            vh.itemView.setBackgroundColor(Color.parseColor("#FFF1F5"));
        }

        // A new listener that captures this row's item is attached on every bind, so a recycled
        // holder opens the current commenter and not a previous one.
        vh.iv_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
           // A visitor with no login user is sent to registration by posting a GotoRegistEvent on
           // the default EventBus, and no profile is opened.
           if(MYApplication.getInstance().getLoginUser() != null){

               // Only a commenter whose gender differs from the stored visitor gender can be
               // opened. A same-gender tap shows a toast saying that user's profile cannot be
               // viewed.
               if (intSex != item.getGender()) {
                   String name = item.getComment_name();
                   String uid = item.getUid();
                   // Only the uid and name are filled, so the profile screen receives a minimal
                   // UserInfo built from the comment.
                   UserInfo userInfo = new UserInfo();
                   BaseUserInfo baseUserInfo = new BaseUserInfo();
                   baseUserInfo.setUid(uid);
                   baseUserInfo.setName(name);
                   userInfo.setBaseUserInfo(baseUserInfo);
                   Navigetor.navigateToTaProfile(mActivity, userInfo);
               } else {
                   ToastUtil.showToast(mActivity, "无法查看同性用户的个人主页");
               }
                      }else
          {
              EventBus.getDefault().post(new GotoRegistEvent());
          }
            }
        });
    }

    /**
     * Affects only rows bound after this call; rows already shown keep their colors until they are
     * rebound.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Shortens a hyphenated location to a single name, and abodeFull must not be null. For the
     * four listed cities the first part is kept, so "北京-朝阳" gives "北京"; otherwise the second part
     * is kept, so "广东-深圳" gives "深圳". A value with no "-" is returned unchanged.
     */
    public String getAbode(String abodeFull) {
        String abode;
        if (abodeFull.contains("-")) {
            String abodeArr[] = abodeFull.split("-");
            if (abodeArr.length > 1) {
                if (abodeArr[0].equals("北京") || abodeArr[0].equals("重庆") || abodeArr[0].equals("天津") || abodeArr[0].equals("上海")) {
                    abode = abodeArr[0];
                } else {
                    abode = abodeArr[1];
                }
            } else {
                // split drops trailing empty strings. So "abc-" gives ["abc"] and returns "abc",
                // while "-" gives an empty array and returns "".
                abode = abodeArr.length > 0 ? abodeArr[0] : "";
            }
        } else {
            abode = abodeFull;
        }
        return abode;
    }

    /**
     * Looks up the card's child views once per inflation, so a bind does not repeat findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_avatar;
        TextView  tv_name;
        TextView  tv_short_info;
        TextView  tv_content;
        ViewpointOpLayout  layout_viewpoint_op;
        View      view_bar;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_avatar = (ImageView) itemView.findViewById(R.id.iv_avatar);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_short_info = (TextView) itemView.findViewById(R.id.tv_short_info);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            layout_viewpoint_op = (ViewpointOpLayout) itemView.findViewById(R.id.layout_viewpoint_op);
            view_bar = itemView.findViewById(R.id.view_bar);
        }
    }
}
