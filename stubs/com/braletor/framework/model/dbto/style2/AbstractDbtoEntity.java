/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.model.dbto.style2;

import java.io.Serializable;
import java.util.Date;

/** Base of a stored record: its id and the dates it was created and last updated. */
public abstract class AbstractDbtoEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;

	private Date createDate;

	private Date updateDate;

	/** Clears the stored identity, so the record can be written again as a new one. */
	public void clearIdDate() {
		this.id = null;
		this.createDate = null;
		this.updateDate = null;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
}
