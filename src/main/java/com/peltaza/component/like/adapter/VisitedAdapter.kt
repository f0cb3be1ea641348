/*
 * Binds a list of visitor records to RecyclerView rows. Each row shows a generated visit sentence,
 * a clear or blurred avatar, a relative visit time with an optional dot, and up to three tags. On
 * the first bind of an item, the generated sentence is written back into that item's titleDes so
 * later binds reuse it. Every bind does its work in a coroutine launched on the supplied scope,
 * and UserInfoUtil.isHeartVip decides whether the avatar is blurred and whether the time text and
 * dot can appear. Taps on the row or its button pass the bound item to the supplied listener.
 */
package com.peltaza.component.like.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peltaza.base.custom.utils.GlideUtils
import com.peltaza.component.like.R
import com.peltaza.component.like.bean.VisitedListItem
import com.peltaza.component.like.listener.onVisitedItemClickLisenter
import com.selmetix.base.BaseApplication
import com.selmetix.base.utils.UserInfoUtil
import java.util.regex.Pattern
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VisitedAdapter(
    val context: Context,
    val coroutineScope: CoroutineScope,
    private val dataList: List<VisitedListItem>,
    val isVip: Boolean,
    val click: onVisitedItemClickLisenter
) : RecyclerView.Adapter<VisitedAdapter.ViewHolder>() {

    /**
     * Phrases used only when the visit count is "1".
     */
    val desList1 = listOf<String>("对你很好奇", "对你很感兴趣")
    /**
     * Phrases for higher counts; the fourth entry is used for every count other than "1" to "4".
     */
    val desList = listOf<String>("反复看了你", "最近频繁访问你", "忍不住看了你", "仔细看了你的资料")
    /**
     * Random.nextInt(0, 3) excludes its upper bound, so this returns one of the first three
     * phrases of desList.
     */
    fun getDes(): String {
        val nextInt = Random.nextInt(0, 3)
        return desList[nextInt]
    }

    /**
     * The upper bound 2 is excluded, so this returns one of the two entries of desList1.
     */
    fun getDes1(): String {
        val nextInt = Random.nextInt(0, 2)
        return desList1[nextInt]
    }


    /**
     * Looks up all row views once when the holder is created, so binds only set their content.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_des1: TextView = itemView.findViewById(R.id.tv_des1)
        val tv_des2: TextView = itemView.findViewById(R.id.tv_des2)
        val tv_des3: TextView = itemView.findViewById(R.id.tv_des3)
        val bt_lookme: Button = itemView.findViewById(R.id.bt_lookme)
        val mHeadView: ImageView = itemView.findViewById(R.id.mHeadView)
        val viewDian: View = itemView.findViewById(R.id.view_dian)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_visited_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = dataList[position]

        // Everything below runs inside a coroutine launched on the constructor's scope rather than
        // directly in this call.
        coroutineScope.launch {
            val user = item.user
            val num = item.num
            // A null count skips every change to tv_des1.
            if (num != null) {
                // The pronoun is "她" only when gender is exactly "女"; a null user or any other
                // value gives "他".
                val s = if ("女" == (user?.gender)) "她" else "他"
                //处理数字
                if (TextUtils.isEmpty(item.titleDes)) {
                    val builder = StringBuilder()
                    when (num) {
                        "1" -> {
                            builder.append(s + getDes1())
                        }

                        "2", "3", "4" -> {
                            // For num "3" this yields the pronoun, one random phrase, then " 3 次".
                            builder.append(s + getDes() + " " + item.num + " 次")
                        }

                        else -> {
                            // Any other string, including counts above 4 or non-numeric text, uses
                            // the fourth phrase with the raw count appended.
                            builder.append(s + desList.get(3) + " " + item.num + " 次")
                        }
                    }
                    //处理部分字体颜色
                    val string =
                        SpannableString(builder.toString())
                    // Each run of digits, such as "12" in "...12 次", gets a foreground color span,
                    // while the rest keeps the view's own color.
                    val pattern = Pattern.compile("\\d+")
                    val matcher = pattern.matcher(string)

                    while (matcher.find()) {
                        string.setSpan(
                            ForegroundColorSpan(Color.parseColor("#FF4D65")),
                            matcher.start(),
                            matcher.end(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // Storing the plain text without spans keeps the random phrase fixed for this
                    // item, because later binds take the else branch and only recolor the digits.
                    dataList[position].titleDes = string.toString()

                    holder.tv_des1.text = string

                } else {
                    //处理部分字体颜色
                    val string =
                        SpannableString(item.titleDes)
                    val pattern = Pattern.compile("\\d+")
                    val matcher = pattern.matcher(string)

                    while (matcher.find()) {
                        string.setSpan(
                            ForegroundColorSpan(Color.parseColor("#FF4D65")),
                            matcher.start(),
                            matcher.end(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    holder.tv_des1.text = string
                }

            }


            //头像
            val heartVip = UserInfoUtil.isHeartVip(BaseApplication.getContext());
            // When the flag is false, the avatar goes through GlideUtils.loadBlurImage with the
            // value 60 instead of a plain load.
            if (heartVip) {
                GlideUtils.loadImage(BaseApplication.getContext(), user?.avatar, holder.mHeadView)
            } else {
                GlideUtils.loadBlurImage(BaseApplication.getContext(), user?.avatar, holder.mHeadView, 60)
            }

            //时间处理
            val time = item.created?.toLongOrNull()
            if (heartVip) {
                holder.viewDian.visibility = View.GONE
                holder.tv_des3.text = ""
            } else {
                if (time == null) {
                    holder.tv_des3.text = ""
                    holder.viewDian.visibility = View.GONE
                } else {
                    // Subtracting from the current time in seconds treats created as Unix seconds,
                    // so the result is elapsed seconds as a Double.
                    val timestampInMillis = System.currentTimeMillis() / 1000.0 - time
                    val timestampInDays = (timestampInMillis / (60 * 60 * 24)).toInt()
                    val timestampInHours = (timestampInMillis / (60 * 60)).toInt()
                    val timestampInMinutes = (timestampInMillis / 60).toInt()
                    // The largest whole unit wins: 7200 seconds gives 0 days and 2 hours, so
                    // "2小时前访问" is shown, while under 60 seconds shows nothing.
                    if (timestampInDays > 0) {
                        holder.tv_des3.text = "${timestampInDays}天前访问"
                    } else if (timestampInHours > 0) {
                        holder.tv_des3.text = "${timestampInHours}小时前访问"
                    } else if (timestampInMinutes > 0) {
                        holder.tv_des3.text = "${timestampInMinutes}分钟前访问"
                    } else {
                        holder.tv_des3.text = ""
                    }

                    // The dot shows only when the item asks for it, fewer than 24 whole hours have
                    // passed, and at least one whole minute has passed.
                    if (item.isShowDian()) {
                        if (timestampInHours < 24) {
                            if (timestampInHours == 0 && timestampInMinutes == 0) {
                                holder.viewDian.visibility = View.GONE
                            } else {
                                holder.viewDian.visibility = View.VISIBLE
                            }
                        } else {
                            holder.viewDian.visibility = View.GONE
                        }
                    } else {
                        holder.viewDian.visibility = View.GONE
                    }
                }
            }

            //first_data
            val first_data = if (user?.ext?.first_data?.isEmpty() == true) {
                null
            } else {
                user?.ext?.first_data
            }
            if (first_data != null) {
                // Strips brackets and double quotes from a JSON-like array, so
                // "[\"a\",\"b\",\"c\",\"d\"]" becomes "a,b,c,d".
                val string = first_data.replace("[", "").replace("]", "").replace("\"", "")

                if (string.isNotEmpty()) {
                    var split = string.split(",")
                    if (split.isNotEmpty()) {
                        // Only the first three entries are kept, and they are joined with "·", so
                        // the example above shows "a·b·c".
                        if (split.size > 3) {
                            split = split.subList(0, 3)
                        }
                        val builder = StringBuilder("")
                        split.forEachIndexed { index, s ->
                            if (index == split.size - 1) {
                                builder.append(s)
                            } else {
                                builder.append(s).append("·")
                            }
                        }
                        holder.tv_des2.text = builder.toString()
                    } else {
                        holder.tv_des2.text = ""
                    }
                } else {
                    holder.tv_des2.text = ""
                }
            } else {
                holder.tv_des2.text = ""
            }


            //click
            holder.bt_lookme.setOnClickListener {
                click.onClick(item)
            }

            // The whole row reports the same item as the button, so the listener receives
            // identical input from either tap.
            holder.itemView.setOnClickListener {
                click.onClick(item)
            }

        }

    }
}
