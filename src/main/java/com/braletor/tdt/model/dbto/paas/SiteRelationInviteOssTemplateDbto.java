/*
 * Holds a site's invite-poster template row: a template image URL, a JSON list of OSS image
 * operations containing ${...} placeholders, a use window, ordering, and the stored outcome of a
 * validation render. executeValidateThenSaveResult is the central path. It fills the placeholders
 * with sample values from InviteTemplateParamType, parses the JSON into an OssWorkProcess, derives
 * goodsFrameBodilyForm from the frame schemes it finds, renders a URL against the template, and
 * records that URL and whether it is reachable. Its three result fields must be null on entry, so
 * it can run only once per instance; executeValidateResultNewRecord gives a fresh copy for
 * re-validation. The other methods check request input, fill derived values, and
 * createDefaultPoster builds a preset poster.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.exception.standard.UnsupportedException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.model.able.UseStatusOptional;
import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.date.DateUtil;
import com.braletor.framework.util.date.TimeSectionType;
import com.braletor.framework.util.http.HttpResStatusUtil;
import com.braletor.framework.util.oss.bean.PicInfo;
import com.braletor.framework.util.oss.bean.work.OssImageWork;
import com.braletor.framework.util.oss.bean.work.OssWorkProcess;
import com.braletor.framework.util.oss.bean.work.mark.HaveMarkPhotoFrame;
import com.braletor.framework.util.oss.bean.work.mark.ImageMarkOssImageWork;
import com.braletor.framework.util.oss.bean.work.mark.TextMarkOssImageWork;
import com.braletor.framework.util.oss.bean.work.modify.CircleByRoundedCornersOssImageWork;
import com.braletor.framework.util.oss.bean.work.modify.LimitResizeModifyOssImageWork;
import com.braletor.framework.util.oss.bean.work.type.OriginType;
import com.braletor.framework.util.oss.bean.work.type.ResizeSchemeType;
import com.braletor.framework.util.oss.bean.work.type.TextWordsType;
import com.braletor.framework.util.photo.PhotoBodilyFormType;
import com.braletor.framework.util.string.GsonUtil;
import com.braletor.framework.util.string.RegexUtil;
import com.braletor.tdt.model.able.site.SiteMarkedAble;
import com.braletor.tdt.model.type.InviteTemplateParamType;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * 商家相关的海报模板
 *
 */
@DatabaseTransformObject
public class SiteRelationInviteOssTemplateDbto extends AbstractDbtoEntity implements UseStatusOptional, HaveMarkPhotoFrame, SiteMarkedAble {
    /**
     * Serialization id for the entity, which is Serializable through its superclass chain.
     */
    private static final long serialVersionUID = -820926576400225919L;

    /**
     * Inclusive-looking bounds 0.01 to 0.5 exposed as public constants; this class does not check
     * any value against them itself.
     */
    public static final double headerSizeMin = 0.01;
    public static final double headerSizeMax = 0.5;

    /**
     * Same 0.01 to 0.5 bounds as the header pair, kept separate so the two can diverge.
     */
    public static final double qrcodeSizeMin = 0.01;
    public static final double qrcodeSizeMax = 0.5;

    /**
     *  应用的商家id
     */
    @Insertable("应用的商家id")
    @Updatable(forbid = "应用的商家id")
    private Integer siteId;

    /**
     * oss操作流程的json
     */
    @Insertable("oss操作流程的json")
    @Updatable("oss操作流程的json")
    private String workProcessJson;

    /**
     * 商品图片窗口高瘦正方矮胖类型
     */
    @Updatable("商品图片窗口高瘦正方矮胖类型")
    private PhotoBodilyFormType goodsFrameBodilyForm;

    /**
     * 模板的url
     */
    @Insertable("模板的url")
    @Updatable("模板的url")
    private String template;

    /**
     * 模板的高像素
     */
    @Insertable("模板的高像素")
    @Updatable("模板的高像素")
    private Integer templateHeight;

    /**
     * 模板的宽像素
     */
    @Insertable("模板的宽像素")
    @Updatable("模板的宽像素")
    private Integer templateWidth;

    /**
     * 当前模板的logo
     */
    @Insertable("当前模板的logo")
    @Updatable("当前模板的logo")
    private String logo;

