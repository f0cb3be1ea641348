package com.selmetix.app_dialog.wheel.model

import java.util.ArrayList

/**
 * Self-referential bound so getChildren and addChild use the implementing type itself.
 */
interface IWheel<T : IWheel<T>> {
    fun getLabel(): String
    fun getValue(): Any
    fun getChildren(): ArrayList<T>?
    fun addChild(child: T)
}
