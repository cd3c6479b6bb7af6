// Stand-in for the ChinaUMS mPOS SDK merchant store: the merchant list, the current merchant and the billing data, in memory.
package com.chinaums.mpos;

import android.content.Context;

import com.chinaums.mpos.model.BillsInfo;

import java.util.ArrayList;
import java.util.List;

public class MerchantStore implements ModuleComponent {
    public static class Merchant {
        public String merchantId;
        public String terminalId;
    }

    private static final MerchantStore INSTANCE = new MerchantStore();
    private static List<Merchant> list = new ArrayList<>();
    private static BillsInfo billsInfo = new BillsInfo();

    public static MerchantStore getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public static void setList(List merchants) {
        list = merchants;
    }

    /** The first merchant of the list, or an empty one when there is none. */
    public static Merchant getCurrent() {
        return list.isEmpty() ? new Merchant() : list.get(0);
    }

    public static void saveBillsInfo(BillsInfo info) {
        billsInfo = info;
    }

    public static BillsInfo getBillsInfo() {
        return billsInfo;
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void release() {
        list = new ArrayList<>();
        billsInfo = new BillsInfo();
    }
}
