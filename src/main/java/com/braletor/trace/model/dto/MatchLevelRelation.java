/*
 * Sorts relation nodes into a chain of cursors by their level relative to a root level, keeping
 * per-cursor node counts, score totals and a capped ranking. scan checks that the node has a level
 * and hands it to addRightLevel. That keeps the node at the first cursor in the chain whose
 * expected level equals the node's level, creating deeper cursors through moreCursor as needed.
 * Each deeper cursor expects one level lower: with rootLevel 3, tree levels 0, 1 and 2 take levels
 * 4, 3 and 2. popMoreCursor cuts the chain after this cursor.
 */
package com.braletor.trace.model.dto;

import com.braletor.framework.core.exception.BadDataException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.relation.Cascadable;
import com.braletor.framework.util.relation.LinkTreeCursor;
import com.braletor.trace.model.dbto.RelationTreeDbto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class MatchLevelRelation implements LinkTreeCursor<RelationNodeDto> {
    private Integer rootLevel;
    private Integer lineLevel;
    private int treeLevel;
    private int nodeCount;
    private int scoreSum;
    /**
     * Maximum ranking size kept per cursor; moreCursor copies it to every cursor it creates.
     */
    private int topLimit = 3;
    private RelationNodeDto topScoreNode;
    private List<RelationNodeDto> scoreNodeRanking = new ArrayList<>();
    private MatchLevelRelation nextLevel;

    public MatchLevelRelation(int rootLevel, int topLimit) {
        this.rootLevel = rootLevel;
        this.topLimit = topLimit;
    }

    /**
     * Nulls the child lists of the ranked nodes only; afterwards addSonNode on those nodes throws
     * NullPointerException.
     */
    public void removeSubOfNode(){
        this.scoreNodeRanking.forEach(node-> node.setSonNodes(null));
    }

    //节点级别与当前层匹配时计入本层,否则交给下一层继续匹配
    private void addRightLevel(RelationNodeDto node){
        // Match rule: the node level must equal rootLevel + 1 - treeLevel, the same value
        // moreCursor stores in lineLevel.
        if((this.rootLevel + 1 ) == (this.treeLevel + node.getLevel())){
            nodeCount++;
            scoreSum+=node.getScore();
            scoreNodeRanking.add(node);
            // Sorts by RelationTreeDbto's natural order, then reverses so the greatest comes
            // first; topScoreNode is read before the list is cut to topLimit.
            scoreNodeRanking.sort(RelationTreeDbto::compareTo);
            Collections.reverse(this.scoreNodeRanking);
            this.topScoreNode= scoreNodeRanking.stream().findFirst().orElse(null);
            scoreNodeRanking = scoreNodeRanking.subList(0,Math.min(scoreNodeRanking.size(),this.topLimit));
        }else {
            // Stops once a mismatch reaches tree level 10, so only tree levels 0 to 10 are tried.
            // A level above rootLevel + 1 would need a negative tree level, never matches and
            // always ends here.
            if(this.treeLevel>9){
                throw new BadDataException("team节点:[%s]数据错误找不到对应的级别rootLevel:[%s],nodeLevel:[%s]",node.getNodeId(),this.rootLevel,node.getLevel());
            }
            ((MatchLevelRelation)moreCursor()).addRightLevel(node);
        }
    }


    @Override
    public void scan(Cascadable<RelationNodeDto> cascadable) {
        RelationNodeDto node = (RelationNodeDto)cascadable;
        // Checked before addRightLevel because the level is unboxed in its arithmetic.
        AssertUtil.simpleAssertByStatus(node.getLevel()!=null, Status.BadData.DataIncomplete,"用户:[%s]的经销商数据不完整没有级别",node.getNodeId());
        addRightLevel((RelationNodeDto)cascadable);
    }

    @Override
    public LinkTreeCursor<RelationNodeDto> moreCursor() {
        // Creates the next cursor on first use and reuses it afterwards. The root cursor's
        // lineLevel stays null because only this path sets it.
        if(nextLevel==null){
            MatchLevelRelation relationLevel = new MatchLevelRelation(this.rootLevel,this.topLimit);
            relationLevel.setTreeLevel(this.treeLevel+1);
            this.nextLevel=relationLevel;
            this.nextLevel.lineLevel = this.nextLevel.rootLevel + 1 - this.nextLevel.treeLevel;
        }
        return this.nextLevel;
    }

    @Override
    public void forSummary(LinkTreeCursor<RelationNodeDto> subTreeLinkCursor) {

    }

    public int getTreeLevel() {
        return treeLevel;
    }

    public void setTreeLevel(int treeLevel) {
        this.treeLevel = treeLevel;
    }

    public int getNodeCount() {
        return nodeCount;
    }

    public void setNodeCount(int nodeCount) {
        this.nodeCount = nodeCount;
    }

    public int getScoreSum() {
        return scoreSum;
    }

    public void setScoreSum(int scoreSum) {
        this.scoreSum = scoreSum;
    }

    public RelationNodeDto getTopScoreNode() {
        return topScoreNode;
    }

    public void setTopScoreNode(RelationNodeDto topScoreNode) {
        this.topScoreNode = topScoreNode;
    }

    public MatchLevelRelation getNextLevel() {
        return nextLevel;
    }

    public void setNextLevel(MatchLevelRelation nextLevel) {
        this.nextLevel = nextLevel;
    }

    public List<RelationNodeDto> getScoreNodeRanking() {
        return scoreNodeRanking;
    }

    public void setScoreNodeRanking(List<RelationNodeDto> scoreNodeRanking) {
        this.scoreNodeRanking = scoreNodeRanking;
    }

    public Integer getRootLevel() {
        return rootLevel;
    }

    public void setRootLevel(Integer rootLevel) {
        this.rootLevel = rootLevel;
    }

    public Integer getLineLevel() {
        return lineLevel;
    }

    public void setLineLevel(Integer lineLevel) {
        this.lineLevel = lineLevel;
    }

    public int getTopLimit() {
        return topLimit;
    }

    public void setTopLimit(int topLimit) {
        this.topLimit = topLimit;
    }

    /**
     * Returns the next cursor and detaches it, so a later moreCursor call starts a fresh, empty
     * deeper chain.
     */
    public LinkTreeCursor<RelationNodeDto> popMoreCursor(){
        LinkTreeCursor<RelationNodeDto> tempNextLevel = this.nextLevel;
        this.nextLevel = null;
        return tempNextLevel;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
