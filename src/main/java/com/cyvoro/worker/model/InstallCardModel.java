/*
 * Holds one install card record (安发卡) as public string fields: order number, price, customer and
 * contact phones, a province-to-town address, a note and lng/lat. It is used as a
 * BaseListAdapter.IdNameItem.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAdapter;

/**
 * 安发卡实体
 */
public class InstallCardModel extends BaseListAdapter.IdNameItem {
	private static final long serialVersionUID = 7350944612238105416L;

	public String orderno;
	public String price;
	public String mobile;
	public String username;
	public String address;
	public String contactmobile;
	public String contactmobile2;
	public String province;
	public String city;
	public String county;
	public String town;
	public String note;
	/**
	 * lng and lat are kept as strings, so any numeric use requires parsing first.
	 */
	public String lng;
	public String lat;

	/**
	 * Prints every declared field; getId and getContent are not overridden here, so the list
	 * behaviour is inherited.
	 */
	@Override
	public String toString() {
		return "InstallCardModel{" +
				"orderno='" + orderno + '\'' +
				", price='" + price + '\'' +
				", mobile='" + mobile + '\'' +
				", username='" + username + '\'' +
				", address='" + address + '\'' +
				", contactmobile='" + contactmobile + '\'' +
				", contactmobile2='" + contactmobile2 + '\'' +
				", province='" + province + '\'' +
				", city='" + city + '\'' +
				", county='" + county + '\'' +
				", town='" + town + '\'' +
				", note='" + note + '\'' +
				", lng='" + lng + '\'' +
				", lat='" + lat + '\'' +
				'}';
	}
}
