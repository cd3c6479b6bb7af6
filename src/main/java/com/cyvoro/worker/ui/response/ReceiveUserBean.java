/*
 * Id-and-name list item that also carries contact details, all held in public fields that are set
 * directly.
 */
package com.cyvoro.worker.ui.response;

import com.cyvoro.worker.adapter.BaseListAdapter;

public class ReceiveUserBean extends BaseListAdapter.IdNameItem {
	public String contact;
	public String id;
	public String mobile;
	public String name;
	public String ownerid;

	@Override
	public String getContent() {
		return name;
	}

	/**
	 * Returns ownerid, not the id field, so two beans with the same ownerid report the same id to
	 * the adapter.
	 */
	@Override
	public String getId() {
		return ownerid;
	}

	@Override
	public String toString() {
		return "ReceiveUserBean{" +
				"id='" + id + '\'' +
				", name='" + name + '\'' +
				", contact='" + contact + '\'' +
				", mobile='" + mobile + '\'' +
				", ownerid='" + ownerid + '\'' +
				'}';
	}
}
