/*
 * Declares an empty class with no fields or methods.
 */
package com.netease.nim.uikit.mu;

public class SharpCorner {
}
