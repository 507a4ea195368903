/*
 * Defines the notification scenes as enum constants. Each constant is built from a display title,
 * a RunType and the Param slots its message may use. Every constant must supply showDesces(), and
 * the constructor stores its result once as desc. Most constants also override
 * showTipItemTwoLevel() and showMessageBrief() with Chinese templates whose placeholders are
 * written ${name} or ${name|suffix}, with name spelled as a Param constant. The eight backup and
 * debug constants keep the enum-wide defaults at the bottom and accept every Param. Callers read a
 * scene through params(), title(), run(), desc(), toBean() or fillFieldToMap().
 */
package com.braletor.trace.model.type.scene;

import com.braletor.framework.model.flag.EnumTypeShower;
import com.braletor.framework.model.item.TipItemDto;
import com.braletor.tdt.model.dto.message.scene.bean.SceneBean;
import com.braletor.trace.model.type.TakeStatusType;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * 场景
 *
 */
public enum Scene implements EnumTypeShower<Scene> {
    /**
     * Here the recipient is the inviter: the 收件人 row reads ${inviter|...}. The invitee fills the
     * second row and the brief, and inviteChannel appears as a bare placeholder with no suffix.
     */
    inviteSuccess("邀请成功", RunType.online, Param.inviter, Param.invitee, Param.inviteChannel) {
        // An override may widen the protected abstract showDesces() to public, as this constant
        // does; the backup constants keep it protected.
        @Override
        public String[] showDesces() {
            // strings() hands back its varargs array unchanged, so this single sentence becomes a
            // one-element desc array.
            return strings("A邀请B");
        }

        @Override
        public TipItemDto showTipItemTwoLevel() {
            // This is a two-level template. The outer TipItemDto carries the message heading, and
            // each inner item is a row label followed by one or more line templates. In
            // ${inviter|user.nick}, the text before the bar is the Param name and the text after
            // it is the suffix.
            return TipItemDto.create("邀请成功通知", new TipItemDto[]{
                    TipItemDto.create("收件人", "昵称:${inviter|user.nick}", "No.${inviter|user.number}"),
                    TipItemDto.create("被邀请人信息", "昵称:${invitee|user.nick}", "编号:${invitee|user.number}"),
                    TipItemDto.create("推荐途径", "推荐渠道:${inviteChannel}"),
                    TipItemDto.create("邀请的途径", "您可以通过分享商品链接", "您可以分享您的二维码海报", "您可以分享到您的朋友圈", "您可以转发一个商品页面", "您可以分享到您的博客"),
                    TipItemDto.create("粉丝的作用", "您的粉丝在购买商品的时候您能获得佣金分成", "您的粉丝邀请的下一级粉丝，他们购买商品您也能活动佣金分成"),
                    TipItemDto.create("消息发送时间", "${simpleDate|date.yearMonthDay}")
            });
        }

        @Override
        public String showMessageBrief() {
            // The brief is a single-line template with the same placeholder syntax as the rows
            // above.
            return "邀请成功通知:${invitee|user.nick}打开了您的链接，您邀请成功了一位新用户。";
        }
    },

    /**
     * The recipient is user and the new follower is fans. The layout mirrors inviteSuccess with
     * the Param names swapped.
     */
    gotFans("得到粉丝", RunType.online, Param.user, Param.fans, Param.inviteChannel) {
        @Override
        public String[] showDesces() {
            return strings("已是推广员，1.自己推荐的人（直接），2.你粉丝推荐的（间接）");
        }

        @Override
        public TipItemDto showTipItemTwoLevel() {
            return TipItemDto.create("获得新粉丝", new TipItemDto[]{
                    TipItemDto.create("收件人", "昵称:${user|user.nick}", "NO.${user|user.number}"),
                    TipItemDto.create("粉丝信息", "昵称:${fans|user.nick}", "编号:${fans|user.number}"),
                    TipItemDto.create("获得途径", "推荐聚到:${inviteChannel}"),
                    TipItemDto.create("邀请的途径", "您可以通过分享商品链接", "您可以分享您的二维码海报", "您可以分享到您的朋友圈", "您可以转发一个商品页面", "您可以分享到您的博客"),
                    TipItemDto.create("粉丝的作用", "您的粉丝在购买商品的时候您能获得佣金分成", "您的粉丝邀请的下一级粉丝，他们购买商品您也能活动佣金分成"),
                    TipItemDto.create("消息发送时间", "${simpleDate|date.yearMonthDay}")
            });
        }

        @Override
        public String showMessageBrief() {
            return "得到粉丝:${fans|user.nick}打开了您的或者您的粉丝的分享链接，被邀请成功了";
        }
    },

