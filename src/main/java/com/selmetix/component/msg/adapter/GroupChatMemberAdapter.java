/*
 * Shows group chat members in a RecyclerView through a single delegate that handles every BaseUser
 * item. The group owner, flagged by isLord equal to 1, gets a compact layout whose avatar opens an
 * H5 page, while other members get a fuller layout with a description line, a sex icon and a
 * same-gender check before the native user detail route is opened. When the logged-in user is the
 * owner held at position 0, long-pressing another member opens a popup to mute or remove them,
 * placed at the last touch point. The choice is posted on RxBus as a MutedOrDeleteEvent.
 */
package com.selmetix.component.msg.adapter;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.base.custom.activity.h5.H5Param;
import com.peltaza.base.custom.app.C;
import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.adapter.BaseAdapterDelegate;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.bean.BaseUser;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.AppJsonHelper;
import com.selmetix.base.utils.AppUtil;
import com.selmetix.base.utils.AvatarUtil;
import com.selmetix.base.utils.KeyboardHelper;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.base.utils.UserInfoUtil;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.event.MutedOrDeleteEvent;

import java.util.List;

public class GroupChatMemberAdapter extends BaseDelegateRecyclerAdapter {

    /**
     * Kept so that setNoHave can forward to the delegate; it is only non-null once addDelegate has
     * run.
     */
    GroupChatMemberDelegate delegate;

    public GroupChatMemberAdapter(Activity context) {
        super(context);
    }

    @Override
    protected void addDelegate() {
        manager.addDelegate(delegate = new GroupChatMemberDelegate(mActivity, R.layout.item_group_chat_member));
    }

    /**
     * Only stores the flag; rows already on screen keep their title visibility until they are
     * bound again.
     */
    public void setNoHave(boolean noHave) {
        delegate.setNoHave(noHave);
    }

    public static class GroupChatMemberDelegate extends BaseAdapterDelegate<GroupChatMemberDelegate.ViewHolder> {

        public GroupChatMemberDelegate(Activity activity, int res) {
            super(activity, res);
        }

        @Override
        protected ViewHolder onCreateViewHolder(View itemView) {
            return new ViewHolder(itemView);
        }

        @Override
        protected boolean isForViewType(List<DisplayItem> items, int position) {
            return items.get(position) instanceof BaseUser;
        }

        /**
         * When true, hides tv_title_two on every row bound afterwards; it defaults to false, so
         * titles show.
         */
        boolean noHave = false;

