/*
 * AsyncTask that downloads one URL into an app cache subfolder chosen by type (svga for 0, pag for
 * 9, video otherwise), resuming from any partial file. doInBackground first fetches the length
 * with a plain GET and reports it through onPrepare. It then requests the remaining byte range and
 * writes to the file, publishing percent progress. onPostExecute turns the returned status code
 * into one listener call. Static helpers look up the same cache paths so callers can check for
 * downloaded files.
 */
package com.selmetix.base.download;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadTask extends AsyncTask<String, Integer, Integer> {

    /**
     * Status codes passed from doInBackground to onPostExecute.
     */
    public static final int TYPE_SUCCESS = 0;

    public static final int TYPE_FAILED = 1;

    public static final int TYPE_CANCELED = 2;

    public static final int TYPE_ERROR=3;

    private DownloadListener listener;

    /**
     * Set by cancel or cancelDownload and read in the copy loop between reads.
     */
    private boolean isCanceled = false;

    /**
     * Highest percent already delivered; onProgressUpdate forwards only larger values.
     */
    private int lastProgress;

    private int type = 0;

    private Context context;
    public DownloadTask(Context content, int type,DownloadListener listener) {
        this.context = content;
        this.type = type;
        this.listener = listener;
    }

    @Override
    protected Integer doInBackground(String... strings) {
        InputStream is = null;
        RandomAccessFile savedFile = null;
        File file = null;
        try {
            long downloadedLength = 0;
            String downloadUrl = strings[0];
            // The name keeps its leading slash: a URL ending in /x/a.svga gives /a.svga, so it is
            // appended directly to the directory.
            String fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/"));
            Log.e("下载文件名",fileName);
            String directory = null;
            if (type == 0){
                directory = context.getCacheDir().getAbsoluteFile().getPath()+"/svga";
            }else if(type ==9){
                directory = context.getCacheDir().getAbsoluteFile().getPath()+"/pag";
            }else {
              directory = context.getCacheDir().getAbsoluteFile().getPath()+"/video";
            }
            Log.e("下载保存地址",directory);
            File dir = new File(directory);
            if (!dir.exists()){
                dir.mkdirs();
            }

            file = new File(directory+fileName);

            if (file.exists()){
                // An existing file's size becomes the resume offset.
                downloadedLength = (int)file.length();
            }
            long contentLength = getContentLength(downloadUrl);
            listener.onPrepare(downloadUrl,contentLength);
            // A zero length from the probe fails the task; a length equal to the local size means
            // the file is complete, and no second request is made.
            if (contentLength==0){
                return TYPE_FAILED;
            }else if (contentLength==downloadedLength){
                return TYPE_SUCCESS;
            }
            OkHttpClient client = new OkHttpClient();
            // 从已下载的位置继续下载
            Request request = new Request.Builder()
                    .addHeader("RANGE","bytes="+downloadedLength+"-")
                    .url(downloadUrl)
                    .build();
            Response response = client.newCall(request).execute();
            if (response!=null && !response.isSuccessful()){
                response.close();
                return TYPE_FAILED;
            }
            if (response!=null){
                is = response.body().byteStream();

                savedFile = new RandomAccessFile(file,"rw");
                // A server that ignores the range answers with a code other than 206 and sends the
                // whole body, so the file is truncated and writing restarts at byte 0.
                if (response.code()!=206){
                    downloadedLength = 0;
                    savedFile.setLength(0);
                }
                savedFile.seek(downloadedLength);
                byte[]b = new byte[1024];
                int total = 0;
                int len;
                while ((len = is.read(b))!=-1){
                    if (isCanceled){
                        return TYPE_FAILED;
                    }else {
                        total+=len;
                        savedFile.write(b,0,len);
                        // Percent of the full length. Example: offset 500, 250 bytes read and
                        // length 1000 give (250+500)*100/1000 = 75.
                        int progress = (int) ((total+downloadedLength)*100/contentLength);
                        publishProgress(progress);
                    }
                }
                response.body().close();

                return TYPE_SUCCESS;
            }
        }catch (Exception e){
            e.printStackTrace();
            // An exception discards the partial file, so the next attempt starts from byte 0.
            if (file.exists()){
                file.delete();
            }
            return TYPE_ERROR;
        }finally {
            try {
                if (is!=null){
                    is.close();
                }
                if (savedFile!=null){
                    savedFile.close();
                }
                // A cancelled download loses its partial file as well.
                if (isCanceled && file.exists()){
                    file.delete();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return TYPE_FAILED;
    }

    public void cancelDownload(){
        isCanceled = true;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        int progress = values[0];

        // Drops repeats and decreases, so each percent value reaches the listener at most once.
        if (progress> lastProgress){

            listener.onProgress(progress);
            lastProgress = progress;
        }
    }

    @Override
    protected void onPostExecute(Integer status) {
        switch (status){
            case TYPE_SUCCESS:
                listener.onSuccess();
                break;
            case TYPE_FAILED:
                listener.onFailed();
                break;
            case TYPE_ERROR:
                listener.onErrored();
                break;
            case TYPE_CANCELED:
                listener.onCanceled();
                break;
            default:
                break;
        }

    }

    /**
     * Issues a full GET only to read the body's declared length and closes the response without
     * reading the body; an unsuccessful response yields 0.
     */
    private long getContentLength(String url) throws Exception{
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();
        Response response = client.newCall(request).execute();
        if (response!=null && response.isSuccessful()){
            long contentLength = response.body().contentLength();
            response.close();
            return contentLength;
        }
        if (response!=null){
            response.close();
        }
        return 0;
    }

    public void cancel(){
        isCanceled = true;
    }

    /**
     * 检查本地是否已经下载过这个pag文件且完整
     * @param url
     * @param length
     * @return 是否下载过且完整下载
     */
    public static boolean isHavePagLocal(Context context,String url,long length){
        // Complete means the file is present and exactly the expected length.
        return !TextUtils.isEmpty(getPagPath(context, url, length));
    }

    public static String getPagPath(Context context, String url, long length) {
        try {
            String path = getLocalPath(context, url, "pag");
            if (TextUtils.isEmpty(path)) {
                return null;
            }
            File file = new File(path);
            if (!file.exists()) {
                return null;
            }
            long fileLength = file.length();
            // A size mismatch counts as partial, so null is returned.
            if (length != fileLength) {
                return null;
            }
            return path;
        } catch (Exception e) {
            return null;
        }
    }


    public static boolean isHaveSvgaLocal(Context context, String url){
        // Checks presence only; unlike the pag check, no length is compared.
        return !TextUtils.isEmpty(getLocalPath(context, url, "svga"));
    }

    public static String getTrendLocalPath(Context context, String url){
        return getLocalPath(context, url, "video");
    }

    /**
     * Builds cacheDir/type/name with the same name rule as doInBackground; returns that path if
     * the file exists, otherwise an empty string.
     */
    private static String getLocalPath(Context context, String url, String type){
        String localPath = "";
        String fileName = url.substring(url.lastIndexOf("/"));
        File file = new File(context.getCacheDir().getAbsoluteFile().getPath()+"/"+type+fileName);
        if (file.exists()){
            return context.getCacheDir().getAbsoluteFile().getPath()+"/"+type+fileName;
        }
        return localPath;
    }

}
