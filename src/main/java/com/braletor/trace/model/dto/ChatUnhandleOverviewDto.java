/*
 * Holds summary figures for unhandled chat sessions: counts, the longest, shortest and average
 * session ages, the boundary session dates, a suggested handler id, the last content record and a
 * list of target ids. Callers fill it through setters. fillEarliestLastSessionDate derives the
 * longest and shortest ages from the two boundary dates against a reference time. toString dumps
 * every field by reflection.
 */
package com.braletor.trace.model.dto;

import com.braletor.trace.model.dbto.NoticeMessageChatContentDbto;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class ChatUnhandleOverviewDto {
    private Integer sessionNum;//未确定处理得会话数量
    private Integer messageNum;//未处理消息数量
    private Long maxSessionTime;//最长时间
    private Long minSessionTime;//最短时间
    private Long averageSessionTime;//平均时间
    /**
     * Set together with maxSessionTime by fillEarliestLastSessionDate; setting it directly through
     * its setter leaves maxSessionTime untouched.
     */
    private Date earliestSessionDate;
    /**
     * Set together with minSessionTime by fillEarliestLastSessionDate; its setter alone does not
     * change minSessionTime.
     */
    private Date lastSessionDate;
    private Integer suggestHandleUserId;//建议处理用户
    private NoticeMessageChatContentDbto lastContent;//最后一条处理信息
    private List<Integer> unhandleTargets;

    public Integer getSessionNum() {
        return sessionNum;
    }

    public void setSessionNum(Integer sessionNum) {
        this.sessionNum = sessionNum;
    }

    public Integer getMessageNum() {
        return messageNum;
    }

    public void setMessageNum(Integer messageNum) {
        this.messageNum = messageNum;
    }

    public Long getMaxSessionTime() {
        return maxSessionTime;
    }

    public void setMaxSessionTime(Long maxSessionTime) {
        this.maxSessionTime = maxSessionTime;
    }

    public Long getMinSessionTime() {
        return minSessionTime;
    }

    public void setMinSessionTime(Long minSessionTime) {
        this.minSessionTime = minSessionTime;
    }

    public Long getAverageSessionTime() {
        return averageSessionTime;
    }

    public void setAverageSessionTime(Long averageSessionTime) {
        this.averageSessionTime = averageSessionTime;
    }

    public Integer getSuggestHandleUserId() {
        return suggestHandleUserId;
    }

    public void setSuggestHandleUserId(Integer suggestHandleUserId) {
        this.suggestHandleUserId = suggestHandleUserId;
    }

    public Date getEarliestSessionDate() {
        return earliestSessionDate;
    }

    public void setEarliestSessionDate(Date earliestSessionDate) {
        this.earliestSessionDate = earliestSessionDate;
    }

    public Date getLastSessionDate() {
        return lastSessionDate;
    }

    public void setLastSessionDate(Date lastSessionDate) {
        this.lastSessionDate = lastSessionDate;
    }

    public List<Integer> getUnhandleTargets() {
        return unhandleTargets;
    }

    public void setUnhandleTargets(List<Integer> unhandleTargets) {
        this.unhandleTargets = unhandleTargets;
    }

    public NoticeMessageChatContentDbto getLastContent() {
        return lastContent;
    }

    public void setLastContent(NoticeMessageChatContentDbto lastContent) {
        this.lastContent = lastContent;
    }

    /**
     * Stores both dates and turns each into an age in milliseconds relative to systemDate, so the
     * earliest session gives the longest age and the latest gives the shortest. Example:
     * systemDate 10:00:00, earliest 09:58:00 and last 09:59:30 give maxSessionTime 120000 and
     * minSessionTime 30000. A null date leaves its age field as it was. A date after systemDate
     * yields a negative age. averageSessionTime is not touched here.
     */
    public void fillEarliestLastSessionDate(Date earliestSessionDate,Date lastSessionDate,Date systemDate){
        // A null reference time falls back to the current clock, so the ages then depend on when
        // this is called.
        systemDate = systemDate == null?new Date():systemDate;
        this.setEarliestSessionDate(earliestSessionDate);
        this.setLastSessionDate(lastSessionDate);
        if(earliestSessionDate!=null){
            this.setMaxSessionTime(systemDate.getTime()-earliestSessionDate.getTime());
        }
        if(lastSessionDate!=null){
            this.setMinSessionTime(systemDate.getTime()-lastSessionDate.getTime());
        }
    }

    @Override
    public String  toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
