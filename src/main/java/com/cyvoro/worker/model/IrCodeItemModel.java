/*
 * Models one position of an infrared code as eight code strings, code7 highest and code0 lowest,
 * plus a label, per-digit hint pairs and per-digit reserved flags. getResult concatenates the
 * eight codes from high to low. setHints fills hints and isReserved from a caller-supplied table.
 */
package com.cyvoro.worker.model;

import android.util.Log;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;

import java.io.Serializable;
import java.lang.reflect.Array;

/**
 * 单个红外码位对象，由高到低共8位码
 */
public class IrCodeItemModel implements Serializable {
	private static final long serialVersionUID = -4005189560236094972L;
	public int index;//第几位的红外码
	public String code7 = "0";//第八位码
	public String code6 = "0";//第七位码
	public String code5 = "0";
	public String code4 = "0";
	public String code3 = "0";
	public String code2 = "0";
	public String code1 = "0";
	public String code0 = "0";//第一位码
	public String mark = "第1位码";//标记

	/**
	 * isReserved and hints share index 0 to 7 and must keep length 8, because setHints indexes
	 * both up to 7.
	 */
	public boolean[] isReserved ={false,false,false,false,false,false,false,false};
	/**
	 * An 8-by-2 String array whose entries stay null until setHints copies values in.
	 */
	public String[][] hints = (String[][]) Array.newInstance(String.class, 8, 2);

	/**
	 * This is the only constructor, so mark's initial text is always replaced by one built from
	 * index.
	 */
	public IrCodeItemModel(int index) {
		this.index = index;
		this.mark = "第" + index + YXGApp.getIdString(R.string.batch_format_string_6655);
	}

	/**
	 * With every code left at "0", the result is "00000000".
	 */
	public String getResult() {
		return code7
				+ code6
				+ code5
				+ code4
				+ code3
				+ code2
				+ code1
				+ code0;

	}

	/**
	 * 设置各码位的提示信息
	 */
	public void setHints(String[][] hint) {

		// A null table resets both arrays: all hints become null and no digit is reserved.
		if (hint == null) {
			this.hints=(String[][]) Array.newInstance(String.class, 8, 2);
			this.isReserved=new boolean[8];
			return;
		}

		// A missing or null row marks the digit reserved and leaves its hints untouched. A row
		// shorter than 2 gets resource text in each missing slot and is also reserved. Flags are
		// only ever set true here, so a digit reserved by an earlier call stays reserved. Rows
		// past index 7 are ignored. For example, a table of length 3 reserves digits 3 to 7.
		for(int i=0;i<8;i++){
			if(hint.length<=i){
				isReserved[i]=true;
			}else if(hint[i]==null){
				isReserved[i]=true;
			}else{
				for(int j=0;j<2;j++){
					if(hint[i].length<=j){
						hints[i][j]= YXGApp.getIdString(R.string.batch_format_string_6656);
						isReserved[i]=true;
					}else{
						hints[i][j]=hint[i][j];
					}
				}
			}			
		}
		
		StringBuilder sb=new StringBuilder("");
		for(boolean isr:isReserved){
			sb.append(isr?"true":"false").append(",");
		}
		Log.d("wangyl", "result="+sb);
		
	}

	@Override
	public String toString() {
		return "ItemModel{" +
				"code7='" + code7 + '\'' +
				", code6='" + code6 + '\'' +
				", code5='" + code5 + '\'' +
				", code4='" + code4 + '\'' +
				", code3='" + code3 + '\'' +
				", code2='" + code2 + '\'' +
				", code1='" + code1 + '\'' +
				", code0='" + code0 + '\'' +
				", mark='" + mark + '\'' +
				'}';
	}

}