    /**
     * There are three user-type slots: receiver gets the message, while idol and fans are shown in
     * separate rows. There is one extra fixed row stating the promoter condition.
     */
    helpGotFans("帮助别人得到粉丝", RunType.online, Param.fans, Param.idol, Param.receiver, Param.inviteChannel) {
        @Override
        public String[] showDesces() {
            return strings("B不是推广员，B是A粉丝，b推荐C，A得到C，b帮助A得到粉丝C");
        }

        @Override
        public TipItemDto showTipItemTwoLevel() {
            return TipItemDto.create("帮助别人得到粉丝", new TipItemDto[]{
                    TipItemDto.create("收件人", "昵称:${receiver|user.nick}", "No.${receiver|user.number}"),
                    TipItemDto.create("偶像信息", "昵称:${idol|user.nick}", "编号:${idol|user.number}"),
                    TipItemDto.create("粉丝信息", "昵称:${fans|user.nick}", "编号:${fans|user.number}"),
                    TipItemDto.create("获得途径", "推荐聚到:${inviteChannel}"),
                    TipItemDto.create("获得粉丝的条件", "您需要成为推广员"),
                    TipItemDto.create("邀请的途径", "您可以通过分享商品链接", "您可以分享您的二维码海报", "您可以分享到您的朋友圈", "您可以转发一个商品页面", "您可以分享到您的博客"),
                    TipItemDto.create("粉丝的作用", "您的粉丝在购买商品的时候您能获得佣金分成", "您的粉丝邀请的下一级粉丝，他们购买商品您也能活动佣金分成"),
                    TipItemDto.create("消息发送时间", "${simpleDate|date.yearMonthDay}")
            });
        }

        @Override
        public String showMessageBrief() {
            return "帮助别人得到粉丝:${fans|user.nick}打开了您的分享链接，被邀请成功了成为了${idol|user.nick}的粉丝";
        }
    },

    /**
     * This constant shares exactly the same four Params and row layout with downgradeTeam; only
     * the wording differs. ${level}, ${oldLevel} and ${cause} carry no suffix.
     */
    upgradeTeam("经销商升级", RunType.online, Param.user, Param.level, Param.oldLevel, Param.cause) {
        @Override
        public String[] showDesces() {
            return strings("当前经销商的等级升级到下一个等级");
        }

        @Override
        public TipItemDto showTipItemTwoLevel() {
            return TipItemDto.create("经销商升级", new TipItemDto[]{
                    TipItemDto.create("收件人", "昵称:${user|user.nick}", "No.${user|user.number}"),
                    TipItemDto.create("原等级", "${oldLevel}"),
                    TipItemDto.create("现等级", "${level}"),
                    TipItemDto.create("升级原因", "${cause}"),
                    TipItemDto.create("经销商升级的条件", "您的粉丝数达到了商家的升级要求", "您的销售额总金额达到了商家的升级要求", "您的销售笔数达到了商家的升级要求", "您的销售人数达到了商家的升级要求", "您可以直接购买某个有升级条件的商品"),
                    TipItemDto.create("经销商的作用", "您的下级经销商在购买商品的时候您能获得佣金分成"),
                    TipItemDto.create("消息发送时间", "${simpleDate|date.yearMonthDay}")
            });

        }

        @Override
        public String showMessageBrief() {
            return "经销商升级:${user|user.nick}您的经销商从${oldLevel}升级到了${level}";
        }
    },

    /**
     * The title string passed here ends with a space, while the template heading and brief prefix
     * do not, so text built from title() differs from the heading.
     */
    downgradeTeam("经销商降级 ", RunType.online, Param.user, Param.level, Param.oldLevel, Param.cause) {
        @Override
        public String[] showDesces() {
            return strings("当前经销商的等级降到上一个等级");
        }

        @Override
        public TipItemDto showTipItemTwoLevel() {
            return TipItemDto.create("经销商降级", new TipItemDto[]{
                    TipItemDto.create("收件人", "昵称:${user|user.nick}", "No.${user|user.number}"),
                    TipItemDto.create("原等级", "${oldLevel}"),
                    TipItemDto.create("现等级", "${level}"),
                    TipItemDto.create("降级原因", "${cause}"),
                    TipItemDto.create("经销商降级的原因", "您的粉丝数没达到了商家的本级经销商要求", "您的销售额总金额没达到了商家的本级经销商要求", "您的销售笔数没达到了商家的本级经销商要求", "您的销售人数没达到了商家的本级经销商要求"),
                    TipItemDto.create("经销商的作用", "您的下级经销商在购买商品的时候您能获得佣金分成"),
                    TipItemDto.create("消息发送时间", "${simpleDate|date.yearMonthDay}")
            });
        }

        @Override
        public String showMessageBrief() {
            return "经销商降级:${user|user.nick}您的经销商从${oldLevel}降级到了${level}";
        }
    },

    /**
     * Only two Params are listed: user is the recipient and idol is shown as a second user row.
     */
    upgradeRetail("用户升级到推广员 ", RunType.online, Param.user, Param.idol) {
        @Override
        public String[] showDesces() {
            return strings("A为普通普通用户，A通过一定途径,升级为推广员");
        }

        @Override
        public TipItemDto showTipItemTwoLevel() {
            return TipItemDto.create("用户升级到推广员", new TipItemDto[]{
                    TipItemDto.create("收件人", "昵称:${user|user.nick}", "No.${user|user.number}"),
                    TipItemDto.create("偶像信息", "昵称:${idol|user.nick}", "编号:${idol|user.number}"),
                    TipItemDto.create("用户升级为推广员的条件", "您的推荐粉丝数达到了商家的升级要求", "您的购买总金额达到了商家的升级要求", "您的购买数达到了商家的升级要求", "您的推荐商品销售人数达到了商家的升级要求", "您的推荐商品销售总额达到了商家的升级要求", "您可以直接购买某个有升级条件的商品"),
                    TipItemDto.create("推广员的作用", "升级为推广员能够拥有粉丝", "粉丝购买商品你能获得佣金分成"),
                    TipItemDto.create("消息发送时间", "${simpleDate|date.yearMonthDay}")
            });

        }

        @Override
        public String showMessageBrief() {
            return "用户升级到推广员:${user|user.nick}您的升级为推广员啦！";
        }
    },

