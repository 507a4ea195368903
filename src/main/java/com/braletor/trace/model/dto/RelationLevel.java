/*
 * Collects per-level statistics over a relation tree. Each cursor counts the nodes passed to its
 * scan, sums their scores and keeps them ranked, up to a topLimit cap. scan records every node it
 * receives without checking levels; which cursor gets a node is left to the caller. moreCursor
 * builds the next cursor one tree level deeper with the same cap on first use, and popMoreCursor
 * returns it and cuts the link.
 */
package com.braletor.trace.model.dto;

import com.braletor.framework.util.relation.Cascadable;
import com.braletor.framework.util.relation.LinkTreeCursor;
import com.braletor.trace.model.dbto.RelationTreeDbto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class RelationLevel implements LinkTreeCursor<RelationNodeDto> {
    private int treeLevel;
    private int nodeCount;
    private int scoreSum;
    /**
     * The default keeps every node in the ranking; the int constructor caps it.
     */
    private int topLimit= Integer.MAX_VALUE;
    private RelationNodeDto topScoreNode;
    private List<RelationNodeDto> scoreNodeRanking = new ArrayList<>();
    private RelationLevel nextLevel;

    public RelationLevel(){}

    public RelationLevel(int topLimit){
        this.topLimit = topLimit;
    }

    /**
     * Nulls the child lists only of nodes still ranked, so those nodes no longer expose a subtree.
     */
    public void removeSubOfNode(){
        this.scoreNodeRanking.forEach(node-> node.setSonNodes(null));
    }

    @Override
    public void scan(Cascadable<RelationNodeDto> cascadable) {
        nodeCount++;
        RelationNodeDto scanNode = (RelationNodeDto)cascadable;
        scoreSum+=scanNode.getScore();
        scoreNodeRanking.add(scanNode);
        // The whole list is re-sorted on every scan and reversed into descending order;
        // topScoreNode is taken before the cut. Example: with topLimit 2 and nodes ordered A > B >
        // C, scanning them in any order keeps [A, B] with topScoreNode A.
        scoreNodeRanking.sort(RelationTreeDbto::compareTo);
        Collections.reverse(this.scoreNodeRanking);
        this.topScoreNode= scoreNodeRanking.stream().findFirst().orElse(null);
        scoreNodeRanking = scoreNodeRanking.subList(0,Math.min(scoreNodeRanking.size(),this.topLimit));
    }

    @Override
    public LinkTreeCursor<RelationNodeDto> moreCursor() {
        if(nextLevel==null){
            RelationLevel relationLevel = new RelationLevel(this.topLimit);
            relationLevel.setTreeLevel(this.treeLevel+1);
            this.nextLevel=relationLevel;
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

    public RelationLevel getNextLevel() {
        return nextLevel;
    }

    public void setNextLevel(RelationLevel nextLevel) {
        this.nextLevel = nextLevel;
    }

    public List<RelationNodeDto> getScoreNodeRanking() {
        return scoreNodeRanking;
    }

    public void setScoreNodeRanking(List<RelationNodeDto> scoreNodeRanking) {
        this.scoreNodeRanking = scoreNodeRanking;
    }

    /**
     * Hands back the next cursor and clears the link; the next moreCursor call builds a new empty
     * one.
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
