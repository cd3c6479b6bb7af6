package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAdapter;

/**
 * FaultModel as the server sends it; the fields carry the JSON names.
 */
public class FaultModel extends BaseListAdapter.IdNameItem {
}
