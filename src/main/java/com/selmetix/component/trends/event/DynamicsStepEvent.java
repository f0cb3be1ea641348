/*
 * Has no fields or methods beyond the default constructor.
 */
package com.selmetix.component.trends.event;

public class DynamicsStepEvent {
}
