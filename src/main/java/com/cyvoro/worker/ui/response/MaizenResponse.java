package com.cyvoro.worker.ui.response;

import com.cyvoro.worker.interf.model.BaseResponse;

/**
 * MaizenResponse as the server sends it; the fields carry the JSON names.
 */
public class MaizenResponse extends BaseResponse<SunrainGood> {
}
