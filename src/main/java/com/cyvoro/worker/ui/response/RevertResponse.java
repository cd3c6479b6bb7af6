/*
 * List response whose items are typed as RevertItem, adding a depot section with two Organ lists
 * and a text pname.
 */
package com.cyvoro.worker.ui.response;

import com.cyvoro.worker.interf.model.BaseListResponse;

import java.io.Serializable;
import java.util.List;

public class RevertResponse extends BaseListResponse<RevertItem> {
	/**
	 * Null until setDepot runs, so check getDepot's result for null before reading it; its level1
	 * and level2 lists also start null.
	 */
	private DepotBean depot;

	public DepotBean getDepot() {
		return this.depot;
	}

	public void setDepot(DepotBean depot) {
		this.depot = depot;
	}

	public static class DepotBean implements Serializable {
		private List<Organ> level1;
		private List<Organ> level2;
		private String pname;

		public List<Organ> getLevel1() {
			return this.level1;
		}

		public List<Organ> getLevel2() {
			return this.level2;
		}

		public String getPname() {
			return this.pname;
		}

		public void setLevel1(List<Organ> level1) {
			this.level1 = level1;
		}

		public void setLevel2(List<Organ> level2) {
			this.level2 = level2;
		}

		public void setPname(String pname) {
			this.pname = pname;
		}
	}
}
