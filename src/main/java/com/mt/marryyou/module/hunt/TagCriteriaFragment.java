/*
 * Shows the tag-criteria option page, pairing TagCriteriaPresenter with the
 * hunt_fragment_tag_criteria layout through BaseMVPFragment's presenter and layout hooks.
 */
package com.mt.marryyou.module.hunt;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMVPFragment;
import com.mt.marryyou.module.hunt.presenter.TagCriteriaPresenter;
import com.mt.marryyou.module.hunt.view.TagCriteriaView;

/**
 * "按标签查找"选项页面
 */

public class TagCriteriaFragment extends BaseMVPFragment<TagCriteriaView,TagCriteriaPresenter> implements TagCriteriaView {
    @Override
    public TagCriteriaPresenter createPresenter() {
        // Each call returns a new presenter instance.
        return new TagCriteriaPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.hunt_fragment_tag_criteria;
    }
}
