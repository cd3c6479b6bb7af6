/*
 * An appeal on an order: type, price, note and pictures, with cashModel linking the cash record it
 * concerns.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.model.FinishOrderModel;
import java.util.List;

/**
 * AppealModel as the server sends it; the fields carry the JSON names.
 */
public class AppealModel extends BaseListAdapter.IdNameItem {
    public String appealtype;
    public String appealprice;
    public String appealnote;
    public String id;
    public String orderno;
    public List<FinishOrderModel.OrderPic> piclist;
    public CashListModel cashModel;

    public CashListModel getCashModel() {
        return cashModel;
    }
}
