/*
 * Binds Photo items into an album grid with two modes chosen by type: 0 for browsing and 1 for
 * choosing photos to pin. A path of "添加" renders the add tile. In mode 0, tapping that tile posts
 * AlbumUserInfoAdapterEvent and tapping a photo opens a filtered gallery preview. In mode 1, the
 * check overlay on every photo except the first posts a PhotoTopEvent to select or deselect it,
 * capped at five selections. Overlays are drawn from type at bind time, while both tap listeners
 * read type when tapped, so after setType the list must be rebound for the overlays to match.
 */
package com.selmetix.component.user.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.app_dialog.AlertDialog;
import com.selmetix.base.adapter.BaseRecyclerAdapter;
import com.selmetix.base.bean.UploadPhoto;
import com.selmetix.base.utils.GalleryHelper;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.user.R;
import com.selmetix.component.user.bean.Photo;
import com.selmetix.component.user.event.AlbumUserInfoAdapterEvent;
import com.selmetix.component.user.event.PhotoTopEvent;

import java.util.ArrayList;
import java.util.List;

public class AlbumUserInfoAdapter extends BaseRecyclerAdapter<Photo, AlbumUserInfoAdapter.ViewHolder> {


    /**
     * 1 selects pin mode. Any other value draws overlays as browse mode, but only 0 enables the
     * add-tile and preview taps.
     */
    private int type = 0;

    public AlbumUserInfoAdapter(Activity activity, int layoutResourceId) {
        super(activity, layoutResourceId);
    }


    @Override
    public ViewHolder onCreateViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Photo item = getItem(position);
        // "添加" marks the add-photo placeholder item
        if ("添加".equals(item.getPath())) {
            holder.iv.setVisibility(View.GONE);
            holder.iv_one.setVisibility(View.VISIBLE);
            holder.rl_do_check.setVisibility(View.GONE);

        } else {
            holder.iv.setVisibility(View.VISIBLE);
            holder.iv_one.setVisibility(View.GONE);
            ILProxy.with(mActivity).show(item.getPath(), holder.iv);

            // In pin mode the first cell never shows the overlay, so position 0 cannot be pinned
            // or unpinned from here.
            if (this.type == 1) {
                if (position == 0) {
                    holder.rl_do_check.setVisibility(View.GONE);
                } else {
                    holder.rl_do_check.setVisibility(View.VISIBLE);

                    // The tag mirrors the item's isSelect flag as it was at bind time. The click
                    // below only posts an event and never changes the flag itself.
                    if (getItem(position).isSelect()) {
                        holder.iv_tag.setBackgroundResource(R.drawable.ic_photo_select_yes);
                    } else {
                        holder.iv_tag.setBackgroundResource(R.drawable.ic_photo_select_no);
                    }

                    Photo item1 = getItem(position);
                    holder.rl_do_check.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Looks up the item's index at click time, because the bound position
                            // may be stale after the list changes. indexOf returns -1 if the item
                            // is no longer in the list.
                            int position = AlbumUserInfoAdapter.this.items.indexOf(item1);
                            if (item1.isSelect()) {
                                RxBus.getInstance().post(new PhotoTopEvent(false, "" + item.getId(), position));
                            } else {
                                // Counts every selected item in the list. Example: with 4
                                // selected, num is 4, which is under 5, so the select event is
                                // posted. With 5 selected, the limit dialog is shown and no event
                                // is sent.
                                int num = 0;
                                for (int i1 = 0; i1 < getItemCount(); i1++) {
                                    if (getItem(i1).isSelect()) {
                                        num++;
                                    }
                                }

                                if (num < 5) {
                                    RxBus.getInstance().post(new PhotoTopEvent(true, "" + item.getId(), position));
                                } else {
                                    new AlertDialog.Builder(mActivity)
                                            .isCanceledOnTouchOutside(false)
                                            .setContent("你最多可以置顶5张照片")
                                            .isConfirmOnly(true)
                                            .setConfirmLabel("知道了")
                                            .create().show();
                                }

                            }
                        }
                    });
                }


            } else {
                // Browse mode shows the pinned tag only for items whose is_top is 1, and never on
                // the first cell.
                if (item.getIs_top() == 1) {
                    if (position == 0) {
                        holder.rl_do_check.setVisibility(View.GONE);
                    } else {
                        holder.rl_do_check.setVisibility(View.VISIBLE);
                        holder.iv_tag.setBackgroundResource(R.drawable.ic_photo_top);
                    }

                } else {
                    holder.rl_do_check.setVisibility(View.GONE);
                }

            }

        }

        holder.iv_one.setOnClickListener(e -> {
            if (type == 0) {
                RxBus.getInstance().post(new AlbumUserInfoAdapterEvent());

            }
        });

        holder.iv.setOnClickListener(e -> {
            if (this.type == 0) {
                previewClick(position);
            }

        });
    }

    private void previewClick(int position) {


        // The preview list drops empty paths and the "添加" placeholder, so the index is taken
        // from the tapped photo's place in that filtered list.
        int pos = 0;

        List<UploadPhoto> list = new ArrayList<>();

        for (int i = 0; i < this.items.size(); i++) {
            if (!TextUtils.isEmpty(this.items.get(i).getPath()) && ! "添加".equals(this.items.get(i).getPath())) {
                UploadPhoto uploadPhoto = new UploadPhoto(this.items.get(i).getPath());
                // Example: items [a, "", b, "添加"], tapping b at position 2 builds [a, b] with pos
                // 1. If the tapped item is filtered out, pos stays 0.
                if (i == position) {
                    pos = list.size();
                }
                list.add(uploadPhoto);
            }
        }
        GalleryHelper.Companion.preview(mActivity, list, pos, true);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {


        ImageView iv_tag;
        RelativeLayout rl_do_check;
        ImageView iv_one;
        ImageView iv;

        public ViewHolder(View view) {
            super(view);
            iv = view.findViewById(R.id.iv);
            iv_one = view.findViewById(R.id.iv_one);
            iv_tag = view.findViewById(R.id.iv_tag);
            rl_do_check = view.findViewById(R.id.rl_do_check);
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
