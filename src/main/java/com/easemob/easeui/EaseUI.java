/*
 * Lazily created, process-wide singleton that holds one emojicon info provider, which callers
 * register and later read back. The provider stays null until it is set.
 */
package com.easemob.easeui;

import java.util.Map;

public final class EaseUI {
    private EaseEmojiconInfoProvider emojiconInfoProvider;
	private static final String TAG = EaseUI.class.getSimpleName();
	
	private static EaseUI instance = null;
	
	/**
	 * Synchronized so that two threads calling at once cannot each create their own instance.
	 */
	synchronized public static EaseUI getInstance(){
		if(instance == null){
			instance = new EaseUI();
		}
		return instance;
	}

	public EaseEmojiconInfoProvider getEmojiconInfoProvider() {
		return emojiconInfoProvider;
	}

	public void setEmojiconInfoProvider(EaseEmojiconInfoProvider emojiconInfoProvider) {
		this.emojiconInfoProvider = emojiconInfoProvider;
	}

	public interface EaseEmojiconInfoProvider{

		EaseEmojicon getEmojiconInfo(String emojiconIdentityCode);

		Map<String, Object> getTextEmojiconMapping();
	}
}
