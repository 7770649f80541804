/*
 * Holds one plan record that PlanTreeDataFactory places in the tree: the base year and each text
 * field name one level, and the calendar year with the creation date names the leaf.
 */
import java.io.Serializable;

public class PlanVO implements Serializable {

	/**
	 * Becomes the root node name through String.valueOf, so 2012 matches the node named 2012.
	 */
	private int baseCalyear;
	private String planTypeDesc;
	private String shareDesc;
	private String plantDesc;
	/**
	 * Never compared on its own; it counts only when joined with creationDate in the leaf name, so
	 * records differing only in this year get separate leaves.
	 */
	private int calenderYear;
	private String creationDate;
	
	public PlanVO(int baseCalyear, String planTypeDesc, String shareDesc, String plantDesc,
			      int calenderYear, String creationDate) {
		this.baseCalyear = baseCalyear;
		this.planTypeDesc = planTypeDesc;
		this.shareDesc = shareDesc;
		this.plantDesc = plantDesc;
		this.calenderYear = calenderYear;
		this.creationDate = creationDate;
	}
	
	public int getBaseCalyear() {
		return baseCalyear;
	}
	public void setBaseCalyear(int baseCalyear) {
		this.baseCalyear = baseCalyear;
	}
	public String getPlanTypeDesc() {
		return planTypeDesc;
	}
	public void setPlanTypeDesc(String planTypeDesc) {
		this.planTypeDesc = planTypeDesc;
	}
	public String getShareDesc() {
		return shareDesc;
	}
	public void setShareDesc(String shareDesc) {
		this.shareDesc = shareDesc;
	}
	public String getPlantDesc() {
		return plantDesc;
	}
	public void setPlantDesc(String plantDesc) {
		this.plantDesc = plantDesc;
	}
	public int getCalenderYear() {
		return calenderYear;
	}
	public void setCalenderYear(int calenderYear) {
		this.calenderYear = calenderYear;
	}
	public String getCreationDate() {
		return creationDate;
	}
	public void setCreationDate(String creationDate) {
		this.creationDate = creationDate;
	}		
}
