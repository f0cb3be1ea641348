/*
 * Builds and decorates the toast views shared by AppCompatToast and CustomToast. getToast inflates
 * toast_layout into a new platform Toast. anim finds the mToastView text inside either kind of
 * toast, then fades and slides it in. For a platform Toast, anim also zeroes the window animation
 * by reflecting into the Toast's mTN and that object's mParams. dip2px converts the slide distance
 * from dp to pixels.
 */
package com.peltaza.lib.toast;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

class UIUtils {
    @SuppressWarnings("ConstantConditions")
    public static Toast getToast(Context context, CharSequence charSequence, int duration) {
        // Inflation and the Toast both use the application context rather than the caller's
        // context.
        View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.toast_layout, null);
        TextView mToastView = view.findViewById(R.id.mToastView);
        // The 0.9 alpha holds only until anim runs, which resets alpha to 0 and animates it to 1.
        mToastView.setAlpha(0.9F);
        mToastView.setText(charSequence);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setDuration(duration);
        toast.setView(view);

        return toast;
    }

    public static void anim(Object mToast) {
        View mToastView = null;
        if(mToast instanceof CustomToast){
            mToastView = ((CustomToast) mToast).getView().findViewById(R.id.mToastView);
        }else if(mToast instanceof Toast){
            mToastView = ((Toast) mToast).getView().findViewById(R.id.mToastView);
        }
        // An unknown toast type or a layout without mToastView means no animation.
        if(null == mToastView){
            return ;
        }
        mToastView.setAlpha(0.F);
        // Fades from 0 to 1 and moves the text to a 10 dp downward translation after a 50 ms
        // delay; at density 3.0, dip2px makes that 30 px.
        mToastView.animate().alpha(1.0F).translationY(
                (float) dip2px(mToastView.getContext(), 10.f))
                .setStartDelay(50)
                .start();

        // Only platform Toasts get their window animation changed, because CustomToast already
        // sets windowAnimations to 0 in its own params.
        if(mToast instanceof Toast){
            setWindowAnimations( ((Toast) mToast), 0);
        }
    }


    /**
     * 修改Toast的属性
     *
     * @param toast            toast
     * @param windowAnimations 属性值
     */
    private static void setWindowAnimations(Toast toast, int windowAnimations) {
        try {
            Object tn = null;
            Method method = null;
            Field field = null;
            // From API 28 the field is looked up by invoking a reflected Class.getDeclaredField
            // instead of calling getDeclaredField directly.
            if (Build.VERSION.SDK_INT >= 28) {
                method = getDeclaredMethod();

                if (method == null) {
                    return;
                }
                method.setAccessible(true);
                // The receiver is toast.getClass(), so this calls getDeclaredField("mTN") on the
                // Toast's runtime class, which sees only fields declared in that exact class.
                field = (Field) method.invoke(toast.getClass(), "mTN");

                if (field == null) {
                    return;
                }
                field.setAccessible(true);
                tn = field.get(toast);
            } else {
                field = toast.getClass().getDeclaredField("mTN");
                field.setAccessible(true);
                tn = field.get(toast);
            }

            // Each null along the chain ends the method without changes; exceptions are only
            // printed.
            if (tn == null) {
                return;
            }
            Field mParams;
            if (Build.VERSION.SDK_INT >= 28) {
                method = getDeclaredMethod();
                mParams = (Field) method.invoke(tn.getClass(), "mParams");
            } else {
                mParams = tn.getClass().getDeclaredField("mParams");
            }
            mParams.setAccessible(true);
            Object object = mParams.get(tn);
            if (object == null) {
                return;
            }
            // Only a LayoutParams value is touched, and only its windowAnimations field.
            if (object instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) object;
                //动画
                params.windowAnimations = windowAnimations;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns Class's own getDeclaredField method, or null if that lookup fails;
     * setWindowAnimations then gives up on its first lookup.
     */
    private static Method getDeclaredMethod() {
        Method method = null;
        try {
            method = Class.class.getDeclaredMethod("getDeclaredField", new Class[]{String.class});
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return method;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    public static int dip2px(Context context, float dpValue) {
        // Without a context the dp value is returned truncated and unscaled.
        if (context == null) {
            return (int) dpValue;
        } else {
            // density is pixels per dp; for example, 10 dp at density 2.75 gives (int)(27.5 + 0.5)
            // = 28 px.
            final float scale = context.getResources().getDisplayMetrics().density;
            // 四舍五入取整
            return (int) (dpValue * scale + 0.5f);
        }
    }

}
