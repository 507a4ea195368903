/*
 * Checks the role and permission rules of the trace model through their static helpers: which
 * roles may change which, what a refused change reports, and how string permissions imply one
 * another by key prefix. Each test builds plain values and asserts on the results, so the tests
 * share no state and need no call order.
 */
package com.braletor.trace.model;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.shiro.authz.Permission;
import org.junit.jupiter.api.Test;

import com.braletor.framework.core.exception.standard.CustomException;
import com.braletor.framework.core.status.Status;
import com.braletor.tdt.model.dto.AsShiroPermission;
import com.braletor.tdt.model.dto.StringPermission;
import com.braletor.trace.model.dbto.AccessPermissionDbto;
import com.braletor.trace.model.type.permission.PermissionUtil;
import com.braletor.trace.model.type.permission.Role;

class PermissionTest {

    @Test
    void rolesMayChangeOnlyTheRolesTheyControl() {
        // Each target role maps to the roles allowed to change it; root maps to an empty list, and
        // the next test shows that then no role may change it.
        Map<Role, List<Role>> require = Role.roleChangeRequire();
        assertEquals(Arrays.asList(Role.root, Role.admin, Role.manpower), require.get(Role.monitor));
        assertEquals(Arrays.asList(Role.manpower), require.get(Role.market));
        assertEquals(Collections.emptyList(), require.get(Role.root));
        // The first argument is the acting roles and the second the roles being changed; the
        // assertion here is that no exception is thrown, since manpower may change both market and
        // monitor.
        Role.checkControlls(Arrays.asList(Role.manpower), Arrays.asList(Role.market, Role.monitor));
        // The string form takes role keys such as admin; the next test shows that a display name
        // is refused.
        Role.checkControllsByString(Arrays.asList("admin"), Arrays.asList("manpower"));
        // Given display names of roles, it returns other roles' display names; here neither given
        // name appears among the six returned.
        assertEquals(Arrays.asList("系统管理员", "客服", "财务", "paas对接", "saas平台管理员", "平台工程师"),
                Role.showLackRole(Arrays.asList("人事", "运营")));
        assertEquals(Arrays.asList(Role.root, Role.site), Role.showRequireDeleteConfirms().collect(Collectors.toList()));
        assertEquals("admin", Role.admin.key());
    }

    @Test
    void refusedRoleChangeCarriesTheRequiredAndCurrentRoles() {
        // Market may not change manpower, which needs admin or manpower, so the exception carries
        // the allowed roles under require, keyed by role, and the acting roles under curr.
        CustomException refused = assertThrows(CustomException.class,
                () -> Role.checkControlls(Arrays.asList(Role.market), Arrays.asList(Role.manpower)));
        assertEquals(Status.Permission.noWrite, refused.getStatus());
        assertEquals("修改manpower角色需要是[admin, manpower]中的一种", refused.getMessage());
        assertEquals(Collections.singletonMap("role", Arrays.asList(Role.admin, Role.manpower)), refused.getDetails().get("require"));
        assertEquals(Arrays.asList(Role.market), refused.getDetails().get("curr"));
        // Root's empty requirement list means even root cannot change root.
        assertThrows(CustomException.class, () -> Role.checkControlls(Arrays.asList(Role.root), Arrays.asList(Role.root)));
        // A display name is not a role key, so the string form fails with IllegalArgumentException
        // rather than a permission status.
        assertThrows(IllegalArgumentException.class,
                () -> Role.checkControllsByString(Arrays.asList("系统管理员"), Arrays.asList("manpower")));

        CustomException items = new CustomException(Status.Permission.noWrite, "x");
        // requireItems returns a consumer that adds one require entry keyed by the item type; the
        // details print as shown because that is the only entry.
        PermissionUtil.requireItems("menu", Arrays.asList("a")).accept(items);
        assertEquals("{require={menu=[a]}}", items.getDetails().toString());
    }

    @Test
    void permissionsImplyByPrefix() {
        // Implication goes by key prefix: the shorter key covers its sub-keys, and not the
        // reverse.
        assertTrue(new StringPermission("order").implies(new StringPermission("order:edit")));
        assertFalse(new StringPermission("order:edit").implies(new StringPermission("order")));
        // A permission of another type is not implied, even one whose own implies accepts
        // everything.
        assertFalse(new StringPermission("order").implies((Permission) p -> true));
        AccessPermissionDbto goods = new AccessPermissionDbto();
        goods.setKey("goods");
        // Wrapping a stored access permission applies the same prefix rule to its key field.
        AsShiroPermission shiro = new AsShiroPermission(goods);
        assertTrue(shiro.implies(new StringPermission("goods:add")));
        assertFalse(new StringPermission("goods:add").implies(shiro));
    }
}
