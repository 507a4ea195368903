/*
 * Lists the three invite source channels a user can come from.
 */
package com.braletor.trace.model.type;

/**
 * 邀请来源类型
 */
public enum  InviteChannelType {
    wx_friend,
    wx_friend_env,
    blog
}
