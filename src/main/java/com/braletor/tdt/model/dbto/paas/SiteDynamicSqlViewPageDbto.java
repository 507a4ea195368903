/*
 * Describes a page built on one SQL view, named by sqlViewId, with a title and page-size options
 * kept as one String. The setters return this so calls can be chained.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;

@DatabaseTransformObject
public class SiteDynamicSqlViewPageDbto extends AbstractDbtoEntity{
    
    @Insertable(require = "sql视图")
    @Updatable(suffice = "sql视图")
    private Integer sqlViewId;
    
    @Insertable(require = "页面的标题")
    @Updatable(suffice = "页面的标题")
    private String  title;
    
    /**
     * Kept as raw text, since this class never splits or parses it.
     */
    @Insertable(require = "页面分页尺寸")
    @Updatable(suffice = "页面分页尺寸")
    private String pageSizes;

    public Integer getSqlViewId() {
        return sqlViewId;
    }

    public SiteDynamicSqlViewPageDbto setSqlViewId(Integer sqlViewId) {
        this.sqlViewId = sqlViewId;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public SiteDynamicSqlViewPageDbto setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getPageSizes() {
        return pageSizes;
    }

    public SiteDynamicSqlViewPageDbto setPageSizes(String pageSizes) {
        this.pageSizes = pageSizes;
        return this;
    }

}
