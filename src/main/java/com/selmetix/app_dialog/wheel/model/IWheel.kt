package com.selmetix.app_dialog.wheel.model

/**
 * An entry of a wheel: the text it shows, the value behind it and, for cascading wheels, the
 * entries of the next wheel. The members are properties, so Kotlin callers read item.label /
 * item.children and Java callers getLabel() / getChildren().
 */
interface IWheel {
    val label: String
    val value: Any
    val children: List<IWheel>?
}
