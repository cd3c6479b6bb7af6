// Stand-in for the ChinaUMS mPOS SDK request check: an "amount", when given, must be a whole number of fen.
package com.chinaums.mpos;

import android.os.Bundle;

public class ParamChecker {
    /** On failure writes checkResultStatus "fail" and checkResultInfo into result. */
    public static boolean check(Bundle params, Bundle result) {
        Object amount = params.get("amount");
        if (amount != null && !String.valueOf(amount).matches("\\d+")) {
            result.putString("checkResultStatus", "fail");
            result.putString("checkResultInfo", "amount must be digits: " + amount);
            return false;
        }
        return true;
    }
}