    /**
     * goods is used twice: the bare ${goods} fills the number line and ${goods|goods.name} the
     * name line. money is always written with the fen2yuan suffix, in both the row and the brief.
     */
    gotRetailIncome("得到推广员佣金", RunType.online, Param.user, Param.buyer, Param.goods, Param.money, Param.incomeName, Param.incomeType) {
        @Override
        public String[] showDesces() {
            return strings("A是推广员，A的粉丝B购买返佣商品，A的粉丝的粉丝购买了");
        }

        @Override
        public TipItemDto showTipItemTwoLevel() {
            return TipItemDto.create("得到推广员佣金", new TipItemDto[]{
                    TipItemDto.create("收件人", "昵称:${user|user.nick}", "No.${user|user.number}"),
                    TipItemDto.create("购买人信息", "昵称:${buyer|user.nick}", "编号:${buyer|user.number}"),
                    TipItemDto.create("购买商品信息", "商品编号:${goods}", "商品名称:${goods|goods.name}"),
                    TipItemDto.create("收益信息", "收益金额:${money|fen2yuan}元", "收益名字:${incomeName}", "收益类型:${incomeType}"),
                    TipItemDto.create("得到推广员佣金的条件", "您已经是推广员", "您的粉丝购买了返佣商品", "您粉丝的粉丝购买了返佣商品"),
                    TipItemDto.create("佣金的作用", "您可以拿佣金购买商城的商品", "您可以提现得到的佣金"),
                    TipItemDto.create("消息发送时间", "${simpleDate|date.yearMonthDay}")
            });
        }

        @Override
        public String showMessageBrief() {
            return "得到推广员佣金:${user|user.nick}您获得推广员佣金${money|fen2yuan}元，通过您的粉丝${buyer|user.nick}购买商品${goods|goods.name}！";
        }
    },

    /**
     * The rows mirror gotRetailIncome, but this constant also lists Param.simpleDate, which its
     * send-time row reads.
     */
    gotTeamIncome("得到经销商佣金", RunType.online, Param.user, Param.buyer, Param.goods, Param.money, Param.incomeName, Param.incomeType, Param.simpleDate) {
        @Override
        public String[] showDesces() {
            return strings("A是经销商B是下面的粉丝 b购买");
        }

        @Override
        public TipItemDto showTipItemTwoLevel() {
            return TipItemDto.create("得到经销商佣金", new TipItemDto[]{
                    TipItemDto.create("收件人", "昵称:${user|user.nick}", "No.${user|user.number}"),
                    TipItemDto.create("购买人信息", "昵称:${buyer|user.nick}", "编号:${buyer|user.number}"),
                    TipItemDto.create("购买商品信息", "商品编号:${goods}", "商品名称:${goods|goods.name}"),
                    TipItemDto.create("收益信息", "收益金额:${money|fen2yuan}元", "收益名字:${incomeName}", "收益类型:${incomeType}"),
                    TipItemDto.create("得到经销商佣金的条件", "您已经是经销商", "您的下级粉丝购买了返佣商品"),
                    TipItemDto.create("佣金的作用", "您可以拿佣金购买商城的商品", "您可以提现得到的佣金"),
                    TipItemDto.create("消息发送时间", "${simpleDate|date.yearMonthDay}")
            });
        }

        @Override
        public String showMessageBrief() {
            return "得到经销商佣金:${user|user.nick}您获得经销商佣金${money|fen2yuan}元，通过您的下级粉丝${buyer|user.nick}购买商品${goods|goods.name}！";
        }
    },

    /**
     * sonUser is the downstream user being gained, and level is printed inside the same row as
     * that user's nick and number.
     */
    gotOtherLeaveTeam("得到其它人脱离的经销商", RunType.online, Param.user, Param.sonUser, Param.level) {
        @Override
        public String[] showDesces() {
            return strings("A有下级，B是A的上级，A升级到B等级，A的下级不再是B的下级经销商");
        }

        @Override
        public TipItemDto showTipItemTwoLevel() {
            return TipItemDto.create("得到其它人脱离的经销商", new TipItemDto[]{
                    TipItemDto.create("收件人", "昵称:${user|user.nick}", "No.${user|user.number}"),
                    TipItemDto.create("得到的经销商信息", "昵称:${sonUser|user.nick}", "编号:${sonUser|user.number}", "级别:${level}"),
                    TipItemDto.create("得到脱离经销商的条件", "您已经是经销商", "您的级别是得到脱离经销商的级别高", "您得到的下级经销商的级别升级到他原来的上级的级别"),
                    TipItemDto.create("下级经销商的作用", "您可以获得您的下级经销商的购买返利商品的分佣", "您可以获得您的下级经销商的粉丝购买返利商品的分佣"),
                    TipItemDto.create("消息发送时间", "${simpleDate|date.yearMonthDay}")
            });
        }

        @Override
        public String showMessageBrief() {
            return "得到其它人脱离的经销商:${user|user.nick}您得到他人脱离的经销商${sonUser|user.nick}！";
        }
    },

