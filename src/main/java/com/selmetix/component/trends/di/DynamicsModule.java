/*
 * Empty Dagger module; it adds no bindings to DynamicsComponent.
 */
package com.selmetix.component.trends.di;

@dagger.Module
public class DynamicsModule {
}
