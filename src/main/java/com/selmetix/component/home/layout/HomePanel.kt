/*
 * Shows a two-column grid of shortcut entries inside a parallax drawer and routes to an entry's
 * destination when it is tapped. The layout is inflated asynchronously. Once the view is added,
 * afterInflateView sets up the adapter, hooks the drawer toggle and asks HomePanelTask for the
 * panel items. The drawer's open state is copied into mCanClick, which every item click checks, so
 * taps do nothing until a toggle reports the drawer open. A failed load fills the grid with
 * built-in entries, while a successful load with an empty list leaves the grid unchanged.
 */
package com.selmetix.component.home.layout

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hi.dhl.binding.databind.ViewHolderDataBinding
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.base.Router
import com.selmetix.base.adapter.BaseRecyclerAdapter
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.bean.RouteBean
import com.selmetix.base.mvp.view.BaseLayout
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.CollectionUtil
import com.selmetix.base.widget.ParallaxDrawer
import com.selmetix.component.home.R
import com.selmetix.component.home.bean.PanelItem
import com.selmetix.component.home.databinding.MuHomeItemPanelBinding
import com.selmetix.component.home.response.HomePanelResponse
import com.selmetix.component.home.task.HomePanelTask

class HomePanel @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private var mHomePanelTask: HomePanelTask? = null
    private var mHomePanelListener: BaseLayout.OnLoadListener<HomePanelResponse>? = null

    private var mAdapter: PanelAdapter? = null

    /**
     * Starts false, so items ignore taps until the drawer toggle listener reports the drawer
     * opened.
     */
    private var mCanClick : Boolean = false

    init {

        AsyncLayoutInflater(context).inflate(R.layout.mu_home_panel, this, object : AsyncLayoutInflater.OnInflateFinishedListener {
            override fun onInflateFinished(view: View, resid: Int, parent: ViewGroup?) {

                // If the hosting Activity is finishing when inflation completes, the view is
                // dropped and no task, adapter or listener is set up.
                if (context is Activity && ActivityUtil.isFinish(context)) {
                    return
                }
                addView(view)
                afterInflateView()
            }
        })
    }

    internal fun afterInflateView() {

        // Both casts here and for the adapter assume the view was created with an Activity
        // context; any other context throws ClassCastException.
        mHomePanelTask = HomePanelTask(context as Activity)

        val recyclerView = findViewById(R.id.rv_panel) as RecyclerView
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        mAdapter = PanelAdapter(context as Activity, R.layout.mu_home_item_panel)
        recyclerView.adapter = mAdapter
        // The empty click listener makes the background consume taps so they do not reach views
        // beneath it.
        findViewById<View>(R.id.parallax_drawer_bg).setOnClickListener { }

        bindToggleListener()

        mHomePanelListener = createPanelListener()
        mHomePanelTask?.get(mHomePanelListener)

    }

    fun bindToggleListener() {

        // Posted so the parent check runs after the current message; if the view still has no
        // parent then, one more attempt is made 500 ms later.
        post {
            if (parent == null) {
                delayAddOnToggleListener()
            } else {
                addOnToggleListener()
            }
        }
    }

    private fun delayAddOnToggleListener() {
        postDelayed({
            addOnToggleListener()

        }, 500)
    }

    /**
     * Walks up the parent chain to the nearest ParallaxDrawer; if none is found, no listener is
     * registered and mCanClick stays false.
     */
    fun addOnToggleListener() {

        var parent = parent

        while (parent != null && parent !is ParallaxDrawer) {
            parent = parent?.parent
        }

        if (parent != null && parent is ParallaxDrawer) {
            parent.findDrawerChildren()
            parent.addOnToggleListener { isOpened ->
                mCanClick = isOpened
            }
        }
    }

    fun createPanelListener(): BaseLayout.OnLoadListener<HomePanelResponse> {
        return object : BaseLayout.OnLoadListener<HomePanelResponse> {
            override fun onSuccess(response: HomePanelResponse?) {
                // A null or empty items list is ignored rather than clearing the grid, so earlier
                // contents stay.
                if (!CollectionUtil.isEmpty(response?.items)) {
                    if (mAdapter != null) {
                        mAdapter?.replace(response?.items ?: emptyList())
                    }
                }
            }

            /**
             * Any load error replaces the grid contents with buildFakePanel, whatever was shown
             * before.
             */
            override fun onError(errorBean: ErrorBean?) {
                if (mAdapter != null) {
                    mAdapter?.replace(buildFakePanel())
                }
            }
        }
    }

    //预留边界处理
    fun buildFakePanel(): List<PanelItem> {

        // Fallback with four fixed entries. emotionalRoute is added before evaluatingRoute, so the
        // order is face match, everyday, emotional, evaluating.
        val list = mutableListOf<PanelItem>()

        // These entries give PanelItem a drawable resource and a route; bindData shows pic
        // whenever image is empty.
        val faceMatchRoute = RouteBean("mu://app/face/match")
        val everydayRoute = RouteBean("mu://app/match/everyday")
        val evaluatingRoute = RouteBean("mu://app/evaluating")
        val emotionalRoute = RouteBean("mu://app/emotional")

        list.add(PanelItem(R.drawable.mu_extend_func_4, faceMatchRoute))
        list.add(PanelItem(R.drawable.mu_extend_func_1, everydayRoute))
        list.add(PanelItem(R.drawable.mu_extend_func_3, emotionalRoute))
        list.add(PanelItem(R.drawable.mu_extend_func_2, evaluatingRoute))

        return list
    }

    internal inner class PanelViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {

        val binding: MuHomeItemPanelBinding by ViewHolderDataBinding(MuHomeItemPanelBinding::class.java)

        fun bindData(data: PanelItem, position: Int) {

            val holder = this

            // A non-empty image is loaded through ILProxy and takes precedence; otherwise the
            // drawable resource in pic is set directly.
            if (!TextUtils.isEmpty(data.image)) {
                ILProxy.with(context).show(data.image, holder.binding.iv)
            } else {
                holder.binding.iv.setImageResource(data.pic)
            }

            // The listener reads mCanClick at tap time, so a drawer that opens or closes later
            // takes effect without rebinding.
            holder.binding.iv.setOnClickListener {
                if (mCanClick) {
                    Router.route(itemView.context, data.route)
                }
            }

        }
    }

    /**
     * Inner so its holders can read the panel's mCanClick and context; each position is bound by
     * passing getItem(position) to bindData.
     */
    internal inner class PanelAdapter(activity: Activity, layoutRes: Int) : BaseRecyclerAdapter<PanelItem, PanelViewHolder>(activity, layoutRes) {

        override fun onCreateViewHolder(v: View): PanelViewHolder {
            return PanelViewHolder(v)
        }

        override fun onBindViewHolder(holder: PanelViewHolder, position: Int) {
            holder.bindData(getItem(position), position)
        }

    }
}
