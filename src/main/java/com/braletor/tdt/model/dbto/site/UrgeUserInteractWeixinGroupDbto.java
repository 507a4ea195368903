/*
 * Carries eight private fields for a group: a gather id, a name with a text name date, a user
 * title, a real member count with an Integer date field, and two possible-member counts.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;

@DatabaseTransformObject
public class UrgeUserInteractWeixinGroupDbto extends AbstractDbtoEntity {

    private static final long serialVersionUID = -7811340632353658347L;
    private Integer gatherId;
    private String weixinName;
    private String weixinNameDate;
    private String userTitle;
    private Integer realMemberNum;
    private Integer realMemberNumDate;
    private Integer possibleMemberNumIncrement;
    private Integer possibleMemberNumTotal;

}
