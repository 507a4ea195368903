/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.relation;

/**
 * A visitor of one depth of a tree: a walker scans each node at its depth's cursor and reaches the
 * next depth through moreCursor.
 */
public interface LinkTreeCursor<T> {

	void scan(Cascadable<T> cascadable);

	LinkTreeCursor<T> moreCursor();

	LinkTreeCursor<T> popMoreCursor();

	void forSummary(LinkTreeCursor<T> subTreeLinkCursor);
}
