// Stand-in for the ChinaUMS mPOS SDK rule: the value is present and not blank.
package com.chinaums.mpos;

public class RequiredRule implements FieldValidator.Rule<String> {
    @Override
    public boolean accept(String value) {
        return value != null && !value.trim().isEmpty();
    }
}
