/*
 * Shows a vertical list of club users from the "extra_key_json" payload, then plays an entry
 * animation in which the current user takes the first slot. After 300 ms the top animation starts.
 * Its start event scrolls the list to the end and then smooth-scrolls to the top. Its end event,
 * 800 ms later, swaps the first user for one built from the locally stored UserInfo and toasts the
 * payload's message. EventBus delivers these events only between onResume and onStop.
 */
package com.selmetix.component.home.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmetix.base.BaseActivity;
import com.selmetix.base.bean.BaseUser;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.base.utils.UserInfoUtil;
import com.selmetix.component.home.R;
import com.selmetix.component.home.adapter.UsersInClubAdapter;
import com.selmetix.component.home.event.AnimationEndEvent;
import com.selmetix.component.home.event.AnimationStartEvent;
import com.selmetix.component.home.event.ClubUserItemClick;
import com.selmetix.component.home.layout.TopAnimationLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UsersInClubActivity extends BaseActivity {

    RecyclerView rv;
    LinearLayoutManager manager;
    /**
     * Supplies the avatar, gender, name, age and VIP flag of the user inserted when the animation
     * ends.
     */
    UserInfo locUserInfo;
    TopAnimationLayout layout_top_animation;
    UsersInClubAdapter adapter;
    private List<BaseUser> userList = new ArrayList<>();
    private String msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_users_in_club_new);
        Params params = JsonParser.parserObject(getIntent().getStringExtra("extra_key_json"), Params.class);
        locUserInfo = UserRepo.getInstance().get(getActivity());
        layout_top_animation = (TopAnimationLayout) findViewById(R.id.layout_top_animation);
        rv = (RecyclerView) findViewById(R.id.rv);
        manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(manager);
        adapter = new UsersInClubAdapter(getActivity());
        rv.setAdapter(adapter);
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Items overlap. With 3 items, positions 0 and 1 get 10 dp on top and -32 dp at
                // the bottom, so each next item starts 22 dp above the previous item's bottom
                // edge; the last item gets no offsets. A single item gets only the 10 dp top.
                int position = parent.getChildPosition(view);
                if(adapter.getItemCount() == 1){
                    outRect.top = DisplayUtil.dip2px(getActivity() , 10);
                }else {
                    if(position != adapter.getItemCount()-1){
                        outRect.top = DisplayUtil.dip2px(getActivity() , 10);
                        outRect.bottom = -DisplayUtil.dip2px(getActivity() , 32);
                    }
                }
           }
        });

        msg = params.getMsg();
        userList.clear();
        // The payload list is copied into userList, which this activity later edits and hands back
        // to the adapter.
        userList.addAll(params.getUserList());
        adapter.replace(userList);
        // Starting at the last user lets the later smooth scroll to position 0 run across the
        // whole list.
        rv.scrollToPosition(userList.size() - 1);

        layout_top_animation.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                layout_top_animation.start();
            }
        }, 300);
    }

    @Subscribe
    public void onEventMainThread(ClubUserItemClick event){

    }


    @Subscribe
    public void onEventMainThread(AnimationStartEvent event){
        // Jumping to the end first means the smooth scroll posted 100 ms later always travels from
        // the bottom to the top.
        rv.scrollToPosition(adapter.getItemCount() - 1);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
               rv.smoothScrollToPosition(0);
            }
        }, 100);
    }

    @Subscribe
    public void onEventMainThread(AnimationEndEvent event){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Removing index 0 needs at least one user; an empty list would throw here.
                userList.remove(0);
                BaseUser baseUser = new BaseUser();
                baseUser.setAvatar(locUserInfo.getUser().getAvatar());
                baseUser.setGender(locUserInfo.getUser().getGender());
                baseUser.setName(locUserInfo.getUser().getName());
                baseUser.setAge(locUserInfo.getUser().getAge());
                if(UserInfoUtil.isVip(locUserInfo)){
                    baseUser.setVip(1);
                }else {
                    baseUser.setVip(0);
                }
                userList.add(0, baseUser);
                // The whole edited list is handed back to the adapter before the payload's msg is
                // toasted.
                adapter.replace(userList);
                ToastUtil2.showToast(getActivity(),msg);
            }
        }, 800);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checking isRegistered avoids a second registration, which EventBus rejects, when
        // onResume runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public static class Params{
        private List<BaseUser> userList;
        private String msg;

        public List<BaseUser> getUserList() {
            return userList;
        }

        public void setUserList(List<BaseUser> userList) {
            this.userList = userList;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
