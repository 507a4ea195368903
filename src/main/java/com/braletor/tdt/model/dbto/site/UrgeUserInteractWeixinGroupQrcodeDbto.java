/*
 * Holds a qrcode entry for a group: the group id, the qrcode link, its expiry as a Date, a photo
 * string and an inviter name.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;

import java.util.Date;

@DatabaseTransformObject
public class UrgeUserInteractWeixinGroupQrcodeDbto extends AbstractDbtoEntity {

    private static final long serialVersionUID = 1791837162892032444L;
    private Integer groupId;
    private String qrcodeLink;
    private Date expireDate;
    private String originalPhoto;
    private String inviterWeixinName;

}
