package com.cyvoro.worker.event;

/**
 * 绑定单车事件
 */

public final class BindBicycleEvent {
}
