/*
 * Runs one background publish of a trend post at a time. startAsyncUpload starts and binds
 * UploadFileService with the files as JSON, and once bound a listener is registered over the
 * binder. When the service reports one non-empty URL per file, the list goes to the main thread,
 * buildRequest merges it into the pending request, and DynamicsAddLayout publishes it; a top post
 * then triggers RequsetTopCountLayout with the new post's id. Every outcome, success or error,
 * ends in release, which clears mUploading, unregisters the listener, unbinds and stops the
 * service.
 */
package com.selmetix.component.trends;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import com.selmetix.base.AndroidCompat;
import com.selmetix.base.BaseApplication;
import com.selmetix.base.aidl.IUploadFileManager;
import com.selmetix.base.aidl.IUploadStateChangedListener;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.bean.UploadFile;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.service.UploadFileService;
import com.selmetix.base.utils.CollectionUtil;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.component.trends.layout.DynamicsAddLayout;
import com.selmetix.component.trends.layout.RequsetTopCountLayout;
import com.selmetix.component.trends.request.DynamicsAddRequest;
import com.selmetix.component.trends.response.DynamicsAddResponse;
import com.selmetix.component.trends.response.RequsetTopCountResponse;

import java.util.List;

public class AsyncPublishTrendsContext {

    /**
     * Message code sent from onComplete to mMainHandler; the message's obj carries the uploaded
     * URL list in file order.
     */
    public static final int WHAT_UPLOAD_FILE_SUCCESS = 1010;
    public static final String TAG = "AsyncPublishTrendsContext";
    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static AsyncPublishTrendsContext sInstance;

    private Context mContext;
    /**
     * Media kind of the current post, read by buildRequest to decide which request fields receive
     * the URLs.
     */
    private int mType;
    private DynamicsAddLayout mDynamicsAddLayout;
    private RequsetTopCountLayout mRequestTopCountLayout;
    /**
     * Caller's request, filled in place by buildRequest; the publish listener reads isTop from
     * this same object.
     */
    private DynamicsAddRequest mCurRequest;
    /**
     * Kept so onComplete can check that the service returned exactly one URL per file.
     */
    private List<UploadFile> mCurFiles;

    /**
     * Set in onServiceConnected and cleared on disconnect; release checks it before unregistering.
     */
    private IUploadFileManager mRemoteManager;

    /**
     * True from startAsyncUpload until release, so a second start call in between does nothing.
     */
    private boolean mUploading;
    private Intent mService;

    /**
     * Both layouts get a null argument; their results are read only through the listeners passed
     * to each call.
     */
    private AsyncPublishTrendsContext(){
        mContext = BaseApplication.getContext();
        mDynamicsAddLayout = new DynamicsAddLayout(null);
        mRequestTopCountLayout = new RequsetTopCountLayout(null);
    }

    /**
     * Uses the main looper so publishing starts on the main thread rather than on the thread that
     * delivers binder callbacks.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == WHAT_UPLOAD_FILE_SUCCESS){
                List<String> fileUrls = (List<String>) msg.obj;
                DynamicsAddRequest request = buildRequest(fileUrls);
                mDynamicsAddLayout.addDynamics(true, request, mPublishListener);
            }
        }
    };

    /**
     * After a top post is published, release is deferred until the top-count request answers,
     * using the dId from the response; otherwise the flow ends here.
     */
    private BaseLayout.OnLoadListener<DynamicsAddResponse> mPublishListener = new BaseLayout.OnLoadListener<DynamicsAddResponse>() {
        @Override
        public void onSuccess(DynamicsAddResponse dynamicsAddResponse) {
            if(mCurRequest.isTop()){
                mRequestTopCountLayout.requsetTopCount(dynamicsAddResponse.getItems().getDynamics().getDId(), mRequestTopListener);
            }else{
                release();
            }
        }

        @Override
        public void onError(ErrorBean errorBean) {
            release();
        }
    };

    /**
     * Final step for a top post; either outcome ends the flow.
     */
    private BaseLayout.OnLoadListener<RequsetTopCountResponse> mRequestTopListener = new BaseLayout.OnLoadListener<RequsetTopCountResponse>() {

        @Override
        public void onSuccess(RequsetTopCountResponse requsetTopCountResponse) {
            release();
        }

        @Override
        public void onError(ErrorBean errorBean) {
            release();
        }
    };

