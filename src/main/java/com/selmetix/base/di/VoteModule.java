/*
 * Empty module listed by VoteComponent; it contributes no bindings.
 */
package com.selmetix.base.di;

@dagger.Module
public class VoteModule {
}
