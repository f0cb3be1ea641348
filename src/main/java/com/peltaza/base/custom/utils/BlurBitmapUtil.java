/*
 * Produces a blurred copy of a bitmap by shrinking it to 40% of its size and running
 * RenderScript's intrinsic Gaussian blur on the smaller image.
 */
package com.peltaza.base.custom.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * @功能描述：图片高斯模糊
 **/

public class BlurBitmapUtil {
    //先缩小图片再做模糊，降低内存占用
    private static final float BITMAP_SCALE = 0.4f;


    /**
     * A static method despite sharing the class name, since it declares a return type. The result
     * keeps the reduced size, so a 1000x500 input returns a 400x200 bitmap.
     */
    public static Bitmap BlurBitmapUtil(Context context, Bitmap image, float blurRadius) {
        int width = Math.round(image.getWidth() * BITMAP_SCALE);
        int height = Math.round(image.getHeight() * BITMAP_SCALE);
        //将缩小后的图片做为预渲染的图片
        Bitmap inputBitmap = Bitmap.createScaledBitmap(image, width, height, false);
        //创建一张渲染后的输出图片
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);


        //创建RenderScript 内核对象
        RenderScript rs = RenderScript.create(context);
        //创建一个模糊效果的RenderScript的工具对象
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        //由于RenderScript并没有使用VM来分配内存,所以需要使用Allocation来传递数据（图片处理最终使用RenderScript 和Allocation时用于输入输出的操作）
        //创建Allocation 对于的输入内存和输出内存
        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
        // The output bitmap is built from the scaled input, so the input and output allocations
        // match in size.
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
        //设置渲染的模糊程度 25f是最大模糊度
        blurScript.setRadius(blurRadius);
        //设置blurScript对象的输入内存
        blurScript.setInput(tmpIn);
        //将输出数据保存到输出内存中
        blurScript.forEach(tmpOut);
        //将输出内存的数据拷贝到输出图片中
        tmpOut.copyTo(outputBitmap);

        // Releases the RenderScript context once the pixels have been copied into outputBitmap.
        rs.destroy();

        return outputBitmap;
    }
}
