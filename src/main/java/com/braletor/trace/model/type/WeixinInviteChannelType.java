package com.braletor.trace.model.type;

public enum WeixinInviteChannelType {
    /**
     * Each channel key pairs with the InviteChannelType constant of the same name.
     */
    wxFriend(101, InviteChannelType.wxFriend),
    wxFriendEnv(102, InviteChannelType.wxFriendEnv),
    ;

    private int channelKey;
    private InviteChannelType inviteType;
    WeixinInviteChannelType(int channelKey, InviteChannelType inviteType) {
        this.channelKey = channelKey;
        this.inviteType = inviteType;
    }
    public int channelKey() { return channelKey; }
    public InviteChannelType inviteType() { return inviteType; }
}
