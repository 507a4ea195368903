package com.braletor.trace.model.type;

/**
 * 用户行为: what the initiator did to the passive user
 */
public enum ActionBehaviourType {
    view,//浏览
    share,//分享
    like;//点赞
}
