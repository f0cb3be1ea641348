/*
 * Photo-grid adapter that attaches itself to the given list with three columns. Positions run as
 * follows: an optional example tile, then one tile per entry of data, then an add tile, shown only
 * while data holds fewer than maxCount entries. Picked files go through submit and upload to
 * RequestUploadPresenter. Only a successful upload changes data; an error shows a toast and leaves
 * data as it was. Subclasses supply the example pictures and may override showItem or addClick, as
 * AuthVideoAdapter does.
 */
package com.selmetix.component.user.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.peltaza.lib.https.RequestUploadPresenter
import com.peltaza.lib.https.callback.RequestCallback
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.base.bean.UploadPhoto
import com.selmetix.base.utils.GalleryHelper
import com.selmetix.base.utils.KeyboardHelper
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.widget.NoFlexibleRecyclerView
import com.selmetix.component.user.R

/**
 * Photo grid of a certification page: an example picture first (tap to see it large), then the
 * uploaded pictures (tap to preview, 删除 to remove), then an add tile while there is room. Picked
 * files are uploaded at once; [data] holds the uploaded URLs that the page submits.
 */
abstract class AuthBaseAdapter @JvmOverloads constructor(
    protected val fragment: Fragment,
    listView: NoFlexibleRecyclerView,
    private val maxCount: Int = 9
) : RecyclerView.Adapter<AuthBaseAdapter.Holder>() {

    /**
     * Assigning a new list redraws the grid; add and removeAt on the list itself need their own
     * notifyDataSetChanged, which the methods here call.
     */
    var data: MutableList<String> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private val uploader = RequestUploadPresenter(fragment)

    init {
        listView.layoutManager = GridLayoutManager(listView.context, 3)
        listView.adapter = this
    }

    /** The small example picture; 0 shows none. */
    protected abstract fun getExampleThumb(): Int

    /** The large example picture. */
    protected abstract fun getExample(): Int

    private fun exampleCount() = if (getExampleThumb() != 0) 1 else 0

    override fun getItemCount(): Int {
        // Example: with an example thumb, 2 URLs and maxCount 9 the count is 1 + 2 + 1 = 4; at 9
        // URLs the add tile drops out, giving 1 + 9 + 0 = 10.
        return exampleCount() + data.size + if (data.size < maxCount) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_user_auth_photo, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val context = holder.itemView.context
        // Negative only for the example tile; in the example above, position 0 gives -1, positions
        // 1 and 2 give URLs 0 and 1, and position 3 gives the add tile.
        val index = position - exampleCount()
        // Tiles are reused, so the delete icon is hidden first and shown again only for URL tiles.
        holder.delete.visibility = View.GONE
        when {
            index < 0 -> {
                ILProxy.with(context).show(getExampleThumb(), holder.image)
                holder.image.setOnClickListener {
                    GalleryHelper.preview(context, listOf(UploadPhoto(getExample())), 0)
                }
            }
            index < data.size -> {
                showItem(holder.image, data[index])
                holder.delete.visibility = View.VISIBLE
                holder.delete.setOnClickListener {
                    // Uses the index captured at bind time; the full redraw rebinds every tile, so
                    // later tiles pick up their shifted indexes.
                    data.removeAt(index)
                    notifyDataSetChanged()
                }
                holder.image.setOnClickListener {
                    GalleryHelper.preview(context, data.map { UploadPhoto(it) }, index)
                }
            }
            else -> {
                ILProxy.with(context).show(R.drawable.ic_add_photo, holder.image)
                holder.image.setOnClickListener {
                    KeyboardHelper.hideKeyBoard(fragment.activity)
                    addClick()
                }
            }
        }
    }

    protected open fun showItem(image: ImageView, item: String) {
        ILProxy.with(image.context).show(item, image)
    }

    /** Picks pictures from the camera or the album, as many as there is room for. */
    protected open fun addClick() {
        val activity = fragment.activity ?: return
        GalleryHelper.chooseImage(activity, object : GalleryHelper.OnGalleryCallback {
            override fun onGalleryPicked(result: List<LocalMedia>) {
                result.forEach { submit(it.realPath) }
            }
        }, maxCount - data.size)
    }

    /** Uploads one local file and adds its URL. */
    protected fun submit(path: String) {
        // Each picked file is uploaded on its own, and the check inside drops a URL that arrives
        // after data already holds maxCount entries.
        upload(listOf(path)) { urls ->
            if (data.size < maxCount) {
                data.add(urls[0])
                notifyDataSetChanged()
            }
        }
    }

    protected fun upload(paths: List<String>, onDone: (List<String>) -> Unit) {
        uploader.uploadMulti(paths, true, object : RequestCallback<List<String>> {
            override fun onSuccess(urls: List<String>) {
                onDone(urls)
            }

            override fun onError(code: Int, message: String?) {
                // Data is left untouched here, so a failed file is not added and must be picked
                // again.
                ToastUtil2.showToast(fragment, "上传失败，请重试！")
            }
        })
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.iv)
        val delete: ImageView = view.findViewById(R.id.iv_del)
    }
}
