/*
 * Declares an empty class in the task package with no members.
 */
package com.selmetix.base.task;

public class CountdownTask {

}
