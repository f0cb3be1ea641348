/*
 * Composes a public chat post of text plus up to nine photos and submits it. The send button or
 * the keyboard's send action calls doSendChat, which checks the user's avatar status and that the
 * text is not blank, then calls uploadFile. uploadFile shows a loading dialog and either uploads
 * the photos through FileUploadLayout2, whose callback passes the uploaded files on to
 * addChatRequest, or calls addChatRequest(null) directly when there are no photos. addChatRequest
 * builds a ChatRoomAddRequest and posts it through AddChatLayout, clearing the inputs on success.
 * A KeyBoardListenerHelper keeps mKeyBoardShowing current; that flag sets the dim layer's tint and
 * decides whether touching the dim layer hides the keyboard.
 */
package com.selmetix.component.home.v.impl;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.entity.LocalMedia;
import com.selmetix.app_dialog.AlertDialog;
import com.selmetix.base.BaseFragment;
import com.selmetix.base.bean.UploadFile;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.mvp.view.FileUploadLayout2;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.request.UploadFileRequest;
import com.selmetix.base.utils.CollectionUtil;
import com.selmetix.base.utils.FastClickUtil;
import com.selmetix.base.utils.GalleryHelper;
import com.selmetix.base.utils.KeyBoardListenerHelper;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.component.home.R;
import com.selmetix.component.home.adapter.AddPhotoPublicAdapter;
import com.selmetix.component.home.event.KeyBoardVisibilityChangedEvent;
import com.selmetix.component.home.layout.AddChatLayout;
import com.selmetix.component.home.request.ChatRoomAddRequest;
import com.selmetix.component.home.response.ChatPublicResponse;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomPublicFragment extends BaseFragment {
    /**
     * Prefecture id for the post, read from the "CID" argument in onViewCreated; addChatRequest
     * sends it only when it is not -1.
     */
    private int CId = -1;
    private boolean mPrefectureMember;
    FileUploadLayout2 mFileUploadLayout;

    /**
     * Photo cap, returned by getMaxCount and used both as the adapter capacity and to work out how
     * many more photos the picker may return.
     */
    private static final int DEFAULT_MAX_COUNT = 9;

    private EditText et_value;
    private View view_dim;
    AddChatLayout addChatLayout;
    private TextView tv_send;
    private RecyclerView rv_photos;

    private ImageView iv_public_pic;

    AddPhotoPublicAdapter mRvPhotoAdapter;
    /**
     * Created in onViewCreated and used to run showTextRunnable after a delay; hideInputMethod
     * cancels any pending run.
     */
    protected android.os.Handler uiHandler;
    /**
     * 键盘是否显示
     */
    private boolean mKeyBoardShowing;
    /**
     * Registered at the end of onViewCreated and unregistered in onDestroyView, so the keyboard
     * callbacks only run while the view exists.
     */
    private KeyBoardListenerHelper mKeyBoardListenerHelper;

    /**
     * Stores the id under "CID", the key onViewCreated reads back; passing -1 leaves the
     * prefecture id off every request.
     */
    public static ChatRoomPublicFragment newInstance(int CId) {
        ChatRoomPublicFragment communityFragment = new ChatRoomPublicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("CID", CId);

        communityFragment.setArguments(bundle);
        return communityFragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_chat_room_public;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments() must be non-null here, so the fragment has to be created through
        // newInstance.
        CId = getArguments().getInt("CID");

        uiHandler = new android.os.Handler();
        et_value = $(R.id.et_value);
        view_dim = $(R.id.view_dim);
        et_value.requestFocus();

        //底暗层的监听事件
        view_dim.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The touch is consumed only while the keyboard is up, and then it closes the
                // keyboard; otherwise it returns false and the touch passes through to the views
                // beneath.
                if (mKeyBoardShowing) {
                    hideInputMethod(et_value);
                    return true;
                }

                return false;
            }
        });
        et_value.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's send action posts just like the send button, but without the
                // FastClickUtil check.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    doSendChat();

                    return true;
                }

                return false;
            }
        });

        //点击评论框时切换为多行文本输入并弹出键盘
        et_value.setOnClickListener(view1 -> {
            et_value.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);

            et_value.requestFocus();

            // The keyboard is requested 100 ms later through showTextRunnable; if the dim layer is
            // touched first, hideInputMethod removes that pending callback.
            uiHandler.postDelayed(showTextRunnable, 100);
        });

        addChatLayout = new AddChatLayout(getActivity());

        tv_send = $(R.id.tv_send);
        rv_photos = $(R.id.rv_photos);
        iv_public_pic = $(R.id.iv_public_pic);
        // Runs after the photo upload. A non-empty result goes on to addChatRequest; an empty or
        // null result hides the loading dialog that uploadFile showed.
        mFileUploadLayout = new FileUploadLayout2(getActivity(), new FileUploadLayout2.SimpleUploadFileCallback() {
            @Override
            public void onSuccess(List<UploadFile> files) {
                if (files != null && files.size() > 0) {
                    addChatRequest(files);
                } else {
                    LoadingDialogHelper.hideOpLoading();
                }
            }
        });
        iv_public_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks only for the remaining slots, e.g. 9 − 3 items already in the adapter = up
                // to 6 more. The adapter is assigned below, before any click can reach this line.
                showSelectPicWindow(getMaxCount() - mRvPhotoAdapter.getItemCount());
            }
        });

        mRvPhotoAdapter = new AddPhotoPublicAdapter(rv_photos, getMaxCount());
        // All three item callbacks are empty, so tapping, adding or deleting items triggers
        // nothing in this fragment.
        mRvPhotoAdapter.setOnItemClickListener(new AddPhotoPublicAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(List<LocalMedia> data, int position) {
            }

            @Override
            public void onAddClick(int position) {
            }

            @Override
            public void onItemDelClick(int position) {

            }
        });

        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quick repeat taps are dropped so one message is not posted twice.
                if(FastClickUtil.isFastClick()){
                    return;
                }
                doSendChat();
            }
        });

        mKeyBoardListenerHelper = new KeyBoardListenerHelper(getActivity(), new KeyBoardListenerHelper.OnKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                mKeyBoardShowing = true;
                // Semi-transparent black (alpha 0x80) while the keyboard is up; keyBoardHide sets
                // it fully transparent again.
                view_dim.setBackgroundColor(Color.parseColor("#80000000"));

                KeyBoardVisibilityChangedEvent event = new KeyBoardVisibilityChangedEvent(true);
                RxBus.getInstance().post(event);
            }

            @Override
            public void keyBoardHide(int height) {
                mKeyBoardShowing = false;

                view_dim.setBackgroundColor(Color.parseColor("#00000000"));
            }
        });

        mKeyBoardListenerHelper.register();

    }

    public boolean isKeyBoardShowing() {
        return mKeyBoardShowing;
    }

    /**
     * Picked media are appended to the adapter, and maxCount limits how many the gallery returns.
     */
    public void showSelectPicWindow(int maxCount) {
        GalleryHelper.Companion.albumClick(getActivity(),
                result -> mRvPhotoAdapter.addAll(result), maxCount
        );
    }

    private Runnable showTextRunnable = new Runnable() {
        @Override
        public void run() {
            showInputMethod(et_value);
        }
    };

    /**
     * Posts the hidden event, cancels any delayed show, closes the keyboard, then clears focus so
     * the field stops holding the cursor.
     */
    private void hideInputMethod(EditText editText) {
        KeyBoardVisibilityChangedEvent event = new KeyBoardVisibilityChangedEvent(false);
        RxBus.getInstance().post(event);

        uiHandler.removeCallbacks(showTextRunnable);

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);

        editText.clearFocus();
    }

    /**
     * Posts the shown event and requests focus before asking InputMethodManager to open the
     * keyboard, since showSoftInput needs a focused view.
     */
    private void showInputMethod(EditText editText) {
        KeyBoardVisibilityChangedEvent event = new KeyBoardVisibilityChangedEvent(true);
        RxBus.getInstance().post(event);

        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }


    /**
     * Returns silently when the user info, its auth or its avatar is missing. An avatar status of
     * 0 or less opens an upload prompt, status 2 shows a "under review" toast, and any other
     * status continues.
     */
    private void doSendChat() {
        UserInfo userInfo = UserRepo.getInstance().get(getContext());
        if (userInfo == null) {
            return;
        }

        if (userInfo.getAuth() == null) {
            return;
        }

        if (userInfo.getAuth().getAvatar() == null) {
            return;
        }

        int avatarStatus = userInfo.getAuth().getAvatar().getStatus();
        if ( avatarStatus <= 0) {
            new AlertDialog.Builder(getContext())
                    .setContent("检测到您还未上传头像，发言将无法获得曝光，是否现在上传？")
                    .setCancelLabel("下次再说")
                    .setConfirmLabel("去上传")
                    .setConfirmClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ARouter.getInstance().build("/base/upload_avatar_dialog").navigation();
                        }
                    })
                    .create().show();

            return;
        } else if (avatarStatus == 2) {
            ToastUtil2.showToast("头像审核中，通过后再发表哦~");
            return;
        }

        String content = et_value.getText().toString();

        // Text is only required when no photo is attached; a photo-only post skips both checks.
        if (isPhotoEmpty()) {
            if (TextUtils.isEmpty(content)) {
                ToastUtil2.showToast(getActivity(), "评论不能为空哦！");
                return;
            }

            // Rejects text made only of newlines and spaces, e.g. "\n  " → "  " after replace → ""
            // after trim → toast.
            if (TextUtils.isEmpty(content.replace("\n", "").trim())) {
                ToastUtil2.showToast(getActivity(), "评论不能为空哦！");
                return;
            }
        }

        uploadFile();
    }

    public boolean isPhotoEmpty() {
        return mRvPhotoAdapter.getRealCount() <= 0;
    }

    /**
     * The loading dialog is shown before branching. With no photos, addChatRequest(null) runs and
     * the empty files list then returns early, so nothing is uploaded. With photos, each one
     * becomes an UploadFile with its real path and the picker's width and height.
     */
    private void uploadFile() {
        LoadingDialogHelper.showOpLoading(getActivity());

        UploadFileRequest request = new UploadFileRequest();
        List<UploadFile> files = new ArrayList<>();

        if (isPhotoEmpty()) {
            addChatRequest(null);
        } else {
            for (LocalMedia localMedia : getPhotoList()) {
                UploadFile uploadFile = new UploadFile(localMedia.getRealPath());
                uploadFile.setWidth(localMedia.getWidth());
                uploadFile.setHeight(localMedia.getHeight());

                files.add(uploadFile);
            }
        }

        // Reached with an empty list only on the text-only path, which has already submitted the
        // request.
        if (CollectionUtil.isEmpty(files)) {
            return;
        }

        request.setUploadFileList(files);
        mFileUploadLayout.uploadFile(request);
    }

    public List<LocalMedia> getPhotoList() {
        return mRvPhotoAdapter.getData();
    }

    /**
     * Content is trimmed and left off the request when blank. Uploaded URLs are joined with
     * commas, and sizes are joined as "width_height" pairs in the same order. For example, files
     * of 1080×720 and 640×480 give img "url1,url2" and img_size "1080_720,640_480".
     */
    private void addChatRequest(List<UploadFile> files) {
        ChatRoomAddRequest request = new ChatRoomAddRequest();
        if (CId != -1) {
            request.setPrefecture_id(CId);
        }

        if (!TextUtils.isEmpty(et_value.getText().toString().trim())) {
            request.setContent(et_value.getText().toString().trim());
        }

        if (files != null && files.size() > 0) {
            String img = "";
            String img_size = "";
            for (UploadFile file : files) {
                //宽高缺失时从图片文件中读取
                if (file.getWidth() <= 0 || file.getHeight() <= 0) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    // inJustDecodeBounds reads only the image header into options without decoding
                    // pixels; if decoding fails, outWidth and outHeight are set to -1.
                    BitmapFactory.decodeFile(file.getPath(), options);

                    file.setWidth(options.outWidth);
                    file.setHeight(options.outHeight);
                }

                String newImgSize = file.getWidth() + "_" + file.getHeight();

                if (TextUtils.isEmpty(img)) {
                    img = file.getUploadedUrl();
                    img_size = newImgSize;
                } else {
                    img = img + "," + file.getUploadedUrl();
                    img_size = img_size + "," + newImgSize;
                }
            }

            if (!TextUtils.isEmpty(img)) {
                request.setImg(img);
            }

            if (!TextUtils.isEmpty(img_size)) {
                request.setImg_size(img_size);

            }
        }

        // On success the loading dialog is hidden, the text and photo list are cleared and
        // redrawn, and a toast confirms the send.
        addChatLayout.addChat(request, new BaseLayout.SimpleOnLoadListener<ChatPublicResponse>() {
            @Override
            public void onSuccess(ChatPublicResponse response) {
                LoadingDialogHelper.hideOpLoading();

                et_value.setText("");
                if (mRvPhotoAdapter.getData() != null) {
                    mRvPhotoAdapter.getData().clear();
                    mRvPhotoAdapter.notifyDataSetChanged();
                }

                ToastUtil2.showToast(getActivity(), "发送成功");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The dim flag is always cleared first so that passing false removes any earlier dim; true
     * adds it back at 0.25. The fragment must be attached to an activity.
     */
    protected void setBackgroundDimEnabled(Boolean enabled) {
        Activity activity = getActivity();
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        if (enabled) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.getWindow().setDimAmount(0.25f);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mKeyBoardListenerHelper != null) {
            mKeyBoardListenerHelper.unregister();
        }
    }

    public void setPrefectureMember(boolean prefectureMember) {
        mPrefectureMember = prefectureMember;
    }

    /**
     * Always returns DEFAULT_MAX_COUNT (9).
     */
    public int getMaxCount() {
        return DEFAULT_MAX_COUNT;
    }
}
