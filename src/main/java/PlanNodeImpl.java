import java.io.Serializable;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.swing.tree.TreeNode;

/**
 * One node of the plan tree, as the ace:tree reads it through TreeNode. The tree finds a node's key
 * as its index in getParent(), or among the roots when it has no parent.
 */
public class PlanNodeImpl implements TreeNode, Serializable {

	private String name;
	private String type;
	private PlanNodeImpl parent;
	// Kept as handed in: the factory appends to this very list while it iterates over it.
	private List<PlanNodeImpl> children;

	/**
	 * An inner level; the new node becomes the parent of each of its children.
	 */
	public PlanNodeImpl(String name, String type, List<PlanNodeImpl> children) {
		this(name, type);
		this.children = children;
		for (PlanNodeImpl child : children) {
			child.setParent(this);
		}
	}

	/**
	 * A leaf, created without a child list.
	 */
	public PlanNodeImpl(String name, String type) {
		this.name = name;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public List<PlanNodeImpl> getChildren() {
		return children;
	}

	public void setParent(PlanNodeImpl parent) {
		this.parent = parent;
	}

	public TreeNode getParent() {
		return parent;
	}

	public TreeNode getChildAt(int childIndex) {
		return children.get(childIndex);
	}

	public int getChildCount() {
		return children == null ? 0 : children.size();
	}

	public int getIndex(TreeNode node) {
		return children == null ? -1 : children.indexOf(node);
	}

	public boolean getAllowsChildren() {
		return children != null;
	}

	public boolean isLeaf() {
		return getChildCount() == 0;
	}

	public Enumeration<PlanNodeImpl> children() {
		return children == null ? Collections.<PlanNodeImpl>emptyEnumeration() : Collections.enumeration(children);
	}
}
