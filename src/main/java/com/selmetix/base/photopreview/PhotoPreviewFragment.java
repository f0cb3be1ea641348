/*
 * Shows one photo of a preview screen, loaded with Glide from either a drawable resource id or a
 * path, and releases a postponed shared-element enter transition for the page the screen opened
 * on. newInstance packs the page position, the starting position, the photo and two flags into
 * arguments, which onCreate reads back. onViewCreated then binds the views, picks FIT_CENTER or a
 * zoomable matrix mode with a CustomPhotoViewAttacher, loads the image and sets up the delete
 * button. Tapping the photo or outside it goes back, and the delete button posts a
 * PhotoRemoveEvent on the default EventBus.
 */
package com.selmetix.base.photopreview;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.peltaza.base.custom.app.C;
import com.peltaza.libs.photoview.PhotoView;
import com.peltaza.libs.photoview.PhotoViewAttacher;
import com.peltaza.libs.photoview.copy.CustomPhotoViewAttacher;
import com.peltaza.libs.sharedtransition.SharedTransition;
import com.peltaza.libs.sharedtransition.SharedTransitions;
import com.selmetix.base.R;
import com.selmetix.base.bean.PhotoPreview;
import com.selmetix.base.event.PhotoRemoveEvent;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.AppUtil;

import org.greenrobot.eventbus.EventBus;

public class PhotoPreviewFragment extends Fragment implements View.OnClickListener {
    protected static final String ARG_PHOTO_POSITION = "args_photo_position";
    protected static final String ARG_STARTING_PHOTO_POSITION = "args_starting_photo_position";
    public static final String ARGS_KEY_PHOTO = "args_photo";
    public static final String ARGS_KEY_OPEN_SHARED_TRANSITION = "args_open_shared_transition";

    protected PhotoPreview mPhoto;
    protected int mStartingPosition;
    protected int mPhotoPosition;
    private boolean mIsTransitioning;
    PhotoView mPhotoView;
    ImageView deleteBtn;
    /**
     * Comes from the arguments, but onViewCreated forces it to false when the photo has no path.
     */
    private Boolean showDeleteBtn;

