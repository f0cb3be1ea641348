package com.selmetix.base.recyclerview;

import androidx.recyclerview.widget.LinearSnapHelper;

/**
 * Snaps a horizontal gallery so the nearest item settles in the middle.
 */
public class GallerySnapHelper extends LinearSnapHelper {
}
