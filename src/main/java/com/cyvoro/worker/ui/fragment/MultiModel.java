/*
 * Serves as a data holder based on BaseListAdapter.IdNameItem, with getters and setters for an app
 * id, a sub-app id, three string fields (mac, machine id and sn) and a reference to a
 * PasteEditText view. appid and subappid start at -1 until their setters run, and the other fields
 * start as null.
 */
package com.cyvoro.worker.ui.fragment;

import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.widget.PasteEditText;

public class MultiModel extends BaseListAdapter.IdNameItem {
	private int appid = -1;
	private int subappid = -1;
	private PasteEditText machineNoEt;
	private String multimac;
	private String multimachineid;
	private String multisn;

	public int getAppid() {
		return appid;
	}

	public PasteEditText getMachineNoEt() {
		return machineNoEt;
	}

	public String getMultimac() {
		return multimac;
	}

	public String getMultimachineid() {
		return multimachineid;
	}

	public String getMultisn() {
		return multisn;
	}

	public int getSubappid() {
		return subappid;
	}

	public void setAppid(int appid) {
		this.appid = appid;
	}

	public void setMachineNoEt(PasteEditText machineNoEt) {
		this.machineNoEt = machineNoEt;
	}

	public void setMultimac(String multimac) {
		this.multimac = multimac;
	}

	public void setMultimachineid(String multimachineid) {
		this.multimachineid = multimachineid;
	}

	public void setMultisn(String multisn) {
		this.multisn = multisn;
	}

	public void setSubappid(int subappid) {
		this.subappid = subappid;
	}
}
