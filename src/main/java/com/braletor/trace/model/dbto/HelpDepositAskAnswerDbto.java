/*
 * Plain holder for one ask and answer. The ask side (type, askJsonParams, key) and the answer side
 * (answerJsonParams, process) are separate fields, so a record can exist before its answer is
 * filled. No method here checks expiry or advances process; callers read expireDate and set
 * process themselves.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.trace.model.type.AskAnswerProcessType;
import com.braletor.trace.model.type.AskAnswerType;

import java.util.Date;

/**
 * 问答式的结果告知记录: 请求参数, 结果的key, 应答参数, 处理进度和过期时间
 */
@DatabaseTransformObject
public class HelpDepositAskAnswerDbto extends DbtoEntity {

    private static final long serialVersionUID = -4758798488873546763L;

    private AskAnswerType type;

    /**
     * Both JSON payloads are kept as raw strings. Nothing here parses or validates them.
     */
    private String askJsonParams;
    private String key;

    private String answerJsonParams;
    private AskAnswerProcessType process;

    /**
     * java.util.Date is mutable and the getter returns the stored instance, so changing the
     * returned object also changes this record.
     */
    private Date expireDate;

    // ****************************** normal getter and setter***********************************

    public String getAskJsonParams() {
        return askJsonParams;
    }

    public void setAskJsonParams(String askJsonParams) {
        this.askJsonParams = askJsonParams;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getAnswerJsonParams() {
        return answerJsonParams;
    }

    public void setAnswerJsonParams(String answerJsonParams) {
        this.answerJsonParams = answerJsonParams;
    }

    public Date getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }

    public AskAnswerType getType() {
        return type;
    }

    public void setType(AskAnswerType type) {
        this.type = type;
    }

    public AskAnswerProcessType getProcess() {
        return process;
    }

    public void setProcess(AskAnswerProcessType process) {
        this.process = process;
    }
}
