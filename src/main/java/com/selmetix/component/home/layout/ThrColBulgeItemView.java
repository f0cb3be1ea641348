/*
 * Fills a row of three user slots, each with an avatar, a name, gender and age text and a VIP
 * badge. setData takes a UserThreeAll whose user1 to user3 may be null, while inflateData takes a
 * list and a start index and shows list[start], list[start+1] and list[start+2]. Only inflateData
 * makes taps do something: each slot posts a ClubUserItemClick with its absolute list index on the
 * default EventBus. A missing user hides its slot with INVISIBLE, so the slot keeps its space in
 * the row. Neither method ever hides slot 1; they only make it visible.
 */
package com.selmetix.component.home.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.bean.BaseUser;
import com.selmetix.base.utils.AvatarUtil;
import com.selmetix.component.home.R;
import com.selmetix.component.home.bean.UserThreeAll;
import com.selmetix.component.home.event.ClubUserItemClick;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ThrColBulgeItemView extends FrameLayout {

	private ImageView iv1;
	private ImageView iv2;
	private ImageView iv3;

	private View ll1;
	private View ll2;
	private View ll3;

	TextView tv_name_1;
	TextView tv_name_2;
	TextView tv_name_3;

	TextView tv_gender_age_1;
	TextView tv_gender_age_2;
	TextView tv_gender_age_3;

	View tv_vip_1;
	View tv_vip_2;
	View tv_vip_3;

	View iv_video_1;
	View iv_video_2;
	View iv_video_3;

	public ThrColBulgeItemView(Context context) {
		super(context);
		init();
	}

	public ThrColBulgeItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ThrColBulgeItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		View root = inflate(getContext(), R.layout.layout_bulge_thr_col, this);

		// The views come from layout_bulge_thr_col inflated into this FrameLayout, and the casts
		// require the iv_* ids to be ImageViews and the tv_name_* and tv_gender_age_* ids to be
		// TextViews.
		iv1 = (ImageView) root.findViewById(R.id.iv_1);
		iv2 = (ImageView) root.findViewById(R.id.iv_2);
		iv3 = (ImageView) root.findViewById(R.id.iv_3);

		ll1 = root.findViewById(R.id.ll_1);
		ll2 = root.findViewById(R.id.ll_2);
		ll3 = root.findViewById(R.id.ll_3);

		tv_name_1 = (TextView) root.findViewById(R.id.tv_name_1);
		tv_name_2 = (TextView) root.findViewById(R.id.tv_name_2);
		tv_name_3 = (TextView) root.findViewById(R.id.tv_name_3);

		tv_gender_age_1 = (TextView) root.findViewById(R.id.tv_gender_age_1);
		tv_gender_age_2 = (TextView) root.findViewById(R.id.tv_gender_age_2);
		tv_gender_age_3 = (TextView) root.findViewById(R.id.tv_gender_age_3);

		tv_vip_1 = root.findViewById(R.id.tv_vip_1);
		tv_vip_2 = root.findViewById(R.id.tv_vip_2);
		tv_vip_3 = root.findViewById(R.id.tv_vip_3);

		iv_video_1 = root.findViewById(R.id.iv_video_1);
		iv_video_2 = root.findViewById(R.id.iv_video_2);
		iv_video_3 = root.findViewById(R.id.iv_video_3);
	}

	/**
	 * 显示club列表中用户，不是跳转右滑用户
	 * @param all
	 */
	public void setData(UserThreeAll all) {
		// 绑定用户信息
		if (all.getUser1() != null) {
			// There is no else branch for user1, so a null user1 leaves slot 1 with whatever
			// visibility and content it had. The empty listener replaces any listener set by
			// inflateData, so a reused view stops posting clicks.
			ll1.setVisibility(View.VISIBLE);
			ll1.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

				}
			});
			BaseUser baseUser1 = all.getUser1();
			// The placeholder depends on the user's gender and is given to ILProxy for the time
			// before the avatar URL loads.
			int placeholder = AvatarUtil.getAvatarPlaceholder(baseUser1.getGender(),
					true, true);
			ILProxy.with(getContext()).placeholder(placeholder)
					.show(baseUser1.getAvatar(), iv1);

			tv_name_1.setText(baseUser1.getName());

			// Slot 1 shows the badge for any vip value of 1 or more, for example 2, while the
			// other slots and inflateData require exactly 1.
			if (baseUser1.getVip() >= 1) {
				tv_vip_1.setVisibility(View.VISIBLE);
			} else {
				tv_vip_1.setVisibility(View.GONE);
			}

			// Slot 1 joins gender and age with a bare dot, so gender G and age 25 give G·25岁. The
			// other slots put spaces around the dot: G · 25岁.
			tv_gender_age_1.setText(baseUser1.getGender() + "·" + baseUser1.getAge() + "岁");

		}
		if (all.getUser2() != null) {
			ll2.setVisibility(View.VISIBLE);
			ll2.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

				}
			});
			BaseUser baseUser = all.getUser2();
			int placeholder = AvatarUtil.getAvatarPlaceholder(baseUser.getGender(),
					true, true);
			ILProxy.with(getContext()).placeholder(placeholder)
					.show(baseUser.getAvatar(), iv2);

			tv_name_2.setText(baseUser.getName());

			if (baseUser.getVip() == 1) {
				tv_vip_2.setVisibility(View.VISIBLE);
			} else {
				tv_vip_2.setVisibility(View.GONE);
			}

			tv_gender_age_2.setText(baseUser.getGender() + " · " + baseUser.getAge() + "岁");

		}else{
			// Without user2, slot 3 is hidden as well; the user3 check below runs afterwards and
			// shows slot 3 again if user3 is present.
			ll2.setVisibility(View.INVISIBLE);
			ll3.setVisibility(View.INVISIBLE);
		}

		if (all.getUser3() != null) {
			ll3.setVisibility(View.VISIBLE);
			ll3.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

				}
			});
			BaseUser baseUser = all.getUser3();
			int placeholder = AvatarUtil.getAvatarPlaceholder(baseUser.getGender(),
					true, true);
			ILProxy.with(getContext()).placeholder(placeholder)
					.show(baseUser.getAvatar(), iv3);

			tv_name_3.setText(baseUser.getName());

			if (baseUser.getVip() == 1) {
				tv_vip_3.setVisibility(View.VISIBLE);
			} else {
				tv_vip_3.setVisibility(View.GONE);
			}

			tv_gender_age_3.setText(baseUser.getGender() + " · " + baseUser.getAge() + "岁");

		}else{
			ll3.setVisibility(View.INVISIBLE);
		}
		
	}

	/**
	 * 显示跳转右滑用户
	 * @param list
	 * @param startPosition
	 */
	public void inflateData(List<BaseUser> list, final int startPosition) {
		// The check size - 1 >= startPosition means startPosition < size. With 5 users and
		// startPosition 3, slots 1 and 2 show indices 3 and 4; the third check (4 >= 5) fails, so
		// slot 3 becomes INVISIBLE. A negative startPosition passes this check and then throws in
		// list.get, so callers must pass zero or more.
		if (list.size() - 1 >= startPosition) {
			ll1.setVisibility(View.VISIBLE);
			ll1.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// startPosition is final so the listener can capture it; the event carries the
					// list index, not the slot number, so slot 2 posts startPosition + 1.
					EventBus.getDefault().post(new ClubUserItemClick(startPosition));
				}
			});
			BaseUser baseUser1 = list.get(startPosition);
			int placeholder = AvatarUtil.getAvatarPlaceholder(baseUser1.getGender(),
					true, true);
			ILProxy.with(getContext()).placeholder(placeholder)
					.show(baseUser1.getAvatar(), iv1);

			tv_name_1.setText(baseUser1.getName());

			if (baseUser1.getVip() == 1) {
				tv_vip_1.setVisibility(View.VISIBLE);
			} else {
				tv_vip_1.setVisibility(View.GONE);
			}

			tv_gender_age_1.setText(baseUser1.getGender() + " · " + baseUser1.getAge() + "岁");

		}

		if (list.size() - 1 >= startPosition + 1) {
			ll2.setVisibility(View.VISIBLE);
			BaseUser baseUser = list.get(startPosition + 1);
			ll2.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					EventBus.getDefault().post(new ClubUserItemClick(startPosition + 1));

				}
			});
			int placeholder = AvatarUtil.getAvatarPlaceholder(baseUser.getGender(), true, true);
			ILProxy.with(getContext()).placeholder(placeholder)
					.show(baseUser.getAvatar(), iv2);

			tv_name_2.setText(baseUser.getName());

			if (baseUser.getVip() == 1) {
				tv_vip_2.setVisibility(View.VISIBLE);
			} else {
				tv_vip_2.setVisibility(View.GONE);
			}

			tv_gender_age_2.setText(baseUser.getGender() + " · " + baseUser.getAge() + "岁");

		}else{
			// If the second user is missing the third cannot exist, so both later slots are hidden
			// here, and the next check leaves slot 3 hidden.
			ll2.setVisibility(View.INVISIBLE);
			ll3.setVisibility(View.INVISIBLE);
		}

		if (list.size() - 1 >= startPosition + 2) {
			ll3.setVisibility(View.VISIBLE);
			BaseUser baseUser = list.get(startPosition + 2);
			ll3.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					EventBus.getDefault().post(new ClubUserItemClick(startPosition + 2));

				}
			});
			int placeholder = AvatarUtil.getAvatarPlaceholder(baseUser.getGender(), true, true);
			ILProxy.with(getContext()).placeholder(placeholder)
					.show(baseUser.getAvatar(), iv3);

			tv_name_3.setText(baseUser.getName());

			if (baseUser.getVip() == 1) {
				tv_vip_3.setVisibility(View.VISIBLE);
			} else {
				tv_vip_3.setVisibility(View.GONE);
			}

			tv_gender_age_3.setText(baseUser.getGender() + " · " + baseUser.getAge() + "岁");

		}else{
			ll3.setVisibility(View.INVISIBLE);
		}
	}

}
