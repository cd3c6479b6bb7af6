// Stand-in for the ChinaUMS mPOS SDK base of every server answer.
package com.chinaums.mpos.net.base;

public class BaseResponse {
}
