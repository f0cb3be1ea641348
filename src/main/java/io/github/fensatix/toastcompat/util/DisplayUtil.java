package io.github.fensatix.toastcompat.util;

/**
 * dp to px for the toast library; the conversion is the app's.
 */
public class DisplayUtil extends com.selmetix.base.utils.DisplayUtil {
}
