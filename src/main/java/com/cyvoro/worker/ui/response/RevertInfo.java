/*
 * Splits box holders into pending and processed lists, where each HolderBean groups RevertItem
 * entries under a box number and count. Both outer lists start null.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;
import java.util.List;

public class RevertInfo implements Serializable {
	private List<HolderBean> pending;
	private List<HolderBean> processed;

	public List<HolderBean> getPending() {
		return this.pending;
	}

	public List<HolderBean> getProcessed() {
		return this.processed;
	}

	public void setPending(List<HolderBean> pending) {
		this.pending = pending;
	}

	public void setProcessed(List<HolderBean> processed) {
		this.processed = processed;
	}

	public static class HolderBean implements Serializable {
		private List<RevertItem> boxarr;
		private String boxno;
		private String boxnum;
		/**
		 * Starts true, so every newly created holder counts as checked until setChecked(false) is
		 * called.
		 */
		private boolean isChecked = true;

		public List<RevertItem> getBoxarr() {
			return this.boxarr;
		}

		public String getBoxno() {
			return this.boxno;
		}

		public String getBoxnum() {
			return this.boxnum;
		}

		public boolean isChecked() {
			return this.isChecked;
		}

		public void setBoxarr(List<RevertItem> boxarr) {
			this.boxarr = boxarr;
		}

		public void setBoxno(String boxno) {
			this.boxno = boxno;
		}

		public void setBoxnum(String boxnum) {
			this.boxnum = boxnum;
		}

		public void setChecked(boolean checked) {
			this.isChecked = checked;
		}

		/**
		 * Prints boxarr through the list's own toString, which for standard lists calls
		 * RevertItem.toString on each entry, so a large box yields long output.
		 */
		@Override
		public String toString() {
			return "HolderBean{" +
					"boxno='" + boxno + '\'' +
					", boxnum='" + boxnum + '\'' +
					", boxarr=" + boxarr +
					", isChecked=" + isChecked +
					'}';
		}
	}
}
