/*
 * Builds Finder objects that look up the name of an invite code for a user and a channel key
 * through the BeanQueryer. The first two name overloads accept possibly absent inputs and return a
 * fixed-value Finder carrying nullValue when either input is missing. The third overload requires
 * both inputs. InviteBean holds the pair and creates the Finder, and the query runs only when find
 * is called, not when the Finder is built.
 */
package com.braletor.tdt.model.dto.message.scene.require;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.tdt.model.dto.message.scene.BeanQueryer;
import com.braletor.tdt.model.dto.message.scene.ParamBean;
import com.braletor.tdt.model.dto.message.scene.finder.Finder;

import java.util.Optional;

/**
 * 邀请码
 */
public interface Invite {

    /**
     * Both Optionals must be present; e.g. userId 5 with an empty channel key yields the static
     * finder for nullValue.
     */
    static Finder name(Optional<Integer> userId, Optional<Integer> channelKey, String nullValue) {
        if (userId.isPresent() && channelKey.isPresent()) {
            return new InviteBean(userId.get(), channelKey.get()).name();
        } else {
            return Finder.staticValueFinder(nullValue);
        }
    }

    static Finder name(Integer userId, Integer channelId, String nullValue) {
        if (userId != null && channelId != null) {
            return new InviteBean(userId, channelId).name();
        } else {
            return Finder.staticValueFinder(nullValue);
        }
    }

    /**
     * A null userId or key fails the argument assertion before any Finder is created.
     */
    static Finder name(Integer userId, Integer key) {
        AssertUtil.assertMethodRequire(userId, "userId");
        AssertUtil.assertMethodRequire(key, "key");
        return new InviteBean(userId, key).name();
    }

    class InviteBean {
        private Integer userId;
        private Integer channelKey;

        public InviteBean(Integer userId, Integer channelKey) {
            this.userId = userId;
            this.channelKey = channelKey;
        }

        public InviteBean() {
        }

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public Integer getChannelKey() {
            return channelKey;
        }

        public void setChannelKey(Integer channelKey) {
            this.channelKey = channelKey;
        }

        /**
         * The null checks run when the Finder is created, but find reads userId and channelKey
         * from this bean at call time, so setter calls made afterwards change which invite code is
         * queried.
         */
        public Finder name() {
            AssertUtil.assertMethodRequire(userId, "userId");
            AssertUtil.assertMethodRequire(channelKey, "channelKey");
            return new Finder() {
                @Override
                public Optional<String> find(BeanQueryer beanQueryer, ParamBean paramBean) {
                    // An invite code whose name is null yields an empty Optional.
                    return Optional.ofNullable(beanQueryer.getInviteCodeQueryer().apply(userId, channelKey).getName());
                }
            };

        }
    }

}
