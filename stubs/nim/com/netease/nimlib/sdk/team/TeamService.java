// Stand-in for the NetEase NIM SDK: groups live on the IM server, which is not here, so this device knows no members.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.DoneFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

public class TeamService {
    public InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
        return DoneFuture.success(new ArrayList<>());
    }
}
