/*
 * Describes one repair detail row made of selectable items: fault, cause, repair code, supplier,
 * and the old and new parts. FixItemModel holds a coded dictionary item and FixPartsModel a spare
 * part, and both render as "code-name" text. The RepairInfo constructor fills every item from a
 * server repair record, after which FinishModel.getModel sets id and isServer.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;

/**
 * 维修详情
 */
public class FixDetailModel extends BaseListAdapter.IdNameItem {
    private static final long serialVersionUID = 4430272476449091511L;
    /**
     * Stays 0 unless set; getId returns it as text, so 12 gives "12".
     */
    public int id = 0;
    public FixItemModel faultItem ; // 故障细分
    public FixItemModel reasonItem; // 故障原因
    public FixItemModel fixcodeItem; // 维修代码
    public FixPartsModel fixupItem ; // 上件
    public FixPartsModel fixdownItem ; // 下件

    public FixItemModel providerItem;  // 供应商
    public FixDetailModel() {
    }

    /**
     * Every item is created even when the source fields are null, so isExist returns true for
     * types 0 to 5 on an object built here. providerItem uses the one-argument constructor, so
     * mtlprovidercode lands in its name while its code stays empty and its content shows that
     * value alone.
     */
    public FixDetailModel(FinishModel.RepairInfo info) {
        faultItem = new FixItemModel(info.phenomenondesc, info.phenomenoncode, null);
        reasonItem = new FixItemModel(info.causedesc, info.causecode, null);
        fixcodeItem = new FixItemModel(info.repairdesc, info.repaircode, null);
        providerItem = new FixItemModel(info.mtlprovidercode);
        fixdownItem = new FixPartsModel(info.oldmaterialcode, info.oldmaterialdesc);
        fixupItem = new FixPartsModel(info.newmaterialcode, info.newmaterialdesc);

    }

    /**
     * The row is displayed by its fault item only; the other items do not affect this text.
     */
    @Override
    public String getContent() {
        return faultItem == null ? "" : faultItem.getContent();
    }

    @Override
    public String getId() {
        return id + "";
    }

    /**
     * Type codes are 0 for fault, 1 for cause, 2 for repair code, 3 for old part, 4 for new part
     * and 5 for supplier; any other value returns false.
     */
    public boolean isExist(int type) {
        if (type == 0) {
            return faultItem == null ? false : true;
        }else if (type == 1) {
            return reasonItem == null ? false : true;
        }else if (type == 2) {
            return fixcodeItem == null ? false : true;
        }else if (type == 3) {
            return fixdownItem == null ? false : true;
        }else if (type == 4) {
            return fixupItem == null ? false : true;
        }else if (type == 5) {
            return providerItem == null ? false : true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "FixDetailModel{" +
                "id=" + id +
                ", isServer=" + isServer +
                ", faultItem=" + faultItem +
                ", reasonItem=" + reasonItem +
                ", fixcodeItem=" + fixcodeItem +
                ", fixupItem=" + fixupItem +
                ", fixdownItem=" + fixdownItem +
                ", providerItem=" + providerItem +
                '}';
    }

    /**
     * 维修原因
     */
    public static class FixItemModel extends BaseListAdapter.IdNameItem {
        private static final long serialVersionUID = -1979557239821136557L;
        /**
         * The defaults are -1 for id, type and row_id, an empty code, and a name read from a
         * string resource, which getContent shows when code stays empty.
         */
        public String id = "-1";            // 故障分类:故障现象实体的ID, 故障(备件)原因:故障原因实体的ID
        public String name = YXGApp.getIdString(R.string.batch_format_string_6628); // 故障分类:故障现象实体的名称, 故障(备件)原因:故障原因实体的名称
        public String type = "-1"; // 故障分类:故障现象实体的类型typeid, 故障(备件)原因:故障原因实体的类型
        public String code = "";            // 故障分类:故障现象实体的编码, 故障(备件)原因:故障原因实体的编码
        public String row_id = "-1";

        @SerializedName("material_type_id")
        public String materialId = null; // 备件的类型id,维护中间为1

        public FixItemModel(){}

        /**
         * Only the name is set; id, type, code and row_id keep their defaults.
         */
        public FixItemModel(String name) {
            this.name = name;
        }

        public FixItemModel(String name, String code, String materialId) {
            this.name = name;
            this.code = code;
            this.materialId = materialId;
        }


        @Override
        public String getId() {
            return id;
        }

        /**
         * Joins code and name with '-', dropping the separator when either is empty. Example: code
         * "F01" and name "Leak" give "F01-Leak"; code "" with name "Leak" gives "Leak".
         */
        @Override
        public String getContent() {
            String content = "";
            if (!TextUtils.isEmpty(code)) {
                content = code;
            }
            if (!TextUtils.isEmpty(name)) {
                content += TextUtils.isEmpty(content) ? name : ('-' + name);
            }
            return content;
        }

        @Override
        public String toString() {
            return "FixItemModel{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", type='" + type + '\'' +
                    ", code='" + code + '\'' +
                    ", row_id='" + row_id + '\'' +
                    ", materialId='" + materialId + '\'' +
                    '}';
        }
    }

    /**
     * Gson maps this spare-part item from the renamed keys below. The two-argument constructor
     * sets only code and partsName, leaving storage, partsModel and price null and id 0.
     */
    public static class FixPartsModel extends BaseListAdapter.IdNameItem {
        private static final long serialVersionUID = -1979557239821136557L;

        public FixPartsModel(){}

        public FixPartsModel(String code, String partsName) {
            this.code = code;
            this.partsName = partsName;
        }


        @SerializedName("invQty")
        public String storage;      // 库存
        @SerializedName("servDtlMatCode")
        public String code;         // 备件编码
        @SerializedName("servDtlMatId")
        public int id;              // 备件id
        @SerializedName("servDtlMatModel")
        public String partsModel;   // 备件型号
        @SerializedName("servDtlMatName")
        public String partsName;    // 备件名称
        @SerializedName("settlePrice")
        public String price;        // 备件价格


        /**
         * Follows the same code-name rule as FixItemModel, so with an empty code the part name
         * appears alone.
         */
        @Override
        public String getContent() {
            // 备件编码-备件名称
            String content = "";
            if (!TextUtils.isEmpty(code)) {
                content = code;
            }
            if (!TextUtils.isEmpty(partsName)) {
                content += TextUtils.isEmpty(content) ? partsName : ('-' + partsName);
            }
            return content;
        }

        @Override
        public String toString() {
            return "FixPartsModel{" +
                    "storage='" + storage + '\'' +
                    ", code='" + code + '\'' +
                    ", id='" + id + '\'' +
                    ", partsModel='" + partsModel + '\'' +
                    ", partsName='" + partsName + '\'' +
                    ", price='" + price + '\'' +
                    '}';
        }
    }
}
