/*
 * Has no fields, so the event's type alone is the signal.
 */
package com.mt.marryyou.module.mine.event;

public class InterestChangeEvent {//兴趣改变的通知
}
