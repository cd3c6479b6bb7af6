/*
 * One cash or settlement record: order, machine, people and many fee parts. Amounts are kept as
 * text except partsPrice (float) and cashType (int). Identity is the id alone. checkstatus drives
 * both hasConfirm and the status text, and updatePrice writes edited amounts back by a numeric
 * type code.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.model.FinishOrderModel;
import java.util.List;

/**
 * CashListModel as the server sends it; the fields carry the JSON names.
 */
public class CashListModel extends BaseListAdapter.IdNameItem {
    public String orderno;
    public String totalprice;
    public String fid;
    public String servicedivided;
    public String factory;
    public String id;
    public String name;
    public String address;
    public String ordertype;
    public String machine;
    public String mastername;
    public String mobile;
    public String price;
    public String finishtime;
    public List<FinishOrderModel.OrderPic> piclist;
    public int cashType;
    public String orderprice;
    public String machinebrand;
    public String machinetype;
    public String machineversion;
    public String nightfee;
    public String revisit;
    public String checkstatus;
    public String adivided;
    public String percentfee;
    public String reward;
    public String punish;
    public String msubsidy;
    public String changefee;
    public String changereason;
    public String note;
    public String other;
    public String remark;
    public String roadfee;
    public String urgentfee;
    public List<FinishOrderModel.MachineId> finishinfo;
    public boolean appeal;
    public String payno;
    public OrderModel orderModel;
    /**
     * The only amount held as a number, which is why updatePrice parses it while the other types
     * store text.
     */
    public float partsPrice;
    public String sn;
    public String mac;
    public String buyprice;
    public String trailer;
    public String paytime;
    public String paytype;
    public String service2;
    public String frontfee;
    public String frontreward;
    public String roadfee2;
    public String trailerfee;
    public String appealfee;
    public String appointfee;
    public String arrivefee;
    public String timelyfee;
    public String ordertime;
    public String totalfee;
    public String amount;
    public String payStr;
    public String appealno;
    public String appealtime;
    public String reason;

    public CashListModel() {
    }

    /**
     * Builds a record known only by its id, which is enough for equals and for finding it in
     * lists.
     */
    public CashListModel(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getMachine() {
        return machine;
    }

    public String getPrice() {
        return price;
    }

    public boolean isAppeal() {
        return appeal;
    }

    public OrderModel getOrderModel() {
        return orderModel;
    }

    public String getPayStr() {
        return payStr;
    }

    public void setPartsPrice(float partsPrice) {
        this.partsPrice = partsPrice;
    }

    /**
     * Two records are the same when they are one object or their ids match.
     */
    @Override
    public boolean equals(Object o) {
        // The same rule as AbstractModelItem: a null id equals only itself. CashLedgerModel
        // inherits this, so a ledger row and a list record with the same id are equal.
        return o == this || (o instanceof CashListModel && id != null && id.equals(((CashListModel) o).id));
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * A record can be confirmed while its checkstatus is "1".
     */
    public boolean hasConfirm() {
        return "1".equals(checkstatus);
    }

    /**
     * Text of the appeal state: "-1" rejected, "1" passed, otherwise under review.
     */
    public String getStatusStr() {
        // For example, checkstatus null or "0" gives the under-review text; only the exact strings
        // "-1" and "1" select the other two.
        return "-1".equals(checkstatus) ? "已驳回" : ("1".equals(checkstatus) ? "已通过" : "审核中");
    }

    /**
     * Writes an edited amount back: type 0 the service share, 1 the factory share, 4 the parts
     * price; other types are ignored.
     */
    public void updatePrice(String content, int type) {
        if (type == 0) {
            // Stored as given without parsing, e.g. "35.00" stays "35.00".
            servicedivided = content;
        } else if (type == 1) {
            factory = content;
        } else if (type == 4) {
            try {
                // For example "12.5" gives 12.5f; text such as "abc" or "" throws
                // NumberFormatException and sets 0.
                partsPrice = Float.parseFloat(content);
            } catch (NumberFormatException e) {
                partsPrice = 0;
            }
        }
    }
}
