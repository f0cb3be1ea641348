/*
 * Background service that downloads a queue of URLs one at a time. Each start command sets the
 * shared type and calls addPath, which rebuilds or extends the queue and calls startDown;
 * startDown runs a DownloadTask on the head only when none is active. The listener clears the task
 * on every outcome, and except on cancel, nextOrEndDown drops the head and either starts the next
 * entry or stops the service.
 */
package com.selmetix.base.download;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.selmetix.base.repo.ConfigRepo;

import java.util.ArrayList;
import java.util.List;

public class DownloadService extends Service {

        /**
         * Pending URLs; index 0 is the one being downloaded, and it is removed only after its task
         * reports an outcome.
         */
        private List<String> downPath = new ArrayList<>();

        /**
         * Acts as the busy flag: startDown starts nothing while it is set.
         */
        private DownloadTask downloadTask;

        /**
         * The last load_type received, shared by addPath, the listener and nextOrEndDown, so a
         * later command changes how the current queue finishes.
         */
        private int type = 0;


        @Override
        public void onCreate() {
            super.onCreate();

        }


        /**
         * Type 0 replaces the queue, but for the head that a running task is fetching, with the
         * configured SVGA list and ignores the passed URL. Any other type appends the URL to the queue.
         */
        private void addPath(String svgaUrl){
            if (type == 0){
                // Example: with a task running and queue [a,b,c], subList(1,3) is cleared, leaving
                // [a], so the running download keeps its head slot.
                downPath.subList(downloadTask == null ? 0 : 1, downPath.size()).clear();
                ConfigRepo.Config config = ConfigRepo.getInstance().get(getApplicationContext());
                if (config.getSvgaloadUrl().size()>0){
                    downPath.addAll(config.getSvgaloadUrl());
                }
            }else {
                downPath.add(svgaUrl);
            }

            startDown();
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            try {
                if (intent != null){
                    // load_type defaults to 0 when absent.
                    type = intent.getIntExtra("load_type",0);
                    addPath(intent.getStringExtra("load_url"));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return super.onStartCommand(intent, flags, startId);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            stopDown();
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }

        public void startDown(){
            if (downPath.size()>0){
                if (downloadTask==null){
                    // The task gets the current type, which decides its cache folder.
                    downloadTask = new DownloadTask(getApplicationContext(),type,listener);
                    downloadTask.execute(downPath.get(0));
                }else {
                    Log.e("下载", "已经在下载，稍安勿躁");
                }
            }

        }

        private void stopDown(){
            if (downloadTask != null){
                downloadTask.cancel();
                downloadTask = null;
            }
        }

        private DownloadListener listener = new DownloadListener() {
            @Override
            public void onPrepare(String url, long totalLength) {
                // For type 9 the reported length is stored on the start page entry when its URL
                // matches, so the local file's completeness can later be checked against it.
                if (type == 9){
                    ConfigRepo.Config config = ConfigRepo.getInstance().get(getApplicationContext());
                    if (config.getStart_page()!=null && url.equals(config.getStart_page().getUrl())){
                        config.getStart_page().setLength(totalLength);
                        ConfigRepo.getInstance().store(getApplicationContext(),config);
                    }
                }
            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess() {
                downloadTask=null;
                nextOrEndDown();
            }

            @Override
            public void onFailed() {

                downloadTask=null;
                nextOrEndDown();
            }

            @Override
            public void onCanceled() {
                // A cancel does not advance the queue.
                downloadTask=null;
            }

            @Override
            public void onErrored() {
                downloadTask=null;
                nextOrEndDown();
            }
        };

        private void nextOrEndDown(){
            if (downPath.size()>0){
                // Removes the finished head before checking whether anything is left.
                downPath.remove(0);
                if (downPath.size()>0){
                    startDown();
                }else{
                    if (type == 0){
                        ConfigRepo.Config config = ConfigRepo.getInstance().get(getApplicationContext());
                        // After a type 0 queue empties, the configured SVGA list is cleared and
                        // stored, so a later type 0 command finds no URLs in it.
                        config.getSvgaloadUrl().clear();
                        ConfigRepo.getInstance().store(getApplicationContext(),config);
                        stopSelf();
                    }else {
                        stopSelf();
                    }

                }
            }
        }

}
