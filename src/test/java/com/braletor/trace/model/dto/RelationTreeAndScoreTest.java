/*
 * Checks the relation tree cursors, node comparisons and two decaying score models. The tree tests
 * build nodes with node, link them with addSonNode and feed them to a cursor, either through walk,
 * which gives each node to the cursor for its depth, or by scanning nodes directly. The cursors
 * then report counts, score sums and rankings for each depth. The score tests move scores forward
 * in time and check the cooled values and the weighted averages.
 */
package com.braletor.trace.model.dto;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.braletor.framework.core.exception.BadDataException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.relation.LinkTreeCursor;
import com.braletor.framework.util.score.NewtonCoolingUtil;
import com.braletor.trace.model.dbto.TraceUserRelationHotScoreDbto;
import com.braletor.trace.model.dbto.TraceUserRelationHotScoreHistoryDbto;
import com.braletor.trace.model.dbto.TraceUserRelationInitiateComplexScoreDbto;
import com.braletor.trace.model.type.ActionTargetType;
import com.braletor.trace.model.type.RelationType;

class RelationTreeAndScoreTest {

    /**
     * One minute in milliseconds, used to build dates at exact minute offsets.
     */
    private static final long MINUTE = 60 * 1000L;

    /**
     * Builds a detached node; pnode and level are nullable because some tests leave them unset.
     */
    private static RelationNodeDto node(int id, Integer pnode, Integer level, int score) {
        RelationNodeDto node = new RelationNodeDto();
        node.setNodeId(id);
        node.setPnodeId(pnode);
        node.setLevel(level);
        node.setScore(score);
        return node;
    }

    /** Walks a tree as a caller does: each node at its depth's cursor, its sons one cursor deeper. */
    private static void walk(RelationNodeDto node, LinkTreeCursor<RelationNodeDto> cursor) {
        cursor.scan(node);
        // Sons ask for the deeper cursor once each, and the tests below show that moreCursor hands
        // back the same deeper cursor on repeated calls, so siblings share one depth.
        node.showSonNodes().forEach(son -> walk(son, cursor.moreCursor()));
    }

    private static List<Integer> ids(List<RelationNodeDto> nodes) {
        return nodes.stream().map(RelationNodeDto::getNodeId).collect(Collectors.toList());
    }

    @Test
    void relationLevelsCountAndRankEachDepth() {
        // Tree: root 1 with sons 2, 3 and 4 scored 9, 7 and 1, and node 5 under node 2.
        RelationNodeDto root = node(1, null, null, 5);
        RelationNodeDto two = node(2, 1, null, 9);
        RelationNodeDto three = node(3, 1, null, 7);
        RelationNodeDto four = node(4, 1, null, 1);
        Arrays.asList(two, three, four).forEach(root::addSonNode);
        two.addSonNode(node(5, 2, null, 3));
        // The node key and its parent's key are the ids as strings.
        assertEquals("2", two.showNodeKey());
        assertEquals("1", two.showSuperNodeKey());

        // With 2 passed here, the depth-one ranking below holds only two nodes.
        RelationLevel level = new RelationLevel(2);
        walk(root, level);
        // The top cursor sees only the root.
        assertEquals(1, level.getNodeCount());
        RelationLevel sons = level.getNextLevel();
        assertEquals(1, sons.getTreeLevel());
        assertEquals(3, sons.getNodeCount());
        // The sons' scores sum to 9 + 7 + 1 = 17; node 2 has the highest score, and the ranking
        // holds 2 then 3 and drops node 4, which scored 1.
        assertEquals(17, sons.getScoreSum());
        assertEquals(2, sons.getTopScoreNode().getNodeId());
        assertEquals(Arrays.asList(2, 3), ids(sons.getScoreNodeRanking()));
        // Node 5 is counted one depth further down.
        assertEquals(1, sons.getNextLevel().getNodeCount());
        // removeSubOfNode clears the son lists of this depth's nodes, so node 2, the only one with
        // sons, is left with null.
        sons.removeSubOfNode();
        assertNull(two.getSonNodes());
        // moreCursor returns the existing deeper cursor, while popMoreCursor returns it and
        // detaches it, leaving no next level.
        assertSame(sons, level.moreCursor());
        assertSame(sons, level.popMoreCursor());
        assertNull(level.getNextLevel());

        // A team level with no deeper cursor creates one at depth 1 on the first request and
        // reuses it until popped; after popping, the next request makes a new one.
        TeamRelationLevel team = new TeamRelationLevel();
        LinkTreeCursor<RelationNodeDto> deeper = team.moreCursor();
        assertSame(deeper, team.moreCursor());
        assertEquals(1, ((TeamRelationLevel) deeper).getTreeLevel());
        assertSame(deeper, team.popMoreCursor());
        assertNotSame(deeper, team.moreCursor());
    }

