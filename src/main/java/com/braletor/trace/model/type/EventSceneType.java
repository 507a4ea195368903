/*
 * Lists the event scenes: gaining fans, gaining fans through help, and team or retail upgrades.
 */
package com.braletor.trace.model.type;

public enum EventSceneType {
    /**
     * 获得粉丝
     */
    gotFans,
    /**
     * 助力获得粉丝
     */
    helpGotFans,
    /**
     * 团队升级
     */
    uplevelTeam,

    /**
     * 零售升级
     */
    uplevelRetail;
}
