/*
 * Lists the five main tabs, each with its fixed position index.
 */
package com.peltaza.base.custom.app

enum class MainTab(val tabPosition: Int) {
    Home(0),
    Prefecture(1),
    Dynamic(2),
    Chat(3),
    Personal(4)
}
