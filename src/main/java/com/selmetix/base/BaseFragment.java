package com.selmetix.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base fragment: inflates getLayoutRes() when a subclass names a layout.
 */
public class BaseFragment extends Fragment {

    /**
     * The layout to inflate, or 0 when the subclass builds its view itself.
     */
    public int getLayoutRes() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutRes = getLayoutRes();
        if (layoutRes != 0) {
            return inflater.inflate(layoutRes, container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Finds a view of the fragment's own view by id (null before onCreateView and after
     * onDestroyView).
     */
    public <T extends View> T $(int id) {
        View root = getView();
        return root == null ? null : root.<T>findViewById(id);
    }
}
