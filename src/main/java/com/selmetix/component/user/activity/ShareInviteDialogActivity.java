/*
 * Shows an invite card anchored at the bottom of the screen, with a QR image that DayInvitePicTask
 * fetches while a loading layout is displayed. A missing QR or a request error closes the screen.
 * Three buttons share the doType field. Value 1 shares a mini-program link at once. Values 2 and 0
 * ask for storage permission, draw the card view into a bitmap and write it under the public DCIM
 * folder on a worker thread. The handler then either shows a toast (0) or shares the saved file
 * (2). shareApp reads the file field that the worker thread sets, so an image share depends on
 * saveMyBitmap having run first.
 */
package com.selmetix.component.user.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peltaza.base.custom.app.C;
import com.peltaza.base.custom.helper.Permissions;
import com.peltaza.libs.imageloader.ILProxy;
import com.peltaza.libs.loading.LoadingLayout;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.DateUtil;
import com.selmetix.base.utils.ShareUtil;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.component.user.R;
import com.selmetix.component.user.response.DayInvitePicResponse;
import com.selmetix.component.user.task.DayInvitePicTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class ShareInviteDialogActivity extends LifecycleActivity {
    private TextView tv_cancel;
    private RelativeLayout rl_all;
    private ImageView iv_erweima;
    private RelativeLayout rl_card_all;
    private RelativeLayout rl_weixin, rl_pyq, rl_xiazai;
    /**
     * Action of the last tap: 0 saves only, 1 shares the mini-program link, 2 saves and then
     * shares the image. The save thread and the handler read it to choose the next step.
     */
    private int doType = 0;
    /**
     * Target file set by the save thread. shareApp takes its path from here.
     */
    private File file;
private  String fileName ="";
    DayInvitePicTask dayInvitePicTask;
LoadingLayout loading_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The translucent navigation flag is added before super.onCreate and setContentView, so
        // the window is set up before any content is attached.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_invite_dialog);
        // Sizes the window with factors 1f by 1f and anchors it to the bottom edge.
        ActivityUtil.setDialogParams(getActivity(), 1f, 1f, Gravity.BOTTOM);
        loading_layout=findViewById(R.id.loading_layout);
        loading_layout.showLoading();
        iv_erweima=findViewById(R.id.iv_erweima);
        dayInvitePicTask= createApiTask(DayInvitePicTask.class);
        iv_erweima=findViewById(R.id.iv_erweima);
        rl_all=findViewById(R.id.rl_all);
        // Tapping rl_all closes the screen, and so does the cancel text.
        rl_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareInviteDialogActivity.this.finish();
            }
        });
        rl_card_all=findViewById(R.id.rl_card_all);
        // The empty listener makes the card clickable, so taps on it are consumed there and do not
        // reach an enclosing clickable view such as rl_all.
        rl_card_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        rl_weixin=findViewById(R.id.rl_weixin);
        rl_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doType = 1;
                shareWxMiniApp();
            }
        });
        rl_pyq=findViewById(R.id.rl_pyq);
        rl_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // saveImg only starts an asynchronous permission request, so the loading dialog
                // shown after it stays up until the save path or a denial hides it.
                doType = 2;
                saveImg();
                doMsgTask();
                LoadingDialogHelper.showOpLoading(getActivity());
            }
        });
        rl_xiazai=findViewById(R.id.rl_xiazai);
        rl_xiazai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doType = 0;
                saveImg();
                LoadingDialogHelper.showOpLoading(getActivity());
            }
        });
        tv_cancel=findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareInviteDialogActivity.this.finish();
            }
        });

        // The QR URL is shown and the loading layout switches to content only on success. Both a
        // null QR and an error finish the activity, and an error also toasts its message.
        dayInvitePicTask.doDayInvitePic(new BaseLayout.OnLoadListener<DayInvitePicResponse>() {
            @Override
            public void onSuccess(DayInvitePicResponse data) {
                if (data.getItems().getQr()!=null){
                    ILProxy.with(getActivity()).show(data.getItems().getQr(),iv_erweima);
                    loading_layout.showContent();
                }else {
                    finish();
                }
            }

            @Override
            public void onError(ErrorBean errorBean) {
                ToastUtil2.showToast(getActivity(), errorBean.getMsg());
                finish();
            }
        });
    }

    /**
     * On grant, snapshots rl_card_all and names the file "ShareInviteCard" followed by
     * DateUtil.getDateTime of the current millis. On denial, only the loading dialog that the
     * caller opened is hidden.
     */
    private void saveImg() {
        Permissions.getDefault().request(this, Permissions.Type.Storage,
                success -> {
                    if (success) {
                        Bitmap bmp = createViewBitmap(rl_card_all);
                         fileName = "ShareInviteCard" + DateUtil.getDateTime(Calendar.getInstance().getTimeInMillis());
                        saveMyBitmap(fileName, bmp);
                    } else {
                        LoadingDialogHelper.hideOpLoading();
                    }
                });
    }


    /**
     * This Handler is built with the no-argument constructor during construction, so it binds to
     * the main looper. The worker thread's path message is therefore handled on the main thread.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String file = (String) msg.obj;
            String[]arr=file.split("/");
            String fileName=arr[arr.length-1];

            Intent intent= new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.parse("file://"+file));
            sendBroadcast(intent);
            LoadingDialogHelper.hideOpLoading();
            // doType 0 ends with a toast. Any other value shares the saved image.
            if (doType==0){
                ToastUtil2.showToast(getActivity(), "二维码保存成功");
            }else {
                shareApp(doType);
            }

        }
    };
    /**
     * When external storage is not mounted, the method hides the loading dialog, shows a toast and
     * returns without starting the worker thread.
     */
    public void saveMyBitmap(final String bitName, final Bitmap mBitmap){
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
        }else {
            LoadingDialogHelper.hideOpLoading();
            ToastUtil2.showToast(getActivity(), "sdcard未使用");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsoluteFile();
                if(!path.exists()) {
                    path.mkdir();
                }
                String fName=bitName+".jpg";
                file=new File(path, fName);
                // For a share (doType not 0), a file of the same name is reused and shared without
                // rewriting. A plain save always writes the file again.
                if (file.exists()&&doType!=0){
                    LoadingDialogHelper.hideOpLoading();
                    shareApp(doType);
                    return;
                }
                try {

                    file.createNewFile();
                    if (!file.exists() && !file.mkdir()) {
                        throw new IOException();
                    }
                    FileOutputStream fos = new FileOutputStream(file);
                    mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    // The path goes to the handler, which runs the scan broadcast and the
                    // follow-up action on the main thread.
                    Message message= Message.obtain();
                    message.obj=file.getPath();
                    handler.sendMessage(message);
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    LoadingDialogHelper.hideOpLoading();
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void shareWxMiniApp() {
        String uid = UserRepo.getInstance().getWithSafe(this).getUser().getUid();
        // With no uid the tap does nothing, because both share URLs are built from it.
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        ShareUtil.INSTANCE.shareWxMiniProgram(this,
                "你的好友给你分配对象啦！", "", null, C.Api.getAppletsUrl(uid),
                        "MINI_PROGRAM_ORIGINAL_ID", C.Api.getShareRegisterUrl(uid));
    }

    private void shareApp(int shareType) {
        // Maps doType to the share target argument: 1 becomes 0 and anything else becomes 1, so
        // doType 2 passes 1.
        ShareUtil.INSTANCE.shareImage(this, file.getAbsolutePath(), null, shareType == 1 ? 0 : 1);
    }

    /**
     * Uses the view's current laid-out size. Bitmap.createBitmap rejects a zero width or height,
     * so the view must already be measured, as it is by the time a button is tapped.
     */
    public Bitmap createViewBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void doMsgTask() {
    }
}
