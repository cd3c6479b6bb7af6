package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAdapter;

/**
 * SolutionModel as the server sends it; the fields carry the JSON names.
 */
public class SolutionModel extends BaseListAdapter.IdNameItem {
}
