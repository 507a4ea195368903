package com.braletor.tdt.model.mq;

import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.type.scene.Scene;

import java.util.Map;

/**
 * An event that must send a system notice: who gets the notice, of which scene, with which params.
 */
public interface SystemEventRequreNoticeAble {

    Integer receiver();

    Scene eventKey();

    Map<String, Object> provideParams();

    default MapParams createParams() {
        return new MapParams();
    }
}
