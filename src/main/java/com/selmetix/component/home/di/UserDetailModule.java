/*
 * Declares an empty Dagger module that adds no bindings to any graph.
 */
package com.selmetix.component.home.di;

@dagger.Module
public class UserDetailModule {
}
