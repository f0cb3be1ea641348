package com.mt.marryyou.module.square.presenter;

/**
 * Presenter field of the video-user dialog; the dialog calls none of its members.
 */
public class VideoUserPresenter {
}
