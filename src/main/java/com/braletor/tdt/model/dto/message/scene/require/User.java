/*
 * Builds Finder objects that render a user's nick, or nick with member number, by querying the
 * BeanQueryer's user queryer when find is called; UserBean is a plain holder for a user id.
 */
package com.braletor.tdt.model.dto.message.scene.require;

import com.braletor.framework.core.exception.ServerException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.tdt.model.dto.message.scene.BeanQueryer;
import com.braletor.tdt.model.dto.message.scene.ParamBean;
import com.braletor.tdt.model.dto.message.scene.finder.Finder;
import com.braletor.trace.model.dbto.UserAllDbto;

import java.util.Optional;

public interface User {

    /**
     * userId is not checked here and goes to the queryer as given; a null nick gives an empty
     * Optional.
     */
    static Finder nick(Integer userId) {
        return new Finder() {
            @Override
            public Optional<String> find(BeanQueryer beanQueryer, ParamBean paramBean) {
                return Optional.ofNullable(beanQueryer.getUserQueryer().apply(userId).getNick());
            }
        };
    }

    /**
     * Non-null is checked at creation. At find time an id above 0 is queried and formatted as
     * nick(memberNo), using the no-nickname label when nick is null, so nick "abc" with member
     * number 12 gives "abc(12)". Id 0 yields empty, and a negative id throws with status
     * programConfigJava.
     */
    static Finder nickNumber(Integer userId) {
        AssertUtil.assertMethodRequire(userId, "userId");
        return new Finder() {
            @Override
            public Optional<String> find(BeanQueryer beanQueryer, ParamBean paramBean) {
                if (userId > 0) {
                    UserAllDbto user = beanQueryer.getUserQueryer().apply(userId);
                    return Optional.ofNullable(String.format("%s(%s)", Optional.ofNullable(user.getNick()).orElse("无昵称"), user.getMemberNo()));
                } else if (userId == 0) {
                    return Optional.empty();
                } else {
                    throw new ServerException(Status.Server.programConfigJava, "userId:[%s]不能小于0", userId);
                }
            }
        };
    }

    class UserBean {

        private Integer userId;

        public UserBean() {

        }

        public UserBean(Integer userId) {
            this.userId = userId;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }
    }
}
