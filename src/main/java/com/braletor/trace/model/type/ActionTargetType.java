package com.braletor.trace.model.type;

/**
 * The target of a user action: declaration order is the order showSchemesMshow sorts them in
 */
public enum ActionTargetType {
    mshowAlbum,//媒体秀相册
    mshowActivity,//媒体秀活动
    mshowPcard,//媒体秀名片
    mshowSpecial;//媒体秀专题
}
