/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.relation;

import java.util.List;

/** A tree node linked to its parent by key; a null super key is a root. */
public interface Cascadable<T> {

	String showNodeKey();

	String showSuperNodeKey();

	void addSonNode(T node);

	List<T> showSonNodes();
}
