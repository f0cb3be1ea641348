/*
 * An empty marker type with no members; PolymerizedPrefecture implements it.
 */
package com.mt.marryyou.module.main.bean;

public interface HuntItem {
}
