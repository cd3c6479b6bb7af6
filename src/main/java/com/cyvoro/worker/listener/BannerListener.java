package com.cyvoro.worker.listener;

import java.util.List;

/**
 * Told when the main screen's banner pictures and titles have been loaded.
 */
public interface BannerListener {

    void onBannerInit(List<?> models, List<?> titles);
}
