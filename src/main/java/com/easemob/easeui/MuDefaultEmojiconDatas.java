/*
 * Fills three static arrays for 110 normal emojicons: codes "[:1]" to "[:110]", drawable ids
 * looked up by the names "mu_emoji_1" to "mu_emoji_110", and emojicon objects that pair the two by
 * index. Nothing is built until inflate runs, so getData returns null before then.
 */
package com.easemob.easeui;

import android.content.Context;

import com.easemob.easeui.util.ResourcesUtil;

public class MuDefaultEmojiconDatas {

    private static int[] icons;
	
	private  static String[] emojis;
	
	private static EaseEmojicon[] DATA;

    public static void inflate(Context context) {
    	inflateEmojiCode();
    	
    	inflateIcons(context);
    	
    	// Must come after both fills, because createData sizes its array from icons and reads
    	// emojis at the same index.
    	DATA = createData();
        
    }
    
    
    /**
     * inflate emoji code
     */
    public static void inflateEmojiCode(){
    	emojis = new String[110];
        for(int i = 1; i <= 110; i++){
        	String resName = "[:"+i+"]";
        	// Stores the one-based code at a zero-based slot: i = 1 puts "[:1]" in emojis[0].
        	emojis[i-1] = resName;
        }
    }
    
    /**
     * inflate emojicon icon
     */
    public static void inflateIcons(Context context) {
        icons = new int[110];
        for(int i = 1; i <= 110; i++){
        	//get mu_emoji_i res name
        	String resName = "mu_emoji_"+i;
        	//get mu_emoji_i res id
        	int resId = ResourcesUtil.getDrawableResource(context, resName);
        	icons[i-1] = resId;
        }
    }

    private static EaseEmojicon[] createData() {
        EaseEmojicon[] datas = new EaseEmojicon[icons.length];
        for (int i = 0; i < icons.length; i++) {
            datas[i] = new EaseEmojicon(icons[i], emojis[i], EaseEmojicon.Type.NORMAL);
        }
        return datas;
    }

    public static EaseEmojicon[] getData() {
        return DATA;
    }
}