    /**
     * 使用的开始时间
     */
    @Insertable("使用的开始时间")
    @Updatable("使用的开始时间")
    private Date useBeginDate;

    /**
     * 使用的结束时间
     */
    @Insertable("使用的结束时间")
    @Updatable("使用的结束时间")
    private Date useEndDate;

    /**
     * 用户看到的标题
     */
    @Insertable("用户看到的标题")
    @Updatable("用户看到的标题")
    private String userTitle;

    /**
     * 海报的名字
     */
    @Insertable("海报的名字")
    @Updatable("海报的名字")
    private String name;

    /**
     * 商家备注
     */
    @Updatable("商家备注")
    private String siteMarker;

    /**
     * 使用状态
     */
    @Insertable("使用状态")
    @Updatable("使用状态")
    private Boolean useStatus;

    /**
     * 使用顺序
     */
    @Insertable("使用顺序")
    @Updatable("使用顺序")
    private Double useSorter;

    /**
     * 验证时使用的参数
     */
    @Insertable("验证时使用的参数")
    @Updatable("验证时使用的参数")
    private String validateParamsJson;

    /**
     * 验证后的结果
     */
    @Insertable("验证后的结果")
    @Updatable("验证后的结果")
    private String validateResult;

    /**
     * 是否验证成功
     */
    @Insertable("是否验证成功")
    @Updatable("是否验证成功")
    private Boolean validateSuccess;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public String getWorkProcessJson() {
        return workProcessJson;
    }

