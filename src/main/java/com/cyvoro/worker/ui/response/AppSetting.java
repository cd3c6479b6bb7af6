/*
 * Decides which fields to show and require, and what to call them, from a list of MachineBean
 * entries, plus picture items and a camera flag. Callers ask with one of the TYPE_ constants.
 * getType scans the machine list for a bean whose code is that number as text and, when isOld is
 * true, also for the text code Companion.oldType maps the type to. isShow, isMust and markName all
 * build on getType, and markName falls back to Companion.defaultMarkName when no title is found.
 * Companion holds the two fixed mappings, and the static methods forward to it.
 */
package com.cyvoro.worker.ui.response;

import com.cyvoro.worker.adapter.BaseListAdapter;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppSetting extends BaseListAdapter.IdNameItem {

    /*
     * 品牌
     * */
    public static final int TYPE_BRAND = 1;
    /*
     * sn 车架号
     * */
    public static final int TYPE_SN = 2;
    /*
     * mac 外机号
     * */
    public static final int TYPE_MAC = 3;
    /*
     * 类型 机器型号
     * */
    public static final int TYPE_VERSION = 4;
    /*
     * 销售
     * */
    public static final int TYPE_SALE = 5;
    /*
     * 生产日期
     * */
    public static final int TYPE_MADE = 6;
    /*
     * 购买日期
     * */
    public static final int TYPE_BUY = 7;
    /*
     * 购买地点
     * */
    public static final int TYPE_BUY_PLACE = 8;
    /*
     * 保内保外
     * */
    public static final int TYPE_GUARANTEE = 9;
    /*
     * 完工结果
     * */
    public static final int TYPE_RESULT = 10;
    /*
     * 故障代码
     * */
    public static final int TYPE_FAULT = 11;
    /*
     * 语音信息
     * */
    public static final int TYPE_VOICE = 12;
    /*
     * 收费总额
     * */
    public static final int TYPE_PRICE = 13;
    /*
     * 收费类型
     * */
    public static final int TYPE_PAYTYPE = 14;
    /*
     * 完工描述
     * */
    public static final int TYPE_NOTE = 15;

    /*
     * 客户签名
     * */
    public static final int TYPE_PAINT = 16;

    /*
     * 物料
     * */
    public static final int TYPE_PRODUCT = 17;

    /*
     * 耗用物料
     * */
    public static final int TYPE_WULIAO = 18;
    /*
     * 米数
     * */
    public static final int TYPE_METER = 25;

    /**
     * Single shared instance, built with a null marker that the Companion constructor ignores.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Stored and returned as raw text; nothing here interprets it.
     */
    private String iscamera;

    /**
     * Must be set before getType or anything built on it is called, because getType throws
     * NullPointerException when this is null.
     */
    private List<MachineBean> machine;

    /**
     * Old codes are consulted only after setOld(true); setOld(null) also turns them off, since the
     * null-safe comparison with true fails.
     */
    private Boolean isOld = false;

    public AppSetting() {
    }

    /**
     * True only when pic is non-null and has at least one item.
     */
    public final boolean needShowPhoto() {
        if (!(pic != null && !pic.isEmpty())) {
            return false;
        }
        return true;
    }

    /**
     * Beans are checked in list order and the first match of either kind wins; for each bean the
     * numeric code is tried before the old code. Example: isOld true, type TYPE_BUY_PLACE (8), and
     * a bean with code "i_buyaddress" ahead of any bean with code "8". The method then returns a
     * fresh MachineBean with only is_old set, so its title, code and is_must are null. It returns
     * null when nothing matches.
     */
    public final MachineBean getType(int type) {
        for (MachineBean bean : Objects.requireNonNull(this.machine)) {
            // Compares against the decimal text of type, so 25 matches only the code "25".
            if (Intrinsics.areEqual(bean.getCode(), "" + type)) {
                return bean;
            }
            if (Intrinsics.areEqual(isOld, true)) {
                if (Intrinsics.areEqual(bean.getCode(), Companion.oldType(type))) {
                    bean = new MachineBean();
                    bean.set_old(true);
                    return bean;
                }
            }
        }
        return null;
    }

    public final boolean isShow(int type) {
        return getType(type) != null;
    }

    /**
     * An old-code match has a null is_must, so it gives false; a real bean counts as required only
     * when is_must is exactly "1".
     */
    public final boolean isMust(int type) {
        MachineBean bean = getType(type);
        return Intrinsics.areEqual(bean == null ? null : bean.is_must(), "1");
    }

    /**
     * Example: for TYPE_METER (25), a matching bean with a null title, or no matching bean at all,
     * yields the default label for 25. TYPE_PRODUCT has no default and yields an empty string.
     */
    public final String markName(int type) {
        MachineBean bean = getType(type);
        String name = (bean == null ? null : bean.getTitle());
        if (name != null) return name;
        return Companion.defaultMarkName(type);
    }

    /**
     * The wildcard lets a list of any MachineImageItem subtype be stored; getPic casts it back.
     */
    private List<? extends MachineImageItem> pic;

    /**
     * True when either the fault-code field or the voice field is configured; false only when
     * getType finds neither.
     */
    public final boolean needShowFix() {
        if (getType(TYPE_FAULT) == null) {
            if (!(getType(TYPE_VOICE) != null)) return false;
        }
        return true;
    }

    /**
     * Stores the three references as given; isOld keeps its false default.
     */
    public AppSetting(List<? extends MachineImageItem> pic, List<MachineBean> machine, String iscamera) {

        this.pic = pic;
        this.machine = machine;
        this.iscamera = iscamera;
    }

    public final String getIscamera() {
        return iscamera;
    }

    public final List<MachineBean> getMachine() {
        return machine;
    }

    public final List<MachineImageItem> getPic() {
        // Unchecked cast of the same stored list; no copy is made.
        return (List<MachineImageItem>) pic;
    }

    public final Boolean isOld() {
        return isOld;
    }

    public final void setIscamera(String iscamera) {
        this.iscamera = iscamera;
    }

    public final void setMachine(List<MachineBean> machine) {
        this.machine = machine;
    }

    public final void setOld(Boolean old) {
        this.isOld = old;
    }

    public final void setPic(List<? extends MachineImageItem> pic) {
        this.pic = pic;
    }

    @Override
    public String toString() {
        // isOld is not part of this text.
        return "AppSetting(pic=" + pic + ", machine=" + machine + ", iscamera=" + iscamera + ')';
    }

    /**
     * Static forwarders let Java callers write AppSetting.defaultMarkName(type) without going
     * through Companion.
     */
    public static final String defaultMarkName(int type) {
        return Companion.defaultMarkName(type);
    }

    public static final String oldType(int type) {
        return Companion.oldType(type);
    }

    /**
     * One configured field entry: getType compares its code, markName uses its title as the label,
     * and is_must marks it required.
     */
    public static final class MachineBean implements Serializable {

        public final String getAdminid() {
            return adminid;
        }

        public final String getCode() {
            return code;
        }

        public final String getField() {
            return field;
        }

        public final String getHint() {
            return hint;
        }

        public final String getId() {
            return id;
        }

        public final String getIsrequire() {
            return isrequire;
        }

        public final String getMachinebrand() {
            return machinebrand;
        }

        public final String getMachinetype() {
            return machinetype;
        }

        public final String getName() {
            return name;
        }

        public final String getOrdername() {
            return ordername;
        }

        public final String getTitle() {
            return title;
        }

        /**
         * Only the exact string "1" counts; isrequire is a separate field this method does not
         * read.
         */
        public final boolean isMust() {
            return Intrinsics.areEqual(is_must, "1");
        }

        public final String is_must() {
            return is_must;
        }

        public final Boolean is_old() {
            return is_old;
        }

        public final void setAdminid(String adminid) {
            this.adminid = adminid;
        }

        public final void setCode(String code) {
            this.code = code;
        }

        public final void setField(String field) {
            this.field = field;
        }

        public final void setHint(String hint) {
            this.hint = hint;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setIsrequire(String isrequire) {
            this.isrequire = isrequire;
        }

        public final void setMachinebrand(String machinebrand) {
            this.machinebrand = machinebrand;
        }

        public final void setMachinetype(String machinetype) {
            this.machinetype = machinetype;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final void setOrdername(String ordername) {
            this.ordername = ordername;
        }

        public final void setTitle(String title) {
            this.title = title;
        }

        public final void set_must(String is_must) {
            this.is_must = is_must;
        }

        public final void set_old(Boolean is_old) {
            this.is_old = is_old;
        }

        @Override
        public String toString() {
            return "MachineBean(is_old=" + is_old + ", id=" + id + ", ordername=" + ordername + ", hint=" + hint +
                    ", machinebrand=" + machinebrand + ", machinetype=" + machinetype + ", code=" + code + ", name=" +
                    name + ", adminid=" + adminid + ", isrequire=" + isrequire + ", title=" + title + ", field=" +
                    field + ", is_must=" + is_must + ')';
        }

        /**
         * False by default; getType sets it to true only on the bean it creates for an old-code
         * match.
         */
        private Boolean is_old = false;
        private String id;
        private String ordername;
        private String hint;
        private String machinebrand;
        private String machinetype;
        private String code;
        private String name;
        private String adminid;
        private String isrequire;
        private String title;
        private String field;
        private String is_must;
    }

    public static final class Companion {
        private Companion() {

        }

        /**
         * Maps eight of the type constants to older text codes; every other type, including
         * TYPE_BRAND and TYPE_METER, gets an empty string.
         */
        public final String oldType(int type) {
            switch (type) {
                case TYPE_BUY_PLACE:
                    return "i_buyaddress";
                case TYPE_SN:
                    return "i_sn";
                case TYPE_MAC:
                    return "i_mac";
                case TYPE_MADE:
                    return "i_madedate";
                case TYPE_PRICE:
                    return "totalfee";
                case TYPE_WULIAO:
                    return "p_fault_parts";
                case TYPE_BUY:
                    return "i_buydate";
                case TYPE_NOTE:
                    return "r_servdesc";
            }
            return "";
        }

        /**
         * Built-in label for each type; TYPE_PRODUCT has no case and, like any unknown value, gets
         * an empty string.
         */
        public final String defaultMarkName(int type) {
            switch (type) {
                case TYPE_BUY_PLACE:
                    return "购买地点";
                case TYPE_VERSION:
                    return "机器型号";
                case TYPE_MADE:
                    return "生产日期";
                case TYPE_SN:
                    return "车架号";
                case TYPE_MAC:
                    return "外机号";
                case TYPE_RESULT:
                    return "完工结果";
                case TYPE_BRAND:
                    return "品牌";
                case TYPE_SALE:
                    return "增值销售";
                case TYPE_FAULT:
                    return "故障代码\\n(耗用物料):";
                case TYPE_VOICE:
                    return "语音信息:";
                case TYPE_PRICE:
                    return "收费总额";
                case TYPE_PAYTYPE:
                    return "收费类型";
                case TYPE_NOTE:
                    return "完工描述";
                case TYPE_PAINT:
                    return "客户签名";
                case TYPE_BUY:
                    return "购买日期";
                case TYPE_GUARANTEE:
                    return "保内保外";
                case TYPE_WULIAO:
                    return "耗用物料";
                case TYPE_METER:
                    return "米数";
            }
            return "";
        }

        /**
         * The marker is ignored; this constructor exists so the static field above can build the
         * instance by passing null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
