/*
 * Serializable holder for one quality record: twenty-two text fields plus a list of order
 * pictures, each exposed through a plain getter and setter pair with no checks. Dates, counts and
 * the distance are kept as strings exactly as set, so any parsing or comparison is up to the
 * caller. Every field starts as null, piclist included, so readers must guard against null before
 * iterating the pictures.
 */
package com.cyvoro.worker.ui.response;

import com.cyvoro.worker.model.FinishOrderModel;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable means Java serialization walks every field, piclist included, so when
 * an instance is written the list and each OrderPic in it must be serializable too, or writing
 * throws NotSerializableException.
 */
public class QualityItem implements Serializable {
	private String all_no;
	private String buy_date;
	/**
	 * Stored as given, with no date format check; comparing two such values as strings orders them
	 * correctly only if both use one fixed-width format.
	 */
	private String create_date;
	private String distance;
	/**
	 * Held as a string, not a number: a value such as "3" must be parsed before counting, and null
	 * or blank text must be handled first.
	 */
	private String fault_count;
	private String fault_date;
	private String fault_des;
	private String frame_no;
	private String id;
	private String machin_version;
	private String machine_code;
	private String part_group_name;
	private String part_name;
	private String production_base;
	private String production_date;
	private String production_factory;
	private String reback_source;
	private String result;
	private String serial_number;
	private String status;
	private String user_id;
	private String user_mobile;
	/**
	 * Stays null until setPiclist runs; nothing creates an empty list by default.
	 */
	private List<FinishOrderModel.OrderPic> piclist;

	/**
	 * Returns the stored list itself, not a copy, so changes made through the result alter this
	 * object's pictures.
	 */
	public List<FinishOrderModel.OrderPic> getPiclist() {
		return piclist;
	}

	/**
	 * Keeps the caller's reference, so later edits to that list show up here; passing null returns
	 * the field to its unset state.
	 */
	public void setPiclist(List<FinishOrderModel.OrderPic> piclist) {
		this.piclist = piclist;
	}

	public String getAll_no() {
		return this.all_no;
	}

	public String getBuy_date() {
		return this.buy_date;
	}

	public String getCreate_date() {
		return this.create_date;
	}

	public String getDistance() {
		return this.distance;
	}

	public String getFault_count() {
		return this.fault_count;
	}

	public String getFault_date() {
		return this.fault_date;
	}

	public String getFault_des() {
		return this.fault_des;
	}

	public String getFrame_no() {
		return this.frame_no;
	}

	public String getId() {
		return this.id;
	}

	public String getMachin_version() {
		return this.machin_version;
	}

	public String getMachine_code() {
		return this.machine_code;
	}

	public String getPart_group_name() {
		return this.part_group_name;
	}

	public String getPart_name() {
		return this.part_name;
	}

	public String getProduction_base() {
		return this.production_base;
	}

	public String getProduction_date() {
		return this.production_date;
	}

	public String getProduction_factory() {
		return this.production_factory;
	}

	public String getReback_source() {
		return this.reback_source;
	}

	public String getResult() {
		return this.result;
	}

	public String getSerial_number() {
		return this.serial_number;
	}

	public String getStatus() {
		return this.status;
	}

	public String getUser_id() {
		return this.user_id;
	}

	public String getUser_mobile() {
		return this.user_mobile;
	}

	public void setAll_no(String all_no) {
		this.all_no = all_no;
	}

	public void setBuy_date(String buy_date) {
		this.buy_date = buy_date;
	}

	public void setCreate_date(String create_date) {
		this.create_date = create_date;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public void setFault_count(String fault_count) {
		this.fault_count = fault_count;
	}

	public void setFault_date(String fault_date) {
		this.fault_date = fault_date;
	}

	public void setFault_des(String fault_des) {
		this.fault_des = fault_des;
	}

	public void setFrame_no(String frame_no) {
		this.frame_no = frame_no;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMachin_version(String machin_version) {
		this.machin_version = machin_version;
	}

	public void setMachine_code(String machine_code) {
		this.machine_code = machine_code;
	}

	public void setPart_group_name(String part_group_name) {
		this.part_group_name = part_group_name;
	}

	public void setPart_name(String part_name) {
		this.part_name = part_name;
	}

	public void setProduction_base(String production_base) {
		this.production_base = production_base;
	}

	public void setProduction_date(String production_date) {
		this.production_date = production_date;
	}

	public void setProduction_factory(String production_factory) {
		this.production_factory = production_factory;
	}

	public void setReback_source(String reback_source) {
		this.reback_source = reback_source;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setSerial_number(String serial_number) {
		this.serial_number = serial_number;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setUser_mobile(String user_mobile) {
		this.user_mobile = user_mobile;
	}
}
