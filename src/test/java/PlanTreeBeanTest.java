import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.icefaces.ace.model.tree.NodeStateMap;
import org.junit.Test;

/**
 * The two jobs of the page, through PlanTreeBean as the ace:tree joins it.
 */
public class PlanTreeBeanTest {

	@Test
	public void treeRootsNestEveryPlanDownToItsCreationDate() {
		String nodeLevelThree = "Node Level Two > {Node Level Three - A > {";
		assertEquals("2012 > {" + nodeLevelThree
				+ "Node Level Four - A > {2016_4/12/2016; }; Node Level Four - B > {2016_4/12/2016; }; }; }; }; "
				+ "2011 > {" + nodeLevelThree + "Node Level Four - A > {2016_4/19/2016; }; }; }; }; ",
				describe(new PlanTreeBean().getTreeRoots(), null));
	}

	@Test
	public void selectedListsTheNodesSelectedInTheStateMap() {
		PlanTreeBean bean = new PlanTreeBean();
		assertTrue(bean.getSelected().isEmpty());

		bean.setStateMap(new NodeStateMap());
		PlanNodeImpl year2012 = bean.getTreeRoots().get(0);
		PlanNodeImpl year2011 = bean.getTreeRoots().get(1);
		bean.getStateMap().get(year2012).setSelected(true);
		bean.getStateMap().get(year2011).setSelected(true);
		assertEquals(Arrays.asList(year2012, year2011), bean.getSelected());

		bean.getStateMap().get(year2012).setSelected(false);
		assertEquals(Collections.singletonList(year2011), bean.getSelected());
	}

	/**
	 * Writes the nodes with their children in braces, checking on the way that each node's
	 * parent is the node whose children hold it, which is how the tree finds a node's key.
	 */
	private static String describe(List<PlanNodeImpl> nodes, PlanNodeImpl parent) {
		StringBuilder description = new StringBuilder();
		for (PlanNodeImpl node : nodes) {
			assertSame(node.getName(), parent, node.getParent());
			description.append(node.getName());
			if (node.getChildren() != null) {
				description.append(" > {").append(describe(node.getChildren(), node)).append("}");
			}
			description.append("; ");
		}
		return description.toString();
	}
}
