/*
 * Takes over a list's scroll listener and forwards every callback to the optional listener passed
 * in. It compares each scroll position with the previous one, hiding this layout while the list
 * scrolls down and showing it when it scrolls up, and tells the optional direction listener which
 * way it went. The previous first visible item and its top edge are kept in the anonymous
 * listener, so each attach starts from item 0 at offset 0.
 */
package com.mt.marryyou.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import com.melnykov.fab.ScrollDirectionListener;

/**
 * A floating layout over a list: it hides while the list scrolls down and shows again when it
 * scrolls up.
 */
public class FloatingActionLayout extends FrameLayout {

    public FloatingActionLayout(Context context) {
        super(context);
    }

    public FloatingActionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingActionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Follows the list's scrolling; the direction listener and the scroll listener, when given,
     * are told too.
     */
    public void attachToListView(AbsListView listView, final ScrollDirectionListener directionListener,
                                 final AbsListView.OnScrollListener onScrollListener) {
        // This replaces any scroll listener already on the list, which is why the caller's own
        // listener is passed in and forwarded here.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int lastFirstItem;
            private int lastTop;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (onScrollListener != null) {
                    onScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (onScrollListener != null) {
                    onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
                // The first child's top goes negative as it scrolls off the list, and an empty
                // list counts as 0.
                int top = view.getChildCount() == 0 ? 0 : view.getChildAt(0).getTop();
                // For example, with the same first item 3 and a top going from -10 to -40, the
                // content moved up, so this counts as down and the layout hides. When neither
                // value changed, nothing happens.
                boolean down = firstVisibleItem > lastFirstItem || (firstVisibleItem == lastFirstItem && top < lastTop);
                boolean up = firstVisibleItem < lastFirstItem || (firstVisibleItem == lastFirstItem && top > lastTop);
                if (down) {
                    setVisibility(View.GONE);
                    if (directionListener != null) {
                        directionListener.onScrollDown();
                    }
                } else if (up) {
                    setVisibility(View.VISIBLE);
                    if (directionListener != null) {
                        directionListener.onScrollUp();
                    }
                }
                lastFirstItem = firstVisibleItem;
                lastTop = top;
            }
        });
    }
}
