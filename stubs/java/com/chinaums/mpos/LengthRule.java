// Stand-in for the ChinaUMS mPOS SDK rule: the value has exactly the given length.
package com.chinaums.mpos;

public class LengthRule implements FieldValidator.Rule<String> {
    private final int length;

    public LengthRule(int length) {
        this.length = length;
    }

    @Override
    public boolean accept(String value) {
        return value != null && value.length() == length;
    }
}
