/*
 * Holds one site's three chat refresh intervals in milliseconds, for the contact list, an open
 * chat session and the chat icon on other pages, as a database transform object keyed by siteId.
 * defaultSiteSetting builds the starting values, and the class itself does no validation.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;
import com.braletor.framework.util.bean.desc.Desc;
import com.braletor.tdt.model.able.site.SiteSpreadable;

@DatabaseTransformObject
public class SiteSettingMessageContactChatRefreshDbto extends AbstractDbtoEntity implements SiteSpreadable {


    @Desc("商家ID")
    @Insertable("商家id")
    @Updatable(forbid = "商家id")
    private Integer siteId;

    @Insertable("在联系人列表界面刷新聊天数据的时间间隔单位毫秒")
    @Updatable(suffice = "在联系人列表界面刷新聊天数据的时间间隔单位毫秒")
    private Long contactListRefreshInterval;

    @Insertable("在与某人的聊天会话中刷新聊天数据的时间间隔单位毫秒")
    @Updatable(suffice = "在与某人的聊天会话中刷新聊天数据的时间间隔单位毫秒")
    private Long chatSessionRefreshInterval;

    @Insertable("在其它页面时聊天图标刷新时间刷新聊天数据的时间间隔单位毫秒")
    @Updatable(suffice = "在其它页面时聊天图标刷新时间刷新聊天数据的时间间隔单位毫秒")
    private Long chatHideRefreshInterval;

    /**
     * Gives SiteSpreadable the same siteId that getSiteId returns.
     */
    @Override
    public Integer showSiteId() {
        return siteId;
    }


    /**
     * Builds a record for siteId with all three intervals set to 5000 ms, which is 5 seconds each,
     * so a site with no saved setting has a full set of values.
     */
    public static SiteSettingMessageContactChatRefreshDbto defaultSiteSetting(int siteId) {
        SiteSettingMessageContactChatRefreshDbto dbto = new SiteSettingMessageContactChatRefreshDbto();
        dbto.chatHideRefreshInterval = 5000L;
        dbto.chatSessionRefreshInterval = 5000L;
        dbto.contactListRefreshInterval = 5000L;
        dbto.siteId = siteId;
        return dbto;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public Long getContactListRefreshInterval() {
        return contactListRefreshInterval;
    }

    public void setContactListRefreshInterval(Long contactListRefreshInterval) {
        this.contactListRefreshInterval = contactListRefreshInterval;
    }

    public Long getChatSessionRefreshInterval() {
        return chatSessionRefreshInterval;
    }

    public void setChatSessionRefreshInterval(Long chatSessionRefreshInterval) {
        this.chatSessionRefreshInterval = chatSessionRefreshInterval;
    }

    public Long getChatHideRefreshInterval() {
        return chatHideRefreshInterval;
    }

    public void setChatHideRefreshInterval(Long chatHideRefreshInterval) {
        this.chatHideRefreshInterval = chatHideRefreshInterval;
    }
}
