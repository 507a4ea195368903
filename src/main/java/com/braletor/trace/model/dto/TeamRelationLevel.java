/*
 * Relation tree cursor that links to cursors one tree level deeper. moreCursor creates the next
 * cursor with treeLevel + 1 on first use, and popMoreCursor returns it while cutting the link.
 * scan only casts the node and reads its level, so it records no counts or rankings.
 */
package com.braletor.trace.model.dto;

import com.braletor.framework.util.relation.Cascadable;
import com.braletor.framework.util.relation.LinkTreeCursor;

import java.util.ArrayList;
import java.util.List;

public class TeamRelationLevel implements LinkTreeCursor<RelationNodeDto> {
    private int treeLevel;
    private TeamRelationLevel nextLevel;
    private List<RelationNodeDto> scoreNodeRanking = new ArrayList<>();

    private void addMatchLevel(){

    }

    @Override
    public void scan(Cascadable<RelationNodeDto> cascadable) {
        RelationNodeDto node = (RelationNodeDto)cascadable;
        node.getLevel();


    }

    @Override
    public LinkTreeCursor<RelationNodeDto> moreCursor() {
        // Reuses an existing next cursor, so repeated calls return the same instance until
        // popMoreCursor clears it.
        if(nextLevel==null){
            TeamRelationLevel teamRelationLevel = new TeamRelationLevel();
            teamRelationLevel.setTreeLevel(this.treeLevel+1);
            this.nextLevel=teamRelationLevel;
        }
        return this.nextLevel;
    }

    @Override
    public LinkTreeCursor<RelationNodeDto> popMoreCursor() {
        // After this the caller holds the returned cursor and this cursor no longer links to it.
        LinkTreeCursor<RelationNodeDto> tempNextLevel = this.nextLevel;
        this.nextLevel = null;
        return tempNextLevel;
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

    public TeamRelationLevel getNextLevel() {
        return nextLevel;
    }

    public void setNextLevel(TeamRelationLevel nextLevel) {
        this.nextLevel = nextLevel;
    }
}
