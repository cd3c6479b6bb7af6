// Stand-in for the ChinaUMS mPOS SDK pending signature upload (type 0 e-signature, 2 IC remarks, else paper receipt), stored as JSON.
package com.chinaums.mpos.model;

import java.io.Serializable;

public class UploadEleSignInfo implements Serializable {
    public int type;
    public boolean unsendable;
    public boolean isEleSign;
    public String signFileName;
    public String signData;
    public String digestKey;
    public String signDigest;
    public String orderId;
    public String voucherNo;
    public String icRemarks;
    public String merchantId;
    public String terminalId;
    public String consumerPhone;
    public int sendCount;
    public long retryDelay;
    public String signSequence;
}
