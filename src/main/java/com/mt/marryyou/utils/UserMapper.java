/*
 * Empty class with no fields or methods.
 */
package com.mt.marryyou.utils;

public class UserMapper {
}
