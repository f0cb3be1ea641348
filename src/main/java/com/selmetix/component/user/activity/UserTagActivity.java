/*
 * Lets the user pick hobby tags from two linked lists: top-level groups on the left and the
 * current group's child tags on the right. Tag data, group switches, child toggles and the save
 * result all arrive as RxBus events. The four subscriptions are made in onResume and dropped in
 * onStop. postion is the shared index of the current group, and tagList points at that group's
 * child list so the right adapter and hobbyTagsList stay in step. Saving joins every selected
 * child id across all groups and closes the screen when the save event comes back.
 */
package com.selmetix.component.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaza.libs.loading.LoadingLayout;
import com.selmetix.base.BaseActivity;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.component.user.R;
import com.selmetix.component.user.adapter.LeftAdapter;
import com.selmetix.component.user.adapter.RightAdapter;
import com.selmetix.component.user.event.LeftHobbyTagEvent;
import com.selmetix.component.user.event.RightTagEvent;
import com.selmetix.component.user.event.SaveUserHobbyTagsEvent;
import com.selmetix.component.user.event.UserHobbyTagsEvent;
import com.selmetix.component.user.layout.SaveUserHobbyTagsLayout;
import com.selmetix.component.user.layout.UserHobbyTagsLayout;
import com.selmetix.component.user.request.SaveUserHobbyTagsRequest;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class UserTagActivity extends BaseActivity {

    RecyclerView rl_left;
    RecyclerView rl_right;
    private LeftAdapter leftAdapter;
    private RightAdapter rightAdapter;

    /**
     * Full tag tree; each UserHobbyTagsEvent replaces it as a whole, and the isIs flags of its
     * children record the selection.
     */
    private List<UserInfo.HobbyTags> hobbyTagsList = new ArrayList<>();
    /**
     * Child tags of the current group as shown by rightAdapter; usually the same list object as
     * hobbyTagsList.get(postion).getTag().
     */
    private List<UserInfo.Tag> tagList = new ArrayList<>();
    /**
     * Index of the current group in hobbyTagsList; it starts from the "FROM_TAG_POSTION" extra and
     * changes on each LeftHobbyTagEvent.
     */
    int postion = 0;


    Subscription subscribeUserHobbyTags;
    Subscription subscribeLeftHobbyTag;
    Subscription subscribeRightTag;
    Subscription subscribeSaveUserHobbyTags;

    UserHobbyTagsLayout userHobbyTagsLayout;
    SaveUserHobbyTagsLayout saveUserHobbyTagsLayout;

    LoadingLayout loading_layout;

    private TextView rightBtn;

    /**
     * Sets up a white title, a back action on the left view and the right-hand save button.
     */
    @Override
    protected void setTitle() {
        mTitleBar.setTitle("添加标签");
        mTitleBar.setTextColor(getResources().getColor(R.color.white));
        // 设置右侧按钮
        mTitleBar.setRightVisibility(View.VISIBLE);
        mTitleBar.setRightText("保存");

        mTitleBar.getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                finish();
            }
        });
        rightBtn = mTitleBar.getRightView();
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Collects selected child ids from every group, not only the current one, into a
                // comma-separated string in list order; e.g. id 3 selected in one group and ids 8
                // and 12 in a later group give "3,8,12".
                String tids = "";
                if (hobbyTagsList != null && hobbyTagsList.size() > 0) {
                    for (int i = 0; i < hobbyTagsList.size(); i++) {
                        // Groups that are null or have no children are skipped.
                        if (hobbyTagsList.get(i) != null && hobbyTagsList.get(i).getTag() != null && hobbyTagsList.get(i).getTag().size() > 0) {
                            // 当二级栏目存在时
                            for (int j = 0; j < hobbyTagsList.get(i).getTag().size(); j++) {
                                if (hobbyTagsList.get(i).getTag().get(j).isIs()) {
                                    // The first id is written without a leading comma.
                                    if ("".equals(tids)) {
                                        tids = hobbyTagsList.get(i).getTag().get(j).getId() + "";
                                    } else {
                                        tids = tids + "," + hobbyTagsList.get(i).getTag().get(j).getId();
                                    }
                                }
                            }
                        }
                    }
                }


                // With nothing selected, no request is sent and a toast asks the user to choose
                // tags.
                if (!"".equals(tids)) {
                    SaveUserHobbyTagsRequest saveUserHobbyTagsRequest = new SaveUserHobbyTagsRequest();
                    saveUserHobbyTagsRequest.setTid(tids);
                    // The loading dialog stays up until the SaveUserHobbyTagsEvent handler hides
                    // it and closes the screen.
                    LoadingDialogHelper.showOpLoading(getActivity());
                    saveUserHobbyTagsLayout.saveTags(saveUserHobbyTagsRequest);

                } else {
                    ToastUtil2.showToast(getActivity(), "请选择标签");
                }

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_tag);

        loading_layout = findViewById(R.id.loading_layout);

        // The Autowired injector fills the same extra; here it is read directly with 0 as the
        // default.
        postion = getIntent().getIntExtra("FROM_TAG_POSTION", 0);
        userHobbyTagsLayout = new UserHobbyTagsLayout(getActivity());
        saveUserHobbyTagsLayout = new SaveUserHobbyTagsLayout(getActivity());
        rl_left = findViewById(R.id.rl_left);
        rl_right = findViewById(R.id.rl_right);
        rl_left.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new LeftAdapter(getActivity(), R.layout.item_select_tag_left);
        rl_left.setAdapter(leftAdapter);

        rl_right.setLayoutManager(new LinearLayoutManager(this));
        rightAdapter = new RightAdapter(getActivity(), R.layout.item_select_tag_right);
        rl_right.setAdapter(rightAdapter);

        // Starts loading the tag tree; the lists are filled only once a UserHobbyTagsEvent with a
        // non-empty list reaches the subscriber in handleRxBus.
        userHobbyTagsLayout.getHobbyTags();
    }

    /**
     * Creates all four subscriptions together; onResume treats the first as a marker for the whole
     * set, and onStop releases all of them.
     */
    private void handleRxBus() {
        subscribeUserHobbyTags = RxBus.getInstance().toObservable(UserHobbyTagsEvent.class).subscribe(userHobbyTagsEvent -> {
            hobbyTagsList = userHobbyTagsEvent.getHobbyTagsList();

            // A null or empty list leaves the loading layout in place and the adapters unfilled.
            if (hobbyTagsList != null && hobbyTagsList.size() > 0) {
                initShow();
            }

        });

        subscribeLeftHobbyTag = RxBus.getInstance().toObservable(LeftHobbyTagEvent.class).subscribe(new Action1<LeftHobbyTagEvent>() {
            @Override
            public void call(final LeftHobbyTagEvent leftHobbyTagEvent) {
                // Switching groups stores the new index and redraws the left list. The right list
                // then points at that group's children and scrolls to the top, or gets an empty
                // list when the group has none.
                postion = leftHobbyTagEvent.getPosition();
                leftAdapter.notifyDataSetChanged();
                // 当当前标签有子标签时, 进行子标签显示
                if (hobbyTagsList.get(postion).getTag() != null) {
                    tagList = hobbyTagsList.get(postion).getTag();
                    rl_right.scrollToPosition(0);
                } else {
                    tagList = new ArrayList<>();
                }
                rightAdapter.replace(tagList);
            }
        });

        subscribeRightTag = RxBus.getInstance().toObservable(RightTagEvent.class).subscribe(new Action1<RightTagEvent>() {
            @Override
            public void call(final RightTagEvent rightTagEvent) {
                // 子标签的选中 或则 取消选中
                try {
                    // Selecting counts the children already chosen in the current group and allows
                    // the change only while that count is below five.
                    if (rightTagEvent.isSelect()) {
                        // 选中

                        // 判断出当前选项的唯一计数
                        int sum = 0;
                        for (int i = 0; i < hobbyTagsList.get(postion).getTag().size(); i++) {
                            if (hobbyTagsList.get(postion).getTag().get(i).isIs()) {
                                sum = sum + 1;
                            }
                        }
                        // E.g. with 4 chosen, a fifth is accepted; with 5 chosen, a sixth is
                        // refused with a toast.
                        if (sum < 5) {
                            // Both writes are made; tagList is normally the same list as this
                            // group's children. The flag drives both the saved ids and the right
                            // list's display.
                            hobbyTagsList.get(postion).getTag().get(rightTagEvent.getPostion()).setIs(true);
                            tagList.get(rightTagEvent.getPostion()).setIs(true);
                        } else {
                            ToastUtil2.showToast(getActivity(),"每个标签最多选5个选项");
                        }
                    } else {
                        // Deselecting has no limit and clears the flag in the same two places.
                        hobbyTagsList.get(postion).getTag().get(rightTagEvent.getPostion()).setIs(false);
                        tagList.get(rightTagEvent.getPostion()).setIs(false);
                    }

                    rightAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // Any exception in the handler, such as an index outside an empty child list,
                    // is printed here instead of leaving the callback.
                    e.printStackTrace();
                }

            }
        });

        subscribeSaveUserHobbyTags = RxBus.getInstance().toObservable(SaveUserHobbyTagsEvent.class).subscribe(new Action1<SaveUserHobbyTagsEvent>() {
            @Override
            public void call(final SaveUserHobbyTagsEvent saveUserHobbyTagsEvent) {
                // Save completion hides the loading dialog shown by the save button and closes the
                // screen.
                LoadingDialogHelper.hideOpLoading();
                finish();
            }
        });

    }

    /**
     * Shows the content, gives the full tree and the current index to the left adapter, and shows
     * the current group's children on the right, or an empty list when it has none.
     */
    private void initShow() {
        loading_layout.showContent();
        leftAdapter.addAll(hobbyTagsList, postion);
        tagList.clear();
        if (hobbyTagsList.get(postion).getTag() != null && hobbyTagsList.get(postion).getTag().size() > 0) {
            tagList = hobbyTagsList.get(postion).getTag();

        } else {
            tagList = new ArrayList<>();
        }
        rightAdapter.replace(tagList);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Subscribes only when there is no live set, so a resume without an onStop in between does
        // not subscribe twice.
        if (subscribeUserHobbyTags == null || subscribeUserHobbyTags.isUnsubscribed()) {
            handleRxBus();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // From here until the next onResume, events posted on the bus are not handled by this
        // screen.
        unsubscribe(subscribeUserHobbyTags);
        unsubscribe(subscribeLeftHobbyTag);
        unsubscribe(subscribeRightTag);
        unsubscribe(subscribeSaveUserHobbyTags);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases both request layouts created in onCreate.
        if (userHobbyTagsLayout != null) {
            userHobbyTagsLayout.onDestroy();
        }

        if (saveUserHobbyTagsLayout != null) {
            saveUserHobbyTagsLayout.onDestroy();
        }
    }
}
