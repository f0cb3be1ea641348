/*
 * An empty class that declares no fields or methods and has only the implicit constructor.
 */
package com.selmetix.component.user.bean;

public class AvaterInfo {

}
