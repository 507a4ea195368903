/*
 * Holds one invite poster template: a template picture URL plus, for four overlay elements (user
 * head, user name, invite QR code, honor), an offset, a length, example content and a show flag.
 * createSelectPost passes each element through getWatermarkReplace, keeps only the shown ones, and
 * hands them with the template URL to OssWatermarkUtil.resetWatermark to build the poster URL. The
 * example contents should be filled before that call, through setFillElement or
 * handleHeadNameNullVal, because a shown element with no content fails the content assertion.
 * showForUser decides whether the template is offered, and sortByUse orders templates for listing.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.able.UseStatusOptional;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.log.Event5WBuilder;
import com.braletor.framework.util.oss.OssWatermarkReplace;
import com.braletor.framework.util.oss.OssWatermarkUtil;
import com.braletor.trace.model.type.InviteGuideType;
import com.braletor.trace.model.vo.SelectPosterVo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Supplier;
import java.util.logging.Logger;
import java.util.stream.Collectors;

@DatabaseTransformObject
public class RelationInviteOssPosterDbto extends DbtoEntity implements Cloneable, UseStatusOptional {
    /**
     * Used only by getWatermarkReplace, to log the bad-data event before its failing assertion.
     */
    private static Logger logger = Logger.getLogger(RelationInviteOssPosterDbto.class.getSimpleName());
    private static final long serialVersionUID = -8443640388885145414L;

    private String templatePicUrl;
    /**
     * Each offset/length pair is passed unchanged as the first two arguments of
     * OssWatermarkReplace; when the matching show flag is true, both must be non-null and greater
     * than zero.
     */
    private Integer usernameReplaceOffset;
    private Integer usernameReplaceLength;
    private Integer inviteQrcodeReplaceOffset;
    private Integer inviteQrcodeReplaceLength;
    private Integer userHeadReplaceOffset;
    private Integer userHeadReplaceLength;
    private Integer userHonorReplaceOffset;
    private Integer userHonorReplaceLength;
    /**
     * The example fields hold the content drawn into each element; setFillElement and
     * handleHeadNameNullVal write them, and createSelectPost reads them.
     */
    private String usernameExample;
    private String inviteQrcodeExample;
    private String userHonorExample;
    private String userHeadExample;
    private String name;
    private Boolean useStatus;
    /**
     * Sort key, read through showUseSorter by sortByUse.
     */
    private Double useSorter;
    /**
     * The show flags pick which elements become watermark replacements in createSelectPost; a
     * false flag drops that element whatever its offset or content.
     */
    private Boolean showHead;
    private Boolean showHonor;
    private Boolean showQrcode;
    private Boolean showName;
    private InviteGuideType guideType;
    /**
     * 转发地点
     */
    private String transferPoint;
    /**
     * useBeginDate and useEndDate bound the window checked by showForUser.
     */
    private Date useBeginDate;
    private Date useEndDate;
    private String title;
    /**
     * 小程序图片
     */
    private String mappPhoto;

    /**
     * 底部banner占比
     */
    private Integer bottomBannerRatio;

    public String getTemplatePicUrl() {
        return templatePicUrl;
    }

    public void setTemplatePicUrl(String templatePicUrl) {
        this.templatePicUrl = templatePicUrl;
    }

    public Integer getUsernameReplaceOffset() {
        return usernameReplaceOffset;
    }

    public void setUsernameReplaceOffset(Integer usernameReplaceOffset) {
        this.usernameReplaceOffset = usernameReplaceOffset;
    }

    public Integer getUsernameReplaceLength() {
        return usernameReplaceLength;
    }

    public void setUsernameReplaceLength(Integer usernameReplaceLength) {
        this.usernameReplaceLength = usernameReplaceLength;
    }

    public Integer getInviteQrcodeReplaceOffset() {
        return inviteQrcodeReplaceOffset;
    }

    public void setInviteQrcodeReplaceOffset(Integer inviteQrcodeReplaceOffset) {
        this.inviteQrcodeReplaceOffset = inviteQrcodeReplaceOffset;
    }

    public Integer getInviteQrcodeReplaceLength() {
        return inviteQrcodeReplaceLength;
    }

    public void setInviteQrcodeReplaceLength(Integer inviteQrcodeReplaceLength) {
        this.inviteQrcodeReplaceLength = inviteQrcodeReplaceLength;
    }

    public Integer getUserHeadReplaceOffset() {
        return userHeadReplaceOffset;
    }

    public void setUserHeadReplaceOffset(Integer userHeadReplaceOffset) {
        this.userHeadReplaceOffset = userHeadReplaceOffset;
    }

    public Integer getUserHeadReplaceLength() {
        return userHeadReplaceLength;
    }

    public void setUserHeadReplaceLength(Integer userHeadReplaceLength) {
        this.userHeadReplaceLength = userHeadReplaceLength;
    }

    public Integer getUserHonorReplaceOffset() {
        return userHonorReplaceOffset;
    }

    public void setUserHonorReplaceOffset(Integer userHonorReplaceOffset) {
        this.userHonorReplaceOffset = userHonorReplaceOffset;
    }

    public Integer getUserHonorReplaceLength() {
        return userHonorReplaceLength;
    }

    public void setUserHonorReplaceLength(Integer userHonorReplaceLength) {
        this.userHonorReplaceLength = userHonorReplaceLength;
    }

    public String getUsernameExample() {
        return usernameExample;
    }

    public void setUsernameExample(String usernameExample) {
        this.usernameExample = usernameExample;
    }

    public String getInviteQrcodeExample() {
        return inviteQrcodeExample;
    }

    public void setInviteQrcodeExample(String inviteQrcodeExample) {
        this.inviteQrcodeExample = inviteQrcodeExample;
    }

    public String getUserHonorExample() {
        return userHonorExample;
    }

    public void setUserHonorExample(String userHonorExample) {
        this.userHonorExample = userHonorExample;
    }

    public String getUserHeadExample() {
        return userHeadExample;
    }

    public void setUserHeadExample(String userHeadExample) {
        this.userHeadExample = userHeadExample;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(Boolean useStatus) {
        this.useStatus = useStatus;
    }

    public Double getUseSorter() {
        return useSorter;
    }

    public void setUseSorter(Double useSorter) {
        this.useSorter = useSorter;
    }

    public Boolean getShowHead() {
        return showHead;
    }

    public void setShowHead(Boolean showHead) {
        this.showHead = showHead;
    }

    public Boolean getShowHonor() {
        return showHonor;
    }

    public void setShowHonor(Boolean showHonor) {
        this.showHonor = showHonor;
    }

    public Boolean getShowQrcode() {
        return showQrcode;
    }

    public void setShowQrcode(Boolean showQrcode) {
        this.showQrcode = showQrcode;
    }

    public Boolean getShowName() {
        return showName;
    }

    public void setShowName(Boolean showName) {
        this.showName = showName;
    }

    public InviteGuideType getGuideType() {
        return guideType;
    }

    public void setGuideType(InviteGuideType guideType) {
        this.guideType = guideType;
    }

    public String getTransferPoint() {
        return transferPoint;
    }

    public void setTransferPoint(String transferPoint) {
        this.transferPoint = transferPoint;
    }

    public Date getUseBeginDate() {
        return useBeginDate;
    }

    public void setUseBeginDate(Date useBeginDate) {
        this.useBeginDate = useBeginDate;
    }

    public Date getUseEndDate() {
        return useEndDate;
    }

    public void setUseEndDate(Date useEndDate) {
        this.useEndDate = useEndDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMappPhoto() {
        return mappPhoto;
    }

    public void setMappPhoto(String mappPhoto) {
        this.mappPhoto = mappPhoto;
    }

    public Integer getBottomBannerRatio() {
        return bottomBannerRatio;
    }

    public void setBottomBannerRatio(Integer bottomBannerRatio) {
        this.bottomBannerRatio = bottomBannerRatio;
    }

    public boolean showForUser() {
        // Checks the window against the current time.
        return showForUser(new Date());
    }

    public boolean showForUser(Date currDate) {
        // The window is half-open: a currDate equal to useBeginDate is shown, but one equal to
        // useEndDate is already hidden. A missing begin or end date hides the template, as does a
        // failed use-status check.
        return showUseStatus()
                && useBeginDate != null
                && currDate.compareTo(useBeginDate) >= 0
                && useEndDate != null
                && currDate.compareTo(useEndDate) < 0;
    }

    public void handleHeadNameNullVal(Supplier<String> head, Supplier<String> name) {
        // The suppliers are called only when their field is null, so existing example values are
        // kept and the fallback is not computed needlessly.
        if (userHeadExample == null) {
            userHeadExample = head.get();
        }
        if (usernameExample == null) {
            usernameExample = name.get();
        }
    }


    public RelationInviteOssPosterDbto copy() {
        try {
            // Returns whatever super.clone() produces; the checked exception is rethrown as a
            // RuntimeException so callers need no try block.
            return (RelationInviteOssPosterDbto) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException("类不支持clone", e);
        }
    }

    public void setFillElement(String ossQrcodePath, String ossHeadPath, String name, String honor) {
        // Unlike handleHeadNameNullVal, this overwrites all four example fields unconditionally,
        // including with null arguments.
        this.inviteQrcodeExample = ossQrcodePath;
        this.userHeadExample = ossHeadPath;
        this.usernameExample = name;
        this.userHonorExample = honor;
    }

    public SelectPosterVo createSelectPost() {
        OssWatermarkReplace replace = null;
        List<OssWatermarkReplace> replaces = new ArrayList<>();
        SelectPosterVo poster = new SelectPosterVo();

        // Replacements are collected in the fixed order head, name, QR code, honor, and that order
        // is the order handed to resetWatermark.
        replace = getWatermarkReplace(getUserHeadExample(), getUserHeadReplaceOffset(), getUserHeadReplaceLength(), getShowHead());
        replaces.add(replace);
        replace = getWatermarkReplace(getUsernameExample(), getUsernameReplaceOffset(), getUsernameReplaceLength(), getShowName());
        replaces.add(replace);
        replace = getWatermarkReplace(getInviteQrcodeExample(), getInviteQrcodeReplaceOffset(), getInviteQrcodeReplaceLength(), getShowQrcode());
        replaces.add(replace);
        replace = getWatermarkReplace(getUserHonorExample(), getUserHonorReplaceOffset(), getUserHonorReplaceLength(), getShowHonor());
        replaces.add(replace);

        // getWatermarkReplace returns null for hidden elements, so this keeps only the shown ones;
        // with every flag false an empty list is passed on.
        replaces = replaces.stream().filter(rp -> rp != null).collect(Collectors.toList());
        String url = OssWatermarkUtil.resetWatermark(getTemplatePicUrl(), replaces);
        // The result carries both the raw template URL and the watermarked poster URL.
        poster.setTemplate(getTemplatePicUrl());
        poster.setTemplateTitle(getTitle());
        poster.setPoster(url);
        return poster;
    }

    private OssWatermarkReplace getWatermarkReplace(String content, Integer offset, Integer length, boolean show) {
        // A hidden element yields null without any checks, so bad offsets on hidden elements are
        // tolerated.
        if (show) {
            // Zero counts as bad too: an offset or length of 0 takes this branch, as does a null
            // or negative one.
            if (offset == null || length == null || length <= 0 || offset <= 0) {
                Event5WBuilder event = Event5WBuilder
                        .todo(4, "badData-poster")
                        .why("水印位置或者长度为空或者小于0")
                        .when("1天内")
                        .what("修复或者删除数据");
                logger.info(event.create());
                // The assertion is given a constant false, so reaching it always fails the check,
                // after the event above has been logged.
                AssertUtil.assertSupport(false, "存在脏数据需要处理");
            }
            AssertUtil.haveParams(content, "内容不能为空");
            // The third constructor argument is always null here; only offset, length and content
            // come from this row.
            return new OssWatermarkReplace(offset, length, null, content);
        }
        return null;
    }

    public boolean showUseStatus() {
        return countUseStatus(useStatus);
    }

    public double showUseSorter() {
        return countUseSorter(useSorter);
    }

    /**
     * 按照使用顺序排序，相同时按id倒序
     */
    public static Comparator<? super RelationInviteOssPosterDbto> sortByUse() {
        // Ascending by use sorter; equal sorters put the higher id first, so with sorters 1.0 and
        // 1.0 and ids 5 and 9, id 9 comes first.
        return Comparator
                .comparing(RelationInviteOssPosterDbto::showUseSorter)
                .thenComparing(Comparator.comparing(DbtoEntity::getId).reversed());
    }

}
