/*
 * Keeps the plan tree and its node state for one window scope: the roots are built once by
 * PlanTreeDataFactory when the bean is created, and the state map, supplied through its setter,
 * yields the selected nodes.
 */
import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import javax.faces.bean.CustomScoped;
import javax.faces.bean.ManagedBean;

import org.icefaces.ace.model.tree.NodeStateMap;

@ManagedBean(name = "planTreeBean")
@CustomScoped(value = "#{window}")
public class PlanTreeBean implements Serializable {
	private static final long serialVersionUID = 789970253576221553L;
	public static final String BEAN_NAME = "planTreeBean";

	public String getBeanName() {
		return BEAN_NAME;
	}

	private List<PlanNodeImpl> treeRoots = PlanTreeDataFactory.getTreeRoots();
	private NodeStateMap stateMap;

	public NodeStateMap getStateMap() {
		return stateMap;
	}

	public void setStateMap(NodeStateMap stateMap) {
		this.stateMap = stateMap;
	}

	public List<PlanNodeImpl> getTreeRoots() {
		return treeRoots;
	}

	public List getSelected() {
		// Until a state map is set, callers get an empty list instead of null.
		if (stateMap == null) {
			return Collections.emptyList();
		}
		return stateMap.getSelected();
	}
}
