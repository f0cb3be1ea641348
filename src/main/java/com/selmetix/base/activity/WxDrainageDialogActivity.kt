/*
 * Shows a full-screen dialog-style activity built from a WxDrainageParams object that is parsed
 * from the JSON string in the "extra_key_json" intent extra. The title, subtitle and content list
 * are filled from those params, and the content rows are handed to WxDrainageDialogAdapter along
 * with highlight_data. Tapping the backdrop, the close icon or the go button finishes the
 * activity. The go button first opens the "/base/base_dialog_wx_drainage_choose" route through
 * ARouter. Every finish plays the top_buttom_out animation.
 */
package com.selmetix.base.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.selmetix.base.R
import com.selmetix.base.adapter.WxDrainageDialogAdapter
import com.selmetix.base.bean.WxDrainageParams
import com.selmetix.base.lifecycle.LifecycleActivity
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.JsonParser

class WxDrainageDialogActivity : LifecycleActivity() {

    /**
     * Overridden so that every way of closing, including the backdrop, close icon and go button,
     * plays the same exit animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.top_buttom_out, R.anim.top_buttom_out)
    }

    lateinit var rl_all: RelativeLayout
    lateinit var ll_all: LinearLayout
    lateinit var iv_close: ImageView
    lateinit var tv_title: TextView
    lateinit var tv_hn: TextView
    lateinit var btn_go: TextView
    lateinit var rlv: RecyclerView


    private var mAdapter: WxDrainageDialogAdapter? = null

    var mParams:WxDrainageParams?= null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.fixOrientation()

        // If the extra is missing or cannot be parsed, mParams stays null.
        mParams = JsonParser.parserObject(intent.getStringExtra("extra_key_json"), WxDrainageParams::class.java)

        if(mParams == null){
            finish()
        }

        setContentView(R.layout.base_dialog_wx_drainage)
        ActivityUtil.setDialogParams(this, 1f, 1f, Gravity.BOTTOM)

        rl_all = findViewById(R.id.rl_all)
        rl_all.setOnClickListener {
            finish()
        }
        ll_all = findViewById(R.id.ll_all)
        // Consumes clicks on the content so they don't reach rl_all and close the dialog
        ll_all.setOnClickListener {

        }

        iv_close = findViewById(R.id.iv_close)

        tv_title = findViewById(R.id.tv_title)
        tv_hn = findViewById(R.id.tv_hn)
        btn_go = findViewById(R.id.btn_go)
        rlv = findViewById(R.id.rlv)

        val linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rlv.layoutManager = linearLayoutManager

        mAdapter = WxDrainageDialogAdapter(activity!!)
        rlv.adapter = mAdapter


        btn_go.setOnClickListener {
            // The next dialog is opened before this one finishes, so this dialog closes behind it.
            ARouter.getInstance().build("/base/base_dialog_wx_drainage_choose").navigation()
            finish()
        }
        iv_close.setOnClickListener { finish() }

        // Safe calls leave the texts empty when mParams is null.
        tv_title.text = mParams?.title
        tv_hn.text = mParams?.subtitle


        // The list is filled only when content has at least one item. firstTex is assigned before
        // replace, so the highlight value is already set when the new rows are handed over.
        if(mParams?.content != null){
            if(mParams?.content!!.size > 0){
                mAdapter!!.firstTex = mParams?.highlight_data
                mAdapter!!.replace(mParams!!.content)
            }
        }
    }
}
