/*
 * Serializable pair of text counts, allnums and boxnonum, both null until set and never parsed
 * here.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;

public class RevertD implements Serializable {
	private String allnums;
	private String boxnonum;

	public String getAllnums() {
		return this.allnums;
	}

	public String getBoxnonum() {
		return this.boxnonum;
	}

	public void setAllnums(String allnums) {
		this.allnums = allnums;
	}

	public void setBoxnonum(String boxnonum) {
		this.boxnonum = boxnonum;
	}
}
