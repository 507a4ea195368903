/*
 * Adapts a relation tree record into a Cascadable node. The node id and the parent id become
 * string keys. Children live in a mutable list that addSonNode appends to and showSonNodes returns
 * directly.
 */
package com.braletor.trace.model.dto;

import com.braletor.framework.util.relation.Cascadable;
import com.braletor.trace.model.dbto.RelationTreeDbto;

import java.util.LinkedList;
import java.util.List;

public class RelationNodeDto extends RelationTreeDbto implements Cascadable<RelationNodeDto> {
    private static final long serialVersionUID = -4958801589825426087L;
    private List<RelationNodeDto> sonNodes = new LinkedList<>();

    public List<RelationNodeDto> getSonNodes() {
        return sonNodes;
    }

    /**
     * Passing null, as removeSubOfNode in the level cursors does, makes later addSonNode calls
     * throw.
     */
    public void setSonNodes(List<RelationNodeDto> sonNodes) {
        this.sonNodes = sonNodes;
    }

    @Override
    public String showSuperNodeKey() {
        return String.valueOf(this.getPnodeId());
    }

    @Override
    public String showNodeKey() {
        return String.valueOf(this.getNodeId());
    }

    @Override
    public void addSonNode(RelationNodeDto cascadable) {
        this.sonNodes.add(cascadable);
    }

    @Override
    public List<RelationNodeDto> showSonNodes() {
        return this.sonNodes;
    }
}
