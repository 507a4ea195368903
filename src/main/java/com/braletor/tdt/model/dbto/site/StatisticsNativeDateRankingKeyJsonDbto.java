/*
 * Persistent entity pairing a unique key with a string that its annotation text describes as
 * serialized object JSON.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;

@DatabaseTransformObject
public class StatisticsNativeDateRankingKeyJsonDbto extends AbstractDbtoEntity {

    /**
     * Both fields are required on insert. By their annotations the key is forbid for update while
     * the JSON is suffice, so only the JSON may change afterwards.
     */
    @Insertable(require = "唯一key")
    @Updatable(forbid = "唯一key")
    private String uniqueKey;
    @Insertable(require = "对象序列化的json")
    @Updatable(suffice = "对象序列化的json")
    private String rankingJson;


    public String getUniqueKey() {
        return uniqueKey;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    public String getRankingJson() {
        return rankingJson;
    }

    public void setRankingJson(String rankingJson) {
        this.rankingJson = rankingJson;
    }
}
