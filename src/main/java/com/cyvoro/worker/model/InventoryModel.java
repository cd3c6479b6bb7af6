/*
 * Describes one material stock record (物料) as public fields. These cover quantities, product
 * classification, operation history, shipping details and return-recipient details. As a list item
 * it displays partname. getOrderModel repackages a few fields into an OrderModel so the record can
 * be shown in the layout used for orders: order number and username copy across, and the address,
 * brand, repair-time and order-time slots receive labelled text instead. getOrderState maps
 * factorystatus to display text through string resources.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;

import java.util.List;

/**
 * 物料实体
 */
public class InventoryModel extends BaseListAdapter.IdNameItem {
    private static final long serialVersionUID = 8100590478373070348L;
    /**
     * id and aid start as "0" rather than null, so reading them before data is filled gives a zero
     * string.
     */
    public String id = "0";
    public String aid = "0";
    public String partname;
    public String partbrand;
    public String newnums;
    /**
     * Quantities and price are strings, so arithmetic on them requires parsing first.
     */
    public String amount;
    public String inferiornums;
    public String price;
    public String partanumber;
    public String producttype;
    public String brand;
    public String machinetype;
    public String classname;
    public String typename;
    public String opertype;
    public String opername;
    public String username;
    public String office;
    public String opertime;
    public String latesttime;
    public String orderno;
    public String trackcompany;
    public String factorynumber;
    public String trackno;
    public int status;
    public String part_username;
    public String part_mobile;
    public String part_address;
    public String is_recovery;
    public String a_number;
    public String hxnums;
    public String sn;
    public String note;
    public String occupy_nums;
    public String occupynums;
    public List<FinishOrderModel.OrderPic> piclist;
    public int factorystatus;

    /**
     * factorystatus 0, 1 or 2 returns resource text; any other value, for example 5, returns "".
     */
    public String getOrderState(){
        return factorystatus==0?
                YXGApp.getIdString(R.string.batch_format_string_6665):
                factorystatus==1?
                        YXGApp.getIdString(R.string.batch_format_string_6665):
                        factorystatus==2?
                                YXGApp.getIdString(R.string.batch_format_string_6665):"";
    }

	/**
	 * Lists display the part name, which is null when none was set.
	 */
	@Override
	public String getContent() {
		return partname;
	}

		/**
		 * Omits piclist, sn, note-adjacent counts such as hxnums, a_number and the occupy fields,
		 * plus is_recovery and factorystatus.
		 */
		@Override
    public String toString() {
        return "InventoryModel{" +
                "id='" + id + '\'' +
                ", aid='" + aid + '\'' +
                ", partname='" + partname + '\'' +
                ", partbrand='" + partbrand + '\'' +
                ", newnums='" + newnums + '\'' +
                ", amount='" + amount + '\'' +
                ", inferiornums='" + inferiornums + '\'' +
                ", price='" + price + '\'' +
                ", partanumber='" + partanumber + '\'' +
                ", producttype='" + producttype + '\'' +
                ", brand='" + brand + '\'' +
                ", machinetype='" + machinetype + '\'' +
                ", classname='" + classname + '\'' +
                ", typename='" + typename + '\'' +
                ", opertype='" + opertype + '\'' +
                ", opername='" + opername + '\'' +
                ", username='" + username + '\'' +
                ", office='" + office + '\'' +
                ", opertime='" + opertime + '\'' +
                ", latesttime='" + latesttime + '\'' +
                ", orderno='" + orderno + '\'' +
                ", trackcompany='" + trackcompany + '\'' +
                ", factorynumber='" + factorynumber + '\'' +
                ", trackno='" + trackno + '\'' +
                ", status='" + status + '\'' +
                ", note='" + note + '\'' +
                ", part_address='" + part_address + '\'' +
                ", part_username='" + part_username + '\'' +
                ", part_mobile='" + part_mobile + '\'' +
                '}';
    }

    /**
     * Builds a fresh OrderModel with status always set to 10000000. The address, machine-brand,
     * repair-time and order-time slots carry labelled text: the order number, part name, opertime
     * and note. A null or empty source leaves only the label, so a null orderno gives "工单号: ".
     */
    public OrderModel getOrderModel() {
        OrderModel orderModel = new OrderModel();
        orderModel.setOrderno(orderno);
        orderModel.setStatus(10000000);
        orderModel.setUsername(username);
        orderModel.setAddress(String.format("工单号: %s", TextUtils.isEmpty(orderno) ? "" : orderno));
        orderModel.setMachinebrand(String.format("物料名称: %s", TextUtils.isEmpty(partname) ? "" : partname));
        // Status 1 or 9 labels opertime as a dispatch time (下发时间); every other status labels it as
        // an application time (申请时间). For example, status 2 with opertime "x" gives "申请时间: x".
        orderModel.setRepairtime(String.format(status == 1 || status == 9 ? "下发时间: %s" : "申请时间: %s", TextUtils.isEmpty(opertime) ? "" : opertime));
        orderModel.setOrdertime(String.format("备注: %s", TextUtils.isEmpty(note) ? "" : note));
        return orderModel;
    }

}
