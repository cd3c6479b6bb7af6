// Stand-in for the ChinaUMS mPOS SDK rule: a mainland mobile number (11 digits starting with 1).
package com.chinaums.mpos;

public class MobilePhoneRule implements FieldValidator.Rule<String> {
    @Override
    public boolean accept(String value) {
        return value != null && value.matches("1\\d{10}");
    }
}
