/*
 * Shows a list of PhotoPreview items in a ViewPager built in code, one PhotoPreviewFragment per
 * page. onCreate takes the list from the sticky GalleryListEvent, or from the saved state after a
 * restart. It then reads the start page and flags from the intent, sets up the pager and registers
 * for PhotoRemoveEvent. mPhotos is the single list that the adapter, the remove handler and
 * onSaveInstanceState share. mCurrentPosition follows page changes and mCurrentFragment follows
 * the primary page, and both feed the shared-element callback.
 */
package com.selmetix.base.photopreview;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import androidx.core.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.peltaza.base.custom.app.C;
import com.peltaza.libs.sharedtransition.SharedTransition;
import com.peltaza.libs.sharedtransition.SharedTransitions;
import com.peltaza.libs.sharedtransition.provider.IReturnSharedElementProvider;
import com.selmetix.base.BaseActivity;
import com.selmetix.base.bean.PhotoPreview;
import com.selmetix.base.event.PhotoRemoveEvent;
import com.selmetix.base.utils.GalleryListEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pictures to swipe through, one PhotoPreviewFragment each. The pictures come with the
 * sticky GalleryListEvent, and from the saved state when the screen is made again; the intent
 * gives the page to start on and whether pages offer a delete button. A deleted picture leaves the
 * pager; the screen closes when none is left.
 */
public class PhotoPreviewActivity extends BaseActivity {
    public static final String EXTRA_KEY_POSITION = "extra_key_position";
    public static final String EXTRA_SHOW_DELETE_BTN = "extra_show_delete_btn";
    public static final String EXTRA_OPEN_SHARED_TRANSITION = "extra_key_open_shared_transition";
    private static final String STATE_PHOTOS = "state_photos";

    /**
     * The adapter's only item source; ViewPager requires a notifyDataSetChanged after each change
     * to it, or its cached count goes stale.
     */
    private final List<PhotoPreview> mPhotos = new ArrayList<>();
    private ViewPager mPager;
    private PhotoPreviewFragment mCurrentFragment;
    /**
     * The page the intent asked for, passed unchanged to every fragment and to the transition
     * callback; the pager itself opens on a clamped copy.
     */
    private int mStartingPosition;
    private int mCurrentPosition;
    private boolean mShowDeleteBtn;
    private boolean mOpenSharedTransition;
    private SharedTransition mSharedTransition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPager = new ViewPager(this);
        // A fragment adapter needs its container to have an id, so the code-built pager gets a
        // generated one.
        mPager.setId(View.generateViewId());
        mPager.setBackgroundColor(Color.BLACK);
        setContentView(mPager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The sticky event is removed as it is read, so a later screen does not see this list
        // again; from then on the list lives only in the saved state. A fresh event wins over a
        // saved list.
        GalleryListEvent event = EventBus.getDefault().removeStickyEvent(GalleryListEvent.class);
        if (event != null && event.getList() != null) {
            mPhotos.addAll(event.getList());
        } else if (savedInstanceState != null) {
            mPhotos.addAll((List<PhotoPreview>) savedInstanceState.getSerializable(STATE_PHOTOS));
        }
        mStartingPosition = getIntent().getIntExtra(EXTRA_KEY_POSITION, 0);
        mCurrentPosition = mStartingPosition;
        mShowDeleteBtn = getIntent().getBooleanExtra(EXTRA_SHOW_DELETE_BTN, false);
        mOpenSharedTransition = getIntent().getBooleanExtra(EXTRA_OPEN_SHARED_TRANSITION, false);
        // Leaving here happens before EventBus registration, which is why onDestroy checks
        // isRegistered before unregistering.
        if (mPhotos.isEmpty()) {
            finish();
            return;
        }

        mSharedTransition = SharedTransitions.getTransition(C.TransitionId.TRANSITION_CODE_ALBUM);
        // Only a screen opened with a shared transition holds back its enter transition and
        // installs the callback. The callback returns the current page's image under its
        // transition name, or an empty list when there is no page or no name.
        if (mOpenSharedTransition) {
            mSharedTransition.postponeEnterTransition(this);
            mSharedTransition.setEnterSharedElementCallback(this, new IReturnSharedElementProvider() {
                @Override
                public List<Pair<View, String>> sharedElements() {
                    List<Pair<View, String>> elements = new ArrayList<>();
                    ImageView view = mCurrentFragment == null ? null : mCurrentFragment.getPreviewView();
                    if (view != null && !TextUtils.isEmpty(ViewCompat.getTransitionName(view))) {
                        elements.add(Pair.create(view, ViewCompat.getTransitionName(view)));
                    }
                    return elements;
                }

                @Override
                public int startPosition() {
                    return mStartingPosition;
                }

                @Override
                public int currentPosition() {
                    return mCurrentPosition;
                }

                @Override
                public String ext() {
                    return null;
                }
            });
        }

        mPager.setAdapter(new PhotoPagerAdapter());
        // The start page is clamped to the last index: position 7 with 3 photos opens page 2,
        // while mStartingPosition keeps 7.
        mPager.setCurrentItem(Math.min(mStartingPosition, mPhotos.size() - 1), false);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
            }
        });
        EventBus.getDefault().register(this);
    }

    @Override
    protected boolean hasStatusBar() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoRemove(PhotoRemoveEvent event) {
        // An event for a position no longer in the list is ignored instead of throwing.
        int position = event.getPosition();
        if (position < 0 || position >= mPhotos.size()) {
            return;
        }
        mPhotos.remove(position);
        if (mPhotos.isEmpty()) {
            finish();
            return;
        }
        mPager.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A copy goes in as an ArrayList, which is Serializable; onCreate reads it back when no
        // sticky event is waiting.
        outState.putSerializable(STATE_PHOTOS, new ArrayList<>(mPhotos));
    }

    @Override
    public void onBackPressed() {
        if (mOpenSharedTransition && mSharedTransition != null) {
            mSharedTransition.finishAfterTransition(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private class PhotoPagerAdapter extends FragmentStatePagerAdapter {

        PhotoPagerAdapter() {
            super(getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Each fragment is made from its index, the start index, the transition flag, its
            // photo and the delete flag; after a removal it is made again with its new index.
            return PhotoPreviewFragment.newInstance(position, mStartingPosition, mOpenSharedTransition,
                    mPhotos.get(position), mShowDeleteBtn);
        }

        @Override
        public int getCount() {
            return mPhotos.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged,
            // so pages after a removed photo get new indexes: removing index 1 of 4 rebuilds the
            // old index 2 as index 1.
            return POSITION_NONE;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // Records the shown page so the transition callback can take its image.
            mCurrentFragment = (PhotoPreviewFragment) object;
        }
    }
}
