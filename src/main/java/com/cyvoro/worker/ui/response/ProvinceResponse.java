package com.cyvoro.worker.ui.response;

import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.PriceModel;

/**
 * ProvinceResponse as the server sends it; the fields carry the JSON names.
 */
public class ProvinceResponse extends BaseListResponse<PriceModel> {
}
