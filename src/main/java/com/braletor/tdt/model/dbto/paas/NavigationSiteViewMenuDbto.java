/*
 * Holds one navigation menu entry and links entries into a tree: pid holds the parent's id and
 * subNodes holds the children, which are added through addSonNode. Node keys are the string forms
 * of id and pid, so a parent can be found for a child by comparing showSuperNodeKey with
 * showNodeKey. The child list is created on first use, so showSonNodes and addSonNode never work
 * on null. Sort order and status are read through the UseStatusOptional helpers. copy gives a
 * separate instance for callers that must change an entry without touching the one they hold.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.core.exception.ServerException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.model.able.UseStatusOptional;
import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;
import com.braletor.framework.util.function.Judge;
import com.braletor.framework.util.relation.Cascadable;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

@DatabaseTransformObject
public class NavigationSiteViewMenuDbto extends AbstractDbtoEntity
    implements UseStatusOptional, Cascadable<NavigationSiteViewMenuDbto>, Cloneable {

    private static final long serialVersionUID = -3756561246979076622L;
    /* 显示出来的名字 */
    @Insertable("显示出来的名字")
    @Updatable("显示出来的名字")
    private String title;
    @Insertable("对应的路径key")
    @Updatable("对应的路径key")
    /* 对应的路径 */
    private String key;
    @Insertable("图标的url")
    @Updatable("图标的url")
    private String logo;
    @Updatable("一段说明性文字")
    private String desc;
    @Updatable("父节点的id")
    private Integer pid;
    @Updatable("支持的站点类型")
    private String forSiteTypes;
    /* 具体页面id */
    @Updatable("具体页面id")
    private Integer triggerPageId;
    /**
     * Children of this node. It has no insert or update annotation, and it may stay null until
     * sureSubNodesExist creates it.
     */
    private List<NavigationSiteViewMenuDbto> subNodes;

    @Updatable(suffice = "使用优先顺序")
    @Insertable(require = "使用优先顺序")
    private Double useSorter;
    @Updatable(suffice = "使用状态")
    @Insertable(require = "使用状态")
    private Boolean useStatus;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Integer getPid() {
        return pid;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public String getForSiteTypes() {
        return forSiteTypes;
    }

    public void setForSiteTypes(String forSiteTypes) {
        this.forSiteTypes = forSiteTypes;
    }

    public Integer getTriggerPageId() {
        return triggerPageId;
    }

    public void setTriggerPageId(Integer triggerPageId) {
        this.triggerPageId = triggerPageId;
    }

    public Double getUseSorter() {
        return useSorter;
    }

    public void setUseSorter(Double useSorter) {
        this.useSorter = useSorter;
    }

    public Boolean getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(Boolean useStatus) {
        this.useStatus = useStatus;
    }

    public List<NavigationSiteViewMenuDbto> getSubNodes() {
        return subNodes;
    }

    public void setSubNodes(List<NavigationSiteViewMenuDbto> subNodes) {
        this.subNodes = subNodes;
    }

    /**
     * Hands this entry, the useSorter getter and setter, and the supplier to
     * Judge.surePresentByFill, so whatever it does acts on this object's own useSorter.
     */
    public Optional<Double> surePresentDefaultSorter(Supplier<Double> elementSupplier) {
        return Judge.surePresentByFill(this, NavigationSiteViewMenuDbto::getUseSorter,
            NavigationSiteViewMenuDbto::setUseSorter, elementSupplier);
    }

    /**
     * Passes the raw field to countUseStatus from UseStatusOptional, and that field may be null.
     */
    public boolean showUseStatus() {
        return countUseStatus(useStatus);
    }

    /**
     * Passes the raw useSorter, which may be null, to countUseSorter from UseStatusOptional.
     */
    public double showUseSorter() {
        return countUseSorter(useSorter);
    }

    /**
     * A null pid gives null rather than the text "null", so a node without a parent has no parent
     * key. A pid of 7 gives "7".
     */
    public String showSuperNodeKey() {
        return Optional.ofNullable(getPid()).map(Object::toString).orElse(null);
    }

    /**
     * The id must be set first, because calling toString on a null id throws NullPointerException.
     */
    public String showNodeKey() {
        return getId().toString();
    }

    /**
     * Creates the list once and stores it in the field. The returned list is the node's own, so
     * changes made to it change this node.
     */
    public List<NavigationSiteViewMenuDbto> sureSubNodesExist() {
        if (subNodes == null) {
            subNodes = new ArrayList<>();
        }
        return subNodes;
    }

    @Override
    public void addSonNode(NavigationSiteViewMenuDbto node) {
        // Appends without checking for duplicates, so adding the same node twice lists it twice.
        sureSubNodesExist().add(node);
    }

    public List<NavigationSiteViewMenuDbto> showSonNodes() {
        return sureSubNodesExist();
    }

    /**
     * Turns a clone failure into a ServerException with the fatalBug status, so callers do not
     * have to handle the checked exception.
     */
    public NavigationSiteViewMenuDbto copy() {
        try {
            return (NavigationSiteViewMenuDbto) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new ServerException(e, Status.Server.fatalBug, "在克隆对象时出错对象:%s", this);
        }
    }

}
