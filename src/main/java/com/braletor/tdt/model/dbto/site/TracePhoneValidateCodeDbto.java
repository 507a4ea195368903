/*
 * Carries four private text fields, a phone, a code, a client id and a client user agent, on top
 * of AbstractDbtoEntity.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;

@DatabaseTransformObject
public class TracePhoneValidateCodeDbto extends AbstractDbtoEntity{

	private static final long serialVersionUID = 1175888731266848504L;
	private String phone;
	private String code;
	private String clientId;
	private String clientUserAgent;

}
