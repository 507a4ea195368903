package com.braletor.trace.model.type;

/**
 * 用户行为的目标: declaration order is the order showSchemesMshow sorts them in
 */
public enum ActionTargetType {
    mshowAlbum,//媒体秀相册
    mshowActivity,//媒体秀活动
    mshowPcard,//媒体秀名片
    mshowSpecial;//媒体秀专题
}
