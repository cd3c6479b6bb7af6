// Stand-in for the ChinaUMS mPOS SDK rule: a landline number, area code 0xx(x) and 7-8 digits, with an optional dash.
package com.chinaums.mpos;

public class TelephoneRule implements FieldValidator.Rule<String> {
    @Override
    public boolean accept(String value) {
        return value != null && value.matches("0\\d{2,3}-?\\d{7,8}");
    }
}
