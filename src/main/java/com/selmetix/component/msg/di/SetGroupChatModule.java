/*
 * Empty module that SetGroupChatComponent lists but that contributes no bindings.
 */
package com.selmetix.component.msg.di;

import dagger.Module;

@Module
public class SetGroupChatModule {
}
