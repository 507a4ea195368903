/*
 * Holds a user merge task keyed by a unionid string: the users to merge stored as one string,
 * their count, the main user, the operating user and staff, and a finish status. showIdCombine
 * exposes that string to HaveCombineIds. showUserId builds every related user id from it plus the
 * operator and main user ids.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.trace.model.able.HaveCombineIds;
import com.braletor.trace.model.able.HaveUserIdAble;
import com.braletor.trace.model.dbto.DbtoEntity;
import com.braletor.trace.model.type.UserOperateFinishType;

import java.util.List;
import java.util.Optional;

@DatabaseTransformObject
public class TraceUserWeixinMergeTodoTaskDbto extends DbtoEntity implements HaveCombineIds, HaveUserIdAble {

    private static final long serialVersionUID = -6041406219289434866L;
    private String keyUnionid;
    /**
     * Kept as a single string; it is the only field showIdCombine reads.
     */
    private String toMergeUserIds;
    private Integer toMergeNum;
    private Integer mergeMainUserId;
    private Integer operateUserId;
    private Integer operateStaffId;
    private Integer operateStaffUserId;
    private UserOperateFinishType operateFinishStatus;

    public String getKeyUnionid() {
        return keyUnionid;
    }

    public void setKeyUnionid(String keyUnionid) {
        this.keyUnionid = keyUnionid;
    }

    public String getToMergeUserIds() {
        return toMergeUserIds;
    }

    public void setToMergeUserIds(String toMergeUserIds) {
        this.toMergeUserIds = toMergeUserIds;
    }

    public Integer getToMergeNum() {
        return toMergeNum;
    }

    public void setToMergeNum(Integer toMergeNum) {
        this.toMergeNum = toMergeNum;
    }

    public Integer getMergeMainUserId() {
        return mergeMainUserId;
    }

    public void setMergeMainUserId(Integer mergeMainUserId) {
        this.mergeMainUserId = mergeMainUserId;
    }

    public Integer getOperateUserId() {
        return operateUserId;
    }

    public void setOperateUserId(Integer operateUserId) {
        this.operateUserId = operateUserId;
    }

    public Integer getOperateStaffId() {
        return operateStaffId;
    }

    public void setOperateStaffId(Integer operateStaffId) {
        this.operateStaffId = operateStaffId;
    }

    public Integer getOperateStaffUserId() {
        return operateStaffUserId;
    }

    public void setOperateStaffUserId(Integer operateStaffUserId) {
        this.operateStaffUserId = operateStaffUserId;
    }

    public UserOperateFinishType getOperateFinishStatus() {
        return operateFinishStatus;
    }

    public void setOperateFinishStatus(UserOperateFinishType operateFinishStatus) {
        this.operateFinishStatus = operateFinishStatus;
    }

    /**
     * Returns an empty Optional when toMergeUserIds is null, otherwise the string unchanged.
     */
    @Override
    public Optional<String> showIdCombine() {
        return Optional.ofNullable(toMergeUserIds);
    }

    /**
     * Takes the list from showIdsNoBadData and appends operateUserId, operateStaffUserId and
     * mergeMainUserId in that order, so that list must accept additions. The appended ids go in
     * unchecked, nulls and repeats included. For example, a list of 3 and 5 with operator 7, no
     * staff user and main user 3 gives 3, 5, 7, null, 3. operateStaffId is not part of the result.
     */
    @Override
    public Integer[] showUserId() {
        List<Integer> toMergeUserIdList = showIdsNoBadData();
        toMergeUserIdList.add(operateUserId);
        toMergeUserIdList.add(operateStaffUserId);
        toMergeUserIdList.add(mergeMainUserId);
        return toMergeUserIdList.toArray(new Integer[0]);
    }
}
