/*
 * Each constant holds its queue name as ordered segments, and queue() joins them with a dot.
 */
package com.braletor.tdt.model.mq;

import org.apache.commons.lang3.StringUtils;

public enum  QueueType {

    eventUserCreate("event", "user", "create")
    , eventUserAttrUncreate("event", "user", "attr", "uncreate")
    , taskCreateUserAttr("task", "create", "user", "attr")
    , taskRecacheUserActionAttr("task", "recache", "user", "action", "attr")
    ;

    private String [] namespaces;
    /**
     * The separator is the same for every constant.
     */
    private String split = ".";

    private QueueType(String... namespaces) {
        this.namespaces = namespaces;
    }

    public String queue() {
        // For example, taskCreateUserAttr yields "task.create.user.attr".
        return StringUtils.join(namespaces, split);
    }


}
