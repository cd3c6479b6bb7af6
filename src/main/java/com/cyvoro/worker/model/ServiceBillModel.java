/*
 * Plain data holder for one service bill row in a list, with every value, including price, start
 * date and status, kept as a string.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAdapter;

public class ServiceBillModel extends BaseListAdapter.IdNameItem {
    public String id ;
    public String orderno ;
    public String organname ;
    public String ticketpic ;
    public String ticketno ;
    public String company ;
    public String price ;
    public String datestart ;
    public String status ;
    public String statusName ;
    public String note ;
}
