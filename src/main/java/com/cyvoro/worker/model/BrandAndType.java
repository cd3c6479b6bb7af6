/*
 * Two ClassAndType lists, one of brands and one of machine types.
 */
package com.cyvoro.worker.model;

import java.io.Serializable;
import java.util.List;

/**
 * BrandAndType as the server sends it; the fields carry the JSON names.
 */
public class BrandAndType implements Serializable {
    public List<ClassAndType> brandList;
    public List<ClassAndType> machineTypeList;

    public List<ClassAndType> getBrandList() {
        return brandList;
    }

    public List<ClassAndType> getMachineTypeList() {
        return machineTypeList;
    }
}
