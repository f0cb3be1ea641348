/*
 * Shows a horizontal, snapping row of sample greeting texts, picked by the stored user's gender
 * and filled with that user's profile fields, and hands the tapped text to a callback. The init
 * block sets up the given RecyclerView's layout manager, edge spacing, adapter and snap helper,
 * then builds the sample list. Binding cycles three card styles by position and marks the selected
 * card. A tap records the selection, passes the text to the callback, rebinds every item and
 * scrolls to the chosen card.
 */
package com.selmetix.component.msg.adapter

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmetix.base.adapter.BaseBindingAdapter
import com.selmetix.base.recyclerview.GallerySnapHelper
import com.selmetix.base.repo.UserRepo
import com.selmetix.component.msg.R
import com.selmetix.component.msg.databinding.MsgItemHiSetSampleBinding

/**
 * The adapter attaches itself to listView in init, so constructing it is enough to show the list;
 * block receives the sample text (second element) of the tapped entry.
 */
class HiSetSampleAdapter(private val listView: RecyclerView, private val block: (String) -> Unit) :
    BaseBindingAdapter<Array<String>, MsgItemHiSetSampleBinding>(R.layout.msg_item_hi_set_sample) {

    /**
     * Position of the chosen sample; -1 means nothing is chosen, so no card shows mUseView.
     */
    private var selectedIndex = -1

    init {
        listView.layoutManager = LinearLayoutManager(listView.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        listView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                // Only the first item gets a left offset and only the last a right offset, so
                // inner neighbours touch; every item gets a top offset of twice the dimension. For
                // example, with 4 items, position 0 gets the left offset and position 3 the right.
                val pos = parent.getChildAdapterPosition(view)
                val width = view.context.resources.getDimensionPixelSize(R.dimen.qb_px_8)
                outRect.left = if (pos == 0) width else 0
                outRect.top = width * 2
                outRect.right = if (pos == itemCount - 1) width else 0
            }
        })
        listView.adapter = this
        GallerySnapHelper().attachToRecyclerView(listView)
        val examples = ArrayList<Array<String>>()
        // With no stored user, examples stays empty and the list shows no cards.
        val user = UserRepo.getInstance().get(listView.context)
        if (user != null) {
            // A missing profile field falls back to "XX", the same placeholder the sample texts
            // use for details they never fill in.
            val abodeText = user.info?.abode ?: "XX"
            val educationText = user.info?.education ?: "XX"
            val ageText = user.user?.age ?: "XX"
            val annualIncomeText = user.info?.annual_income ?: "XX"
            // Each entry is [title, sample text]
            if (user.user?.gender == "女") {
                // Reached only when gender equals "女"; this branch adds four samples, none of
                // which uses annual income.
                examples.add(
                    arrayOf(
                        "追求浪漫",
                        "你好，XX人在${abodeText}，学历是$educationText，从事XX工作。" +
                                "我是标准的XX座性格，自由浪漫，感性大于理性。我的兴趣爱好很多，有健身/美食等。" +
                                "我的感情观是双向奔赴，只和对的人结婚。"
                    )
                )

                examples.add(
                    arrayOf(
                        "情绪稳定",
                        "Hi~我今年${ageText}岁，身高XX，做XX工作，XX座。喜欢旅游、刷剧、健身，" +
                                "想和省内的未婚人士交往，希望对方情绪稳定，三观一致，能一起成长，相互信任。"
                    )
                )

                examples.add(
                    arrayOf(
                        "恋爱脑",
                        "很高兴认识你。我叫XX，${ageText}岁，身高XXX，在${abodeText}从事XX职业。" +
                                "喜欢健身、美食打卡等等，遇到对的人就狠狠的爱了，想要找到三观一直的人。"
                    )
                )

                examples.add(
                    arrayOf(
                        "优点分享",
                        "你好哇！我是一个热情、自信、直来直去的人，老家XX，现在在${abodeText}从事XX。" +
                                "喜欢美食，我非常喜欢做饭，而且厨艺很好。很想和你一起分享生活的美好，" +
                                "对我有兴趣请真诚介绍自己哦。",
                    )
                )
            } else {
                // Any other gender value, including null, lands here and gets four samples that
                // mention annualIncomeText.
                examples.add(
                    arrayOf(
                        "有房有车",
                        "觉得你很不错！简单介绍一下自己：$ageText" +
                                "岁，身高XX，工作是XX，一年大概" +
                                "${annualIncomeText}收入！有房有车，生活简简单单，" +
                                "朝九晚六，两点一线，圈子比较小，宁缺毋滥，所以一直单着。",
                    )
                )

                examples.add(
                    arrayOf(
                        "追求浪漫",
                        "你好，XX人在${abodeText}，学历是$educationText，从事XX工作。" +
                                "我是标准的XX座性格，自由浪漫，感性大于理性。我的兴趣爱好很多，有健身/美食等。" +
                                "我的感情观是双向奔赴，只和对的人结婚。",
                    )
                )

                examples.add(
                    arrayOf(
                        "情绪稳定",
                        "Hi~我今年${ageText}岁，身高XX，年收入${annualIncomeText}，" +
                                "做XX工作，XX座，房子买在XX，已经交付。喜欢旅游、刷剧、健身，" +
                                "想和省内的未婚人士交往，希望对方情绪稳定，三观一致，能一起成长，相互信任。",
                    )
                )

                examples.add(
                    arrayOf(
                        "优点分享",
                        "你好哇！我是一个热情、自信、直来直去的人，老家XX，现在在${abodeText}从事XX，" +
                                "年收入$annualIncomeText。我非常喜欢做饭，而且厨艺很好。很想和你一起分享生活的美好，" +
                                "对我有兴趣请真诚介绍自己哦。",
                    )
                )
            }
        }
        data = examples
    }

    override fun onBindViewHolder(holder: BaseBindingAdapter.Holder<MsgItemHiSetSampleBinding>, position: Int) {
        val binding = holder.binding
        // Each entry holds the title at index 0 and the sample text at index 1.
        val infos = data!![position]
        val selected = selectedIndex == position
        // The remainder picks both the background and the mUseView colour, e.g. position 4 gives
        // 1, so the second background with "#8F97E4".
        val posMod = position.rem(3)
        binding.root.setBackgroundResource(
            when (posMod) {
                0 -> R.drawable.msg_bg_hi_set_1
                1 -> R.drawable.msg_bg_hi_set_2
                else -> R.drawable.msg_bg_hi_set_3
            }
        )
        // A disabled view does not fire its click listener, so tapping the already selected card
        // does nothing.
        binding.root.isEnabled = !selected

        binding.mTitleView.text = infos[0]

        binding.mUseView.visibility = if (selected) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.mUseView.setTextColor(
            Color.parseColor(
                when (posMod) {
                    0 -> "#FF4D65"
                    1 -> "#8F97E4"
                    else -> "#DDBB09"
                }
            )
        )

        binding.mContentView.text = infos[1]
        binding.root.setOnClickListener {
            // Arrays compare by identity, so indexOf finds this exact entry and stores its current
            // index.
            selectedIndex = data!!.indexOf(infos)
            block.invoke(infos[1])
            // A full rebind is needed so the previously selected card hides mUseView and is
            // enabled again.
            notifyDataSetChanged()
            // Posting defers the scroll until the queued rebind has run.
            listView.post { listView.smoothScrollToPosition(selectedIndex) }
        }
    }
}
