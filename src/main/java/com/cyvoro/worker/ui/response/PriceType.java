/*
 * Plain mutable holder for one price record: fourteen fields, each with a getter that returns the
 * stored value and a setter that overwrites it, with no validation, conversion or cross-field
 * rules. Every field starts as null, so on a fresh instance, or one filled from partial data, any
 * getter whose field was never set returns null.
 */
package com.cyvoro.worker.ui.response;

public class PriceType {
	/**
	 * The fee fields other than fcxs_fee are Strings, and nothing here parses them, so any
	 * arithmetic needs the caller to convert the text and handle null or non-numeric values first.
	 */
	private String azjx_fee;
	private String classname;
	/**
	 * The only field typed Object rather than String: its getter hands back whatever was stored,
	 * so callers must check the runtime type before casting it or reading it as text.
	 */
	private Object fcxs_fee;
	private String feemode;
	private String fixation_fee;
	private String fzxm_fee;
	private String id;
	private String machinetype;
	private String ordername;
	private String originname;
	private String other_fee;
	private String paymode;
	private String result;
	private String wxcl_fee;
	public String getAzjx_fee() {
		return this.azjx_fee;
	}

	public String getClassname() {
		return this.classname;
	}

	public Object getFcxs_fee() {
		return this.fcxs_fee;
	}

	public String getFeemode() {
		return this.feemode;
	}

	public String getFixation_fee() {
		return this.fixation_fee;
	}

	public String getFzxm_fee() {
		return this.fzxm_fee;
	}

	public String getId() {
		return this.id;
	}

	public String getMachinetype() {
		return this.machinetype;
	}

	public String getOrdername() {
		return this.ordername;
	}

	public String getOriginname() {
		return this.originname;
	}

	public String getOther_fee() {
		return this.other_fee;
	}

	public String getPaymode() {
		return this.paymode;
	}

	public String getResult() {
		return this.result;
	}

	public String getWxcl_fee() {
		return this.wxcl_fee;
	}

	public void setAzjx_fee(String azjx_fee) {
		this.azjx_fee = azjx_fee;
	}

	public void setClassname(String classname) {
		this.classname = classname;
	}

	public void setFcxs_fee(Object fcxs_fee) {
		this.fcxs_fee = fcxs_fee;
	}

	public void setFeemode(String feemode) {
		this.feemode = feemode;
	}

	public void setFixation_fee(String fixation_fee) {
		this.fixation_fee = fixation_fee;
	}

	public void setFzxm_fee(String fzxm_fee) {
		this.fzxm_fee = fzxm_fee;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMachinetype(String machinetype) {
		this.machinetype = machinetype;
	}

	public void setOrdername(String ordername) {
		this.ordername = ordername;
	}

	public void setOriginname(String originname) {
		this.originname = originname;
	}

	public void setOther_fee(String other_fee) {
		this.other_fee = other_fee;
	}

	public void setPaymode(String paymode) {
		this.paymode = paymode;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setWxcl_fee(String wxcl_fee) {
		this.wxcl_fee = wxcl_fee;
	}
}
