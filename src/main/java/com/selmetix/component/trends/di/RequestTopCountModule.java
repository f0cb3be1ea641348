/*
 * Empty Dagger module that contributes no bindings to RequestTopCountComponent.
 */
package com.selmetix.component.trends.di;

@dagger.Module
public class RequestTopCountModule {

}
