/*
 * Converts loosely typed values from extension maps. getInt and getString accept an Integer or a
 * String and return null for anything else, and the OrDefault variants replace that null with a
 * fallback. buildLiveUserFromUserExtension reads the ChatRoomExtension user keys through these
 * helpers and direct casts, then fills a LiveBaseUser. buildLiveUserFromExtension first takes the
 * nested map under the user key. printMap dumps a map's entries to standard output.
 */
package com.netease.nim.uikit.mu;

import com.netease.nim.uikit.mu.bean.LiveBaseUser;
import com.selmetix.base.utils.AbodeFormator;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class TypeTransformer {
    public static int getIntOrDefault(Object object, int defaultValue) {
        Integer value = getInt(object);
        return value != null ? value : defaultValue;
    }

    /**
     * Returns an Integer as is and parses a String. "42" gives 42, while "4.2" or "" print a stack
     * trace and give null. Long, Double and Boolean values also give null.
     */
    public static Integer getInt(Object object) {
        if (object == null) return null;
        if (object instanceof Integer) {
            return (Integer) object;
        }
        if (object instanceof String) {
            try {
                return Integer.parseInt((String) object);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static String getStringOrDefault(Object object, String defaultValue) {
        String value = getString(object);
        return value != null ? value : defaultValue;
    }

    /**
     * An Integer becomes its decimal text, for example 7 becomes "7"; a String is returned
     * unchanged; any other type gives null.
     */
    public static String getString(Object object) {
        if (object == null) return null;
        if (object instanceof Integer) {
            return String.valueOf((Integer) object);
        }
        if (object instanceof String) {
            try {
                return (String) object;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * The map must be non-null. String fields are cast directly and throw ClassCastException if
     * they hold another type. A missing integer field becomes the text "null" through "" + value;
     * for example, no uid gives setUid("null").
     */
    public static LiveBaseUser buildLiveUserFromUserExtension(Map<String, Object> localExtension) {
        String name = (String) localExtension.get(ChatRoomExtension.KEY_NAME);
        Integer uid = TypeTransformer.getInt(localExtension.get(ChatRoomExtension.KEY_UID));
        String avatar = (String) localExtension.get(ChatRoomExtension.KEY_AVATAR);
        String avatar_logo = (String) localExtension.get(ChatRoomExtension.KEY_AVATAR_DECO);
        Integer age = TypeTransformer.getInt(localExtension.get(ChatRoomExtension.KEY_AGE));

        String abode = (String) localExtension.get(ChatRoomExtension.KEY_ABODE);
        String constellation = (String) localExtension.get(ChatRoomExtension.KEY_CONSTELLATION);
        Integer high = TypeTransformer.getInt(localExtension.get(ChatRoomExtension.KEY_HIGH));
        Integer vip = TypeTransformer.getInt(localExtension.get(ChatRoomExtension.KEY_VIP));
        int role = TypeTransformer.getIntOrDefault(localExtension.get(ChatRoomExtension.KEY_ROLE), 0);
        String gender = (String) localExtension.get(ChatRoomExtension.KEY_GENDER);
        // Only 1 or "1" gives true; true, "true" and 2 all give false.
        Boolean is_fan = TypeTransformer.getIntOrDefault(localExtension.get(ChatRoomExtension.KEY_FAN),0) == 1;
        // Must be a Boolean or absent; absent becomes false.
        Boolean isBuyServer = (Boolean) localExtension.get(ChatRoomExtension.KEY_BUY_SERVER);
        if(isBuyServer == null){
            isBuyServer = false;
        }
        boolean isRobot = false;
        // Only a Boolean true marks a robot; a missing or non-Boolean value leaves it false.
        Object isRobotObj = localExtension.get("robot");
        if (isRobotObj != null && isRobotObj instanceof Boolean) {
            isRobot = ((Boolean) isRobotObj).booleanValue();
        }

        LiveBaseUser liveBaseUser = new LiveBaseUser();
        liveBaseUser.setRobot(isRobot);
        liveBaseUser.setBuy_server(isBuyServer);
        liveBaseUser.setFan(is_fan);
        liveBaseUser.setUid("" + uid);
        liveBaseUser.setName(name);
        liveBaseUser.setAvatar(avatar);
        liveBaseUser.setAge("" + age);
        liveBaseUser.setAvatarDeco(avatar_logo);
        liveBaseUser.setAbode(AbodeFormator.format(abode));
        liveBaseUser.setConstellation(constellation);
        liveBaseUser.setHigh("" + high);
        liveBaseUser.setVip("" + vip);
        liveBaseUser.setRole(role);
        liveBaseUser.setGender(gender);
        return liveBaseUser;
    }

    public static LiveBaseUser buildLiveUserFromExtension(Map<String, Object> localExtension) {
        // The user entry must be a map. If it is missing, a null map is passed on and the first
        // get throws NullPointerException.
        return buildLiveUserFromUserExtension((Map<String, Object>) localExtension.get(ChatRoomExtension.KEY_USER));
    }

    public static void printMap(Map<String, Object> localExtension) {
        // A null map prints nothing.
        if (localExtension == null) return;
        Set<Map.Entry<String, Object>> sets = localExtension.entrySet();
        Iterator<Map.Entry<String, Object>> iter = sets.iterator();
        while (iter.hasNext()) {
            Map.Entry<String, Object> entry = iter.next();
            String key = entry.getKey();
            Object valueObject = entry.getValue();
            System.out.println("Map key:" + key + " value:" + valueObject);
        }
    }
}
