/*
 * Adds nothing beyond AbstractDbtoEntity except a serial version id, so it exposes no fields of
 * its own.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;

@DatabaseTransformObject
public class UrgeUserFinishPrizeDbto extends AbstractDbtoEntity {

    private static final long serialVersionUID = 6868187237354873274L;

}