    private SharedTransition mSharedTransition;
    private boolean mOpenSharedTransition;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutRes(), container, false);
    }

    public int getLayoutRes() {
        return R.layout.fragment_photo_preview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are required here, so the fragment must be built through newInstance or with
        // an equivalent bundle.
        mStartingPosition = getArguments().getInt(ARG_STARTING_PHOTO_POSITION);
        mPhotoPosition = getArguments().getInt(ARG_PHOTO_POSITION);
        mIsTransitioning = savedInstanceState == null && mStartingPosition == mPhotoPosition;
        mPhoto = (PhotoPreview) getArguments().getSerializable(ARGS_KEY_PHOTO);
        // This literal key has to match the one written in newInstance, since no constant ties
        // them together.
        showDeleteBtn = getArguments().getBoolean("extra_show_delete_btn",false);
        mSharedTransition = SharedTransitions.getTransition(C.TransitionId.TRANSITION_CODE_ALBUM);
        mOpenSharedTransition = getArguments().getBoolean(ARGS_KEY_OPEN_SHARED_TRANSITION);
    }

    public ImageView getPreviewView() {
        return mPhotoView;
    }

    /**
     * Switches a page that started in FIT_CENTER to zoomable matrix mode: it replaces any previous
     * attacher with a new one and calls update so the attacher measures the drawable already
     * shown.
     */
    public void updatePhotoViewAttacher() {
        mPhotoView.setScaleType(ImageView.ScaleType.MATRIX);
        initPhotoAttacher();
        if (attacher != null) {
            attacher.update();
        }
    }

    /**
     * Stays null while the starting page shows in FIT_CENTER, which is why every use checks for
     * null first.
     */
    private CustomPhotoViewAttacher attacher;

    private void initPhotoAttacher() {
        // Each call builds a fresh attacher, and a tap on or outside the photo goes back through
        // ActivityUtil.
        attacher = new CustomPhotoViewAttacher(mPhotoView, getActivity());
        attacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {

            @Override
            public void onPhotoTap(View view, float x, float y) {
                ActivityUtil.onBackPressed(getActivity());
            }

            @Override
            public void onOutsidePhotoTap() {
                ActivityUtil.onBackPressed(getActivity());
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // On the page the screen opened on with a shared transition, the plain fitted image is
        // kept for the animation and no attacher is made yet. Every other page becomes zoomable at
        // once.
        if(mStartingPosition == mPhotoPosition && mOpenSharedTransition) {
            mPhotoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            mPhotoView.setScaleType(ImageView.ScaleType.MATRIX);
            initPhotoAttacher();
        }
        // The name comes from the photo, so it must equal the name set on the source view for the
        // shared element to be matched.
        ViewCompat.setTransitionName(mPhotoView, mPhoto.transitionName());
        // An empty path means the photo is a resource id. Such photos never show the delete
        // button.
        if (TextUtils.isEmpty(mPhoto.getPath())) {
            showDeleteBtn = false;
            Glide.with(getActivity()).load(mPhoto.getResId()).placeholder(R.drawable.placeholder_bg).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    mPhotoView.setImageDrawable(resource);
                    if (attacher != null) {
                        attacher.update();
                    }
                    // Only the page whose position equals the starting position releases the
                    // postponed enter transition. Other pages just show their image.
                    if (mStartingPosition == mPhotoPosition) {
                        if (!ActivityUtil.isFinish(getActivity())) {
                            mSharedTransition.startPostponedEnterTransition(getActivity(), mPhotoView);
                        }
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // The transition is also released on failure, so the entering screen is not
                    // left waiting on an image that never arrives.
                    if (mStartingPosition == mPhotoPosition) {
                        if (!ActivityUtil.isFinish(getActivity())) {
                            mSharedTransition.startPostponedEnterTransition(getActivity(), mPhotoView);
                        }
                    }
                }
            });
        } else {
            // Glide is asked for half the screen size, e.g. a 1080x1920 screen gives a 540x960
            // target.
            int screenWidth = AppUtil.getScreenWidth(getActivity())/2;
            int screenHeight = AppUtil.getScreenHeight(getActivity())/2;
            Glide.with(getActivity()).load(mPhoto.getPath()).placeholder(R.drawable.placeholder_bg).into(new SimpleTarget<Drawable>(screenWidth,screenHeight) {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // If the activity is finishing, nothing happens here, including the
                    // transition.
                    if(ActivityUtil.isFinish(getActivity())){
                        return;
                    }
                    int screenWidth = AppUtil.getScreenWidth(getActivity());
                    int width = resource.getIntrinsicWidth();
                    // Integer division: a 1080 px wide screen and a 500 px wide drawable give 2,
                    // so the image becomes zoomable even on the FIT_CENTER starting page. A 600 px
                    // drawable gives 1 and keeps the current mode.
                    if(screenWidth/width >= 2){
                        mPhotoView.setScaleType(ImageView.ScaleType.MATRIX);
                        initPhotoAttacher();
                    }
                    mPhotoView.setImageDrawable(resource);
                    if (attacher != null) {
                        attacher.update();
                    }
                    if (mStartingPosition == mPhotoPosition) {
                        // The start is posted to the view's queue so it runs after the drawable
                        // set above has been applied. Because it runs later, it checks the
                        // activity again.
                        mPhotoView.post(()-> {
                            if (!ActivityUtil.isFinish(getActivity())) {
                                mSharedTransition.startPostponedEnterTransition(getActivity(), mPhotoView);
                            }
                        });
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    if (mStartingPosition == mPhotoPosition) {
                        if (!ActivityUtil.isFinish(getActivity())) {
                            mSharedTransition.startPostponedEnterTransition(getActivity(), mPhotoView);
                        }
                    }
                }
            });
        }

        // A layout from an overriding getLayoutRes may lack delete_btn. In that case the button
        // setup is skipped.
        if(deleteBtn == null){
            return;
        }
        //删除按钮
        if (showDeleteBtn) {
            deleteBtn.setVisibility(View.VISIBLE);
            deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The removal is only announced with this page's position and photo.
                    // Subscribers decide what to remove.
                    EventBus.getDefault().post(new PhotoRemoveEvent(mPhotoPosition, mPhoto));
                }
            });
        }else{
            deleteBtn.setVisibility(View.GONE);
        }

    }

    private void initView(View view) {
        mPhotoView = view.findViewById(R.id.photo_view);
        deleteBtn = view.findViewById(R.id.delete_btn);
    }

    /**
     * Goes back only for the toolbar_iv_back id and ignores any other view.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.toolbar_iv_back) {
            ActivityUtil.onBackPressed(getActivity());
        }
    }

    /**
     * Builds the argument bundle that onCreate expects. The same photo is both shown and used as
     * the transition-name source.
     */
    public static Fragment newInstance(int position, int startingPosition, boolean openSharedTransition, PhotoPreview photo, Boolean showDeleteBtn) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PHOTO_POSITION, position);
        bundle.putInt(ARG_STARTING_PHOTO_POSITION, startingPosition);
        bundle.putSerializable(ARGS_KEY_PHOTO, photo);
        bundle.putBoolean(ARGS_KEY_OPEN_SHARED_TRANSITION, openSharedTransition);
        bundle.putBoolean("extra_show_delete_btn",showDeleteBtn);
        Fragment fragment = new PhotoPreviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

}
