/*
 * Adds nothing to HuntView, so a visitor screen implements exactly the same callbacks under its
 * own type.
 */
package com.mt.marryyou.module.main.view;

public interface HuntVisitorView extends HuntView {

}
