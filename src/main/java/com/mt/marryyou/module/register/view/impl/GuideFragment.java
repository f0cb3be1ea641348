/*
 * Shows one page of a guide as a single image chosen by an index passed through the fragment's
 * arguments. getInstance stores the index, and onViewCreated binds the view and picks one of four
 * drawables for indexes 1 to 4.
 */
package com.mt.marryyou.module.register.view.impl;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltaza.R;

public class GuideFragment extends Fragment {
    public  static final int INDEX_FIRST = 1;
    public  static final int INDEX_SECOND = 2;
    public  static final int INDEX_THIRD = 3;
    public  static final int INDEX_FOUR = 4;

    private static final String ARGS_KEY_INDEX = "args_key_index";
    @BindView(R.id.iv)
    ImageView iv;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is attached by the container, not here, hence false.
        return inflater.inflate(R.layout.fragment_guide, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding happens here, after the view exists, so iv is usable only from this point on.
        ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        // The arguments must come from getInstance; otherwise getArguments returns null and this
        // line throws.
        int index = bundle.getInt(ARGS_KEY_INDEX);

            // An index outside 1 to 4 matches no case and leaves the image unset.
            switch (index) {
                case INDEX_FIRST:iv.setImageResource(R.drawable.mu_guide_first);
                break;
                case INDEX_SECOND:iv.setImageResource(R.drawable.mu_guide_second);
                    break;
                case INDEX_THIRD:iv.setImageResource(R.drawable.mu_guide_third);
                    break;
                case INDEX_FOUR:iv.setImageResource(R.drawable.mu_guide_four);
                    break;
        }
    }

    /**
     * Stores the index in the arguments, so it survives the fragment being recreated by the
     * system.
     */
    public static Fragment getInstance(int index) {
        GuideFragment fragment = new GuideFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_KEY_INDEX, index);
        fragment.setArguments(bundle);
        return fragment;
    }

}
