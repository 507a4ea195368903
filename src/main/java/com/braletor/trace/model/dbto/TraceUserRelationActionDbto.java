/*
 * Records one action that a user takes toward another user or a target: a caller-supplied uuid,
 * the time, the initiating and passive user ids, the behaviour and target type enums, a target key
 * and a completion note. It carries no logic apart from showUserId, which reports both users for
 * the HaveUserIdAble contract.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.trace.model.able.HaveUserIdAble;
import com.braletor.trace.model.type.ActionBehaviourType;
import com.braletor.trace.model.type.ActionTargetType;

import java.util.Date;

/**
 * 用户关系行为模型
 *  - 记录用户发起的行为
 */
@DatabaseTransformObject
public class TraceUserRelationActionDbto extends DbtoEntity implements HaveUserIdAble {
    private static final long serialVersionUID = -36183503417824325L;
    //uuid
    private String        uuid;

    private Date actionDate;

    /**
     * 被动用户
     */
    private Integer passiveUserId;
    /**
     * 主动用户
     */
    private Integer initiateUserId;

    /**
     * 用户行为
     */
    private ActionBehaviourType behaviour;

    /**
     * 目标类型
     */
    private ActionTargetType targetType;

    /**
     * 目标类型标识
     */
    private String targetKey;

    /**
     * 完成描述
     */
    private String overDesc;

    /**
     * Parameters follow field order, passive user before initiating user; both are Integer, so
     * swapped arguments still compile.
     */
    public TraceUserRelationActionDbto(String uuid, Date actionDate, Integer passiveUserId, Integer initiateUserId, ActionBehaviourType behaviour, ActionTargetType targetType, String targetKey, String overDesc) {
        this.uuid            = uuid;
        this.actionDate      = actionDate;
        this.passiveUserId   = passiveUserId;
        this.initiateUserId  = initiateUserId;
        this.behaviour       = behaviour;
        this.targetType      = targetType;
        this.targetKey       = targetKey;
        this.overDesc        = overDesc;
    }

    /**
     * No-argument constructor for filling the object through setters; every field stays null.
     */
    public TraceUserRelationActionDbto() {
    }

    public Date getActionDate() {
        return actionDate;
    }

    public void setActionDate(Date actionDate) {
        this.actionDate = actionDate;
    }

    public Integer getPassiveUserId() {
        return passiveUserId;
    }

    public void setPassiveUserId(Integer passiveUserId) {
        this.passiveUserId = passiveUserId;
    }

    public Integer getInitiateUserId() {
        return initiateUserId;
    }

    public void setInitiateUserId(Integer initiateUserId) {
        this.initiateUserId = initiateUserId;
    }

    public ActionBehaviourType getBehaviour() {
        return behaviour;
    }

    public void setBehaviour(ActionBehaviourType behaviour) {
        this.behaviour = behaviour;
    }

    public ActionTargetType getTargetType() {
        return targetType;
    }

    public void setTargetType(ActionTargetType targetType) {
        this.targetType = targetType;
    }

    public String getTargetKey() {
        return targetKey;
    }

    public void setTargetKey(String targetKey) {
        this.targetKey = targetKey;
    }

    public String getOverDesc() {
        return overDesc;
    }

    public void setOverDesc(String overDesc) {
        this.overDesc = overDesc;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Index 0 is the initiating user and index 1 the passive user, the reverse of the constructor
     * order. Example: passive 7 and initiator 3 give {3, 7}. Either slot may be null.
     */
    @Override
    public Integer[] showUserId() {
        return new Integer[]{initiateUserId,passiveUserId};
    }
}
