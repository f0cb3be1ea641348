// Stand-in for the vivo push SDK: a push notification (none arrive here).
package com.vivo.push.model;

public class UPSNotificationMessage {
}
