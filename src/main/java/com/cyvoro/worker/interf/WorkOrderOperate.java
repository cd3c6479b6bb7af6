package com.cyvoro.worker.interf;

/**
 * 工单--资源变化接口
 */
public interface WorkOrderOperate<T> {
    // 添加订单，参数是添加的最新的
    void addOne(T workOrderInfo);

    // 删除一个订单
    boolean deleteOne(T workOrderInfo);

    // 更新UI
    void updateUI();
}
