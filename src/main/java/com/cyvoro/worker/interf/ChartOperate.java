/*
 * Callbacks a parts screen gives its list so that cart changes can update the screen's totals.
 */
package com.cyvoro.worker.interf;

import com.cyvoro.worker.model.response.PartResponse;

/**
 * The parts cart: add a part, remove it (true when it was in the cart), redraw the totals.
 */
public interface ChartOperate {

    void addOne(PartResponse.ElementBean bean);

    boolean deleteOne(PartResponse.ElementBean bean);

    void updateUI();
}
