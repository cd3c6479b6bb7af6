/*
 * Describes one bit, D0 to D7, of one code position and looks up its two option labels in
 * AuxEEHelper.AUX_IR_CODES when built. The inner rows of that table run opposite to the bit
 * numbers, so the row is found at 7 - number.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.helper.AuxEEHelper;
import com.cyvoro.worker.utils.LogUtils;

import java.io.Serializable;

public class CodeModel implements Serializable {
    private static final long serialVersionUID = -8931871479876775911L;
    public String[] titles = null;
    public String title0 = "";
    public String title1 = "";
    public int codeValue;
    /*
    因为key ，D0-D7的排序  值和位置是反着的,存进来的是位置， 用0-7表示  D0 （0） - D7 （7）
     * @Field number
     * */
    public int number;
    //第N位码表
    public int index;

    /**
     * For example, index 2 with number 0 reads AUX_IR_CODES[2][7]. If either level of the lookup
     * is null, titles stays null.
     */
    public CodeModel(int index, int number, int value) {
        LogUtils.LOGD("CodeModel", "CodeModel index=" + index + ",number=" + number + ",value=" + value);
        this.index = index;
        this.number = number;
        this.codeValue = value;
        if (AuxEEHelper.AUX_IR_CODES[index] != null && AuxEEHelper.AUX_IR_CODES[index][7 - number] != null) {
            titles = AuxEEHelper.AUX_IR_CODES[index][7 - number];
        }
    }

    /**
     * index is shown 1-based, so index 0 with number 3 gives "第1位码D3".
     */
    public String getTitle() {
        return "第" + (index + 1) + "位码D" + number;
    }

    /**
     * Returns the second label, while getValue1 returns the first. Both need titles to be
     * non-null.
     */
    public String getValue0() {
        return titles[1];
    }

    public String getValue1() {
        return titles[0];
    }


    @Override
    public String toString() {
        return "CodeModel{" +
                "codeValue=" + codeValue +
                ", titles=" + titles +
                ", number='" + number + '\'' +
                ", index=" + index +
                '}';
    }
}
