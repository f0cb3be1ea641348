/*
 * Shows a fixed list of Images as a three-column grid of tall tiles and opens
 * BossVideoDetailActivity when a tile is tapped. onCreateViewHolder sizes each tile from the
 * screen width, and onBindViewHolder loads the image with Glide and passes the matching entries to
 * the detail screen as JSON.
 */
package com.selmetix.component.trends.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.peltaza.base.custom.utils.DensityUtil
import com.selmetix.base.bean.Images
import com.selmetix.base.utils.JsonParser
import com.selmetix.component.trends.R
import com.selmetix.component.trends.activity.BossVideoDetailActivity

class ImageAdapter(private val context: Context, private val imageList: List<Images>) : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent, false)
        // Tile width is a third of the screen width after subtracting twice dip2px(context, 1f),
        // and height is 1.32 times the width. If dip2px gives 3 on a 1080 px screen, width is
        // (1080 - 6) / 3 = 358 and height is 472.
        val width: Int = (context.resources.displayMetrics.widthPixels - DensityUtil.dip2px(context, 1f)*2)/3
        view.layoutParams?.height=(width*1.32f).toInt()
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val data = imageList[position]
        Glide.with(holder.itemView).load(data.articleImg).into(holder.imageView)
        holder.itemView.setOnClickListener {
            val intent = Intent(context, BossVideoDetailActivity::class.java)
            // The flag is set on the item before it is serialised, and the filter keeps every
            // entry whose id equals the tapped one.
            data.fromBossHome=true
            intent.putExtra("imageList",  JsonParser.list2Json(imageList.filter {
                it.id == data.id
            }))
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
    }
}