    /**
     * This is the first RunType.plan scene. Its send-time row reads eventDate rather than
     * simpleDate.
     */
    buySuccess("购买商品成功", RunType.plan, Param.user, Param.goods, Param.money, Param.eventDate) {
        @Override
        public String[] showDesces() {
            // Two arguments give a two-element desc, so descList() returns two entries for this
            // constant.
            return strings("任意用户购买商品", "用户自己会收到消息");
        }

        @Override
        public TipItemDto showTipItemTwoLevel() {
            return TipItemDto.create("购买商品成功", new TipItemDto[]{
                    TipItemDto.create("收件人", "昵称:${user|user.nick}", "No.${user|user.number}"),
                    TipItemDto.create("购买商品信息", "商品编号:${goods}", "商品名称:${goods|goods.name}", "商品金额:${money|fen2yuan}元"),
                    TipItemDto.create("消息发送时间", "${eventDate|date.yearMonthDay}")
            });
        }

        @Override
        public String showMessageBrief() {
            return "购买商品成功:${user|user.nick}您购买商品${goods|goods.name}花费${money|fen2yuan}元。";
        }
    },

    /**
     * leaver is the departing user. The description starts with a tab character, which is kept in
     * desc as is.
     */
    sonTeamLeave("下级经销商从自己身上脱离 ", RunType.online, Param.user, Param.level, Param.leaver) {
        @Override
        public String[] showDesces() {
            return strings("\tA原属于B经销商的粉丝，A升级为经销商，与B平级，A不再是B的粉丝脱离了B");
        }

        @Override
        public TipItemDto showTipItemTwoLevel() {
            return TipItemDto.create("下级经销商从自己身上脱离", new TipItemDto[]{
                    TipItemDto.create("收件人", "昵称:${user|user.nick}", "No.${user|user.number}"),
                    TipItemDto.create("您的级别", "级别:${level}"),
                    TipItemDto.create("脱离经销商信息", "昵称:${leaver|user.nick}", "编号:${leaver|user.number}"),
                    TipItemDto.create("经销商脱离的原因", "您的下级经销商升级到和你平级"),
                    TipItemDto.create("下级经销商的作用", "您可以获得您的下级经销商的购买返利商品的分佣", "您可以获得您的下级经销商的粉丝购买返利商品的分佣"),
                    TipItemDto.create("消息发送时间", "${simpleDate|date.yearMonthDay}")
            });
        }

        @Override
        public String showMessageBrief() {
            return "下级经销商从自己身上脱离:${user|user.nick}您的下级经销商${leaver|user.nick}从您身上脱离了。";
        }
    },

    /**
     * Param.reguresser is used with that exact spelling, and the placeholders ${reguresser|...}
     * must match it for the rows to line up with the Param.
     */
    sonTeamRegress("下级经销商回归", RunType.online, Param.user, Param.reguresser) {
        @Override
        public String[] showDesces() {
            return strings("A原属于B经销商的粉丝，A升级为经销商，与B平级，A不再是B的粉丝脱离了B，B等级提升，A又回归成为B的粉丝");
        }

        @Override
        public TipItemDto showTipItemTwoLevel() {
            return TipItemDto.create("下级经销商回归", new TipItemDto[]{
                    TipItemDto.create("收件人", "昵称:${user|user.nick}", "No.${user|user.number}"),
                    TipItemDto.create("回归经销商信息", "昵称:${reguresser|user.nick}", "编号:${reguresser|user.number}"),
                    TipItemDto.create("下级经销商回归的原因", "回归的经销商原属于您的粉丝", "您的等级比回归的下级经销商高"),
                    TipItemDto.create("下级经销商的作用", "您可以获得您的下级经销商的购买返利商品的分佣", "您可以获得您的下级经销商的粉丝购买返利商品的分佣"),
                    TipItemDto.create("消息发送时间", "${simpleDate|date.yearMonthDay}")
            });
        }

        @Override
        public String showMessageBrief() {
            return "下级经销商回归:${user|user.nick}您的下级经销商${reguresser|user.nick}回归了。";
        }
    },

    /**
     * This scene is marked RunType.develop. Its send-time row reads payDate, which is listed among
     * its Params.
     */
    saleOneGoods("卖出一个商品", RunType.develop, Param.goods, Param.user, Param.buyer, Param.payDate, Param.money) {
        @Override
        public String[] showDesces() {
            return strings("自己的下级卖出一个商品");
        }

        @Override
        public TipItemDto showTipItemTwoLevel() {
            return TipItemDto.create("卖出一个商品", new TipItemDto[]{
                    TipItemDto.create("收件人", "昵称:${user|user.nick}", "No.${user|user.number}"),
                    TipItemDto.create("购买人信息", "昵称:${buyer|user.nick}", "编号:${buyer|user.number}"),
                    TipItemDto.create("商品信息", "商品编号:${goods}", "商品名称:${goods|goods.name}", "商品价格:${money|fen2yuan}元"),
                    TipItemDto.create("消息发送时间", "${payDate|date.yearMonthDay}")
            });
        }

        @Override
        public String showMessageBrief() {
            return "卖出一个商品:${user|user.nick}您的下级卖出一个商品:${goods|goods.name}商品价格为:${money|fen2yuan}元,购买人是:${buyer|user.nick}";
        }
    },

