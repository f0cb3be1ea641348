/*
 * Provides a GroupChatMemberApiProxy that wraps a GroupChatMemberApi implementation created by
 * Retrofit.
 */
package com.selmetix.component.msg.di;

import com.selmetix.component.msg.v.impl.api.GroupChatMemberApi;
import com.selmetix.component.msg.v.impl.api.GroupChatMemberApiProxy;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class GroupChatMemberModule {
    @Provides
    public static GroupChatMemberApiProxy provideApiProxy(Retrofit retrofit) {
        // Retrofit builds the API implementation at runtime from the interface. Each call yields a
        // new implementation and a new proxy, and the static method needs no module instance.
        GroupChatMemberApi api = retrofit.create(GroupChatMemberApi.class);
        return new GroupChatMemberApiProxy(api);
    }
}
