/*
 * Database entity for a site monitoring alert record; it declares no fields beyond those inherited
 * from AbstractDbtoEntity.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;

@DatabaseTransformObject
public class SiteMonitorAlertRecordDbto extends AbstractDbtoEntity {
    private static final long serialVersionUID = 666330838982319734L;

}
