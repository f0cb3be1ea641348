/*
 * Holds no data; its type alone is the signal.
 */
package com.mt.marryyou.module.main.event;

public class UnReadChangeEvent {
}
