/*
 * Data object marked @DatabaseTransformObject that attaches a Double weight to one position,
 * dateIndex, within a TimeSectionType. Its fields are all nullable and are read and written
 * through plain accessors with no validation.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.util.date.TimeSectionType;

@DatabaseTransformObject
public class ConfigMockProfitDateWeightDbto extends DbtoEntity {

    private static final long serialVersionUID = 4382888561294353644L;

    private TimeSectionType dateType;
    /**
     * The weight is a boxed Double, so an unset weight reads as null, not 0.
     */
    private Double weight;
    private Integer dateIndex;

    public TimeSectionType getDateType() {
        return dateType;
    }

    public void setDateType(TimeSectionType dateType) {
        this.dateType = dateType;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Integer getDateIndex() {
        return dateIndex;
    }

    public void setDateIndex(Integer dateIndex) {
        this.dateIndex = dateIndex;
    }
}
