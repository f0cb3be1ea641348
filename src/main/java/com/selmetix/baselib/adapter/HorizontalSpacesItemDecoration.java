package com.selmetix.baselib.adapter;

/**
 * The old module's name for {@link com.selmetix.base.recyclerview.decoration.HorizontalSpacesItemDecoration}.
 */
public class HorizontalSpacesItemDecoration extends com.selmetix.base.recyclerview.decoration.HorizontalSpacesItemDecoration {

    public HorizontalSpacesItemDecoration(int space) {
        super(space);
    }
}
