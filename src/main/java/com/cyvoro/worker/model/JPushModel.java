/*
 * Carries one push message (极光推送) as a list item identified by action and displayed by title. The
 * type field is matched against the string constants below.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.adapter.BaseListAdapter;

/**
 * 极光推送实体
 */
public class JPushModel extends BaseListAdapter.IdNameItem {
	/**
	 * The codes are strings, so comparisons against type must use equals, not ==.
	 */
	public static final String TYPE_SKY_CLAIM = "30";//待认领
	public static final String TYPE_SKY_REMIND = "31";//服务提醒
	public static final String TYPE_SKY_REMIND_NEW = "119";//新服务提醒

	public String userid;
	public String action;
	public String type;// 30待认领 31服务提醒
	public String title;
	public String url;

	private static final long serialVersionUID = 213509905489459342L;

	public JPushModel() {
	};

	public JPushModel(String action, String title) {
		this.action = action;
		this.title = title;
	}


	/**
	 * Falls back from the parent's equality to matching action and type. Two messages are equal
	 * when both fields are non-empty here and equal on the other object. For example, action "a"
	 * with type "31" matches another "a"/"31" regardless of title. If this object's action or type
	 * is empty, only the parent's result counts.
	 */
	@Override
	public boolean equals(Object o) {
		boolean result = super.equals(o);
		if(!result){
			if(o instanceof JPushModel){
				if(!TextUtils.isEmpty(action) && !TextUtils.isEmpty(type)){
					JPushModel model = (JPushModel) o;
					return action.equals(model.action) && type.equals(model.type);
				}
			}
		}

		return result;
	}

	@Override
	public String toString() {
		return "JPushModel{" +
				"userid='" + userid + '\'' +
				", action='" + action + '\'' +
				", type='" + type + '\'' +
				", title='" + title + '\'' +
				", url='" + url + '\'' +
				", isServer='" + isServer + '\'' +
				'}';
	}

	@Override
	public String getId() {
		return action;
	}

	@Override
	public String getContent() {
		return title;
	}
}
