/*
 * Empty class with no fields or methods, so only its type carries meaning.
 */
package com.mt.marryyou.module.love.bean;

public class GotoRegistEvent {
}
