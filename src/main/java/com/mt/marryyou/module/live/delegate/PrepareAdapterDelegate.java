/*
 * Shows list rows for users whose anchor status is 2, which are live broadcasts being prepared.
 * The adapter first asks isForViewType; only positions it accepts reach onBindViewHolder, which is
 * what makes the casts to UserInfo there hold. Each row inflates live_item_prepare and fills its
 * cover, start time, month-date, name and two text lines from the user's anchor info. Tapping a
 * row posts a UserClickEvent on the default EventBus with the adapter position and the sourceTag
 * given to the constructor.
 */
package com.mt.marryyou.module.live.delegate;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.peltaza.R;
import com.mt.marryyou.module.live.event.UserClickEvent;
import com.mt.marryyou.module.main.bean.HuntItem;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.selmetix.baselib.util.TimeUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

public class PrepareAdapterDelegate extends AdapterDelegate {
	private LayoutInflater inflater;
	private String sourceTag;
	/**
	 * Static, so every instance shares it. Images are cached in memory and on disk and decoded as
	 * RGB_565, which uses 2 bytes per pixel instead of 4.
	 */
	public static DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
			.cacheInMemory(true).cacheOnDisk(true)
			.considerExifParams(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.displayer(new SimpleBitmapDisplayer())
			.imageScaleType(ImageScaleType.EXACTLY)
			.build();

	@Override
	protected boolean isForViewType(@NonNull Object items, int position) {
		// Unchecked cast: the adapter's item list must hold HuntItem elements.
		return isPrepareItem((List<HuntItem>) items, position);
	}

	@NonNull
	@Override
	protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group) {
		return new PrepareViewHolder(
				inflater.inflate(R.layout.live_item_prepare, group, false), sourceTag);
	}

	@Override
	protected void onBindViewHolder(@NonNull Object items, int postion, @NonNull RecyclerView.ViewHolder holder, @NonNull List payloads) {
		bindPrepareItem((List<HuntItem>) items, postion, holder, payloads);
	}

	public PrepareAdapterDelegate(Activity context,String sourceTag) {
		this.inflater = context.getLayoutInflater();
		this.sourceTag = sourceTag;
	}

	/**
	 * Non-UserInfo items always return false. For a UserInfo, getStatus must not be null, or
	 * reading the anchor status throws.
	 */
	protected boolean isPrepareItem(@NonNull List<HuntItem> items, int position) {
		HuntItem item = items.get(position);
		boolean anchorStatus = false;
		if (item instanceof UserInfo) {
			anchorStatus = ((UserInfo) item).getStatus().getAnchor_status() == 2;
		}
		return anchorStatus;
	}


	protected void bindPrepareItem(@NonNull List<HuntItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
		final PrepareViewHolder viewHolder = (PrepareViewHolder) holder;
		// This cast holds only because isPrepareItem accepted this position.
		UserInfo item = (UserInfo) items.get(position);

		String url = item.getBaseUserInfo().getAnchorInfo().getAvatar().
				getImg().getUrl();
		// The url is stored as the view's tag before loading starts. If the holder is recycled and
		// rebound, the tag changes, and the listener below drops the stale bitmap.
		viewHolder.iv_cover.setTag(url);
		ImageLoader.getInstance().displayImage(url, viewHolder.iv_cover, displayOptions,
				new SimpleImageLoadingListener() {
					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						// only show the bitmap if the view still belongs to this url
						if (viewHolder.iv_cover.getTag() != null &&
								((String) viewHolder.iv_cover.getTag()).equals(imageUri)) {
							viewHolder.iv_cover.setImageBitmap(loadedImage);
						}
					}
				});

		// The start time is multiplied by 1000L, so the product is a long. A seconds value of
		// 1,700,000,000 becomes 1,700,000,000,000 ms without overflowing an int.
		String time = TimeUtil.formatTime( item.getBaseUserInfo().getAnchorInfo().
				getLivePrepareStartTime()*1000L);

		// A fixed suffix is appended after the formatted time.
		viewHolder.tv_time.setText(time + "开播");

		// This reads the same start time again and formats it as a month and day for the separate
		// date label.
		String data = TimeUtil.formatMonthDate(item.getBaseUserInfo().getAnchorInfo().getLivePrepareStartTime()*1000L);
		viewHolder.tv_month_date.setText(data);

		viewHolder.tv_name.setText(item.getBaseUserInfo().getAnchorInfo().getName());

		viewHolder.tv_title.setText(item.getBaseUserInfo().getAnchorInfo().getTopic());

		viewHolder.tv_desc.setText(item.getBaseUserInfo().getAnchorInfo().getTitle());

	}

	static class PrepareViewHolder extends RecyclerView.ViewHolder {
		@Bind(R.id.iv_cover)
		ImageView iv_cover;
		@Bind(R.id.tv_time)
		TextView tv_time;
		@Bind(R.id.tv_month_date)
		TextView tv_month_date;
		@Bind(R.id.tv_name)
		TextView tv_name;
		@Bind(R.id.tv_desc)
		TextView tv_desc;
		@Bind(R.id.tv_title)
		TextView tv_title;
		public PrepareViewHolder(View itemView, final String sourceTag) {
			super(itemView);
			ButterKnife.bind(this, itemView);

			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The position is read when the click happens, not when the holder is bound.
					// It can be NO_POSITION if the item has already been removed.
					EventBus.getDefault().post(new UserClickEvent(getAdapterPosition(), sourceTag));
				}
			});
		}
	}
}
