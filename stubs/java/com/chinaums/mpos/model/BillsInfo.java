// Stand-in for the ChinaUMS mPOS SDK merchant billing data kept between requests.
package com.chinaums.mpos.model;

public class BillsInfo {
    public String billsMID;
    public String billsTID;
    public String merchantName;
    public String merchantCode;
    public String billsQRCode;
    public String payCode;
    public String merchantType;
    public boolean isNeedPIN;
    public boolean isUseCDCVM;
    public boolean isUseBINA;
    public boolean isUseBINB;
    public int qpsLimit;
}
