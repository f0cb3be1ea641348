/*
 * Event class with no fields, so its type alone is the signal.
 */
package com.mt.marryyou.module.explore.event;

public class PrefectureItemClickEvent {
}
