package com.braletor.tdt.model.mq;

import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.type.scene.Scene;

import java.util.Map;

/**
 * 需要发出系统通知的事件: who gets the notice, of which scene, with which params.
 */
public interface SystemEventRequreNoticeAble {

    Integer receiver();

    Scene eventKey();

    Map<String, Object> provideParams();

    default MapParams createParams() {
        return new MapParams();
    }
}