    /**
     * takeStatus is printed bare in both the row and the brief, and takeDate supplies the
     * send-time row.
     */
    financeTake("提现状态通知", RunType.online, Param.user, Param.cause, Param.takeStatus, Param.takeDate, Param.money) {
        @Override
        public String[] showDesces() {
            // The middle argument is computed while the enum initialises. It streams
            // TakeStatusType.values(), maps each to name() and joins them with commas in
            // declaration order, so constants A, B, C would give "A,B,C". desc therefore always
            // has three elements, and the middle one follows whatever TakeStatusType declares.
            return strings("申请提现佣金，6个状态：提现失败/成功/", Stream.of(TakeStatusType.values()).map(Enum::name).collect(Collectors.joining(",")), "现在只支持三个状态 paySure商家已付,refuse审核拒绝,userSure用户已收");
        }

        @Override
        public TipItemDto showTipItemTwoLevel() {
            return TipItemDto.create("提现状态通知", new TipItemDto[]{
                    TipItemDto.create("收件人", "昵称:${user|user.nick}", "No.${user|user.number}"),
                    TipItemDto.create("提现信息", "提现金额:${money|fen2yuan}元", "提现状态:${takeStatus}"),
                    TipItemDto.create("提现原因", "${cause}"),
                    TipItemDto.create("可提现的佣金", "粉丝购买商品的返利佣金", "下级经销商购买商品的返利佣金", "用户购买您推荐的商品的返利佣金"),
                    TipItemDto.create("消息发送时间", "${takeDate|date.yearMonthDay}")
            });
        }

        @Override
        public String showMessageBrief() {
            return "提现状态通知:${user|user.nick}您提现金额为:${money|fen2yuan}元的提现状态:${takeStatus}";
        }
    },

    /**
     * chatSessionNum and chatMessageNum have no suffix and are spliced into one sentence, giving,
     * for example, 有2个好友给您发了5条消息 for the values 2 and 5.
     */
    haveUnhandleChat("有未处理的消息", RunType.online, Param.chatSessionNum, Param.chatMessageNum, Param.user, Param.chatDate) {
        @Override
        public String[] showDesces() {
            return strings("\tA用户发送消息给B，B未查看");
        }

        @Override
        public TipItemDto showTipItemTwoLevel() {
            return TipItemDto.create("未读消息通知", new TipItemDto[]{
                    TipItemDto.create("收件人", "昵称:${user|user.nick}", "No.${user|user.number}"),
                    TipItemDto.create("未读消息信息", "有${chatSessionNum}个好友给您发了${chatMessageNum}条消息"),
                    TipItemDto.create("未读消息的原因", "您的好友给您发消息您未及时处理"),
                    TipItemDto.create("消息发送时间", "${chatDate|date.yearMonthDay}")
            });
        }

        @Override
        public String showMessageBrief() {
            return "未读消息信息:${user|user.nick}您有${chatSessionNum}个好友给您发了${chatMessageNum}条消息";
        }
    },

    /**
     * The template heading (商家留言通知) differs from the title (站点自定义消息). The free text comes only
     * from ${customMessage}.
     */
    siteCustomMessage("站点自定义消息", RunType.online, Param.customMessage, Param.user) {
        @Override
        public String[] showDesces() {
            return strings("站点内消息");
        }

        @Override
        public TipItemDto showTipItemTwoLevel() {
            return TipItemDto.create("商家留言通知", new TipItemDto[]{
                    TipItemDto.create("收件人", "昵称:${user|user.nick}", "No.${user|user.number}"),
                    TipItemDto.create("商家留言信息", "${customMessage}"),
                    TipItemDto.create("消息发送时间", "${simpleDate|date.yearMonthDay}")
            });
        }

        @Override
        public String showMessageBrief() {
            return "商家留言通知:${user|user.nick}商家给你留言:${customMessage}";
        }
    },

    /**
     * cancelTeam and cancelRetail share user, cause and eventDate; this one adds oldLevel for the
     * former level row.
     */
    cancelTeam("取消经销商代理通知", RunType.online, Param.user, Param.cause, Param.oldLevel, Param.eventDate) {
        @Override
        public String[] showDesces() {
            return strings("商家取消经销商代理");
        }

        @Override
        public TipItemDto showTipItemTwoLevel() {
            return TipItemDto.create("商家取消经销商代理", new TipItemDto[]{
                    TipItemDto.create("收件人", "昵称:${user|user.nick}", "No.${user|user.number}"),
                    TipItemDto.create("原来的级别", "${oldLevel}"),
                    TipItemDto.create("取消原因", "${cause}"),
                    TipItemDto.create("商家取消经销商代理的原因", "用户活跃度低商家手动取消"),
                    TipItemDto.create("消息发送时间", "${eventDate|date.yearMonthDay}")
            });
        }

        @Override
        public String showMessageBrief() {
            return "商家取消经销商代理:${user|user.nick}您被商家取消了经销商代理，原因是:${cause}。";
        }
    },

