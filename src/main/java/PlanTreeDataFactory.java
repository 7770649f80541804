/*
 * Groups a fixed list of PlanVO records into a five-level tree of PlanNodeImpl nodes: base
 * calendar year, plan type, share, plant, then a leaf named by calendar year and creation date.
 * getSingleRoot walks each record down the existing levels, matching names without regard to case,
 * and at the first level with no match attaches a fresh chain. The set...TreeNode helpers build
 * that chain, each making its own level after calling the one below. Every child list is a
 * CopyOnWriteArrayList, so nodes can be added to a list while it is being iterated.
 */
import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlanTreeDataFactory implements Serializable {

	/**
	 * Returns the tree built by getSingleRoot, which makes a new one on each call.
	 */
	public static List<PlanNodeImpl> getTreeRoots() {
		return getSingleRoot();
	}

	/**
	 * Builds a tree from a fixed list of sample plans, nesting the nodes by
	 * base calendar year, plan type, share, plant and creation date.
	 * 
	 * @return the list of base calendar year nodes.
	 */
	public static List<PlanNodeImpl> getSingleRoot() {
		// The first two records share every level down to the plant, so they split there; the
		// third has a different base year and starts a second root.
		List<PlanVO> planList = new LinkedList<PlanVO>();
		planList.add(new PlanVO(2012, "Node Level Two", "Node Level Three - A", "Node Level Four - A", 2016, "4/12/2016"));
		planList.add(new PlanVO(2012, "Node Level Two", "Node Level Three - A", "Node Level Four - B", 2016, "4/12/2016"));
		planList.add(new PlanVO(2011, "Node Level Two", "Node Level Three - A", "Node Level Four - A", 2016, "4/19/2016"));
		
		// The snapshot iterator of CopyOnWriteArrayList means a node added below neither throws
		// ConcurrentModificationException nor is visited by the loop already running over that
		// list.
		List<PlanNodeImpl> planTree = new CopyOnWriteArrayList<PlanNodeImpl>();
		List<PlanNodeImpl> tempPlanTypeDescList = null;
		List<PlanNodeImpl> tempShareDescList = null;
		List<PlanNodeImpl> tempPlantDescList = null;
		List<PlanNodeImpl> tempCreationDateList = null;
		
		Iterator<PlanVO> iterator = planList.iterator();
		
		while(iterator.hasNext()) {
			PlanVO planVO = iterator.next();
			// The first record has nothing to match against, so its whole chain becomes the first
			// root.
			if (planTree.size() == 0) {							
				planTree.add(setBaseCalYearTreeNode(planVO));
				continue;
			} else {
				Iterator<PlanNodeImpl> baseCalYearIterator = planTree.iterator();
				while(baseCalYearIterator.hasNext()) {
					PlanNodeImpl baseCalYearNodeImpl = baseCalYearIterator.next();
					if (!baseCalYearNodeImpl.getName().equalsIgnoreCase(String.valueOf(planVO.getBaseCalyear()))) {
						// Example: with roots [2012] and a record for 2011, node 2012 mismatches
						// and no root matches, so one 2011 chain is added; the snapshot iterator
						// then ends without revisiting it.
						if (containsNode(planTree, String.valueOf(planVO.getBaseCalyear()))) continue;
						planTree.add(setBaseCalYearTreeNode(planVO));
						continue;
					}
					// A matching year is descended into, and the same match-or-insert step repeats
					// on its plan type children, then shares, plants and creation dates.
					tempPlanTypeDescList = baseCalYearNodeImpl.getChildren();
					Iterator<PlanNodeImpl> planTypeDescIterator = tempPlanTypeDescList.iterator();
					while(planTypeDescIterator.hasNext()) {
						PlanNodeImpl planTypeDescNodeImpl = planTypeDescIterator.next();
						if (!planTypeDescNodeImpl.getName().equalsIgnoreCase(planVO.getPlanTypeDesc())) {
							if (containsNode(tempPlanTypeDescList, planVO.getPlanTypeDesc())) continue;
							PlanNodeImpl tempChild = setPlanTypeDescTreeNode(planVO);
							// This method calls setParent only on a node it attaches to an
							// existing list; the helpers that build the chain do not call it.
							tempChild.setParent(baseCalYearNodeImpl);
							tempPlanTypeDescList.add(tempChild);
							continue;
						}
						tempShareDescList = planTypeDescNodeImpl.getChildren();
						Iterator<PlanNodeImpl> shareDescIterator = tempShareDescList.iterator();
						while(shareDescIterator.hasNext()) {
							PlanNodeImpl shareDescNodeImpl = shareDescIterator.next();
							if (!shareDescNodeImpl.getName().equalsIgnoreCase(planVO.getShareDesc())) {
								if (containsNode(tempShareDescList, planVO.getShareDesc())) continue;
								PlanNodeImpl tempChild = setShareDescTreeNode(planVO);
								tempChild.setParent(planTypeDescNodeImpl);
								tempShareDescList.add(tempChild);
								continue;
							}
							tempPlantDescList = shareDescNodeImpl.getChildren();
							Iterator<PlanNodeImpl> plantDescIterator = tempPlantDescList.iterator();
							while(plantDescIterator.hasNext()) {
								PlanNodeImpl plantDescNodeImpl = plantDescIterator.next();
								if (!plantDescNodeImpl.getName().equalsIgnoreCase(planVO.getPlantDesc())) {
									if (containsNode(tempPlantDescList, planVO.getPlantDesc())) continue;
									PlanNodeImpl tempChild = setPlantDescTreeNode(planVO);
									tempChild.setParent(shareDescNodeImpl);
									tempPlantDescList.add(tempChild);
									continue;
								}
								tempCreationDateList = plantDescNodeImpl.getChildren();
								Iterator<PlanNodeImpl> creationDateIterator = tempCreationDateList.iterator();
								while(creationDateIterator.hasNext()) {
									PlanNodeImpl creationDateNodeImpl = creationDateIterator.next();
									// At the leaf level a match means the record is already
									// present, so nothing is added; for example a second record
									// with 2016 and 4/12/2016 under the same plant adds no node.
									if (!creationDateNodeImpl.getName().equalsIgnoreCase(String.valueOf(planVO.getCalenderYear()) + "_" 
											+ planVO.getCreationDate())) {
										if (containsNode(tempCreationDateList, String.valueOf(planVO.getCalenderYear()) + "_"
												+ planVO.getCreationDate())) continue;
										PlanNodeImpl tempChild = setCreationDateTreeNode(planVO);
										tempChild.setParent(plantDescNodeImpl);
										tempCreationDateList.add(tempChild);										
									}
								}
							}
						}
					}
				}
			}
		}
		// For the sample data this gives roots 2012 and 2011; under 2012 the plant level holds
		// Node Level Four - A and Node Level Four - B, each with the leaf 2016_4/12/2016.
		return planTree;
	}
	
	/**
	 * A node that does not match the plan gets a new sibling only when no other node at its
	 * level matches, so a level never holds the same name twice.
	 */
	private static boolean containsNode(List<PlanNodeImpl> nodes, String name) {
		for (PlanNodeImpl node : nodes) {
			if (node.getName().equalsIgnoreCase(name)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Builds a new chain from the year down to one leaf by calling the next helper first, so the
	 * returned node has exactly one child at every level below it.
	 */
	private static PlanNodeImpl setBaseCalYearTreeNode(PlanVO planVO) {
		PlanNodeImpl tempPlanTypeDesc = setPlanTypeDescTreeNode(planVO);
		List<PlanNodeImpl> tempPlanTypeDescList = new CopyOnWriteArrayList<PlanNodeImpl>();
		tempPlanTypeDescList.add(tempPlanTypeDesc);
		PlanNodeImpl tempBaseCalyear = new PlanNodeImpl(String.valueOf(planVO.getBaseCalyear()), "baseCalyear", tempPlanTypeDescList);
		return tempBaseCalyear;
	}
	
	private static PlanNodeImpl setPlanTypeDescTreeNode(PlanVO planVO) {
		PlanNodeImpl tempShareDesc = setShareDescTreeNode(planVO);		
		List<PlanNodeImpl> tempShareDescList = new CopyOnWriteArrayList<PlanNodeImpl>();
		tempShareDescList.add(tempShareDesc);
		PlanNodeImpl tempPlanTypeDesc = new PlanNodeImpl(planVO.getPlanTypeDesc(),"planTypeDesc", tempShareDescList);		
		return tempPlanTypeDesc;
	}
	
	private static PlanNodeImpl setShareDescTreeNode(PlanVO planVO) {
		PlanNodeImpl tempPlantDesc = setPlantDescTreeNode(planVO);
		List<PlanNodeImpl> tempPlantDescList = new CopyOnWriteArrayList<PlanNodeImpl>();
		tempPlantDescList.add(tempPlantDesc);
		PlanNodeImpl tempShareDesc = new PlanNodeImpl(planVO.getShareDesc(), "shareDesc", tempPlantDescList);
		return tempShareDesc;
	}
	
	private static PlanNodeImpl setPlantDescTreeNode(PlanVO planVO) {
		PlanNodeImpl tempCreationDate = setCreationDateTreeNode(planVO);
		List<PlanNodeImpl> tempCreationDateList = new CopyOnWriteArrayList<PlanNodeImpl>();
		tempCreationDateList.add(tempCreationDate);
		PlanNodeImpl tempPlantDesc = new PlanNodeImpl(planVO.getPlantDesc(), "plantDesc", tempCreationDateList);
		return tempPlantDesc;
	}
	
	/**
	 * The leaf name joins calendar year and creation date with an underscore, so 2016 and
	 * 4/12/2016 give 2016_4/12/2016; the leaf is built with no children list.
	 */
	private static PlanNodeImpl setCreationDateTreeNode(PlanVO planVO) {
		PlanNodeImpl tempCreationDate = new PlanNodeImpl(String.valueOf(planVO.getCalenderYear()) + "_" 
				+ planVO.getCreationDate(), "creationDate");
		return tempCreationDate;
	}
}
