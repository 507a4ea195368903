package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.trace.model.able.HaveUserIdAble;
import com.braletor.trace.model.dbto.DbtoEntity;

/**
 * One record of a bind or unbind task: the user whose back money a task takes out.
 */
@DatabaseTransformObject
public class StockUserBackTokeoutRecordDbto extends DbtoEntity implements HaveUserIdAble {

    private static final long serialVersionUID = 1L;
    private Integer taskId;
    private Integer userId;

    public Integer getTaskId() {
        return taskId;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    @Override
    public Integer[] showUserId() {
        return new Integer[]{userId};
    }
}
