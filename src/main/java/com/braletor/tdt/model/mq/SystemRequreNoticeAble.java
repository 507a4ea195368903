/*
 * A notice type whose message text comes from a RequireBuilder: implementers supply msgBuilder,
 * and msg(RequireBuilder) calls build on that builder.
 */
package com.braletor.tdt.model.mq;

import com.c3.framework.core.exception.standard.UnsupportedException;
import com.c3.framework.util.mq.SystemNoticeAble;
import com.c3.framework.util.require.RequireBuilder;
import com.c3.framework.util.require.bean.MessageBuilder;

public interface SystemRequreNoticeAble<U, T> extends SystemNoticeAble<U, T> {


    public default String msg() {
        // The no-argument form always throws, so callers must pass a RequireBuilder.
        throw new UnsupportedException("不支持");
    }

    public default String msg(RequireBuilder requireBuilder) {
        return msgBuilder(requireBuilder).build();
    }

    public MessageBuilder msgBuilder(RequireBuilder require);

}
