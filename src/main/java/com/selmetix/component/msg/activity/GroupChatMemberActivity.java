/*
 * Hosts GroupChatMemberFragment in a plain fragment container, with a Dagger component built on
 * the application's AppComponent. onCreate parses the extra_key_json JSON into Params and passes
 * the group id, number, managing user and tid unchanged to the fragment factory. Nothing else is
 * read from the intent.
 */
package com.selmetix.component.msg.activity;

import android.os.Bundle;

import com.selmetix.base.BaseApplication;
import com.selmetix.base.BaseInjectActivity;
import com.selmetix.base.bean.BaseUser;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.di.DaggerGroupChatMemberComponent;
import com.selmetix.component.msg.di.GroupChatMemberComponent;
import com.selmetix.component.msg.v.impl.GroupChatMemberFragment;

public class GroupChatMemberActivity extends BaseInjectActivity<GroupChatMemberComponent> {
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        Params params = JsonParser.parserObject(getIntent().getStringExtra("extra_key_json"), Params.class);
        // groupId travels as text and is turned into a number with Integer.valueOf, which throws
        // NumberFormatException for a null or non-numeric value.
        replaceFragment(GroupChatMemberFragment.getInstance(Integer.valueOf(params.getGroupId()), params.getNumber(), params.getManageUser(), params.getTid()));
    }

    @Override
    protected void initializeInjector() {
        // Builds the component on the app-wide AppComponent and keeps it in mComponent.
        mComponent = DaggerGroupChatMemberComponent.builder()
                .appComponent(BaseApplication.getInstance().getAppComponent()).build();
    }


    /**
     * Parsed from extra_key_json; groupId must be numeric text because onCreate converts it, and
     * the other fields pass through as given.
     */
    public static class Params {
        private String groupId;
        private BaseUser manageUser;
        private int number;
        private String tid;

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public BaseUser getManageUser() {
            return manageUser;
        }

        public void setManageUser(BaseUser manageUser) {
            this.manageUser = manageUser;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }
    }
}
