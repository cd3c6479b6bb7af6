/*
 * Holds a return-part detail made of the part items, their pictures and one tracking record, each
 * with a getter and setter that return or store the reference as is. pic starts as an empty list,
 * while orderpart and returntrack start as null, so code reading this must null-check those two
 * but can iterate pic unless setPic(null) was called. The nested ReturntrackBean is a flat holder
 * of twelve text fields.
 */
package com.cyvoro.worker.ui.response;

import com.cyvoro.worker.model.FinishOrderModel;

import java.util.ArrayList;
import java.util.List;

public class ReturnPartDetail {
	private List<ReturnPartItem> orderpart;
	/**
	 * Initialised here so getPic returns an empty list rather than null on a fresh instance;
	 * setPic replaces this list outright instead of adding to it.
	 */
	private List<FinishOrderModel.OrderPic> pic = new ArrayList<>();
	private ReturntrackBean returntrack;

	public List<ReturnPartItem> getOrderpart() {
		return orderpart;
	}

	public List<FinishOrderModel.OrderPic> getPic() {
		return pic;
	}

	public ReturntrackBean getReturntrack() {
		return returntrack;
	}

	public void setOrderpart(List<ReturnPartItem> orderpart) {
		this.orderpart = orderpart;
	}

	public void setPic(List<FinishOrderModel.OrderPic> pic) {
		this.pic = pic;
	}

	public void setReturntrack(ReturntrackBean returntrack) {
		this.returntrack = returntrack;
	}

	/**
	 * Static nested class, so it can be built without an outer ReturnPartDetail. Here appisverify
	 * is a String, whereas ReturnPartItem stores the field of the same name as an int, so values
	 * move between the two only after conversion.
	 */
	public static class ReturntrackBean {
		private String appisverify;
		private String company;
		private String id;
		private String note;
		private String oldamount;
		private String oldorderno;
		private String ownerid;
		private String returnpeople;
		private String returntime;
		private String trackcompany;
		private String trackno;
		private String type;

		public String getAppisverify() {
			return this.appisverify;
		}

		public String getCompany() {
			return this.company;
		}

		public String getId() {
			return this.id;
		}

		public String getNote() {
			return this.note;
		}

		public String getOldamount() {
			return this.oldamount;
		}

		public String getOldorderno() {
			return this.oldorderno;
		}

		public String getOwnerid() {
			return this.ownerid;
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

		public void setAppisverify(String appisverify) {
			this.appisverify = appisverify;
		}

		public void setCompany(String company) {
			this.company = company;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setNote(String note) {
			this.note = note;
		}

		public void setOldamount(String oldamount) {
			this.oldamount = oldamount;
		}

		public void setOldorderno(String oldorderno) {
			this.oldorderno = oldorderno;
		}

		public void setOwnerid(String ownerid) {
			this.ownerid = ownerid;
		}

		public void setReturnpeople(String returnpeople) {
			this.returnpeople = returnpeople;
		}

		public void setReturntime(String returntime) {
			this.returntime = returntime;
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
}
