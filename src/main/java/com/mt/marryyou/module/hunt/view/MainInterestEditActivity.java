/*
 * Walks the user through the interests from the intent, one at a time. A horizontal icon strip
 * marks the current interest, and the list below shows its tags, which taps select or deselect.
 * mCurrentIndex is the shared cursor and is kept across recreation through the saved state. Saving
 * sends the selected tags of the current interest to the presenter. onEditInterestSuccess then
 * advances the cursor, relabels the button and reloads the list, or after the last interest posts
 * MatchInterestEvent and finishes. The list's header row opens TagCreatorDialog, whose callback
 * inserts new tags at the top.
 */
package com.mt.marryyou.module.hunt.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.module.hunt.adapter.InterestIconAdapter;
import com.mt.marryyou.module.hunt.event.MatchInterestEvent;
import com.mt.marryyou.module.hunt.presenter.MainInterestEditPresenter;
import com.mt.marryyou.module.mine.adapter.DetailInterestAdapter;
import com.mt.marryyou.module.mine.bean.Interest;
import com.mt.marryyou.module.mine.bean.Tag;
import com.mt.marryyou.module.mine.dialog.TagCreatorDialog;
import com.mt.marryyou.module.mine.response.DetailInterestResponse;
import com.mt.marryyou.module.mine.response.UserInterestResponse;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MainInterestEditActivity extends BaseMvpActivity<MainInterestEditView,MainInterestEditPresenter>
implements MainInterestEditView, AdapterView.OnItemClickListener, TagCreatorDialog.OnAddInterestDetailItemListener {
    public static final String EXTRA_KEY_INTEREST="extra_key_interest";
    @BindView(R.id.rv_icon)
    RecyclerView rv_icon;
    @BindView(R.id.lv_interest)
    ListView lv_interest;
    @BindView(R.id.tv_save_or_next)
    TextView tv_save_or_next;
    @BindView(R.id.tv_jump)
    TextView tv_jump;
    private InterestIconAdapter iconAdapter;
    private DetailInterestAdapter interestAdapter;
    /**
     * Index into the interest list of mInterests; it must stay in range while an interest is
     * shown, because initView and the save path index the list with it directly.
     */
    private int mCurrentIndex=0;
    private UserInterestResponse mInterests;
    private static final String BUNDLE_KEY_INDEX="bundle_key_index";
    @Override
    public void setTitle() {

    }

    @NonNull
    @Override
    public MainInterestEditPresenter createPresenter() {
        return new MainInterestEditPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hunt_activity_interest_edit);
        // The extra must hold a UserInterestResponse, because initView reads its interest list
        // without a null check.
        mInterests= (UserInterestResponse) getIntent().getSerializableExtra(EXTRA_KEY_INTEREST);
        if(savedInstanceState!=null){
            // Restores the position, so a recreated activity resumes at the same interest instead
            // of the first one.
            mCurrentIndex=savedInstanceState.getInt(BUNDLE_KEY_INDEX);
        }
        initView();
        writePreference("pref_key_main_interest_shown","shown");
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false);
        rv_icon.setLayoutManager(linearLayoutManager);
        iconAdapter=new InterestIconAdapter(mCurrentIndex, mInterests.getInterest().getInterestList());
        rv_icon.setAdapter(iconAdapter);
        interestAdapter=new DetailInterestAdapter(this,R.layout.mine_detail_interest_item);
        View view= LayoutInflater.from(this).inflate(R.layout.view_create_interest,null,false);
        // The header takes list position 0, so the tag at adapter index i appears at position i+1;
        // onItemClick relies on this offset.
        lv_interest.addHeaderView(view);
        lv_interest.setAdapter(interestAdapter);
        interestAdapter.clear();
        interestAdapter.addAll(mInterests.getInterest().getInterestList().get(mCurrentIndex).getTags());
        lv_interest.setOnItemClickListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt(BUNDLE_KEY_INDEX,mCurrentIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void loadDetailInterestSuccess(DetailInterestResponse response) {

    }

    @Override
    public void onEditInterestSuccess() {
            // Example with three interests: after saving index 0 the cursor is 1, below the last
            // index 2, so the intermediate label is set. After saving index 1 the cursor equals 2,
            // so the final label is set. After saving index 2 the cursor is 3, so
            // MatchInterestEvent is posted and the screen closes. With a single interest, the
            // first save closes the screen at once.
            mCurrentIndex++;
        if(mCurrentIndex<mInterests.getInterest().getInterestList().size()-1){
            tv_save_or_next.setText("保存");
            iconAdapter.setCurrent(mCurrentIndex);
            interestAdapter.clear();
            interestAdapter.addAll(mInterests.getInterest().getInterestList().get(mCurrentIndex).getTags());
            // Scrolls back to the top for the newly loaded tags.
            lv_interest.setSelection(0);
        } else if(mCurrentIndex==mInterests.getInterest().getInterestList().size()-1){
            tv_save_or_next.setText("即刻进入");
            iconAdapter.setCurrent(mCurrentIndex);
            interestAdapter.clear();
            interestAdapter.addAll(mInterests.getInterest().getInterestList().get(mCurrentIndex).getTags());
            lv_interest.setSelection(0);
        }else {
            EventBus.getDefault().post(new MatchInterestEvent());
            finish();
        }
    }

    @Override
    public void showLoading() {
        showWaitingDialog();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the create-tag header; any other position maps to adapter index position
        // minus one, so position 3 toggles the tag at index 2.
        if(position==0){
            showCreateTagDialog();
        }else {
            Tag tag=interestAdapter.getItem(position-1);
            // Toggle: a flag of 1 becomes 0, and any other value becomes 1.
            if(tag.getIsSelected()==1){
                tag.setIsSelected(0);
            }else {
                tag.setIsSelected(1);
            }
            interestAdapter.notifyDataSetChanged();
        }
    }

    private void showCreateTagDialog() {
        // Dismisses any earlier dialog first so that only one creator dialog is open. The
        // state-loss variant avoids an exception if the activity state is already saved.
        if(tagCreatorDialog!=null){
            tagCreatorDialog.dismissAllowingStateLoss();
        }
        tagCreatorDialog=new TagCreatorDialog();
        Bundle args=new Bundle();
        // The dialog receives the current interest, so the tags it creates belong to the interest
        // being edited.
        args.putSerializable("args_interest",(Serializable) mInterests.getInterest().getInterestList().get(mCurrentIndex));
        tagCreatorDialog.setArguments(args);
        tagCreatorDialog.show(getSupportFragmentManager(),"TagCreatorDialog");
    }

    /**
     * The last creator dialog shown, kept so that the next one can replace it.
     */
    TagCreatorDialog tagCreatorDialog;

    @Override
    public void onAddInterestDetailItem(List<Tag> tagList) {
        // Each tag is inserted at index 0, so a batch ends up reversed above the existing tags:
        // [a, b] gives b, a, then the old list.
        for (int i = 0; i <tagList.size() ; i++) {
            interestAdapter.add(0,tagList.get(i));
        }
    }
    @OnClick({R.id.tv_save_or_next,R.id.tv_jump})
    public void onViewClick(View view){
       switch (view.getId()){
           case R.id.tv_save_or_next:
               List<Tag> tags=new ArrayList<>();
               // Here i is an adapter index, not a list position, so no header offset applies.
               for (int i = 0; i <interestAdapter.getData().size() ; i++) {
                   Tag tag=interestAdapter.getItem(i);
                   if(tag.getIsSelected()==1){
                       tags.add(tag);
                   }
               }
               // With nothing selected, the save is refused with a toast and no request is sent.
               if(tags.size()==0){
                   ToastUtil.showToast(this,"请选择你的爱好");
                   break;
               }
               // Errors while reading the current pid or starting the request, such as an index
               // out of range, are only printed, and the screen stays on the current interest.
               try {
                   String pid=mInterests.getInterest().getInterestList().get(mCurrentIndex).getPid();
                   presenter.editInterest(pid,tags);
               }catch (Exception e){
                   e.printStackTrace();
               }
               break;
           case R.id.tv_jump:
               // Skipping closes the screen without saving and without posting MatchInterestEvent.
               finish();
               break;
       }
    }
}
