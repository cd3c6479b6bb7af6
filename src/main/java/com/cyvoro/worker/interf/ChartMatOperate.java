/*
 * Callbacks for adding or removing a material on an order and refreshing its view.
 */
package com.cyvoro.worker.interf;

import com.cyvoro.worker.model.MaterialInfo;

/**
 * 工单--货物变化接口
 */
public interface ChartMatOperate {

    void addOne(MaterialInfo materialInfo);

    boolean deleteOne(MaterialInfo materialInfo);

    void updateUI();
}
