/*
 * Stores each node's dependencies as a list in edges and orders nodes by recursive depth-first
 * search, adding every dependency to the result before the node that needs it.
 */
package app.util.graph;

import android.util.ArrayMap;
import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SimplePool;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * 有向无环图（DAG） 
 */
public final class DirectedGraph<T> {

	/** 列表对象池 */
	public final Pool<ArrayList<T>> pool = new SimplePool<ArrayList<T>>(10);
	/** 节点之间的依赖关系 */
	public final ArrayMap<T, ArrayList<T>> edges = new ArrayMap<T, ArrayList<T>>();
	public final ArrayList<T> sorted = new ArrayList<T>();
	public final HashSet<T> visiting = new HashSet<T>();

	/** 深度优先遍历,依赖项先于节点加入结果列表 */
	public final void dfsVisit(T node, ArrayList<T> sorted, HashSet<T> visited) {

		if (sorted.contains(node)) {
			return;
		}
		// Reaching a node that is still on the current search path means a cycle, for example A
		// depending on B and B on A; nodes that are already finished return earlier at the sorted
		// check.
		if (visited.contains(node)) {
			throw new RuntimeException("This graph contains cyclic dependencies");
		}
		visited.add(node);
		final ArrayList<T> inEdges = edges.get(node);
		if (inEdges != null) {
			for (int i = 0, size = inEdges.size(); i < size; i++) {
				dfsVisit(inEdges.get(i), sorted, visited);
			}
		}
		visited.remove(node);
		sorted.add(node);
	}
}
