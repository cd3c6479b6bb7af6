// Stand-in for the ChinaUMS mPOS SDK key/value pair of an order answer.
package com.chinaums.mpos.model;

public class KeyValue {
    public String key;
    public String value;
}
