// Stand-in for the ChinaUMS mPOS SDK device modes (phone or pad).
package com.chinaums.mpos;

public enum DeviceMode { NORMAL, PAD }