    /**
     * Registration happens only once the connection is up; a RemoteException is printed and not
     * otherwise handled.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                System.out.println("AsyncPublishTrendsContext onServiceConnected");
                mRemoteManager = IUploadFileManager.Stub.asInterface(service);
                mRemoteManager.registerUploadListener(mUploadStateChangedListener);
            }
            catch (RemoteException e) {
                System.out.println("AsyncPublishTrendsContext onServiceConnected RemoteException");
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mRemoteManager = null;
        }
    };

    private IUploadStateChangedListener mUploadStateChangedListener = new IUploadStateChangedListener.Stub() {

        @Override
        public void onComplete(List<String> path) throws RemoteException {
            // Success needs a URL count equal to the file count and no empty URL; for example, 3
            // files with URLs [a, "", c] fail at the second entry.
            if(!CollectionUtil.isEmpty(path)){
                boolean isSuccess = true;
                if(mCurFiles.size() != path.size()){
                    isSuccess = false;
                }else{
                    for(String url : path){
                        if(TextUtils.isEmpty(url)){
                            isSuccess = false;
                            break;
                        }
                    }
                }

                if(isSuccess){
                    mMainHandler.sendMessage(Message.obtain(mMainHandler, WHAT_UPLOAD_FILE_SUCCESS, path));
                }else{
                    // A count mismatch or an empty URL takes the same path as an error reported by
                    // the service, which releases.
                    onError();
                }
            }
        }

        @Override
        public void onProgress(float progress) throws RemoteException {

        }

        @Override
        public void onError() throws RemoteException {
            release();
        }
    };


    // Type 1: images, 2: video (cover + video), 3: voice
    private DynamicsAddRequest buildRequest(List<String> fileUrls){
        // Type 1 joins the URLs with commas in order, so [a, b, c] becomes "a,b,c"; img is set
        // only when the joined string is non-empty.
        if(mType == 1){
            String urlsGroup = "";
            for(int i = 0; i < fileUrls.size(); i++){
                if(TextUtils.isEmpty(urlsGroup)){
                    urlsGroup = fileUrls.get(i);
                }else{
                    urlsGroup += "," + fileUrls.get(i);
                }
            }
            if(!TextUtils.isEmpty(urlsGroup)){
                mCurRequest.setImg(urlsGroup);
            }
        }else if(mType == 2){
            // Type 2 relies on order: index 0 is the cover, stored as img, and index 1 is the
            // video.
            mCurRequest.setImg(fileUrls.get(0));
            mCurRequest.setVideo(fileUrls.get(1));
        }
        else if(mType == 3){
            // Type 3 uses only the first URL; any other type leaves the request's media fields as
            // the caller set them.
            mCurRequest.setVoice(fileUrls.get(0));
        }
        return mCurRequest;
    }

    /**
     * Double-checked creation: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads from both creating it.
     */
    public static AsyncPublishTrendsContext getInstance() {
        if(sInstance == null){
            synchronized (AsyncPublishTrendsContext.class){
                if(sInstance == null){
                    sInstance = new AsyncPublishTrendsContext();
                }
            }
        }
        return sInstance;
    }

    public boolean isUploading(){
        return mUploading;
    }

    /**
     * Stores the state that the callbacks read, then starts the service with the files under
     * extra_key_json and binds to it. The upload listener is attached only later, in
     * onServiceConnected.
     */
    public void startAsyncUpload(int type, List<UploadFile> files, DynamicsAddRequest request){
        if(!mUploading){
            mUploading = true;
            mCurFiles = files;
            mCurRequest = request;
            mType = type;
            mService = new Intent(mContext, UploadFileService.class);
            UploadFileService.Params params = new UploadFileService.Params(files);
            mService.putExtra("extra_key_json", JsonParser.object2Json(params));
            AndroidCompat.startService(mContext, mService, true);
            mContext.bindService(mService, serviceConnection, Context.BIND_AUTO_CREATE);

        }
    }

    /**
     * Common exit for every path. The flag is cleared first so isUploading reports false at once,
     * and the listener is unregistered only while the remote binder is still alive.
     */
    public void release(){
        mUploading = false;
        if (mRemoteManager != null && mRemoteManager.asBinder().isBinderAlive()) {
            try {
                mRemoteManager.unregisterUploadListener(mUploadStateChangedListener);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        mContext.unbindService(serviceConnection);
        mContext.stopService(mService);
    }

}
