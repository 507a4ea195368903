package com.braletor.tdt.model.mq;

import java.io.Serializable;

/**
 * 可以通过mq传输的对象
 */
public interface MqTranAble extends Serializable {

    /**
     * The queue or exchange the object is sent to.
     */
    String queueName();
}
