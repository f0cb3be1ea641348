/*
 * Starts the platform camera, the gallery pickers, a crop screen, a custom multi-select album and
 * an in-app photo preview, each as a new activity launch. Results come back through the caller's
 * onActivityResult under the given request code. The camera and crop helpers create their output
 * file up front and return its location, so the caller must keep it to find the image once the
 * result arrives. The Activity and Fragment overloads differ only in which component receives the
 * result.
 */
package com.mt.marryyou.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.fragment.app.Fragment;
import android.support.v4.content.FileProvider;

import com.mt.marryyou.module.main.bean.Photo;
import com.mt.marryyou.module.mine.MYPhotoPreviewActivity;
import com.mt.marryyou.module.mine.bean.MYPhotoModel;
import com.photoselector.util.CommonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AlbumUtil {

    /**
     * Returns both the target file and the URI handed to the camera, because the picture is
     * written to that location rather than returned in the result intent.
     */
    public static TwoObjHolder<File,Uri> startSystemCamera(Activity activity, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = CommonUtil.getNewFile(System.currentTimeMillis() + ".jpg");
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".FileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            imageUri = Uri.fromFile(file);
        }
        //根据版本号不同使用不同的Uri构造器

        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        activity.startActivityForResult(intent, requestCode);
        return new TwoObjHolder<>(file,imageUri);
    }

    /**
     * The fragment must be attached, since getActivity() supplies the context and package name;
     * launching through the fragment routes the result to the fragment's own onActivityResult.
     */
    public static TwoObjHolder<File,Uri> startSystemCamera(Fragment fragment, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = CommonUtil.getNewFile(System.currentTimeMillis() + ".jpg");
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(fragment.getActivity(), fragment.getActivity().getPackageName() + ".FileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            imageUri = Uri.fromFile(file);
        }
        //根据版本号不同使用不同的Uri构造器

        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        fragment.startActivityForResult(intent, requestCode);
        return new TwoObjHolder<>(file,imageUri);
    }

    public static void startSystemAlbum(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startSystemAlbum(Fragment fragment, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startSystemAlbumForVideo(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,"video/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The output file is named from the current millisecond, so two calls in the same millisecond
     * target the same file; the returned URI is where the caller looks for the cropped image.
     */
    public static Uri startPhotoCrop(Activity activity, Uri inputUri, int requestCode) {
        File outPutFile = CommonUtil.getNewFile(System.currentTimeMillis() + ".jpg");
        Uri outputUri = Uri.fromFile(outPutFile);
        Navigetor.navigateToCropPhoto(activity, inputUri, outputUri, requestCode, 1000, 1000);
        return outputUri;
    }

    public static void startThirdpartyAlbum(Activity context, int requestCode, int maxCount) {
        Navigetor.navigateToCustomAlbum(context, requestCode, maxCount);
    }

    public static void preview(Context context, List<Photo> photos, int position) {
        Bundle bundle = new Bundle();
        ArrayList<MYPhotoModel> photoModels = new ArrayList<>();
        // Each Photo is converted to the model the preview screen reads, keeping the list order so
        // position still points at the same picture.
        for (int i = 0; i < photos.size(); i++) {
            MYPhotoModel myPhotoModel = Mapper.tranlateToMYPhotoModel(photos.get(i));
            photoModels.add(myPhotoModel);
        }
        bundle.putSerializable("photos", photoModels);
        bundle.putSerializable("position", position);
        bundle.putInt("type", 6);
        CommonUtils.launchActivity(context, MYPhotoPreviewActivity.class, bundle);
    }
}
