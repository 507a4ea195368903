/*
 * Links a PaaS admin record to a tdt staff id and a tdt site id, held as plain getter-and-setter
 * fields on the shared entity base.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;

@DatabaseTransformObject
public class StaffPaasAdminDbto extends AbstractDbtoEntity{
	
	/**
	 * Both ids are nullable Integers with no checks, so a record can carry one without the other.
	 */
	private Integer mapperTdtStaffId;
	private Integer mapperTdtSiteId;

	public Integer getMapperTdtStaffId() {
		return mapperTdtStaffId;
	}

	public void setMapperTdtStaffId(Integer mapperTdtStaffId) {
		this.mapperTdtStaffId = mapperTdtStaffId;
	}

	public Integer getMapperTdtSiteId() {
		return mapperTdtSiteId;
	}

	public void setMapperTdtSiteId(Integer mapperTdtSiteId) {
		this.mapperTdtSiteId = mapperTdtSiteId;
	}
	
	
	
}
