/*
 * Declares three private text fields, a title, a site marker and a qrcode guide limit, over
 * AbstractDbtoEntity, with no methods.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;

@DatabaseTransformObject
public class UrgeUserInteractWeixinGroupGatherDbto extends AbstractDbtoEntity {

    private static final long serialVersionUID = -7779838006387010981L;
    private String title;
    private String siteMarker;
    private String qrcodeGuideLimit;

}
