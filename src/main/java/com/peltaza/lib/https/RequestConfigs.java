/*
 * Default concrete configuration that supplies the two hooks RequestConfigsCore leaves abstract.
 * On a logout error it shows the message and tries a logout call made through reflection. If that
 * call throws, it clears the stored user and routes to the login screen in a new, cleared task.
 * Before a request with file parameters is sent, image files are recompressed and each file
 * parameter is swapped for its temporary compressed copy.
 */
package com.peltaza.lib.https;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.zhxu.okhttps.FilePara;
import cn.zhxu.okhttps.HttpTask;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.lib.https.utils.BoundUtil;
import com.selmetix.base.bean.CropBitmap;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.PictureUtil;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;

/**
 * 请求配置项实现   --默认继承这个就行
 * 如果外面不想用这个，可以直接继承RequestConfigsCore
 */
public class RequestConfigs extends RequestConfigsCore {

    @Override
    protected void loginAgain(HttpTask<?> task, String message) {
        Context context = BoundUtil.getContext(task);
        toast(context, message);

        // The logout class is looked up by name and its static doLogout is invoked with a null
        // receiver. Any failure, including the class being absent, lands in the catch.
        try {
            Class<?> clz = Class.forName("com.netease.nim.uikit.Logout");
            Method m = clz.getMethod("doLogout");
            m.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            UserRepo.getInstance().clear(context);

            //跨模块 使用路由方式
            ARouter.getInstance().build("/login/start_activity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
        }
    }

    @Override
    protected void changeWithFile(HttpTask<?> task) {
        //图片压缩
        task.getFileParas().forEach((key, fp) -> {
            String image = null;
            File f = fp.getFile();
            if (f != null) {
                String path = f.getAbsolutePath();
                if (path != null
                        && (path.endsWith(".png") || path.endsWith("jpg") || path.endsWith("jpeg"))) {
                    try {
                        CropBitmap cropBitmap = PictureUtil.bitmapToPath(path);
                        if (cropBitmap != null) {
                            image = cropBitmap.getTempPath();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // The parameter is only replaced when compression produced a path; otherwise the
                // original file is sent. The new parameter keeps the original file name and takes
                // its first argument from the text after the last dot, e.g. '/tmp/x.jpg' yields
                // 'jpg'.
                if (!TextUtils.isEmpty(image)) {

                    int index = image.lastIndexOf(".");
                    String suffix = image.substring(index + 1);
                    task.getFileParas().replace(key,
                            new FilePara(suffix, fp.getFileName(), new File(image)));
                }
            }
        });
    }
}
