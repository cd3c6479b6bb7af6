// Stand-in for the ChinaUMS mPOS SDK field validator: a value is valid when every rule accepts it.
package com.chinaums.mpos;

import java.util.ArrayList;
import java.util.List;

public class FieldValidator<T> {
    public interface Rule<T> {
        boolean accept(T value);
    }

    private final String fieldName;
    private final List<Rule<T>> rules = new ArrayList<>();

    public FieldValidator(String fieldName) {
        this.fieldName = fieldName;
    }

    public FieldValidator<T> addRule(Rule<T> rule) {
        rules.add(rule);
        return this;
    }

    public boolean isValid(T value) {
        for (Rule<T> rule : rules) {
            if (!rule.accept(value)) {
                return false;
            }
        }
        return true;
    }
}
