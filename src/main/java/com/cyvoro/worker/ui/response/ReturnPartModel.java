/*
 * Serializable group of return part items that share one address, with clickable and selected
 * flags for the group as a whole.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;
import java.util.List;

public class ReturnPartModel implements Serializable {
	private String returnAddress;
	private boolean isClickable;
	private boolean isSelected;
	private List<ReturnPartItem> returnPartItems;

	/**
	 * Leaves every field at its default: null address and list, both flags false.
	 */
	public ReturnPartModel() {
	}

	public String getReturnAddress() {
		return returnAddress;
	}

	public List<ReturnPartItem> getReturnPartItems() {
		return returnPartItems;
	}

	public boolean isClickable() {
		return isClickable;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setClickable(boolean clickable) {
		isClickable = clickable;
	}

	public void setReturnAddress(String returnAddress) {
		this.returnAddress = returnAddress;
	}

	public void setReturnPartItems(List<ReturnPartItem> returnPartItems) {
		this.returnPartItems = returnPartItems;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	/**
	 * Sets the address, clickable flag and item list but not isSelected, which stays false; the
	 * list is kept by reference, not copied.
	 */
	public ReturnPartModel(String returnAddress, boolean isClickable, List<ReturnPartItem> returnPartItems) {
		this.returnAddress = returnAddress;
		this.isClickable = isClickable;
		this.returnPartItems = returnPartItems;
	}
}
