package com.selmetix.baselib.adapter;

/**
 * The old module's name for {@link com.selmetix.base.recyclerview.decoration.VerticalSpacesItemDecoration}.
 */
public class VerticalSpacesItemDecoration extends com.selmetix.base.recyclerview.decoration.VerticalSpacesItemDecoration {

    public VerticalSpacesItemDecoration(int space) {
        super(space);
    }
}