    public void setWorkProcessJson(String workProcessJson) {
        this.workProcessJson = workProcessJson;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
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

    public String getUserTitle() {
        return userTitle;
    }

    public void setUserTitle(String userTitle) {
        this.userTitle = userTitle;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSiteMarker() {
        return siteMarker;
    }

    public void setSiteMarker(String siteMarker) {
        this.siteMarker = siteMarker;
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

    public Integer getTemplateHeight() {
        return templateHeight;
    }

    public void setTemplateHeight(Integer templateHeight) {
        this.templateHeight = templateHeight;
    }

    public Integer getTemplateWidth() {
        return templateWidth;
    }

    public void setTemplateWidth(Integer templateWidth) {
        this.templateWidth = templateWidth;
    }

    public String getValidateParamsJson() {
        return validateParamsJson;
    }

    public void setValidateParamsJson(String validateParamsJson) {
        this.validateParamsJson = validateParamsJson;
    }

    public String getValidateResult() {
        return validateResult;
    }

    public void setValidateResult(String validateResult) {
        this.validateResult = validateResult;
    }

    public Boolean getValidateSuccess() {
        return validateSuccess;
    }

    public void setValidateSuccess(Boolean validateSuccess) {
        this.validateSuccess = validateSuccess;
    }

    public PhotoBodilyFormType getGoodsFrameBodilyForm() {
        return goodsFrameBodilyForm;
    }

    public void setGoodsFrameBodilyForm(PhotoBodilyFormType goodsFrameBodilyForm) {
        this.goodsFrameBodilyForm = goodsFrameBodilyForm;
    }

    /**
     * Turns the nullable useStatus into a primitive through the UseStatusOptional helper
     * countUseStatus, so callers never unbox null themselves.
     */
    public boolean showUseStatus() {
        return countUseStatus(this.useStatus);
    }

    /**
     * Same pattern as showUseStatus: the interface helper countUseSorter decides the value used
     * when useSorter is null.
     */
    public double showUseSorter() {
        return countUseSorter(this.useSorter);
    }

    /**
     * Rejects the process JSON if the literal text "null" appears anywhere in it, including inside
     * string values such as mark text. It needs workProcessJson to be set, because it calls
     * contains on the field directly.
     */
    public void vailJsonParamsJsonNotContainNull() {
        String json = workProcessJson;
        AssertUtil.assertNoBadReq(!json.contains("null"), Status.BadReq.illValue, "不允许传null值,workProcessJson:[%s]", json);
    }

    /**
     * Guard that the three validation outputs are unset, so they can only come from the validation
     * code below. Because executeValidateThenSaveResult calls this before writing them, a second
     * validation on the same instance fails with unsupportParam.
     */
    public void validateNotResultParams() {
        AssertUtil.assertNoBadReq(this.validateResult == null, Status.BadReq.unsupportParam, "不允许传validateResult应该由程序生成");
        AssertUtil.assertNoBadReq(this.validateSuccess == null, Status.BadReq.unsupportParam, "不允许传validateSuccess应该由程序生成");
        AssertUtil.assertNoBadReq(this.validateParamsJson == null, Status.BadReq.unsupportParam, "不允许传validateParamsJson应该由程序生成");
    }

    /**
     * Both dates are required and throw a bad request when missing. The result is true only when
     * now lies in the closed range [begin, end]. For example, begin 10:00 and end 12:00 give true
     * at 11:00 and also at exactly 12:00:00.000, but false one millisecond later.
     */
    public boolean valiDateUseDate() {
        Date begin = this.useBeginDate;
        AssertUtil.assertNoBadReq(begin != null, Status.BadReq.noData, "海报模板的开始使用时间不能为空");
        Date end = this.useEndDate;
        AssertUtil.assertNoBadReq(end != null, Status.BadReq.noData, "海报模板的结束使用时间不能为空");
        return begin.getTime() <= new Date().getTime() && end.getTime() >= new Date().getTime();
    }

    /**
     * 克隆新海报生成验证结果
     *
     * @param sameBucketPathFunction ossToOssPathFunction oss在相同bucket下的不同路径
     * @param resMatchOss            判断资源链接是否来自指定oss方法
     * @return 克隆的新海报
     */
    public SiteRelationInviteOssTemplateDbto executeValidateResultNewRecord(BiFunction<String, String, String> sameBucketPathFunction, Function<String, Boolean> resMatchOss) {
        // Copies only template and workProcessJson, so the validation outputs start null and the
        // guard in validateNotResultParams passes even when this instance was already validated.
        // Site id, dates, names and sorter stay unset on the copy.
        SiteRelationInviteOssTemplateDbto newPoster = new SiteRelationInviteOssTemplateDbto();
        newPoster.template = this.template;
        newPoster.workProcessJson = this.workProcessJson;
        newPoster.executeValidateThenSaveResult(sameBucketPathFunction, resMatchOss);
        return newPoster;
    }

    /**
     * 进行验证操作 - 更新到当前实例
     *
     * @param sameBucketPathFunction ossToOssPathFunction oss在相同bucket下的不同路径
     * @param resMatchOss            判断资源是否来自指定oss方法
     */
    public void executeValidateThenSaveResult(BiFunction<String, String, String> sameBucketPathFunction, Function<String, Boolean> resMatchOss) {
        // Order matters: the two null checks come before resMatchOss is applied to the template
        // and before the JSON is used. A null template therefore fails with noReq rather than
        // reaching the supplied function.
        AssertUtil.assertNoBadReq(this.workProcessJson != null, Status.BadReq.noReq, "模板中workProcessJson不能为空");
        AssertUtil.assertNoBadReq(this.template != null, Status.BadReq.noReq, "模板中template不能为空");
        AssertUtil.assertNoBadReq(resMatchOss.apply(this.template), Status.BadReq.illParam, "template:[%s]与当前oss不一致", this.template);
        this.validateNotResultParams();
        // Insertion-ordered so the error message lists unknown placeholder names in the order they
        // were first met; only the keys are used.
        Map<String, String> unfoundParams = new LinkedHashMap<>();
        // Sentinel that replaces any placeholder with no sample value. Its presence in the
        // substituted JSON is how unknown parameters are detected below.
        String defaultValue = "unfoundParamPlaceholder";
        //使用未定义的参数时候的value与参数name产生到未找到的参数里面
        Function<String, String> defaultValueFn = name -> {
            unfoundParams.put(name, null);
            return defaultValue;
        };
        // Sample values keyed by parameter name. The same map is stored as JSON (dates as
        // milliseconds) in validateParamsJson, so the stored params show exactly what the render
        // used.
        Map<String, Object> validateParams = InviteTemplateParamType.createMapParamsExample();
        this.validateParamsJson = GsonUtil.buildMilliSecondDateGson().toJson(validateParams);
        //解析的返回值用样例的值填充
        String useWorkProcessJson = RegexUtil.applyPlaceholder(workProcessJson, validateParams, defaultValueFn);
        // Fails when any placeholder went unresolved. For example, a JSON containing ${foo} with
        // no "foo" sample yields the sentinel, and the message lists [foo] together with the raw
        // JSON.
        AssertUtil.assertNoBadReq(
                !useWorkProcessJson.contains(defaultValue), Status.BadReq.illParam,
                "json中有以下不支持的参数:%s,原json如下:%s", unfoundParams.keySet(), this.workProcessJson);
        // The first parse exists to read the frame schemes written in the JSON, which decide which
        // sample photo the target image should get.
        OssWorkProcess process = OssWorkProcess.fromJson(useWorkProcessJson);
        List<PhotoBodilyFormType> frameSchemes = process.showNonNullFrameSchemes();
        // At most one non-null frame scheme is allowed across the whole process. Zero leaves
        // goodsFrameBodilyForm null and skips the second pass; exactly one becomes the stored
        // form.
        AssertUtil.assertNoBadReq(
                frameSchemes.size() <= 1, Status.BadReq.hitLimit,
                "只允许使用一个高瘦(height)/正方(square)/矮胖(witdh)类型参数目前已使用多个:%s", frameSchemes);
        this.goodsFrameBodilyForm = frameSchemes.stream().findFirst().orElse(null);
        if (this.goodsFrameBodilyForm != null) {
            Object targetPhoto = null;
            // Maps the body form to its matching sample photo. For example, a square frame picks
            // the value stored under targetSquarePhoto. Any enum constant not listed throws
            // UnsupportedException instead of rendering with a wrong-shaped image.
            switch (this.goodsFrameBodilyForm) {
                case height:
                    targetPhoto = validateParams.get(InviteTemplateParamType.targetHeightPhoto.name());
                    break;
                case square:
                    targetPhoto = validateParams.get(InviteTemplateParamType.targetSquarePhoto.name());
                    break;
                case width:
                    targetPhoto = validateParams.get(InviteTemplateParamType.targetWidthPhoto.name());
                    break;
                case flat:
                    targetPhoto = validateParams.get(InviteTemplateParamType.targetFlatPhoto.name());
                    break;
                default:
                    throw new UnsupportedException("不支持图片身材类型:[%s]", this.goodsFrameBodilyForm);
            }
            //目标图的值放入targetPhoto里面
            validateParams.put(InviteTemplateParamType.targetPhoto.name(), targetPhoto);
            process = OssWorkProcess.fromJson(RegexUtil.applyPlaceholder(workProcessJson, validateParams, defaultValueFn));
        }
        // Renders against the template image using the caller's same-bucket path function. The
        // resulting URL is stored even when it later proves unreachable.
        String resultUrl = process.toOssUrl(this.template, sameBucketPathFunction);
        this.validateResult = resultUrl;
        // Success means only that the rendered URL answers as existing according to
        // HttpResStatusUtil.isExist.
        this.validateSuccess = HttpResStatusUtil.isExist(resultUrl);
    }


    /**
     * 跟随模板配置海报尺寸
     *
     * @param picInfoFunction 图片信息方法
     */
    public void followTemplateSize(Function<String, Optional<PicInfo>> picInfoFunction) {
        // With a template set, its pixel size is copied from the lookup, and an empty lookup fails
        // with illUrl. With no template, both sizes are cleared so they never describe an image
        // that is gone.
        if (template != null) {
            Optional<PicInfo> infoOptional = picInfoFunction.apply(this.template);
            PicInfo info = infoOptional.orElseThrow(() -> new BadReqException(Status.BadReq.illUrl, "根据url:[%s]查不到宽高信息", this.template));
            this.templateHeight = info.getHeight();
            this.templateWidth = info.getWidth();
        } else {
            this.templateHeight = null;
            this.templateWidth = null;
        }
    }

    /**
     * 确认排序值或新建
     *
     * @param sorterScopeList 排序已存在的范围
     */
    public void sureSorterOrCreate(Supplier<List<SiteRelationInviteOssTemplateDbto>> sorterScopeList) {
        // Keeps an existing sorter. Only when it is null is the supplier called, lazily, and its
        // list reduced with UseStatusOptional.findNextExtremeSorter(true) to produce the new
        // value.
        this.useSorter = Optional.ofNullable(this.useSorter).orElseGet(() -> sorterScopeList.get().stream().collect(UseStatusOptional.findNextExtremeSorter(true)));
    }

    /**
     * 验证logo资源正常
     *
     * @deprecated 有拼写错误!!!
     */
    @SuppressWarnings("DeprecatedIsStillUsed")
    @Deprecated
    public void valedateLogoResRight() {
        // Kept only as an alias and delegates unchanged to validateLogoResRight.
        validateLogoResRight();
    }

    /**
     * 验证logo资源正常
     */
    public void validateLogoResRight() {
        // A null logo is accepted. A non-null one must be reachable over HTTP, otherwise the call
        // fails with illUrl.
        if (this.logo != null) {
            AssertUtil.assertNoBadReq(HttpResStatusUtil.isExist(this.logo), Status.BadReq.illUrl, "logo:[%s]检查的不可以访问", this.logo);
        }
    }

    /**
     * 确认模板url匹配服务器主页
     *
     * @param sureMatchServerHome 确保oss匹配服务器主页的方法
     */
    public void sureTemplateMatchServerHome(Function<String, String> sureMatchServerHome) {
        // The reachability check runs on the incoming URL before it is rewritten. The function's
        // return value then replaces template, so later reads see the rewritten URL; a null
        // template skips both steps.
        if (this.template != null) {
            AssertUtil.assertNoBadReq(HttpResStatusUtil.isExist(this.template), Status.BadReq.illUrl, "template:[%s]检查的不可以访问", this.template);
            this.template = sureMatchServerHome.apply(this.template);
        }
    }

    /**
     * Null-safe unboxing: a never-validated record, where validateSuccess is null, counts as
     * failed.
     */
    public boolean matchValidateSuccess() {
        return this.validateSuccess != null && this.validateSuccess;
    }

    @Override
    public Integer showSiteId() {
        return siteId;
    }

    /**
     * 显示图片框架类型
     *
     * @return 图片框架类型
     */
    public List<PhotoBodilyFormType> showFrameSchemes() {
        // Returns a list of zero or one element, wrapping the single stored frame form so callers
        // can treat it like the multi-scheme list from OssWorkProcess.
        return Stream.of(this.goodsFrameBodilyForm).filter(Objects::nonNull).collect(Collectors.toList());
    }

    /**
     * Builds an unsaved poster preset with eight marks: five ${...} placeholders filled at render
     * time, one fixed instruction text, and two images that are resized first. Site id, template
     * size, sorter and all validation fields are left null, so the result still passes
     * validateNotResultParams and can be validated.
     */
    public static SiteRelationInviteOssTemplateDbto createDefaultPoster() {
        SiteRelationInviteOssTemplateDbto poster = new SiteRelationInviteOssTemplateDbto();

        //海报模板
        OssWorkProcess process = new OssWorkProcess(new OssImageWork[0]);
        //邀请人头像
        ImageMarkOssImageWork inviterHead = new ImageMarkOssImageWork("${inviterHead}");
        // The avatar is rounded by CircleByRoundedCornersOssImageWork before it is placed, because
        // before-works run on the mark image itself rather than on the poster.
        inviterHead.addBeforeWorks(
                new CircleByRoundedCornersOssImageWork(30)
        ).fillParams(100, OriginType.sw, 35, 150, null)
                .fillParams(5.0, "用户头像");
        //邀请人昵称文字
        TextMarkOssImageWork inviterName = new TextMarkOssImageWork("FF0000", "${inviterName}", TextWordsType.droidsansfallback, 26, 0, 0, 0, 8);
        inviterName.fillParams(80, OriginType.sw, 110, 155, 100).fillParams(6.0, "用户昵称");
        //邀请人文字头衔/成就
        TextMarkOssImageWork inviterHonor = new TextMarkOssImageWork("FF0000", "${inviterHonor}", TextWordsType.droidsansfallback, 26, 0, 0, 0, 8);
        inviterHonor.fillParams(80, OriginType.sw, 110, 185, 100).fillParams(7.0, "用户头衔");
        //被邀请的文字主标题
        TextMarkOssImageWork targetTitle = new TextMarkOssImageWork("FF0000", "${targetTitle}", TextWordsType.droidsansfallback, 40, 0, 0, 0, 10);
        targetTitle.fillParams(80, OriginType.sw, 150, 450, null).fillParams(4.0, "主体主标题");
        //被邀请的文字副标题
        TextMarkOssImageWork targetSubTitle = new TextMarkOssImageWork("000000", "${targetSubTitle}", TextWordsType.droidsansfallback, 25, 0, 0, 0, 12);
        targetSubTitle.fillParams(80, OriginType.sw, 200, 400, 100).fillParams(3.0, "主体副标题");
        //被邀请的图片
        ImageMarkOssImageWork targetPhoto = new ImageMarkOssImageWork("${targetPhoto}");
        // Square is the only frame scheme set in the preset, so validating it picks the
        // targetSquarePhoto sample for ${targetPhoto}.
        targetPhoto.setFrameScheme(PhotoBodilyFormType.square);
        // The target photo is first resized into a 450 by 450 box with the fill scheme and a limit
        // of 0, then marked onto the poster.
        LimitResizeModifyOssImageWork limitResizeTargetPhoto = new LimitResizeModifyOssImageWork();
        limitResizeTargetPhoto.setHeight(450);
        limitResizeTargetPhoto.setWidth(450);
        limitResizeTargetPhoto.setScheme(ResizeSchemeType.fill);
        limitResizeTargetPhoto.setLimit(0);
        targetPhoto.addBeforeWorks(limitResizeTargetPhoto)
                .fillParams(100, OriginType.nw, 120, 200, null)
                .fillParams(2.0, "主体图片");
        //海报规则文字
        TextMarkOssImageWork text = new TextMarkOssImageWork("000000", "扫一扫或长按识别二维码", TextWordsType.droidsansfallback, 20, 0, 0, 0, 15);
        text.fillParams(80, OriginType.se, 50, 50, 100).fillParams(1.0, "文本");
        //二维码 来自邀请者
        ImageMarkOssImageWork inviterQrcode = new ImageMarkOssImageWork("${inviterQrcode}");
        targetPhoto.setFrameScheme(PhotoBodilyFormType.square);
        // The QR code is resized to a 200 by 200 box using the pad scheme with colour 000000, so
        // it keeps its proportions inside the box.
        LimitResizeModifyOssImageWork limitResizeInviterQrcode = new LimitResizeModifyOssImageWork();
        limitResizeInviterQrcode.setHeight(200);
        limitResizeInviterQrcode.setWidth(200);
        limitResizeInviterQrcode.setScheme(ResizeSchemeType.pad);
        limitResizeInviterQrcode.setColor("000000");
        inviterQrcode.addBeforeWorks(limitResizeInviterQrcode)
                .fillParams(100, OriginType.se, 60, 80, null)
                .fillParams(8.0, "二维码图片");

        // Works are added in this sequence, and inviterHonor comes after targetTitle even though
        // it is declared earlier. The second fillParams numbers run from 1.0 to 8.0 independently
        // of this order.
        process.addWorks(inviterHead)
                .addWorks(inviterName)
                .addWorks(targetTitle)
                .addWorks(inviterHonor)
                .addWorks(targetSubTitle)
                .addWorks(targetPhoto)
                .addWorks(text)
                .addWorks(inviterQrcode);


        // The process is stored only as its JSON, which executeValidateThenSaveResult later parses
        // back after substitution.
        poster.setWorkProcessJson(process.toJson());
        poster.setName("默认海报模板");
        poster.setLogo("https://res.example/file/201910/12/20191012151325414363304.png");
        // The use window opens at creation time and closes one year later through
        // DateUtil.addTimeUnit, so valiDateUseDate returns true during that year.
        poster.setUseBeginDate(new Date());
        poster.setUseEndDate(DateUtil.addTimeUnit(TimeSectionType.year, new Date(), 1));
        poster.setTemplate("https://oss.example/file/8/201910/18/20191018103500444515341.jpg");
        poster.setUserTitle("用户端显示的标题");
        poster.setSiteMarker("商家备注");
        // The preset is enabled, so showUseStatus reports true without relying on the null
        // default.
        poster.setUseStatus(true);
        return poster;
    }


}
