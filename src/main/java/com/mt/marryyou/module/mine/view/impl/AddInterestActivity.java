/*
 * Lets the user pick up to five tags for one interest, received as a serializable intent extra,
 * and submit them. On create it asks the presenter for that interest's tags by pid, and the
 * presenter's callback fills the list adapter. The adapter's tags carry the selection state
 * through their isSelected flag, which both the item-tap handler and the submit button read.
 * Submitting sends the selected tags to the presenter, whose success callback posts an
 * InterestChangeEvent and closes the screen. A tag-creator dialog can add new tags to the top of
 * the list.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.module.mine.adapter.DetailInterestAdapter;
import com.mt.marryyou.module.mine.bean.Interest;
import com.mt.marryyou.module.mine.bean.Tag;
import com.mt.marryyou.module.mine.dialog.TagCreatorDialog;
import com.mt.marryyou.module.mine.event.InterestChangeEvent;
import com.mt.marryyou.module.mine.presenter.AddInterestPresenter;
import com.mt.marryyou.module.mine.response.DetailInterestResponse;
import com.mt.marryyou.module.mine.view.AddInterestView;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AddInterestActivity extends BaseMvpActivity<AddInterestView, AddInterestPresenter<AddInterestView>>
        implements AddInterestView, AdapterView.OnItemClickListener, TagCreatorDialog.OnAddInterestDetailItemListener {
    public static final String EXTRA_KEY_INTEREST = "extra_key_interest";
    @BindView(R.id.lv_interest)
    ListView lv_interest;
    DetailInterestAdapter mAdapter;
    private Interest mInterest;
    TagCreatorDialog tagCreatorDialog;

    @Override
    public void setTitle() {
        tvTitle.setText(mInterest.getTitle());
        tvRight.setText("提交");
    }

    @NonNull
    @Override
    public AddInterestPresenter createPresenter() {
        return new AddInterestPresenter<AddInterestView>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every later use of pid and title goes through mInterest, so the extra must be present.
        mInterest = (Interest) getIntent().getSerializableExtra(EXTRA_KEY_INTEREST);
        setContentView(R.layout.mine_activity_add_interest);

        mAdapter = new DetailInterestAdapter(this, R.layout.mine_detail_interest_item);
        lv_interest.setAdapter(mAdapter);
        lv_interest.setOnItemClickListener(this);
        loadData();
    }

    private void loadData() {
        presenter.loadDetailInterest(mInterest.getPid());
    }

    @Override
    public void showLoading() {
        showWaitingDialog();
    }


    @OnClick({R.id.tv_left, R.id.rl_create_tag, R.id.tv_right})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.rl_create_tag:
                showCreateTagDialog();
                break;
            case R.id.tv_right:
                List<Tag> selectedTagList = new ArrayList<>();
                // Rebuilds the same list as getSelectTags.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    Tag tag = mAdapter.getItem(i);
                    if (tag.getIsSelected() == 1) {
                        selectedTagList.add(tag);
                    }
                }
                if (selectedTagList.size() == 0) {
                    ToastUtil.showToast(this, "请选择你的爱好");
                    return;
                }
                // Tags added by the creator dialog skip the tap limit, so submission checks the
                // count again.
                if (selectedTagList.size() > 5) {
                    ToastUtil.showToast(this, "最多只能选择5个");
                    return;
                }
                presenter.editInterest(mInterest.getPid(), selectedTagList);
                break;
        }
    }

    private void showCreateTagDialog() {
        // Dismisses any earlier dialog first, so this field only ever refers to the dialog now
        // showing.
        if (tagCreatorDialog != null) {
            tagCreatorDialog.dismissAllowingStateLoss();
        }
        tagCreatorDialog = new TagCreatorDialog();
        Bundle args = new Bundle();
        // The dialog gets the same Interest under "args_interest".
        args.putSerializable("args_interest", mInterest);
        tagCreatorDialog.setArguments(args);
        tagCreatorDialog.show(getSupportFragmentManager(), "TagCreatorDialog");
    }


    @Override
    public void loadDetailInterestSuccess(DetailInterestResponse response) {
        // addAll adds to the adapter's existing items without clearing them.
        mAdapter.addAll(response.getDetailInterest().getTags());
        // Closes the waiting dialog opened by showLoading.
        dismissWaitingDialog();
    }

    @Override
    public void onEditInterestSuccess() {
        // Posts the event before finish, so other listeners learn of the change while this screen
        // is closing.
        EventBus.getDefault().post(new InterestChangeEvent());
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Tag tag = mAdapter.getItem(position);
        // A flag of 1 means selected. Deselecting is always allowed, but selecting is blocked once
        // five are chosen. For example, with five selected, a tap on an unselected tag only shows
        // the toast and the count stays five.
        if (tag.getIsSelected() == 1) {
            tag.setIsSelected(0);
        } else {
            if (getSelectTags().size() >= 5) {
                ToastUtil.showToast(getContext(), "最多只能选择5个");
            } else {
                tag.setIsSelected(1);
            }
        }
        // Redraws rows, since only the Tag object was changed.
        mAdapter.notifyDataSetChanged();
    }

    private List<Tag> getSelectTags() {
        List<Tag> selectedTagList = new ArrayList<>();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            Tag tag = mAdapter.getItem(i);
            if (tag.getIsSelected() == 1) {
                selectedTagList.add(tag);
            }
        }
        return selectedTagList;
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog with state loss allowed so it is not left attached after the
        // activity is gone.
        if (tagCreatorDialog != null) {
            tagCreatorDialog.dismissAllowingStateLoss();
            tagCreatorDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onAddInterestDetailItem(List<Tag> tagList) {
        for (int i = 0; i < tagList.size(); i++) {
            // Inserting each tag at index 0 reverses the batch: tags [a, b] end up at the top as
            // b, a.
            mAdapter.add(0, tagList.get(i));
        }
    }
}
