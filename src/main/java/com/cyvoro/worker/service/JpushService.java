/*
 * An empty subclass that takes all of its behavior from JPush's JCommonService.
 */
package com.cyvoro.worker.service;

import cn.jpush.android.service.JCommonService;

public final class JpushService extends JCommonService {
}
