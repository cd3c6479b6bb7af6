/*
 * Serializable record for one revert entry, carrying thirty-four text fields, an int, a boolean
 * and three RevertD count pairs. Equality for equals and hashCode rests only on id and orderno, so
 * lists and hash-based collections treat any entries sharing those two values as one item.
 * toString prints a chosen subset of fields for logs. Apart from equality, getters and setters
 * store and return values unchanged.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;
import java.util.Objects;

public class RevertItem implements Serializable {
	private String a_number;
	private String adminid;
	private String allnums;
	private String appreturntrackid;
	private String boxno;
	private String boxnonum;
	private String buydate;
	private String dealercode;
	private String dealername;
	private String depotid;
	private String depotname;
	private String feedbackid;
	private String feedbacktime;
	private String finishdate;
	private String guarantee;
	private String id;
	/**
	 * invalid, pending and processed each hold a RevertD pair and start null, so check them before
	 * reading their counts.
	 */
	private RevertD invalid;
	/**
	 * Starts false; like operate, which starts at 0, it is left out of equals and hashCode, so
	 * changing it never affects lookups.
	 */
	private boolean isAdded;
	private String isdel;
	private String isverify;
	private String isverifyname;
	private String lasttime;
	private String level;
	private String mastername;
	private String name;
	private String note;
	private String nums;
	private String oldorderno;
	/**
	 * An int, so an unset value reads as 0 rather than null.
	 */
	private int operate;
	private String orderno;
	private String partid;
	private RevertD pending;
	private RevertD processed;
	private String processid;
	private String processname;
	private String procid;
	private String trackcompany;
	private String trackno;
	private String verifycode;

	/**
	 * Two items are equal when both id and orderno match, compared with Objects.equals. For
	 * example, an item with id "7", orderno "X1" and isAdded true equals one with id "7", orderno
	 * "X1" and isAdded false, so List.contains or remove finds either.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Comparing getClass rather than using instanceof means a subclass instance never equals a
		// plain RevertItem, even when id and orderno match.
		if (o == null || getClass() != o.getClass()) return false;
		RevertItem that = (RevertItem) o;
		// Objects.equals matches null with null, so two items that both have null id and null
		// orderno are equal, and several half-filled items collapse into one in a set.
		return Objects.equals(id, that.id) && Objects.equals(orderno, that.orderno);
	}

	public String getA_number() {
		return this.a_number;
	}

	public String getAdminid() {
		return this.adminid;
	}

	public String getAllnums() {
		return this.allnums;
	}

	public String getAppreturntrackid() {
		return this.appreturntrackid;
	}

	public String getBoxno() {
		return this.boxno;
	}

	public String getBoxnonum() {
		return this.boxnonum;
	}

	public String getBuydate() {
		return this.buydate;
	}

	public String getDealercode() {
		return this.dealercode;
	}

	public String getDealername() {
		return this.dealername;
	}

	public String getDepotid() {
		return this.depotid;
	}

	public String getDepotname() {
		return this.depotname;
	}

	public String getFeedbackid() {
		return this.feedbackid;
	}

	public String getFeedbacktime() {
		return this.feedbacktime;
	}

	public String getFinishdate() {
		return this.finishdate;
	}

	public String getGuarantee() {
		return this.guarantee;
	}

	public String getId() {
		return this.id;
	}

	public RevertD getInvalid() {
		return this.invalid;
	}

	public String getIsdel() {
		return this.isdel;
	}

	public String getIsverify() {
		return this.isverify;
	}

	public String getIsverifyname() {
		return this.isverifyname;
	}

	public String getLasttime() {
		return this.lasttime;
	}

	public String getLevel() {
		return this.level;
	}

	public String getMastername() {
		return this.mastername;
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

	public String getOldorderno() {
		return this.oldorderno;
	}

	/**
	 * Returned as the raw int; nothing here maps it to a meaning or checks its range.
	 */
	public int getOperate() {
		return this.operate;
	}

	public String getOrderno() {
		return this.orderno;
	}

	public String getPartid() {
		return this.partid;
	}

	public RevertD getPending() {
		return this.pending;
	}

	public RevertD getProcessed() {
		return this.processed;
	}

	public String getProcessid() {
		return this.processid;
	}

	public String getProcessname() {
		return this.processname;
	}

	public String getProcid() {
		return this.procid;
	}

	public String getTrackcompany() {
		return this.trackcompany;
	}

	public String getTrackno() {
		return this.trackno;
	}

	public String getVerifycode() {
		return this.verifycode;
	}

	/**
	 * Hashes the same two fields that equals compares, so equal items always share a hash. If id
	 * or orderno changes while the item sits in a HashSet or as a HashMap key, its hash moves and
	 * the entry can no longer be found or removed.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(id, orderno);
	}

	public boolean isAdded() {
		return this.isAdded;
	}

	public void setA_number(String a_number) {
		this.a_number = a_number;
	}

	/**
	 * Sets only the flag; equality is unaffected, so an item already in a set stays findable.
	 */
	public void setAdded(boolean added) {
		this.isAdded = added;
	}

	public void setAdminid(String adminid) {
		this.adminid = adminid;
	}

	public void setAllnums(String allnums) {
		this.allnums = allnums;
	}

	public void setAppreturntrackid(String appreturntrackid) {
		this.appreturntrackid = appreturntrackid;
	}

	public void setBoxno(String boxno) {
		this.boxno = boxno;
	}

	public void setBoxnonum(String boxnonum) {
		this.boxnonum = boxnonum;
	}

	public void setBuydate(String buydate) {
		this.buydate = buydate;
	}

	public void setDealercode(String dealercode) {
		this.dealercode = dealercode;
	}

	public void setDealername(String dealername) {
		this.dealername = dealername;
	}

	public void setDepotid(String depotid) {
		this.depotid = depotid;
	}

	public void setDepotname(String depotname) {
		this.depotname = depotname;
	}

	public void setFeedbackid(String feedbackid) {
		this.feedbackid = feedbackid;
	}

	public void setFeedbacktime(String feedbacktime) {
		this.feedbacktime = feedbacktime;
	}

	public void setFinishdate(String finishdate) {
		this.finishdate = finishdate;
	}

	public void setGuarantee(String guarantee) {
		this.guarantee = guarantee;
	}

	/**
	 * Changing id alters equality and the hash, so do it only while the item is outside hash-based
	 * collections.
	 */
	public void setId(String id) {
		this.id = id;
	}

	public void setInvalid(RevertD invalid) {
		this.invalid = invalid;
	}

	public void setIsdel(String isdel) {
		this.isdel = isdel;
	}

	public void setIsverify(String isverify) {
		this.isverify = isverify;
	}

	public void setIsverifyname(String isverifyname) {
		this.isverifyname = isverifyname;
	}

	public void setLasttime(String lasttime) {
		this.lasttime = lasttime;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public void setMastername(String mastername) {
		this.mastername = mastername;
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

	public void setOldorderno(String oldorderno) {
		this.oldorderno = oldorderno;
	}

	public void setOperate(int operate) {
		this.operate = operate;
	}

	/**
	 * The same rule as setId applies, because orderno also takes part in equals and hashCode.
	 */
	public void setOrderno(String orderno) {
		this.orderno = orderno;
	}

	public void setPartid(String partid) {
		this.partid = partid;
	}

	public void setPending(RevertD pending) {
		this.pending = pending;
	}

	public void setProcessed(RevertD processed) {
		this.processed = processed;
	}

	public void setProcessid(String processid) {
		this.processid = processid;
	}

	public void setProcessname(String processname) {
		this.processname = processname;
	}

	public void setProcid(String procid) {
		this.procid = procid;
	}

	public void setTrackcompany(String trackcompany) {
		this.trackcompany = trackcompany;
	}

	public void setTrackno(String trackno) {
		this.trackno = trackno;
	}

	public void setVerifycode(String verifycode) {
		this.verifycode = verifycode;
	}

	/**
	 * Lists twenty-five fields. buydate, dealercode, dealername, depotid, depotname, finishdate,
	 * guarantee, lasttime, level, trackcompany, trackno and the three RevertD fields do not
	 * appear, so log output will not show them.
	 */
	@Override
	public String toString() {
		return "RevertItem{" +
				"id='" + id + '\'' +
				", orderno='" + orderno + '\'' +
				", isdel='" + isdel + '\'' +
				", procid='" + procid + '\'' +
				", oldorderno='" + oldorderno + '\'' +
				", appreturntrackid='" + appreturntrackid + '\'' +
				", boxnonum='" + boxnonum + '\'' +
				", allnums='" + allnums + '\'' +
				", operate=" + operate +
				", isAdded=" + isAdded +
				", mastername='" + mastername + '\'' +
				", note='" + note + '\'' +
				", name='" + name + '\'' +
				", verifycode='" + verifycode + '\'' +
				", nums='" + nums + '\'' +
				", partid='" + partid + '\'' +
				", feedbacktime='" + feedbacktime + '\'' +
				", feedbackid='" + feedbackid + '\'' +
				", a_number='" + a_number + '\'' +
				", processname='" + processname + '\'' +
				", isverify='" + isverify + '\'' +
				", adminid='" + adminid + '\'' +
				", processid='" + processid + '\'' +
				", boxno='" + boxno + '\'' +
				", isverifyname='" + isverifyname + '\'' +
				'}';
	}
}