        @Override
        protected void onBindViewHolder(List<DisplayItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
            ViewHolder viewHolder = (ViewHolder) holder;
            BaseUser user = (BaseUser) items.get(position);
            // Fetched on every bind; the click and long-click handlers below dereference its user,
            // so they assume a logged-in user is present.
            UserInfo locUserInfo = UserRepo.getInstance().get(mActivity);
            viewHolder.tv_name.setText(user.getName());
            viewHolder.tv_name_two.setText(user.getName());
            // isLord equal to 1 selects the owner layout (rl_one) and hides ll_menu; every
            // visibility is set in both branches so recycled holders switch cleanly between the
            // two layouts.
            if (user.getIsLord() == 1) {
                viewHolder.ll_menu.setVisibility(View.GONE);
                viewHolder.rl_one.setVisibility(View.VISIBLE);
                viewHolder.rl_two.setVisibility(View.GONE);
                ILProxy.with(mActivity).placeholder(AvatarUtil.getAvatarPlaceholder(user.getGender()))
                        .show(user.getAvatar(), viewHolder.cv_header);
                viewHolder.cv_header.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String version = AppUtil.getAppVersionName(mActivity);
                        // The uid as a string and the app version name are passed to
                        // C.Api.getMatchUserDetail, and the returned URL is opened through
                        // H5Param.
                        String url = C.Api.getMatchUserDetail(user.getUid() + "", version, true);
                        H5Param.by(url).jump();
                    }
                });
                viewHolder.tv_more.setText(user.getTitle());
            } else {
                viewHolder.ll_menu.setVisibility(View.VISIBLE);
                viewHolder.rl_one.setVisibility(View.GONE);
                viewHolder.rl_two.setVisibility(View.VISIBLE);
                String desc = UserInfoUtil.getUserDetail(user.getGender(), user.getAge(), user.getHigh(), user.getAnnual_income(), user.getAbode());
                viewHolder.tv_more_two.setText(desc);
                ILProxy.with(mActivity).placeholder(AvatarUtil.getAvatarPlaceholder(user.getGender())).show(user.getAvatar(), viewHolder.cv_header_two);
                if ("男".equals(user.getGender())) {
                    viewHolder.iv_sex_two.setBackgroundResource(R.drawable.ic_msg_man);
                } else {
                    viewHolder.iv_sex_two.setBackgroundResource(R.drawable.ic_msg_woman);
                }
                viewHolder.cv_header_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Gender strings are compared with equals; when the member's gender
                        // matches the logged-in user's, only a toast is shown and navigation is
                        // skipped.
                        if (locUserInfo.getUser().getGender().equals(user.getGender())) {
                            ToastUtil2.showToast(mActivity, "无法查看同性用户主页");
                        } else {
                            String json = AppJsonHelper.getUidJson(user.getUid() + "");
                            ARouter.getInstance().build("/home/user_detail_activity")
                                    .withString("extra_key_json", json).navigation();
                        }

                    }
                });
            }

            if (noHave) {
                viewHolder.tv_title_two.setVisibility(View.GONE);
            } else {
                viewHolder.tv_title_two.setVisibility(View.VISIBLE);
            }
            if (user.getMute() == 1) {
                viewHolder.iv_jy.setVisibility(View.VISIBLE);
            } else {
                viewHolder.iv_jy.setVisibility(View.GONE);
            }

            viewHolder.rl_all.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The list must keep the owner at index 0 for this check to hold. lordUser's
                    // uid is appended to an empty string so that equals compares two strings;
                    // returning true consumes the long press, and false lets it pass on.
                    BaseUser lordUser = (BaseUser) items.get(0);
                    // Only the group owner (first item) may manage other members
                    if (locUserInfo.getUser().getUid().equals(lordUser.getUid() + "") && position != 0) {
                        // The pressed row is saved in fields that showLongClickMenu and its
                        // buttons read later, so only the most recent long press is acted on.
                        doView = v;
                        doPosition = position;
                        doUser = user;
                        showLongClickMenu();
                        return true;
                    }
                    return false;
                }
            });
            viewHolder.rl_all.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Every touch on a row hides the soft keyboard first.
                    KeyboardHelper.hideKeyBoard(mActivity);
                    // MotionEvent.obtain copies the event because the framework reuses the
                    // original after dispatch; the copy keeps the touch coordinates that
                    // showLongClickMenu needs. Returning false leaves the touch unconsumed so the
                    // long-click listener still fires.
                    doEvent = MotionEvent.obtain(event);
                    return false;
                }
            });
        }

        public void setNoHave(boolean noHave) {
            this.noHave = noHave;
        }

        /**
         * State of the last long-pressed row, shared by all rows of this delegate: doEvent comes
         * from the touch listener, the other three come from the long-click listener, and all of
         * them are read when the menu is built and when a menu entry is tapped.
         */
        MotionEvent doEvent;
        int doPosition;
        BaseUser doUser;
        View doView;
        PopupWindow popupWindow;

        private void showLongClickMenu() {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_muted_delete, null);

            TextView tvDel = view.findViewById(R.id.tv_del);
            TextView tvMuted = view.findViewById(R.id.tv_muted);

            // The mute entry's label follows the member's current mute flag: 1 offers unmute, and
            // any other value offers mute.
            if (doUser.getMute() == 1) {
                tvMuted.setText("取消禁言");
            } else {
                tvMuted.setText("禁言");
            }

            // Both entries dismiss the popup before posting; the first event argument is 0 for the
            // mute toggle and 1 for delete, sent with the saved user and position.
            tvMuted.setOnClickListener(v -> {
                popupWindow.dismiss();
                RxBus.getInstance().post(new MutedOrDeleteEvent(0, doUser, doPosition));
            });
            tvDel.setOnClickListener(v -> {
                popupWindow.dismiss();
                RxBus.getInstance().post(new MutedOrDeleteEvent(1, doUser, doPosition));
            });

            // A new PopupWindow is built on each long press and replaces the previous reference
            // held in popupWindow.
            popupWindow = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            ColorDrawable dw = new ColorDrawable(0x00000000);
            mActivity.getResources().getDrawable(R.drawable.shadow);

            // A transparent ColorDrawable background is set together with
            // setOutsideTouchable(true) so that a tap outside the popup dismisses it.
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.setOutsideTouchable(true);
            int[] loc = new int[2];
            doView.getLocationInWindow(loc);
            // The row's window coordinates plus the touch offset inside the row place the popup at
            // the finger: a row at (0, 300) touched at (120, 40) shows the popup at (120, 340).
            popupWindow.showAtLocation(doView, Gravity.NO_GRAVITY, loc[0] + (int) doEvent.getX(), loc[1] + (int) doEvent.getY());
        }

        /**
         * Holds both layouts of a row, the rl_one views for the owner and the _two views for other
         * members; rl_all receives the touch and long-click listeners.
         */
        static class ViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout rl_all;
            LinearLayout rl_one;
            RelativeLayout rl_two;

            RelativeLayout rl_header;
            RelativeLayout rl_header_two;

            LinearLayout ll_menu;

            ImageView cv_header;
            ImageView cv_header_two;

            ImageView iv_sex_two;
            TextView tv_name;
            TextView tv_name_two;
            TextView tv_more;
            TextView tv_more_two;
            TextView tv_title_two;
            ImageView iv_jy;
            RelativeLayout rl_content_two;
            RelativeLayout rl_content;

            public ViewHolder(View itemView) {
                super(itemView);
                rl_all = itemView.findViewById(R.id.rl_all);
                rl_one = itemView.findViewById(R.id.rl_one);
                rl_two = itemView.findViewById(R.id.rl_two);
                rl_header = itemView.findViewById(R.id.rl_header);
                rl_header_two = itemView.findViewById(R.id.rl_header_two);
                ll_menu = itemView.findViewById(R.id.ll_menu);
                cv_header = itemView.findViewById(R.id.cv_header);
                cv_header_two = itemView.findViewById(R.id.cv_header_two);
                iv_sex_two = itemView.findViewById(R.id.iv_sex_two);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_name_two = itemView.findViewById(R.id.tv_name_two);
                tv_more = itemView.findViewById(R.id.tv_more);
                tv_more_two = itemView.findViewById(R.id.tv_more_two);
                tv_title_two = itemView.findViewById(R.id.tv_title_two);
                iv_jy = itemView.findViewById(R.id.iv_jy);
                rl_content_two = itemView.findViewById(R.id.rl_content_two);
                rl_content = itemView.findViewById(R.id.rl_content);
            }
        }
    }
}
