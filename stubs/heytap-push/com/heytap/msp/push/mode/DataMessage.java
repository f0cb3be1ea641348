// Stand-in for the OPPO/HeyTap push SDK: a pass-through push message (none arrive here).
package com.heytap.msp.push.mode;

public class DataMessage {
}
