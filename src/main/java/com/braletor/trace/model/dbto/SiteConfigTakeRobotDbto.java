/*
 * Holds one take-robot configuration record as plain mutable fields reached through getters and
 * setters, extending DbtoEntity. No method validates, converts or derives anything, so each field
 * keeps exactly what was last set.
 */
package com.braletor.trace.model.dbto;

import com.braletor.trace.model.type.TakeRobotOptType;
import com.braletor.trace.model.type.TakeRobotUseStatusType;

public class SiteConfigTakeRobotDbto extends DbtoEntity {

	/**
	 * The boxed Integer fields stay null, not zero, until a setter runs, so callers must check for
	 * null before unboxing.
	 */
	private Integer staffId	;
	private Integer userId;
	private TakeRobotUseStatusType useStatus;
	/**
	 * A boxed Double, so an unset sort value reads as null rather than 0.0.
	 */
	private Double useSorter;
	private TakeRobotOptType optType;


	public Integer getStaffId() {
		return staffId;
	}
	
	public void setStaffId(Integer staffId) {
		this.staffId = staffId;
	}
	
	
	public Integer getUserId() {
		return userId;
	}
	
	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public TakeRobotUseStatusType getUseStatus() {
		return useStatus;
	}

	public void setUseStatus(TakeRobotUseStatusType useStatus) {
		this.useStatus = useStatus;
	}

	public Double getUseSorter() {
		return useSorter;
	}

	public void setUseSorter(Double useSorter) {
		this.useSorter = useSorter;
	}

	public TakeRobotOptType getOptType() {
		return optType;
	}

	public void setOptType(TakeRobotOptType optType) {
		this.optType = optType;
	}


}
