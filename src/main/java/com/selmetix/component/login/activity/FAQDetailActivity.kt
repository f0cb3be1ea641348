/*
 * Shows one of two built-in FAQ answers, chosen by the integer "type" intent extra. A type of 1
 * selects the verification-code JSON and 2 selects the face-recognition JSON. Any other value,
 * including a missing extra (read as -1), closes the activity at once. The chosen JSON is parsed
 * into Data: its title fills the header, and its items feed an Adapter that attaches itself to the
 * RecyclerView when constructed.
 */
package com.selmetix.component.login.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmetix.base.BaseActivity
import com.selmetix.base.adapter.BaseBindingAdapter
import com.selmetix.base.utils.JsonParser
import com.selmetix.component.login.R
import com.selmetix.component.login.databinding.LgActivityFaqDetailBinding
import com.selmetix.component.login.databinding.LgItemFaqDetailBinding

/**
 * 描述：FAQ详情页
 */
class FAQDetailActivity : BaseActivity() {

    companion object {
        /**
         * The JSON shape must match Data: a "title" string plus a "list" of items, each with an
         * optional "title" and a "content"; the embedded \n characters become line breaks in the
         * shown content.
         */
        const val verificationFaqJson =
            "{\"title\":\"验证码无法收到怎么办？\",\"list\":[{\"title\":\"1、验证码获取次数超过限制\",\"content\":\"亲爱的DemoApp会员，您的手机号在平台每次最多可以获取10次验证码哦，请勿过多的重复点击。\n如果超过上限您需要在24小时后才可重新获取。感谢您的支持，DemoApp1200万用户等待您的加入。\"},{\"title\":\"2、无法收到验证码\",\"content\":\"亲爱的DemoApp会员，如果您是收取不到验证码：\n1>建议切换一下网络\n2>到拦截短信里看看是否在短信黑名单里\n3>若切换网络还是不行，请拨打客服电话：400-000-0000帮您处理\"}]}"

        /**
         * This item has no "title", so its row hides the title view and shows only the content.
         */
        const val faceFaqJson =
            "{\"title\":\"人脸识别无法通过怎么办？\",\"list\":[{\"content\":\"亲爱的，人脸识别时，请确保正对手机，光线充足。如果拍摄失败，请更换拍摄环境，更容易成功哦。\"}]}"
    }

    private lateinit var binding: LgActivityFaqDetailBinding

    override fun setTitle() {
        mTitleBar.setTitle("常见问题")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.lg_activity_faq_detail)

        // If intent is null the expression is null, which falls to the else branch just like an
        // unknown type.
        val data: Data = when (intent?.getIntExtra("type", -1)) {
            1 -> JsonParser.parserObject(verificationFaqJson, Data::class.java)
            2 -> JsonParser.parserObject(faceFaqJson, Data::class.java)
            else -> {
                finish()
                // The return is required because finish() does not stop onCreate; without it, data
                // would be used uninitialised.
                return
            }
        }
        binding.mTitleView.text = data.title
        // The instance is not kept in a variable; the RecyclerView holds it through the assignment
        // in init.
        Adapter(binding.mListView, data.list)
    }

    private class Adapter(
        listView: RecyclerView,
        list: List<Item>
    ) : BaseBindingAdapter<Item, LgItemFaqDetailBinding>(R.layout.lg_item_faq_detail, list) {

        init {
            listView.layoutManager = LinearLayoutManager(listView.context)
            listView.adapter = this
        }

        override fun onBindViewHolder(
            holder: Holder<LgItemFaqDetailBinding>,
            position: Int
        ) {
            val binding = holder.binding
            // data is the adapter's list; the !! throws if it is null.
            val item = data!![position]

            binding.mFaqTitleView.apply {
                text = item.title

                // 如果为空则隐藏
                visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
            }

            binding.mFaqContentView.text = item.content

            binding.mFaqDividerView.apply {
                // Only the first row hides its divider, so for three items dividers appear above
                // rows 1 and 2; INVISIBLE rather than GONE keeps the row's spacing equal.
                visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    private class Data(val title: String, val list: List<Item>)

    /**
     * title is nullable so items without a title can be held; their rows hide the title view.
     */
    private class Item(val title: String? = null, val content: String)
}