    @Test
    void relationNodesCompareAndMatch() {
        // compareTo orders by score: 5 against 3 gives 1, and the reverse gives -1.
        RelationNodeDto five = node(1, 0, null, 5);
        RelationNodeDto three = node(2, 1, null, 3);
        assertEquals(1, five.compareTo(three));
        assertEquals(-1, three.compareTo(five));
        // The key team matches the teamAgent relation type and not retail.
        five.setRelationType("team");
        assertTrue(five.matchTeam());
        assertFalse(five.matchRetail());
        assertTrue(five.matchRelationType(RelationType.teamAgent));
        // Only a parent id above zero counts: node 1 has parent 0 and node 2 has parent 1.
        assertFalse(five.haveLargeZeroPnode());
        assertTrue(three.haveLargeZeroPnode());
        // setIntZore zeroes both the score and the sons' score sum.
        five.setIntZore();
        assertEquals(0, five.getScore());
        assertEquals(0L, five.getSonsScoreSum());
    }

    @Test
    void matchLevelRelationKeepsEachNodeAtItsLevelsDepth() {
        // Nodes arrive flat with their level; the first cursor takes level 6, the next level 5 and
        // the one after level 4.
        MatchLevelRelation match = new MatchLevelRelation(5, 3);
        for (RelationNodeDto node : Arrays.asList(node(1, null, 6, 4), node(2, null, 5, 8), node(3, null, 4, 1), node(4, null, 6, 2))) {
            match.scan(node);
        }
        // Nodes 1 and 4 are at level 6, so the count is 2, the sum is 4 + 2 = 6, and they rank 1
        // then 4 by score.
        assertEquals(2, match.getNodeCount());
        assertEquals(6, match.getScoreSum());
        assertEquals(Arrays.asList(1, 4), ids(match.getScoreNodeRanking()));
        // The first cursor reports no line level, while the next reports 5.
        assertNull(match.getLineLevel());
        assertEquals(5, match.getNextLevel().getLineLevel());
        assertEquals(Arrays.asList(2), ids(match.getNextLevel().getScoreNodeRanking()));
        assertEquals(Arrays.asList(3), ids(match.getNextLevel().getNextLevel().getScoreNodeRanking()));

        // Level 7 has no cursor under root level 5, so the scan fails with BadDataException naming
        // both levels.
        assertEquals("team节点:[9]数据错误找不到对应的级别rootLevel:[5],nodeLevel:[7]",
                assertThrows(BadDataException.class, () -> match.scan(node(9, null, 7, 1))).getMessage());
        // A node without a level is refused as incomplete data with DataIncomplete.
        BadDataException noLevel = assertThrows(BadDataException.class, () -> match.scan(node(9, null, null, 1)));
        assertEquals(Status.BadData.DataIncomplete, noLevel.getStatus());
        assertEquals("用户:[9]的经销商数据不完整没有级别", noLevel.getMessage());
    }