    /**
     * This constant is the same as cancelTeam minus the level row and the oldLevel Param.
     */
    cancelRetail("取消推广员代理通知", RunType.online, Param.user, Param.cause, Param.eventDate) {
        @Override
        public String[] showDesces() {
            return strings("商家取消推广员代理");
        }

        @Override
        public TipItemDto showTipItemTwoLevel() {
            return TipItemDto.create("商家取消推广员代理", new TipItemDto[]{
                    TipItemDto.create("收件人", "昵称:${user|user.nick}", "No.${user|user.number}"),
                    TipItemDto.create("取消原因", "${cause}"),
                    TipItemDto.create("商家取消推广员代理的原因", "用户活跃度低商家手动取消"),
                    TipItemDto.create("消息发送时间", "${eventDate|date.yearMonthDay}")
            });
        }

        @Override
        public String showMessageBrief() {
            return "商家取消推广员代理:${user|user.nick}您被商家取消了推广员代理，原因是:${cause}。";
        }
    },

    /**
     * This is a RunType.develop scene with user as its only Param. Every row except the recipient
     * and send time is fixed text.
     */
    taskKeyProgress("里程碑通知", RunType.develop, Param.user) {
        @Override
        public String[] showDesces() {
            return strings("\t任务A分为4阶段，用户完成A一个阶段通知一次");
        }

        @Override
        public TipItemDto showTipItemTwoLevel() {
            return TipItemDto.create("里程碑通知", new TipItemDto[]{
                    TipItemDto.create("收件人", "昵称:${user|user.nick}", "No.${user|user.number}"),
                    TipItemDto.create("里程碑", "里程碑指一个任务完成到了关键点"),
                    TipItemDto.create("消息发送时间", "${simpleDate|date.yearMonthDay}")
            });
        }

        @Override
        public String showMessageBrief() {
            return "里程碑通知:${user|user.nick}您的任务达到了一个里程碑";
        }
    },

    /**
     * Only user and eventDate are listed. Apart from the recipient and time rows, the message body
     * is fixed text.
     */
    passwdChange("密码修改通知", RunType.plan, Param.user, Param.eventDate) {
        @Override
        public String[] showDesces() {
            return strings("用户修改自己的登录密码（修改成功）");
        }

        @Override
        public TipItemDto showTipItemTwoLevel() {
            return TipItemDto.create("密码修改通知", new TipItemDto[]{
                    TipItemDto.create("收件人", "昵称:${user|user.nick}", "No.${user|user.number}"),
                    TipItemDto.create("消息发送时间", "${eventDate|date.yearMonthDay}")
            });
        }

        @Override
        public String showMessageBrief() {
            return "密码修改通知:${user|user.nick}您登录密码被修改，如果不是本人操作请尽快处理。";
        }
    },

    /**
     * newPhoneNumber is inserted bare into both the row and the brief.
     */
    phoneChange("更换手机号通知", RunType.plan, Param.user, Param.newPhoneNumber, Param.simpleDate) {
        @Override
        public String[] showDesces() {
            return strings("用户更改自己的绑定手机号时");
        }

        @Override
        public TipItemDto showTipItemTwoLevel() {
            return TipItemDto.create("更换手机号通知", new TipItemDto[]{
                    TipItemDto.create("收件人", "昵称:${user|user.nick}", "No.${user|user.number}"),
                    TipItemDto.create("新号码", "${newPhoneNumber}"),
                    TipItemDto.create("绑定的手机号的作用", "可用来修改登录密码"),
                    TipItemDto.create("消息发送时间", "${simpleDate|date.yearMonthDay}")
            });
        }

        @Override
        public String showMessageBrief() {
            return "更换手机号通知:${user|user.nick}您绑定的手机号已更改为${newPhoneNumber}。";
        }
    },


    /**
     * backMoney, not money, carries the amount here, and it takes the same fen2yuan suffix as
     * money does elsewhere.
     */
    stockMoneyBack("库存回款", RunType.online, Param.user, Param.goods, Param.backMoney) {
        @Override
        public String[] showDesces() {
            return strings("\tA为经销商，A有库存，商家无库存，B用户购买，A库存减少，A获得全部购买款");
        }

        @Override
        public TipItemDto showTipItemTwoLevel() {
            return TipItemDto.create("库存回款通知", new TipItemDto[]{
                    TipItemDto.create("收件人", "昵称:${user|user.nick}", "No.${user|user.number}"),
                    TipItemDto.create("商品信息", "商品编号:${goods}", "商品名称:${goods|goods.name}"),
                    TipItemDto.create("回款金额", "${backMoney|fen2yuan}元"),
                    TipItemDto.create("库存回款", "您是经销商,你有这个商品的库存,这个商品商家没有库存,用户购买了商家的这个商品,您的库存减少,并获得商品卖出的所有金额"),
                    TipItemDto.create("消息发送时间", "${simpleDate|date.yearMonthDay}")
            });
        }

        @Override
        public String showMessageBrief() {
            return "库存回款通知:${user|user.nick}您的商品${goods|goods.name}被卖出并获得回款金额${backMoney|fen2yuan}元。";
        }
    },

