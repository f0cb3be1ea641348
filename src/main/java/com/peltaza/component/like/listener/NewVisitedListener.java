package com.peltaza.component.like.listener;

/**
 * Click listener that NewVisitedAdapter holds for its rows.
 */
public interface NewVisitedListener {
}
