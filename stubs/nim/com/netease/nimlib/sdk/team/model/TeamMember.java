// Stand-in for the NetEase NIM SDK: one member of a group.
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;

public interface TeamMember extends Serializable {
}