    /**
     * stockSurplusNum is printed raw as the remaining count. The scene does not say whether the
     * change was up or down.
     */
    stockNumChange("库存增减", RunType.online, Param.goods, Param.stockSurplusNum, Param.user, Param.simpleDate) {
        @Override
        public String[] showDesces() {
            return strings("\t库存里面的商品减少/增加");
        }

        @Override
        public TipItemDto showTipItemTwoLevel() {
            return TipItemDto.create("库存增减", new TipItemDto[]{
                    TipItemDto.create("收件人", "昵称:${user|user.nick}", "No.${user|user.number}"),
                    TipItemDto.create("商品信息", "商品编号:${goods}", "商品名称:${goods|goods.name}"),
                    TipItemDto.create("库存剩余量", "${stockSurplusNum}"),
                    TipItemDto.create("库存增减", "库存商品增加或者减少"),
                    TipItemDto.create("消息发送时间", "${simpleDate|date.yearMonthDay}")
            });
        }

        @Override
        public String showMessageBrief() {
            return "库存增减:${user|user.nick}您的商品${goods|goods.name}库存有变化，现在库存为：${stockSurplusNum}";
        }
    },

    /**
     * The recipient row reads user, while the brief speaks of another buyer who is not a listed
     * Param. The amount and time come from money and payDate.
     */
    goodsOrderCreate("商品下单通知", RunType.plan, Param.user, Param.goods, Param.money, Param.payDate) {
        @Override
        public String[] showDesces() {
            return strings("商品被用户下单并付款");
        }

        @Override
        public TipItemDto showTipItemTwoLevel() {
            return TipItemDto.create("商品下单通知", new TipItemDto[]{
                    TipItemDto.create("收件人", "昵称:${user|user.nick}", "No.${user|user.number}"),
                    TipItemDto.create("商品信息", "商品编号:${goods}", "商品名称:${goods|goods.name}"),
                    TipItemDto.create("付款金额", "${money|fen2yuan}元"),
                    TipItemDto.create("商品下单", "用户购买商品并付款"),
                    TipItemDto.create("消息发送时间", "${payDate|date.yearMonthDay}")
            });
        }

        @Override
        public String showMessageBrief() {
            return "商品下单通知:${user|user.nick}有用户购买商品${goods|goods.name}付款金额为${money|fen2yuan}元";
        }
    },

    /**
     * The title string begins with a space; the heading and brief prefix do not.
     */
    fansCreateOrder(" 粉丝购买商品通知", RunType.plan, Param.user, Param.fans, Param.payDate) {
        @Override
        public String[] showDesces() {
            return strings("粉丝购买商品成功通知");
        }

        @Override
        public TipItemDto showTipItemTwoLevel() {
            return TipItemDto.create("粉丝购买商品通知", new TipItemDto[]{
                    TipItemDto.create("收件人", "昵称:${user|user.nick}", "No.${user|user.number}"),
                    TipItemDto.create("粉丝信息", "昵称:${fans|user.nick}", "编号:${fans|user.number}"),
                    TipItemDto.create("粉丝购买商品", "粉丝付款购买您推荐的商品"),
                    TipItemDto.create("消息发送时间", "${payDate|date.yearMonthDay}")
            });
        }

        @Override
        public String showMessageBrief() {
            return "粉丝购买商品通知:${user|user.nick}您的粉丝${fans|user.nick}购买了商品。";
        }
    },

    /**
     * money is the amount spent and payDate the time. No goods or buyer Params are involved.
     */
    incomeUsed("佣金消费通知", RunType.plan, Param.user, Param.money, Param.payDate) {
        @Override
        public String[] showDesces() {
            return strings("A有佣金，A用佣金购物，提现");
        }

        @Override
        public TipItemDto showTipItemTwoLevel() {
            return TipItemDto.create("佣金消费通知", new TipItemDto[]{
                    TipItemDto.create("收件人", "昵称:${user|user.nick}", "No.${user|user.number}"),
                    TipItemDto.create("消费金额", "${money|fen2yuan}元"),
                    TipItemDto.create("佣金的作用", "佣金可购买本商城的商品", "佣金可提现到微信账户"),
                    TipItemDto.create("消息发送时间", "${payDate|date.yearMonthDay}")
            });
        }

        @Override
        public String showMessageBrief() {
            return "佣金消费通知:${user|user.nick}您有一笔佣金消费，消费金额为${money|fen2yuan}元。";
        }
    },

    /**
     * sonUser is the newly gained downstream dealer, and cause is listed but not used in these
     * templates.
     */
    gotNewSonTeam("获得下级经销商", RunType.plan, Param.user, Param.sonUser, Param.cause) {
        @Override
        public String[] showDesces() {
            return strings("A是一个经销商，B原时A的粉丝，B升级为经销商，B等级比A低，A获得B为下级经销商");
        }

        @Override
        public TipItemDto showTipItemTwoLevel() {
            return TipItemDto.create("获得下级经销商", new TipItemDto[]{
                    TipItemDto.create("收件人", "昵称:${user|user.nick}", "No.${user|user.number}"),
                    TipItemDto.create("获得经销商信息", "昵称:${sonUser|user.nick}", "编号:${sonUser|user.number}"),
                    TipItemDto.create("获得经销商的原因", "您是经销商", "获得的经销商原来是您的粉丝,粉丝升级为经销商,并且您的等级比粉丝升级的经销商的等级高"),
                    TipItemDto.create("下级经销商的作用", "您可以获得您的下级经销商的购买返利商品的分佣", "您可以获得您的下级经销商的粉丝购买返利商品的分佣"),
                    TipItemDto.create("消息发送时间", "${simpleDate|date.yearMonthDay}")
            });
        }

        @Override
        public String showMessageBrief() {
            return "获得下级经销商:${user|user.nick}您获得一个下级经销商${sonUser|user.nick}。";
        }
    },


