/*
 * A general-purpose list row that pairs a label (mark) with text (content). It also carries an id,
 * colours, a layout type, an edit flag, a click listener and an optional typed payload,
 * contentmodel. The constructors differ only in which of these they fill.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;
import android.view.View;

import com.cyvoro.worker.adapter.BaseListAdapter;

/**
 * 公用条目对象
 */
public class ItemModel<T extends BaseListAdapter.IdNameItem> extends BaseListAdapter.IdNameItem {
	private static final long serialVersionUID = -7307347877110601608L;
	public String id;
	public String name;
	public String type;
	public int color;
	public int bgcolor;
	public int laytype;

	public String mark;
	public String content;
	public boolean isEditable;

	public T contentmodel;//可选的

	public View.OnClickListener clickListener;

	/**
	 * Delegates with empty id and itemId and colour 0, so getId returns "" rather than null.
	 */
	public ItemModel(String mark, String content) {
		this(mark, content, "", "", 0);
	}

	public ItemModel(String mark, String content, String id, String itemId, int color) {
		this.mark = mark;
		this.content = content;
		this.id = id;
		this.itemId = itemId;
		this.color = color;
	}

	public ItemModel(String mark, String content, String id, String itemId) {
		this(mark, content, id, itemId, 0);

	}

	/**
	 * Leaves id null, so rows built this way return null from getId, unlike the two-string
	 * constructor.
	 */
	public ItemModel(String mark, String content, int color) {
		this.mark = mark;
		this.content = content;
		this.color = color;
	}

	public ItemModel() {
	}

	/**
	 * Null or empty content comes back as "", so callers never receive null from here.
	 */
	@Override
	public String getContent() {
		return TextUtils.isEmpty(this.content) ? "" : this.content;
	}

	@Override
	public String getId() {
		return id;
	}

	/**
	 * contentmodel, bgcolor and clickListener are not printed.
	 */
	@Override
	public String toString() {
		return "ItemModel{" +
				"id='" + id + '\'' +
				", name='" + name + '\'' +
				", type='" + type + '\'' +
				", color=" + color +
				", laytype=" + laytype +
				", mark='" + mark + '\'' +
				", content='" + content + '\'' +
				", isEditable=" + isEditable +
				'}';
	}
}
