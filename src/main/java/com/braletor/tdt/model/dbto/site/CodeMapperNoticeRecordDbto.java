/*
 * Models the notice record kept for calls that add code-mapping records, with the receiving user's
 * id as its only field. It extends AbstractDbtoEntity and implements AwakeClientAble, which
 * obliges it to answer showUrlAwakeNamespace.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.tdt.model.able.AwakeClientAble;

/**
 * code映射记录的通知记录,对应,追加 code映射记录 接口调用之后的服务
 *
 */
@DatabaseTransformObject
public class CodeMapperNoticeRecordDbto extends AbstractDbtoEntity implements AwakeClientAble {

    private static final long serialVersionUID = -3065844594047785372L;

    /*****************[关键数据]******************/

    /**
     * 接收用户id
     */
    private Integer receptUserId;

    /*****************[辅助数据]******************/

    /**
     * 目标解析的空间
     *
     */
    @Override
    public String showUrlAwakeNamespace() {
        return null;
    }
}
