/*
 * Persists one WeChat service-account menu button per row, scoped by site and appid, and converts
 * between that button tree and the WeChat menu model in both directions. fromRemoteMenuData turns
 * a pulled WeixinServerMenu into top-level entities with nested sub-buttons and offset positions.
 * toRemoteMenuBean and toRemoteDataButton sort by offsetIndex and rebuild the menu to push.
 * showSyncUniqueKey folds the pushed fields of a whole button list into one string so that two
 * partitions can be compared. For reset, clearFieldsForReset strips site and sync state,
 * validateParamForReset and validateGroupScope check that this state is gone and that offsets are
 * consistent, and fillDefaultSiteInfo restamps a button for a target site.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.core.exception.standard.CustomException;
import com.braletor.framework.core.exception.standard.UnsupportedException;
import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.third.weixin.server.model.menu.WeixinServerButton;
import com.braletor.framework.third.weixin.server.model.menu.WeixinServerButtonType;
import com.braletor.framework.third.weixin.server.model.menu.WeixinServerMenu;
import com.braletor.framework.util.params.MapParams;
import com.braletor.framework.util.relation.Cascadable;
import com.braletor.tdt.model.able.site.SiteMarkedAble;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.RandomStringUtils;

@DatabaseTransformObject
public class SiteWeixinServerMenuButtonDbto extends AbstractDbtoEntity implements Cascadable<SiteWeixinServerMenuButtonDbto>, SiteMarkedAble{
	private static final long serialVersionUID = 2888094707024842136L;

	private Integer siteId;// 分区字段
	private String appid;// 分区字段
	
	private WeixinServerButtonType type;// 推送到微信服务号的字段
	private String serverKey;// 推送到微信服务号的字段
	private String name;// 推送到微信服务号的字段
	private String viewUrl;// 推送到微信服务号的字段
	private String namespace;// 推送到微信服务号的字段
	private String viewMappAppid;// 推送到微信服务号的字段

	private Boolean fromTdt;// 是否来自tdt系统的创建的
	private Boolean mainOrSub;// 主还是次的tab
	private Integer offsetIndex;// 在菜单中所处的offset
	private Integer offsetScope;// 在菜单中所处的offset的上限值，即0=<offsetIndex<offsetIndexScope

	private Boolean useStatus;// 使用状态
	private Date syncDate;// 同步时间
	/**
	 * Id of the parent button this one sits under, exposed as a string by showSuperNodeKey;
	 * showNodeKey exposes this row's own id for the other end of that link.
	 */
	private Integer mainButtonId;
	
	/**
	 * Child buttons, null until addSonNode or setSubButtons fills the list; readers go through
	 * subButtonsStream so that null is treated as empty.
	 */
	private List<SiteWeixinServerMenuButtonDbto> subButtons;

	public Integer getSiteId() {
		return siteId;
	}

	public void setSiteId(Integer siteId) {
		this.siteId = siteId;
	}

	public String getServerKey() {
		return serverKey;
	}

	public void setServerKey(String serverKey) {
		this.serverKey = serverKey;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getViewUrl() {
		return viewUrl;
	}

	public void setViewUrl(String viewUrl) {
		this.viewUrl = viewUrl;
	}

	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public Boolean getFromTdt() {
		return fromTdt;
	}

	public void setFromTdt(Boolean fromTdt) {
		this.fromTdt = fromTdt;
	}

	public Boolean getMainOrSub() {
		return mainOrSub;
	}

	public void setMainOrSub(Boolean mainOrSub) {
		this.mainOrSub = mainOrSub;
	}

	public Integer getOffsetIndex() {
		return offsetIndex;
	}

	public void setOffsetIndex(Integer offsetIndex) {
		this.offsetIndex = offsetIndex;
	}

	public Integer getOffsetScope() {
		return offsetScope;
	}

	public void setOffsetScope(Integer offsetScope) {
		this.offsetScope = offsetScope;
	}

	public Boolean getUseStatus() {
		return useStatus;
	}

	public void setUseStatus(Boolean useStatus) {
		this.useStatus = useStatus;
	}

	public Date getSyncDate() {
		return syncDate;
	}

	public void setSyncDate(Date syncDate) {
		this.syncDate = syncDate;
	}

	public WeixinServerButtonType getType() {
		return type;
	}

	public void setType(WeixinServerButtonType type) {
		this.type = type;
	}

	public String getNamespace() {
		return namespace;
	}

	public void setNamespace(String namespace) {
		this.namespace = namespace;
	}

	public Integer getMainButtonId() {
		return mainButtonId;
	}

	public void setMainButtonId(Integer mainButtonId) {
		this.mainButtonId = mainButtonId;
	}
	
	

	public String getViewMappAppid() {
		return viewMappAppid;
	}

	public void setViewMappAppid(String viewMappAppid) {
		this.viewMappAppid = viewMappAppid;
	}

	
	public List<SiteWeixinServerMenuButtonDbto> getSubButtons() {
		return subButtons;
	}

	public void setSubButtons(List<SiteWeixinServerMenuButtonDbto> subButtons) {
		this.subButtons = subButtons;
	}
	

	/**
	 * Sets both position fields at once and returns this, so it can be chained after construction,
	 * as fromRemoteMenuData does.
	 */
	public SiteWeixinServerMenuButtonDbto setOffset(int scope,int index){
		this.offsetScope = scope;
		this.offsetIndex = index;
		return this;
	}

	public SiteWeixinServerMenuButtonDbto() {
	}
	
	/**
	 * Holds only fields sent to WeChat; site, offset, status and id fields stay null for the
	 * caller to fill.
	 */
	public SiteWeixinServerMenuButtonDbto(WeixinServerButtonType type,String name,String serverKey,String viewUrl,String namespace){
		this.type = type;
		this.name = name;
		this.serverKey = serverKey;
		this.viewUrl = viewUrl;
		this.namespace = namespace;
	}

	
	public Stream<SiteWeixinServerMenuButtonDbto> subButtonsStream() {
		// A null child list yields an empty stream, so the recursion in the key, push and reset
		// methods stops at leaves without null checks.
		List<SiteWeixinServerMenuButtonDbto> subButtons = Optional.ofNullable(getSubButtons()).orElse(new ArrayList<>());
		return subButtons.stream();
	}
	
	
	
	/**
	 * Orders the buttons by offsetIndex before joining their keys with commas, so the result
	 * follows menu order rather than list order; an empty list gives an empty string.
	 */
	public static String showSyncUniqueKey(List<SiteWeixinServerMenuButtonDbto> buttons) {
		return buttons.stream().sorted(offsetSorter()).map(SiteWeixinServerMenuButtonDbto::showSyncUniqueKey).collect(Collectors.joining(","));
	}
	
	
	// 神key，用于比较同步的两边分区是否相同，递归构造包含内部子按钮
	public String showSyncUniqueKey(){
		// Only fields present on this button are added, and siteId, appid, status, offsets and ids
		// are left out, so buttons in different partitions with the same content and order give
		// equal keys. The subButtons entry is always added; it holds the children's keys joined
		// recursively, and is empty for a leaf.
		return MapParams.build()
				.paramIfPresent("type", this.type)
				.paramIfPresent("name", this.name)
				.paramIfPresent("serverKey", this.serverKey)
				.paramIfPresent("viewUrl", this.viewUrl)
				.paramIfPresent("namespace", this.namespace)
				.paramIfPresent("viewMappAppid", this.viewMappAppid)
				.param("subButtons", showSyncUniqueKey(subButtonsStream().collect(Collectors.toList())))
				.toUrlParams();
	}
	
	
	public static SiteWeixinServerMenuButtonDbto fromRemoteDataButton(WeixinServerButton remoteButton){
		// Takes the type from showTypeIfGroup and copies name, key, url and namespace; offsets are
		// left unset here, and fromRemoteMenuData sets them afterwards.
		return new SiteWeixinServerMenuButtonDbto(remoteButton.showTypeIfGroup(), remoteButton.getName(), remoteButton.getKey(), remoteButton.getUrl(), remoteButton.getNamespace());
	}
	
	
	// 转换成远程微信服务号数据库的bean
	public WeixinServerButton toRemoteDataButton(){
		WeixinServerButton remoteButton = null;
		// type must be set, because switching on a null enum throws NullPointerException; any type
		// not listed in the cases falls to the default and throws UnsupportedException.
		switch (type) {
		case linkMapp:
			remoteButton = WeixinServerButton.createLinkMappButton(this.name, this.serverKey, this.viewMappAppid, this.namespace,null);
			break;
		case link:
			remoteButton = WeixinServerButton.createLinkUrlButton(this.name, this.serverKey, this.viewUrl);
			break;
		case album:
		case click:
		case location:
		case readQrcode:
		case readQrcodeWait:
		case sendPhotos:
		case shot:
		case group:
			remoteButton = WeixinServerButton.createButtonByType(this.type, this.name, this.serverKey);
			break;
		default:
			throw new UnsupportedException("不支持类型为:[%s]的服务号按钮", this.getType());
		}
		
		// remoteButton is reassigned inside the switch, so it is not effectively final; this copy
		// lets the lambda below capture it.
		final WeixinServerButton rb = remoteButton;
		// Children are converted recursively and appended in offsetIndex order, so the pushed
		// sub-menu follows the stored positions whatever order the list holds.
		subButtonsStream().sorted(offsetSorter()).forEach(subButton->{
			rb.addSubButton(subButton.toRemoteDataButton());
		});
		return remoteButton;
	}
	
	
	
	public static Comparator<SiteWeixinServerMenuButtonDbto> offsetSorter(){
		// Sorts ascending by offsetIndex; once two buttons are compared, a null offsetIndex on
		// either side throws NullPointerException.
		return Comparator.comparing(SiteWeixinServerMenuButtonDbto::getOffsetIndex);
	}
	
	
	
	// 将远程微信服务号的按钮群转换成实体集合
	public static List<SiteWeixinServerMenuButtonDbto> fromRemoteMenuData(WeixinServerMenu menu){
		List<WeixinServerButton> remoteButtons = menu.getButtons();
		List<SiteWeixinServerMenuButtonDbto> mainButtons = new ArrayList<SiteWeixinServerMenuButtonDbto>();
		
		// Each top-level button gets a scope equal to the top-level count and an index equal to
		// its position; children get the size of their own list. For 3 top-level buttons where the
		// second has 2 children, the tops get (3,0), (3,1), (3,2) and the children get (2,0),
		// (2,1).
		int mainButtonSize = remoteButtons.size();
		for(int index=0;index<remoteButtons.size();index++){
			WeixinServerButton remoteButton = remoteButtons.get(index);
			SiteWeixinServerMenuButtonDbto button = fromRemoteDataButton(remoteButton);
			button.setOffset(mainButtonSize, index);
			mainButtons.add(button);
			
			List<WeixinServerButton> remoteSubButtons = remoteButton.getSubButtons();
			// The null test in the loop condition skips buttons that carry no sub-button list.
			for(int subIndex=0;remoteSubButtons!=null && subIndex<remoteSubButtons.size() ; subIndex++ ){
				WeixinServerButton remoteSubButton = remoteSubButtons.get(subIndex);
				SiteWeixinServerMenuButtonDbto subButton = fromRemoteDataButton(remoteSubButton);
				subButton.setOffset(remoteSubButtons.size(), subIndex);
				// Children are linked only in memory; no mainButtonId is set here.
				button.addSonNode(subButton);
			}
		}
		return mainButtons;
	}
	
	
	// 将实体集合转换成需要推送到远程的按钮群
	public static WeixinServerMenu toRemoteMenuBean(List<SiteWeixinServerMenuButtonDbto> buttons){
		WeixinServerMenu remoteMenu = WeixinServerMenu.create();
		// Top-level buttons are sorted by offsetIndex before they are added, and each call
		// converts that button's whole subtree.
		buttons.stream().sorted(offsetSorter()).forEach(button->{
			remoteMenu.addButton(button.toRemoteDataButton());
		});
		return remoteMenu;
	}

	
	public String showSuperNodeKey() {
		// Returns null when there is no parent id; showNodeKey below likewise returns null for a
		// row that has no id.
		return Optional.ofNullable(mainButtonId).map(Object::toString).orElse(null);
	}
	

	public String showNodeKey() {
		return Optional.ofNullable(getId()).map(Object::toString).orElse(null);
	}

	@Override
	public void addSonNode(SiteWeixinServerMenuButtonDbto subButton) {
		// The list is created lazily, so an entity built without children still accepts one.
		if(this.subButtons==null){
			this.subButtons = new ArrayList<>();
		}
		subButtons.add(subButton);
	}

	public List<SiteWeixinServerMenuButtonDbto> showSonNodes() {
		// Returns the live list, which can be null, unlike subButtonsStream.
		return subButtons;
	}


	public boolean showUseStatus() {
		// A null useStatus counts as in use.
		return Optional.ofNullable(useStatus).orElse(true);
	}
	
	
	public SiteWeixinServerMenuButtonDbto createServerKeyIfRequire(){
		// Only click buttons get a key, and any key they already hold is replaced; other types
		// keep whatever serverKey they have.
		if(WeixinServerButtonType.click.equals(this.type)){
			this.setServerKey(createNewUniqueKey());
		}
		return this;
	}
	
	
	public SiteWeixinServerMenuButtonDbto clearFieldsForReset(){
		// Clears the site, sync and parent fields, then calls clearIdDate. Type, name, url,
		// namespace, mini-program appid, offsets and mainOrSub are kept, and the same clearing is
		// applied to every sub-button.
		this.siteId = null;
		this.appid = null;
		this.serverKey = null;
		this.fromTdt = null;
		this.useStatus = null;
		this.syncDate = null;
		this.mainButtonId = null;
		this.clearIdDate();
		this.subButtonsStream().forEach(SiteWeixinServerMenuButtonDbto::clearFieldsForReset);
		return this;
	}
	
	
	public SiteWeixinServerMenuButtonDbto fillDefaultSiteInfo(int siteId,String appid,Integer mainButtonId){
		// Stamps only this button, not its sub-buttons. A click button then gets a fresh serverKey
		// through createServerKeyIfRequire.
		this.siteId = siteId;
		this.appid = appid;
		this.mainButtonId = mainButtonId;
		
		this.fromTdt = true;
		this.useStatus = true;
		this.syncDate = new Date();
		return createServerKeyIfRequire();
	}
	
	
	public void validateParamForReset(Function<String, CustomException> exceptionSupplier) {
		// Throws the caller-built exception when the condition is false. Checks run in order, so
		// only the first failing field is reported, and only this button is checked, not its
		// sub-buttons.
		BiConsumer<Boolean,String> judgeFunction = (explain,msg)->{
			if(!explain){
				throw exceptionSupplier.apply(msg);
			}
		};
		judgeFunction.accept(getId()==null, String.format("商家按钮id:[%s]必须为空",getId()));
		judgeFunction.accept(getUpdateDate()==null, String.format("按钮更新时间updateDate:[%s]必须为空",getUpdateDate()));
		judgeFunction.accept(getCreateDate()==null, String.format("按钮创建时间createDate:[%s]必须为空",getCreateDate()));
		judgeFunction.accept(siteId==null, String.format("商家id:[%s]必须为空",siteId));
		judgeFunction.accept(appid==null, String.format("商家appid:[%s]必须为空",appid));
		judgeFunction.accept(serverKey==null, String.format("serverKey:[%s]必须为空",serverKey));
		judgeFunction.accept(fromTdt==null, String.format("fromTdt:[%s]必须为空",fromTdt));
		judgeFunction.accept(useStatus==null, String.format("useStatus:[%s]必须为空",useStatus));
		judgeFunction.accept(syncDate==null, String.format("syncDate:[%s]必须为空",syncDate));
		judgeFunction.accept(mainButtonId==null, String.format("mainButtonId:[%s]必须为空",mainButtonId));
	}
	
	
	public static void validateGroupScope(List<SiteWeixinServerMenuButtonDbto> buttons,boolean mainOrSub,Function<String, CustomException> exceptionSupplier){
		// At the top level, each non-null child list is checked first with mainOrSub false, so the
		// recursion goes only one level deep.
		if(mainOrSub){
			buttons.stream().map(SiteWeixinServerMenuButtonDbto::getSubButtons).filter(Objects::nonNull).forEach(bts->{
				validateGroupScope(bts,false,exceptionSupplier);
			});
		}
		
		// An empty list passes without any check.
		if(buttons.size()>0){
			// Exactly one distinct value is required; null counts as a value, so an all-null list
			// passes here and is caught by the next check.
			boolean same = buttons.stream().map(SiteWeixinServerMenuButtonDbto::getOffsetScope).distinct().count()==1;
			if(!same){
				throw exceptionSupplier.apply("offsetScope必须一致");
			}
			int scope = buttons.stream().map(SiteWeixinServerMenuButtonDbto::getOffsetScope).filter(Objects::nonNull).findFirst().orElseThrow(()->exceptionSupplier.apply("offsetScope属性不能为空"));
			// scope must equal the list size, for example 3 for a three-button menu.
			if(scope!=buttons.size()){
				throw exceptionSupplier.apply("offsetScope必须与菜单数一致");
			}
			
			// The list must already be in offset order, with position i holding offsetIndex i.
			// Indexes 0,1,2 pass, while 0,2,1 fail at position 1.
			for(int index=0;index<buttons.size();index++){
				if(buttons.get(index).getOffsetIndex()==null || buttons.get(index).getOffsetIndex()!=index){
					throw exceptionSupplier.apply(String.format("第:[%s]个offsetIndex错误", index));
				}
			}
		}
		
	}
	
	
	public static String createNewUniqueKey(){
		// Twelve random digits; nothing here checks them against existing keys.
		return RandomStringUtils.randomNumeric(12);
	}


	@Override
	public Integer showSiteId() {
		return this.siteId;
	}


	
}