    @Test
    void schemeScoresCoolAndAverageByWeight() {
        // Under this rate a score halves every 10 minutes, as the assertions below show: 1.0 at
        // minute 10 becomes 0.5 at minute 20.
        NewtonCoolingUtil cooling = NewtonCoolingUtil.createMinute(10);
        Date start = new Date(0);
        // Items a and b, weighted 3 and 1, start at time 0; getSchemes joins their names with
        // commas.
        SchemeComplexScoreDto score = SchemeComplexScoreDto.createInit(start).addItem("a", 3).addItem("b", 1);
        assertEquals("a,b", score.getSchemes());
        // Marking a at minute 10 cools both items and adds 1 to a, giving a 1.0; the sum is the
        // weighted average, (1.0×3 + 0×1) / 4 = 0.75.
        score.markSchemeToNextDate(cooling, new Date(10 * MINUTE), "a");
        assertEquals(1.0, score.getScoreItems().get(0).getScore(), 1e-9);
        assertEquals(0.75, score.getScoreSum(), 1e-9);
        // Ten more minutes halve a to 0.5, so the sum becomes 0.5×3 / 4 = 0.375.
        score.toNextDate(cooling, new Date(20 * MINUTE));
        assertEquals(0.5, score.getScoreItems().get(0).getScore(), 1e-9);
        assertEquals(0.375, score.getScoreSum(), 1e-9);

        // JSON round trip: the date is written as epoch milliseconds, 20 × 60000 = 1200000, and is
        // read back as the same date, with item names and weights kept.
        SchemeComplexScoreDto back = SchemeComplexScoreDto.fromJson(score.toJson());
        assertTrue(score.toJson().contains("\"scoreDate\":1200000"), score.toJson());
        assertEquals(new Date(20 * MINUTE), back.getScoreDate());
        assertTrue(back.getScoreItems().get(1).matchName("b"));
        assertEquals(1, back.getScoreItems().get(1).getWeight());

        SchemeComplexScoreDto weighted = SchemeComplexScoreDto.createInit(start).addItem("a", 3).addItem("b", 1);
        weighted.getScoreItems().get(0).setScore(4);
        weighted.getScoreItems().get(1).setScore(1);
        // Moving to the same date applies no cooling, so the sum is the plain weighted average
        // (4×3 + 1×1) / 4 = 3.25.
        assertEquals(3.25, weighted.toNextDate(cooling, start).getScoreSum(), 1e-9);
    }

    @Test
    void hotScoresCoolFromTheirLastUpdate() {
        // The assertions below show hot scores halving every 10000 minutes.
        Date t0 = new Date(0);
        Date t1 = new Date(10000 * MINUTE);
        TraceUserRelationHotScoreDbto hot = new TraceUserRelationHotScoreDbto();
        hot.setId(3);
        hot.setTimes(2);
        hot.setScore(8.0);
        hot.setScoreDate(t0);
        hot.setInitiateUserId(4);
        hot.setPassiveUserId(6);
        // createIncrement keeps the id and times, and its score at t1 is 0.5.
        TraceUserRelationHotScoreDbto increment = hot.createIncrement(t1);
        assertEquals(0.5, increment.getScore(), 1e-9);
        assertEquals(3, increment.getId());
        assertEquals(2, increment.getTimes());

        // countRelation cools 8.0 over 10000 minutes to 4.0 and moves the score date to t1.
        hot.countRelation(t1);
        assertEquals(4.0, hot.getScore(), 1e-9);
        assertEquals(t1, hot.getScoreDate());
        // markRelation at the same date adds 1 to the score and 1 to times, giving 5.0 and 3.
        hot.markRelation(t1);
        assertEquals(5.0, hot.getScore(), 1e-9);
        assertEquals(3, hot.getTimes());
        // toNextScore cools over another 10000 minutes, from 5.0 to 2.5, and also raises times to
        // 4.
        hot.toNextScore(new Date(20000 * MINUTE));
        assertEquals(2.5, hot.getScore(), 1e-9);
        assertEquals(4, hot.getTimes());

        // The complex score takes the initiating and passive user ids, 4 and 6, from the hot
        // score.
        TraceUserRelationInitiateComplexScoreDbto complex = new TraceUserRelationInitiateComplexScoreDbto(hot);
        assertArrayEquals(new Integer[]{4, 6}, complex.showUserId());
        assertArrayEquals(new ActionTargetType[]{ActionTargetType.mshowAlbum, ActionTargetType.mshowActivity, ActionTargetType.mshowPcard, ActionTargetType.mshowSpecial},
                TraceUserRelationInitiateComplexScoreDbto.showSchemesMshow());
        // The string form joins the mshow scheme names with commas, in the same order as the
        // array.
        assertEquals("mshowAlbum,mshowActivity,mshowPcard,mshowSpecial", TraceUserRelationInitiateComplexScoreDbto.showSchemesMshowString());
        TraceUserRelationInitiateComplexScoreDbto higher = new TraceUserRelationInitiateComplexScoreDbto();
        complex.setScore(1.0);
        higher.setScore(2.0);
        // compareTo orders by score, so 1.0 sorts before 2.0.
        assertTrue(complex.compareTo(higher) < 0);
        // The history row copies the current score but not the id, which stays null.
        TraceUserRelationHotScoreHistoryDbto history = new TraceUserRelationHotScoreHistoryDbto(hot);
        assertEquals(2.5, history.getScore(), 1e-9);
        assertNull(history.getId());
    }
}
