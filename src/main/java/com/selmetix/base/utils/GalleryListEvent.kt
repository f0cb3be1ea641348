/*
 * Carries a list of PhotoPreview objects as its only field, with no behaviour of its own.
 */
package com.selmetix.base.utils

import com.selmetix.base.bean.PhotoPreview

class GalleryListEvent(val list: ArrayList<PhotoPreview>)
