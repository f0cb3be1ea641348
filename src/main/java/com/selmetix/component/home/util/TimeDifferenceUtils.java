/*
 * Declares an empty class with no fields or methods.
 */
package com.selmetix.component.home.util;

public class TimeDifferenceUtils {
}
