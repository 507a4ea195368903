/*
 * Defines the staff roles, each with a display name, description, delete-confirm flag and the
 * names of the roles it may control. At class load the controls lists are inverted into
 * roleChangeRequire, which maps every role to the roles allowed to change it. checkControlls fails
 * with a permission error when none of the given controllers is in a target's list.
 * checkControllsByString takes constant names, while showLackRole works on display names from
 * getName.
 */
package com.braletor.trace.model.type.permission;

import com.braletor.framework.auth.bean.StaffRole;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.bean.ArrayUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections4.CollectionUtils;

public enum Role implements StaffRole {

    root(array("admin", "site", "monitor"), "平台工程师", "saas系统工程师负责站点的运行保障工作", true),
    site(array(), "paas对接", "用于程序中的站点之间信息对接不可以给用户使用", true),
    paasAdmin(array(), "saas平台管理员", "管理整个paas平台的人商家不可以使用", false),
    admin(array(
            "manpower"
            , "monitor"// 可以监视平台状态
    )
            , "系统管理员", "平台的管理员，管理平台的基本设置(支付短信公众号)等", false),

    manpower(array(
            "manpower" // 可以操作自己
            , "market"
            , "services"
            , "finance"
            , "goods"
            , "monitor"

    ), "人事", "添加删除修改员工以及他们的权限", false),
    market(array(), "运营", "总体负责平台运营决策", false),
    services(array(), "客服", "客户服务人员处理客户日常问题(审核，解答，调整会员等级等)", false),
    finance(array(), "财务", "管理财务(打款，提现)相关的事宜", false),
    goods(array(), "商品管理员", "管理各种商品", false),
    monitor(array(), "平台监视员", "接受平台故障报警，比如说少了什么数据可以报警出来监视的人能收到通知", false),
    ;
    /**
     * Varargs helper so each constant can pass an inline String array; array() yields an empty
     * array, not null.
     */
    private static String[] array(String... controls) {
        return controls;
    }

    public static final String version = "1.2.0";
    private String controls[];
    /**
     * 角色描述信息
     */
    private String desc;
    private String name;
    /**
     * 该类型用户是否需要删除确认
     */
    private boolean deleteConfirm;

    Role(String[] controls, String name, String desc, boolean deleteConfirm) {

        this.controls = controls;
        this.name = name;
        this.desc = desc;
        this.deleteConfirm = deleteConfirm;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    @Override
    public String getName() {
        return name;
    }

    public static String getVersion() {
        return version;
    }

    public String[] getControls() {
        return controls;
    }

    public boolean isDeleteConfirm() {
        return deleteConfirm;
    }

    /**
     * The order here sets the order of showLackRole's result; goods and monitor are absent, so
     * they are never reported as lacking.
     */
    private static List<Role> requireRoles = Arrays.asList(manpower, market, admin, services, finance, site, paasAdmin, root);

    public static List<String> showLackRole(List<String> roles) {
        AssertUtil.assertMethodRequire(roles, "roles");

        // Compares display names from getName, not constant names: passing only manpower's display
        // name returns the other seven display names in requireRoles order.
        Collection<String> lackRoles = CollectionUtils.removeAll(requireRoles.stream().map(Role::getName).collect(Collectors.toList()), roles);
        return new ArrayList<>(lackRoles);
    }


    /**
     * 获取所有需要删除确认的角色的类型
     *
     * @return
     */
    public static Stream<Role> showRequireDeleteConfirms() {
        return Stream.of(Role.values())
                .filter(Role::isDeleteConfirm);
    }

    /**
     * Filled once by the static block below; checkControlls does not read it and builds its own
     * map through the method.
     */
    public static Map<Role, List<Role>> roleChangeRequire;

    /**
     * 获取需要作为控制者的角色
     *
     * @return
     */
    public static Map<Role, List<Role>> roleChangeRequire() {
        // Inverts the controls lists by appending each role R to the list of every role that R
        // names. For example, monitor is named by root, admin and manpower, so it maps to [root,
        // admin, manpower] in declaration order, and finance maps to [manpower].
        Map<Role, List<Role>> map = new HashMap<>();
        for (Role role : Role.values()) {
            // ArrayUtil.findElements is given Enum::name, so control strings are matched against
            // constant names such as "monitor", not display names.
            List<Role> controls = ArrayUtil.findElements(Arrays.asList(role.getControls()),
                    Arrays.asList(Role.values()), Enum::name);
            for (Role control : controls) {
                List<Role> admins = map.getOrDefault(control, new ArrayList<>());
                admins.add(role);
                map.put(control, admins);
            }
        }
        // Gives every role a key, with an empty list for root and paasAdmin, which no role names,
        // so a lookup for a non-null role never returns null.
        for (Role roleControl : Role.values()) {

            List<Role> admins = map.getOrDefault(roleControl, new ArrayList<>());
            map.put(roleControl, admins);
        }
        return map;
    }

    static {
        // Runs after the constants and requireRoles are initialised, so values() is complete when
        // the map is built.
        roleChangeRequire = roleChangeRequire();
    }

    public static void checkControllsByString(Collection<String> controllerRoles, Collection<String> targetRoles) {
        // Role.valueOf needs exact constant names such as "paasAdmin"; an unknown name throws
        // IllegalArgumentException before any check runs.
        checkControlls(controllerRoles.stream().map(Role::valueOf).collect(Collectors.toList())
                , targetRoles.stream().map(Role::valueOf).collect(Collectors.toList()));
    }

    /**
     * 检查引起控制权是否合理
     *
     * @param controllerRoles 控制者，比如说要给product product权限
     * @param targetRoles    目标对象
     */
    public static void checkControlls(Collection<Role> controllerRoles, Collection<Role> targetRoles) {

        AssertUtil.assertMethodRequire(controllerRoles, "controllerRoles");
        AssertUtil.assertMethodRequire(targetRoles, "targetRoles");

        for (Role targetRole : targetRoles) {
            Collection<Role> requireRoles = roleChangeRequire().get(targetRole);
            AssertUtil.assertNotFatal(requireRoles != null, Status.Busy.dataUnConfigPlatform
                    , "被检查的角色:[%s]查到看控制者", targetRole);
            // Controllers [manpower] with target finance meet in [manpower] and pass; target root
            // has an empty list, so it fails for every controller.
            boolean match = CollectionUtils.intersection(requireRoles, controllerRoles).size() > 0;
            AssertUtil.assertPermission(match, Status.Permission.noWrite, "修改%s角色需要是%s中的一种",
                    PermissionUtil.requireRoles(requireRoles, controllerRoles), targetRole, requireRoles);
        }
    }

    @Override
    public String key() {
        return name();
    }
}
