/*
 * Fixes BaseListResponse to NewExchange elements and adds nothing else.
 */
package com.cyvoro.worker.ui.response;

import com.cyvoro.worker.interf.model.BaseListResponse;

public class ExchangeInfo extends BaseListResponse<NewExchange> {

}