    //各种备用场景
    backupForUse1("1号备用场景", RunType.plan, Param.values()) {
        // The backup and debug constants pass Param.values(). Because values() returns a fresh
        // copy of all Params in declaration order, each such constant holds its own full array.
        // They override only showDesces(), so their message and brief come from the defaults at
        // the end of the enum.
        @Override
        protected String[] showDesces() {
            return strings("1号备用场景，备用");
        }
    },

    backupForUse2("2号备用场景", RunType.plan, Param.values()) {
        @Override
        protected String[] showDesces() {
            return strings("2号备用场景，备用");
        }
    },

    backupForUse3("3号备用场景", RunType.plan, Param.values()) {
        @Override
        protected String[] showDesces() {
            return strings("3号备用场景，备用");
        }
    },

    backupForUse4("4号备用场景", RunType.plan, Param.values()) {
        @Override
        protected String[] showDesces() {
            return strings("4号备用场景，备用");
        }

    },

    /**
     * The debug scenes follow the same pattern as the backups: every Param, RunType.plan, and
     * default templates.
     */
    sceneForDebug1("1号调试场景", RunType.plan, Param.values()) {
        @Override
        protected String[] showDesces() {
            return strings("1号调试场景，调试");
        }
    },

    sceneForDebug2("2号调试场景", RunType.plan, Param.values()) {
        @Override
        protected String[] showDesces() {
            return strings("2号调试场景，调试");
        }
    },

    sceneForDebug3("3号调试场景", RunType.plan, Param.values()) {
        @Override
        protected String[] showDesces() {
            return strings("3号调试场景，调试");
        }
    },

    sceneForDebug4("4号调试场景", RunType.plan, Param.values()) {
        @Override
        protected String[] showDesces() {
            return strings("4号调试场景，调试");
        }
    }
    /**
     * The semicolon ends the constant list; it is required because fields and methods follow.
     */
    ;

    private String title;
    private RunType run;

    /**
     * Set once in the constructor from the varargs. It is never reassigned afterwards.
     */
    private Param[] params;

    /**
     * Returns the stored array itself, not a copy, so a caller that writes into it changes what
     * every later params() call and paramsStream() sees.
     */
    public Param[] params() {
        return params;
    }

    /**
     * Builds a new stream over the stored array on each call, so it can be consumed repeatedly.
     */
    public Stream<Param> paramsStream() {
        return Stream.of(params);
    }

    public String title() {
        return title;
    }

    public RunType run() {
        return run;
    }

    /**
     * Copies desc into a new List on every call, so changing the list leaves desc untouched.
     */
    public List<String> descList() {
        return Stream.of(desc).collect(Collectors.toList());
    }

    /**
     * Returns the stored desc array itself, shared by all callers.
     */
    public String[] desc() {
        return desc;
    }

    /**
     * Java creates a new array at each varargs call, so returning it without copying still gives
     * each constant its own desc array.
     */
    private static String[] strings(String... strings) {
        return strings;
    }

    /**
     * Filled only by the constructor, from the constant's showDesces().
     */
    private String[] desc;

    /**
     * The order of assignments matters. showDesces() runs while title is still null, after params
     * and run are set, so an override may read params and run but would see a null title.
     */
    Scene(String title, RunType run, Param... params) {
        this.params = params;
        this.run = run;
        desc = showDesces();
        this.title = title;
    }

    /**
     * Conversion is entirely delegated to SceneBean.fromParamEnum, which receives this constant.
     */
    public SceneBean toBean() {
        return SceneBean.fromParamEnum(this);
    }

    /**
     * Being abstract forces every constant to have a body overriding it; a constant without one
     * would not compile.
     */
    protected abstract String[] showDesces();

    /**
     * This fallback is used only by constants that do not override it, here the backup and debug
     * ones. It prefixes name(), so backupForUse1 yields "backupForUse1:" followed by the
     * placeholder sentence.
     */
    public String showMessageBrief() {
        return this.name() + ":30字以内的话概述当前场景大致的内容也就是简述";
    }

    /**
     * 消息格式定义，二级模板机制，
     */
    public TipItemDto showTipItemTwoLevel() {
        return TipItemDto.create(this.name() + "消息的标题", new TipItemDto[]{
                TipItemDto.create("内容模板1", "模板1中内容1", "模板1中内容2"),
                TipItemDto.create("内容模板2", "模板2中内容1", "模板2中内容2"),
                TipItemDto.create("内容模板3", "模板3中内容1", "模板3中内容2"),
                TipItemDto.create("内容模板4", "模板4中内容1", "模板4中内容2"),

                TipItemDto.create("参数列表", Stream.of(params).map(Enum::name).collect(Collectors.toList()).toArray(new String[0])),
                TipItemDto.create("TODO", "本内容待编辑")
        });
    }

    /**
     * Writes title and the params array under the keys "title" and "params", replacing any
     * existing values for those keys. run and desc are not written, and the map must accept put().
     */
    public void fillFieldToMap(Map<String, Object> map) {
        map.put("title", title);
        map.put("params", params);
    }

}
