package com.braletor.trace.model.type;

public enum WeixinInviteChannelType {
    /**
     * Each channel key pairs with its InviteChannelType constant (wxFriend with wx_friend, wxFriendEnv with wx_friend_env).
     */
    wxFriend(101, InviteChannelType.wx_friend),
    wxFriendEnv(102, InviteChannelType.wx_friend_env),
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
