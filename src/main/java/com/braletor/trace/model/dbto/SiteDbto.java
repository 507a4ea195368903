/*
 * Describes one site: its name, separate admin and user domains, a database connection id, an
 * owning customer id and free-text notes. The class only carries these values through getters and
 * setters. It has no checks, and it has no showSiteId method like the other site classes here.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;

@DatabaseTransformObject
public class SiteDbto extends AbstractDbtoEntity {
    private static final long serialVersionUID = -1610166308408435035L;

    private String name;

    /**
     * Kept apart from userDomain, so the admin side and the user side of a site can sit on
     * different hosts.
     */
    private String adminDomain;

    private String userDomain;

    /**
     * Boxed Integer id; this class only stores it and does not resolve it to a connection.
     */
    private Integer databaseConnectId;

    private Integer customerId;

    /**
     * Free-text field; its name is desc, so it is read through getDesc and setDesc.
     */
    private String desc;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getDatabaseConnectId() {
        return databaseConnectId;
    }

    public void setDatabaseConnectId(Integer databaseConnectId) {
        this.databaseConnectId = databaseConnectId;
    }

    public String getAdminDomain() {
        return adminDomain;
    }

    public void setAdminDomain(String adminDomain) {
        this.adminDomain = adminDomain;
    }

    public String getUserDomain() {
        return userDomain;
    }

    public void setUserDomain(String userDomain) {
        this.userDomain = userDomain;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }
}
