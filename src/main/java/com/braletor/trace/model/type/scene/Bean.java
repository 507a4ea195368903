/*
 * Describes the six value kinds a scene can carry, each with a title, description lines and the
 * Analysis entries its finder class supports. The constructor stores the title and analyses, then
 * fills desc from the constant's own showDesces. toBean turns a constant into a BeanBean and can
 * fill each analysis's example from a Param. parseRightFrom accepts or rejects a raw value for the
 * kind.
 */
package com.braletor.trace.model.type.scene;

import com.braletor.framework.core.exception.ServerException;
import com.braletor.tdt.model.dto.message.scene.bean.BeanBean;
import com.braletor.tdt.model.dto.message.scene.finder.DateFinder;
import com.braletor.tdt.model.dto.message.scene.finder.Finder;
import com.braletor.tdt.model.dto.message.scene.finder.GoodsFinder;
import com.braletor.tdt.model.dto.message.scene.finder.IntFinder;
import com.braletor.tdt.model.dto.message.scene.finder.LevelRetailFinder;
import com.braletor.tdt.model.dto.message.scene.finder.LevelTeamFinder;
import com.braletor.tdt.model.dto.message.scene.finder.StringFinder;
import com.braletor.tdt.model.dto.message.scene.finder.UserFinder;

import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections4.CollectionUtils;

public enum Bean {
    userBean("用户对象", UserFinder.supportAnalysises().toArray(new Analysis[0])) {
        @Override
        public String[] showDesces() {
            return strings(
                    "用户对象,保存着各种用户对象",
                    "比如粉丝,消息发送人等"
            );
        }
    },
    goodsBean("商品对象", GoodsFinder.supportAnalysises().toArray(new Analysis[0])) {
        @Override
        public String[] showDesces() {
            return strings(
                    "商品对象,保存着各种商品对象",
                    "比如卖出的商品,购买的商品等"
            );
        }
    },
    dateBean("时间对象", DateFinder.supportAnalysises().toArray(new Analysis[0])) {
        @Override
        public String[] showDesces() {
            return strings(
                    "时间对象,有多种时间格式",
                    "年月日,中文年月日等等"
            );
        }
    },
    stringBean("文本或数字", StringFinder.supportAnalysises().toArray(new Analysis[0])) {
        @Override
        public String[] showDesces() {
            return strings(
                    "保存文本或者数字",
                    "比如编号以文本的形势输出",
                    "比如名字等"
            );
        }
    },
    /**
     * Merges the retail and team finder analyses with CollectionUtils.union, so an Analysis object
     * found in both lists appears once.
     */
    levelBean("级别", CollectionUtils.union(LevelRetailFinder.supportAnalysises(), LevelTeamFinder.supportAnalysises()).toArray(new Analysis[0])) {
        @Override
        public String[] showDesces() {
            return strings("粉丝,推广员等");
        }
    },
    intBean("int", IntFinder.supportAnalysises().toArray(new Analysis[0])) {
        @Override
        protected String[] showDesces() {
            return strings(
                    "数字,或者分转换");
        }
    },
    ;

    /**
     * Called from the constructor while desc is still null, so each override returns a literal
     * array built by strings().
     */
    protected abstract String[] showDesces();

    private String[] desc;

    private static String[] strings(String... strings) {
        return strings;
    }

    private String title;


    public String title() {
        return title;
    }
    public List<String> descList() {
        // Copies into a new list and treats a null desc as empty, so callers always get a list.
        return Stream.of(desc == null ? new String[]{} : desc).collect(Collectors.toList());
    }

    public String[] desc() {
        return desc;
    }

    public Stream<Analysis> analysisesStream() {
        return Stream.of(analysises == null ? new Analysis[]{} : analysises);
    }

    public Analysis[] analysises() {
        return analysises;
    }

    private Analysis[] analysises;

    Bean(String title, Analysis... analysises) {
        this.title = title;
        this.analysises = analysises;
        this.desc = showDesces();
    }


    private static Analysis analysis(String title, String desc, String expression) {
        return new Analysis(title, desc, expression);
    }

    /**
     * Bean的一种解析方式, expression以参数名格式化后得到example
     */
    public static class Analysis {

        private String title;
        private String desc;
        private String expression;
        private String example;

        public Analysis(String title, String desc, String expression) {
            this.title = title;
            this.desc = desc;
            this.expression = expression;
        }

        /**
         * Formats expression with param.name() as the only argument and stores the result on this
         * instance. With "%s.title" and a name of "sender" it gives "sender.title"; an expression
         * without a specifier is copied unchanged, and a null expression throws.
         */
        public Analysis fillExample(Param param) {
            this.example = String.format(this.expression, param.name());
            return this;
        }

        public Analysis() {
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getExpression() {
            return expression;
        }

        public void setExpression(String expression) {
            this.expression = expression;
        }

        public String getExample() {
            return example;
        }

        public void setExample(String example) {
            this.example = example;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


    public BeanBean toBean(Param param) {
        // Fills the example of each analysis the BeanBean exposes; the no-argument toBean below
        // skips this, leaving examples as fromBeanEnum set them.
        BeanBean bb = BeanBean.fromBeanEnum(this);
        bb.getAnalysises().forEach(a -> a.fillExample(param));
        return bb;
    }

    public BeanBean toBean() {
        return BeanBean.fromBeanEnum(this);
    }

    public Optional<Object> parseRightFrom(Object value) {
        // A Finder is accepted for every kind and returned as is, before the type switch.
        if (value instanceof Finder) {
            return Optional.of(value);
        }

        switch (this) {
            case dateBean:
                // Integer and Long are read as milliseconds since the epoch, so 1000 becomes a
                // Date one second after it; other numbers such as Short or Double give empty.
                if (value instanceof Long || value instanceof Integer) {
                    return Optional.of(new Date(((Number) value).longValue()));
                } else if (value instanceof Date) {
                    return Optional.of(value);
                }
                return Optional.empty();
            case userBean:
            case goodsBean:
            case levelBean:
            case intBean:
                // Only Integer passes for these four kinds: a Long such as 5L gives empty, and
                // null gives empty in every branch because instanceof is false.
                if (value instanceof Integer) {
                    return Optional.of(value);
                }
                return Optional.empty();
            case stringBean:
                if (value instanceof String) {
                    return Optional.of(value);
                }
                return Optional.empty();
            default:
                // All six constants have cases above, so this is reached only if a constant is
                // added without one.
                throw new ServerException("类型是:[%s]的Bean没有处理", this);
        }
    }
}
