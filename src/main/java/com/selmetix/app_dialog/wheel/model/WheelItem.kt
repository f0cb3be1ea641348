package com.selmetix.app_dialog.wheel.model

import java.util.ArrayList

class WheelItem @JvmOverloads constructor(
        private val name: String,
        private val data: Any? = null
) :
        IWheel {

    /**
     * 用于在滚轮上显示的文字
     */
    override val label: String
        get() = name

    /**
     * 在name的基础上拓展，作为name值具体的转义意义，获取数值、接口所需的参数值等等，看具体的业务需求而定。
     */
    override val value: Any
        get() = data ?: name

    /**
     * 孩子节点列表
     */
    override var children: ArrayList<WheelItem>? = null
        private set

    /**
     * 添加孩子节点
     *
     * @param child
     */
    fun addChild(child: WheelItem) {
        // The children list is created lazily; children stays null until the first addChild.
        if (children == null) {
            children = ArrayList()
        }
        children!!.add(child)
    }
}
