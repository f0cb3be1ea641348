/*
 * Empty Dagger module that adds no bindings to any graph that includes it.
 */
package com.selmetix.component.user.di;

import dagger.Module;

@Module
public class UserThreeModule {
}
