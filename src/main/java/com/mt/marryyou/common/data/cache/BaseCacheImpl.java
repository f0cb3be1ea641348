/*
 * Base for disk caches that store one BaseResponse as JSON in a file at cacheDir/model name/file
 * name, with subclasses supplying both names and the class to parse into. Writes and deletions run
 * on the JobExecutor pool, while get reads and parses on whichever thread subscribes. Each put
 * records its time in shared preferences under a key built from model and file name. isExpired
 * compares that time against the expiration window and schedules removal of the file once the
 * window has passed.
 */
package com.mt.marryyou.common.data.cache;

import android.util.Log;

import com.mt.marryyou.app.MYApplication;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.executor.JobExecutor;
import com.mt.marryyou.executor.ThreadExecutor;
import com.selmetix.baselib.utils.JsonParser;

import java.io.File;

import rx.Observable;
import rx.Subscriber;

/**
 * {@link ICache} 的实现
 */
public abstract class BaseCacheImpl implements ICache {

    /**
     * 60 * 1000 * 10 ms is 600,000 ms, a ten-minute window unless setExpirationTime replaces it.
     */
    private static final long EXPIRATION_TIME = 60 * 1000 * 10;
    private static final String SETTINGS_FILE_NAME = "com.peltaza.SETTINGS";
    private static final String SETTINGS_KEY_LAST_CACHE_UPDATE = "last_cache_update_";
    private static final String DEFAULT_FILE_NAME = "user_";
    private File cacheDir;
    private long expirationTime;
    private ThreadExecutor threadExecutor;

    /*构造函数*/
    public BaseCacheImpl() {
        this.expirationTime = EXPIRATION_TIME;
        this.cacheDir = MYApplication.getInstance().getCacheDir();
        this.threadExecutor = JobExecutor.getInstance();
    }

    public void setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
    }

    /**
     * Nothing is read until subscription; any exception thrown while reading or parsing goes to
     * onError, otherwise one parsed value is emitted and then completion.
     */
    @Override public Observable<BaseResponse> get() {
        return Observable.create(new Observable.OnSubscribe<BaseResponse>() {
            @Override public void call(Subscriber<? super BaseResponse> subscriber) {
               try {
                   File userEntityFile = buildFile();
                   String fileContent = FileManager.readFileContent(userEntityFile);
                   BaseResponse response = JsonParser.parserObject(fileContent, getResponseClass());
                   Log.e("Cache","response==null" + (response == null));
                   subscriber.onNext(response);
                   subscriber.onCompleted();
               }catch (Exception e){
                   e.printStackTrace();
                   subscriber.onError(e);
               }
            }
        });
    }
    private File buildFile() {
        File fileDir = buildDir();
        String fileName = getFileName();
        return new File(fileDir.getAbsolutePath() + File.separator + fileName);
    }

    /**
     * mkdirs creates the model directory on first use so later writes have a parent; its result is
     * ignored.
     */
    private File buildDir() {
        File dir = new File(cacheDir.getPath() + File.separator + getModelName() + File.separator);
        dir.mkdirs();
        return dir;
    }

    @Override
    public void put(BaseResponse response) {
        if (response != null) {
            // The JSON is built on the calling thread and only the file write is queued, while the
            // timestamp is recorded at once, before the write has run.
            File user2CacheFile = buildFile();
            String json2Cache = JsonParser.object2Json(response);
            executeAsynchronously(new CacheWriter(user2CacheFile, json2Cache));
            setLastCacheUpdateTimeMillis();
        }
    }

    private void setLastCacheUpdateTimeMillis() {
        long currentMillis = System.currentTimeMillis();
        // Key example: model "user" and file "info" give "last_cache_update_user_info", so each
        // model and file pair keeps its own timestamp.
        FileManager.writeToPreferences(MYApplication.getInstance(), SETTINGS_FILE_NAME,
                SETTINGS_KEY_LAST_CACHE_UPDATE +  getModelName() + "_" + getFileName(), currentMillis);
    }
    private long getLastCacheUpdateTimeMillis() {
        return FileManager.getFromPreferences(MYApplication.getInstance(), SETTINGS_FILE_NAME,
                SETTINGS_KEY_LAST_CACHE_UPDATE + getModelName() + "_" + getFileName());
    }

    @Override
    public boolean isCached() {
        // Checks existence only; freshness is decided separately by isExpired.
        File userFile = this.buildFile();
        return FileManager.exists(userFile);
    }

    @Override
    public boolean isExpired() {
        long currentTime = System.currentTimeMillis();
        long lastUpdateTime = this.getLastCacheUpdateTimeMillis();
        // Strictly greater: with the default window, an entry updated exactly 600,000 ms ago still
        // counts as fresh.
        boolean expired = ((currentTime - lastUpdateTime) > this.expirationTime);

        if (expired) {
            // Deletion is queued, so the file may still exist briefly after this returns true.
            this.evictFile(buildFile());
        }
        return expired;
    }

    @Override
    public void evictFile(File file) {
        this.executeAsynchronously(new CacheEvictor(file));
    }

    @Override
    public void evictAll() {
        // Targets the whole cache directory taken in the constructor, not just this model's
        // subfolder.
        this.executeAsynchronously(new CacheEvictor(this.cacheDir));
    }

    /**
     * Executes a {@link Runnable} in another Thread.
     *
     * @param runnable {@link Runnable} to execute
     */
    private void executeAsynchronously(Runnable runnable) {
        this.threadExecutor.execute(runnable);
    }

    protected  abstract String getFileName();
    protected  abstract String getModelName();
    protected  abstract Class<? extends BaseResponse> getResponseClass();

    /**
     * {@link Runnable} class for writing to disk.
     */
    private static class CacheWriter implements Runnable {
        private final File fileToWrite;
        private final String fileContent;

        CacheWriter(File fileToWrite, String fileContent) {
            this.fileToWrite = fileToWrite;
            this.fileContent = fileContent;
        }

        @Override public void run() {
            FileManager.writeToFile(fileToWrite, fileContent);
        }
    }

    /**
     * {@link Runnable} class for evicting a cached file or directory
     */
    private static class CacheEvictor implements Runnable {
        private final File cacheFile;

        CacheEvictor(File file) {
            this.cacheFile = file;
        }

        @Override public void run() {
            FileManager.removeFile(cacheFile);
        }
    }

}
