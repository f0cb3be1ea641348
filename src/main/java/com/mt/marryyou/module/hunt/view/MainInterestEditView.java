/*
 * Names the editing screen's view contract without adding anything to AddInterestView.
 */
package com.mt.marryyou.module.hunt.view;

import com.mt.marryyou.module.mine.view.AddInterestView;

public interface MainInterestEditView extends AddInterestView{
    
}
