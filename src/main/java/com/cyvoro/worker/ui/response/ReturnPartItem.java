/*
 * Serializable holder for one part row: nineteen stored fields plus a selection flag. Every text
 * field starts null, appisverify starts at 0 and isSelected at false, and each setter simply
 * overwrites its field with no checks.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;

public class ReturnPartItem implements Serializable {
	/**
	 * An int, so a missing value reads as 0 rather than null; ReturntrackBean keeps the same name
	 * as a String.
	 */
	private int appisverify;
	private String company;
	private String id;
	private String name;
	private String note;
	/**
	 * Kept as text; parse it before any arithmetic, and handle null or non-numeric input there.
	 */
	private String nums;
	private String oldamount;
	private String oldorderno;
	private String orderno;
	private String ownerid;
	/**
	 * These three fields are public and also have accessors, so code may write them directly and
	 * bypass the setters; both routes change the same value.
	 */
	public String part_address;
	public String part_mobile;
	public String part_username;
	private String partid;
	private String returnpeople;
	private String returntime;
	/**
	 * The only field given an explicit start value. It is part of the object's state like any
	 * other field, so serializing an item carries its selection along.
	 */
	private boolean isSelected = false;
	private String trackcompany;
	private String trackno;
	private String type;

	public int getAppisverify() {
		return this.appisverify;
	}

	public String getCompany() {
		return this.company;
	}

	public String getId() {
		return this.id;
	}

	public String getName() {
		return this.name;
	}

	public String getNote() {
		return this.note;
	}

	public String getNums() {
		return this.nums;
	}

	public String getOldamount() {
		return this.oldamount;
	}

	public String getOldorderno() {
		return this.oldorderno;
	}

	public String getOrderno() {
		return this.orderno;
	}

	public String getOwnerid() {
		return this.ownerid;
	}

	public String getPart_address() {
		return this.part_address;
	}

	public String getPart_mobile() {
		return this.part_mobile;
	}

	public String getPart_username() {
		return this.part_username;
	}

	public String getPartid() {
		return this.partid;
	}

	public String getReturnpeople() {
		return this.returnpeople;
	}

	public String getReturntime() {
		return this.returntime;
	}

	public String getTrackcompany() {
		return this.trackcompany;
	}

	public String getTrackno() {
		return this.trackno;
	}

	public String getType() {
		return this.type;
	}

	/**
	 * Named isSelected rather than getSelected because the field is a boolean; the matching setter
	 * is setSelected.
	 */
	public boolean isSelected() {
		return isSelected;
	}

	public void setAppisverify(int appisverify) {
		this.appisverify = appisverify;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setNums(String nums) {
		this.nums = nums;
	}

	public void setOldamount(String oldamount) {
		this.oldamount = oldamount;
	}

	public void setOldorderno(String oldorderno) {
		this.oldorderno = oldorderno;
	}

	public void setOrderno(String orderno) {
		this.orderno = orderno;
	}

	public void setOwnerid(String ownerid) {
		this.ownerid = ownerid;
	}

	public void setPart_address(String part_address) {
		this.part_address = part_address;
	}

	public void setPart_mobile(String part_mobile) {
		this.part_mobile = part_mobile;
	}

	public void setPart_username(String part_username) {
		this.part_username = part_username;
	}

	public void setPartid(String partid) {
		this.partid = partid;
	}

	public void setReturnpeople(String returnpeople) {
		this.returnpeople = returnpeople;
	}

	public void setReturntime(String returntime) {
		this.returntime = returntime;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public void setTrackcompany(String trackcompany) {
		this.trackcompany = trackcompany;
	}

	public void setTrackno(String trackno) {
		this.trackno = trackno;
	}

	public void setType(String type) {
		this.type = type;
	}
}
