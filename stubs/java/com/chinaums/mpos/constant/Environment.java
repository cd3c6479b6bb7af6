// Stand-in for the ChinaUMS mPOS SDK build environments.
package com.chinaums.mpos.constant;

public enum Environment {
    DEVELOPMENT, UAT, PRODUCTION, PAD_DEVELOPMENT, PAD_PRODUCTION,
    AAR_DEVELOPMENT, AAR_PRODUCTION, REGIONAL_DEVELOPMENT, REGIONAL_PRODUCTION
}
