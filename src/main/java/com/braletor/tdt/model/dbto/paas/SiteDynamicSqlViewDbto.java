/*
 * Pairs a SQL statement with a JSON text that TableDefine parses into a table definition. It
 * offers a check of that JSON before use and a way to read it in parsed form. The setters return
 * this, so field assignments can be chained.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.core.exception.standard.CustomException;
import com.braletor.framework.core.exception.standard.CustomExceptionSupplier;
import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;
import com.braletor.framework.util.sql.view.bean.TableDefine;

@DatabaseTransformObject
public class SiteDynamicSqlViewDbto extends AbstractDbtoEntity {
    @Insertable(require = "sql语句")
    @Updatable(forbid = "sql语句")
    private String sqlStatement;

    @Insertable(require = "解析器的json")
    @Updatable(forbid = "解析器的json")
    private String resolveJson;

    /**
     * Parses resolveJson only to check it and throws the result away, passing the caller's
     * supplier on to TableDefine.fromJson. When resolveJson is null the check is skipped and this
     * is returned unchanged.
     */
    public <E extends CustomException> SiteDynamicSqlViewDbto validateIfPresent(
        CustomExceptionSupplier<E> exceptionSupplier) {
        if (resolveJson != null) {
            TableDefine.fromJson(resolveJson, exceptionSupplier);
        }
        return this;
    }

    /**
     * Parses the stored JSON again on every call, with no caller supplier, and caches nothing.
     */
    public TableDefine showResolveDefine() {
        return TableDefine.fromJson(this.resolveJson);
    }

    public String getSqlStatement() {
        return sqlStatement;
    }

    public SiteDynamicSqlViewDbto setSqlStatement(String sqlStatement) {
        this.sqlStatement = sqlStatement;
        return this;
    }

    public String getResolveJson() {
        return resolveJson;
    }

    public SiteDynamicSqlViewDbto setResolveJson(String resolveJson) {
        this.resolveJson = resolveJson;
        return this;
    }
}
