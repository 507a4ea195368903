package com.braletor.trace.model.type;

/**
 * A user action: what the initiator did to the passive user
 */
public enum ActionBehaviourType {
    view,//浏览
    share,//分享
    like;//点赞
}
