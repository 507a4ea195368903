/*
 * Holds one relation-tree link from a parent node (pnodeId) to a node (nodeId), tagged with a
 * relation type string and carrying counts, score sums, levels and the times those values were
 * settled. compareTo ranks links by score, direct count, direct score sum, team score sum and then
 * creation date. The match methods compare the stored relationType string with the type() of a
 * RelationType constant, and showUserId exposes both ends of the link.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.trace.model.able.HaveUserIdAble;
import com.braletor.trace.model.type.RelationType;

import java.util.Date;

import org.apache.commons.lang3.ObjectUtils;

@DatabaseTransformObject
public class RelationTreeDbto extends DbtoEntity implements Comparable<RelationTreeDbto>, HaveUserIdAble {
    private static final long serialVersionUID = 5389317272634502192L;

    /** 节点id */
    private Integer nodeId;

    /** 父节点id */
    private Integer pnodeId;

    /** 下级个数 */
    private Integer sonCount;

    /** 下级总个数 */
    private Integer sonsCount;

    /** 节点级别 */
    private Integer treeLevel;
    /** 节点积分 */
    private Integer score;
    /** 直属用户总分 */
    private Integer sonScoreSum;
    /** 团总分 */
    private Long sonsScoreSum;
    /** 团结构等级 */
    private Integer level;
    /** count的成型时间 */
    private Date countSureDate;

    /** sum成型时间 */
    private Date scoreSumSureDate;

    /** 关系类型 */
    private String relationType;

    public void setIntZore() {
        // Zeroes only the five counters and sums; treeLevel, level, the dates and the ids are left
        // as they are.
        this.sonCount = 0;
        this.sonsCount = 0;
        this.score = 0;
        this.sonScoreSum = 0;
        this.sonsScoreSum = 0L;
    }

    public Integer getNodeId() {
        return nodeId;
    }

    public void setNodeId(Integer nodeId) {
        this.nodeId = nodeId;
    }

    public Integer getPnodeId() {
        return pnodeId;
    }

    public void setPnodeId(Integer pnodeId) {
        this.pnodeId = pnodeId;
    }

    public Integer getSonCount() {
        return sonCount;
    }

    public void setSonCount(Integer sonCount) {
        this.sonCount = sonCount;
    }

    public Integer getSonsCount() {
        return sonsCount;
    }

    public void setSonsCount(Integer sonsCount) {
        this.sonsCount = sonsCount;
    }

    public Integer getTreeLevel() {
        return treeLevel;
    }

    public void setTreeLevel(Integer treeLevel) {
        this.treeLevel = treeLevel;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Integer getSonScoreSum() {
        return sonScoreSum;
    }

    public void setSonScoreSum(Integer sonScoreSum) {
        this.sonScoreSum = sonScoreSum;
    }

    public Long getSonsScoreSum() {
        return sonsScoreSum;
    }

    public void setSonsScoreSum(Long sonsScoreSum) {
        this.sonsScoreSum = sonsScoreSum;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Date getCountSureDate() {
        return countSureDate;
    }

    public void setCountSureDate(Date countSureDate) {
        this.countSureDate = countSureDate;
    }

    public Date getScoreSumSureDate() {
        return scoreSumSureDate;
    }

    public void setScoreSumSureDate(Date scoreSumSureDate) {
        this.scoreSumSureDate = scoreSumSureDate;
    }

    @Override
    public Integer[] showUserId() {
        // Parent first, then node; the parent entry may be null.
        return new Integer[] { pnodeId, nodeId };
    }

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    @Override
    public int compareTo(RelationTreeDbto other) {
        // Ascending on every key. For the four counters a null sorts below any number; for the
        // creation date a null sorts above any date. Example: equal scores 10 and 10 with sonCount
        // 2 against 3 give a negative result.
        int comp = ObjectUtils.compare(score, other.score, false);
        comp = comp != 0 ? comp : ObjectUtils.compare(sonCount, other.sonCount, false);
        comp = comp != 0 ? comp : ObjectUtils.compare(sonScoreSum, other.sonScoreSum, false);
        comp = comp != 0 ? comp : ObjectUtils.compare(sonsScoreSum, other.sonsScoreSum, false);
        comp = comp != 0 ? comp : ObjectUtils.compare(this.getCreateDate(), other.getCreateDate(), true);
        return comp;
    }

    /**
     * 是否团队关系
     */
    public boolean matchTeam() {
        return this.matchRelationType(RelationType.teamAgent);
    }

    /**
     * 判断是否零售关系
     */
    public boolean matchRetail() {
        return this.matchRelationType(RelationType.retailAgent);
    }

    /**
     * 判断是否注册关系
     */
    public boolean matchReg() {
        return this.matchRelationType(RelationType.regUser);
    }

    public boolean matchNodeAndRelation(RelationTreeDbto other) {
        // This row's nodeId and relationType must be non-null; null values on the other row simply
        // fail to match.
        return this.nodeId.equals(other.nodeId) && this.relationType.equals(other.relationType);
    }

    /**
     * 判断是否存在大于0的pnode
     */
    public boolean haveLargeZeroPnode() {
        // A null, zero or negative parent all count as having no real parent, so a pnodeId of 0
        // gives false.
        return this.pnodeId != null && this.pnodeId > 0;
    }

    public boolean matchRelationType(RelationType relationType) {
        // The argument is required; the comparison calls equals on the constant's type(), so a row
        // with a null relationType just gives false.
        AssertUtil.assertMethodRequire(relationType, "relationType");
        return relationType.type().equals(this.relationType);
    }
}
