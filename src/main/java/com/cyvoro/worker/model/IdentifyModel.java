/*
 * Holds one appraisal order (鉴定单) as plain public fields: address, unit details, measured
 * readings, opinions and three picture lists. It serves as a list item identified by id. Two
 * helpers reshape the pictures. getPicList filters piclist by whether each picture's description
 * contains one of two resource strings. getPicListStr merges either piclist0 plus piclist1, or
 * piclist alone, and passes the result to HelpUtils.getPicListString. Both helpers first copy into
 * a fresh list, so the stored lists themselves are never resized or reordered.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.utils.HelpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 鉴定单实体
 */
public class IdentifyModel extends BaseListAdapter.IdNameItem{
	private static final long serialVersionUID = -4832159438230008641L;
	public String id;
	public String orderno;
	public String factorynumber;
	public String applyno;
	/**
	 * status is an int, though toString wraps it in quotes like the string fields.
	 */
	public int status;
	public String username;
	public String mobile;
	public String provincecode;
	public String provincename;
	public String citycode;
	public String cityname;
	public String districtcode;
	public String districtname;
	public String streetcode;
	public String address;
	public String sn;
	public String mac;
	public String machineversion;
	public String buydate;
	public String roomdirection;
	public String area;
	public String machinedirection;
	public String height;
	public String innerheight;
	public String pipewidth;
	public String heightdiff;
	public String isfloor;
	public String roomstructure;
	public String runmodel;
	public String outtemperature;
	public String ordertype;
	public String reason1;
	public String reason2;
	public String installtype;
	public String voltage1;
	public String kpa1;
	public String roomtemperature1;
	public String startvoltage;
	public String roomtemperature2;
	public String windtemperature1;
	public String runvoltage;
	public String machineisc;
	public String windtemperature2;
	public String kpa2;
	public String compressorisc;
	public String windtemperature3;
	public String runhz;
	public String outerrace;
	public String result;
	public String useridea;
	public String organidea;
	public String centidea;
	public String addtime;
	public double distance;
	public int callstate;
	
	
	/**
	 * piclist feeds getPicList and also getPicListStr for any type other than -1; piclist0 and
	 * piclist1 are read only together, by getPicListStr(-1).
	 */
	public List<FinishOrderModel.OrderPic> piclist;
	public List<FinishOrderModel.OrderPic> piclist0;
	public List<FinishOrderModel.OrderPic> piclist1;
	/**
	 * The *other fields pair with reason1, reason2, roomstructure, result and installtype, and
	 * none of them is printed by toString.
	 */
	public String reason1other;
	public String reason2other;
	public String roomstructureother;
	public String resultother;
	public String installtypeother;

	/**
	 * Returns a new list of the pictures in piclist whose picdesc contains the resource text
	 * chosen by type. Types 0 and 1 each select one string, and any other type yields an empty
	 * list. A null or empty piclist, or a picture with null or empty picdesc, contributes nothing,
	 * so the result is never null. Order follows piclist.
	 */
	public List<FinishOrderModel.OrderPic>  getPicList(int type){
		List<FinishOrderModel.OrderPic> mPicList=new ArrayList<>();
		if(piclist!=null&&piclist.size()>0){
			for(FinishOrderModel.OrderPic pic:piclist){
				if(type==0){
					// contains rather than equals, so a description that merely includes the
					// resource text still matches.
					if(!TextUtils.isEmpty(pic.picdesc)&&pic.picdesc.contains(YXGApp.getIdString(R.string.batch_format_string_6333))){
						mPicList.add(pic);
					}
				}else if(type==1){
					if(!TextUtils.isEmpty(pic.picdesc)&&pic.picdesc.contains(YXGApp.getIdString(R.string.batch_format_string_6334))){
						mPicList.add(pic);
					}
				}
			}
		}
		return mPicList;
	}

	/**
	 * Builds one string from pictures via HelpUtils.getPicListString. Type -1 joins piclist0
	 * followed by piclist1. Every other value, including 0 and 1, takes all of piclist unfiltered,
	 * unlike getPicList. Null lists count as empty: with piclist0 null and piclist1 holding two
	 * pictures, only those two are passed.
	 */
	public String getPicListStr(int type){
		String mPicStr="";
		List<FinishOrderModel.OrderPic> mPicList =new ArrayList<>();
		if(type==-1){
			if(piclist0!=null){
				mPicList.addAll(piclist0);
			}
			if(piclist1!=null){
				mPicList.addAll(piclist1);
			}
		}else{
			if(piclist!=null){
				mPicList.addAll(piclist);
			}

		}
		mPicStr= HelpUtils.getPicListString(mPicList);
		return mPicStr;
	}


	/**
	 * Prints most fields for logging; distance, callstate and the *other fields are left out.
	 */
	@Override
	public String toString() {
		return "IdentifyModel{" +
				"id='" + id + '\'' +
				", orderno='" + orderno + '\'' +
				", factorynumber='" + factorynumber + '\'' +
				", applyno='" + applyno + '\'' +
				", status='" + status + '\'' +
				", username='" + username + '\'' +
				", mobile='" + mobile + '\'' +
				", provincecode='" + provincecode + '\'' +
				", provincename='" + provincename + '\'' +
				", citycode='" + citycode + '\'' +
				", cityname='" + cityname + '\'' +
				", districtcode='" + districtcode + '\'' +
				", districtname='" + districtname + '\'' +
				", streetcode='" + streetcode + '\'' +
				", address='" + address + '\'' +
				", sn='" + sn + '\'' +
				", mac='" + mac + '\'' +
				", machineversion='" + machineversion + '\'' +
				", buydate='" + buydate + '\'' +
				", roomdirection='" + roomdirection + '\'' +
				", area='" + area + '\'' +
				", machinedirection='" + machinedirection + '\'' +
				", height='" + height + '\'' +
				", innerheight='" + innerheight + '\'' +
				", pipewidth='" + pipewidth + '\'' +
				", heightdiff='" + heightdiff + '\'' +
				", isfloor='" + isfloor + '\'' +
				", roomstructure='" + roomstructure + '\'' +
				", runmodel='" + runmodel + '\'' +
				", outtemperature='" + outtemperature + '\'' +
				", ordertype='" + ordertype + '\'' +
				", reason1='" + reason1 + '\'' +
				", reason2='" + reason2 + '\'' +
				", installtype='" + installtype + '\'' +
				", voltage1='" + voltage1 + '\'' +
				", kpa1='" + kpa1 + '\'' +
				", roomtemperature1='" + roomtemperature1 + '\'' +
				", startvoltage='" + startvoltage + '\'' +
				", roomtemperature2='" + roomtemperature2 + '\'' +
				", windtemperature1='" + windtemperature1 + '\'' +
				", runvoltage='" + runvoltage + '\'' +
				", machineisc='" + machineisc + '\'' +
				", windtemperature2='" + windtemperature2 + '\'' +
				", kpa2='" + kpa2 + '\'' +
				", compressorisc='" + compressorisc + '\'' +
				", windtemperature3='" + windtemperature3 + '\'' +
				", runhz='" + runhz + '\'' +
				", outerrace='" + outerrace + '\'' +
				", result='" + result + '\'' +
				", useridea='" + useridea + '\'' +
				", organidea='" + organidea + '\'' +
				", centidea='" + centidea + '\'' +
				", addtime='" + addtime + '\'' +
				", piclist=" + piclist +
				", piclist0=" + piclist0 +
				", piclist1=" + piclist1 +
				'}';
	}

	/**
	 * The list adapter identifies this item by id, returned as is, so it is null until set.
	 */
	@Override
	public String getId() {
		return id;
	}
}
