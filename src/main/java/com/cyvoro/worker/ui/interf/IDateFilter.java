/*
 * Single-method interface that exposes a screen's current DateModel to whoever reads it.
 */
package com.cyvoro.worker.ui.interf;

import com.cyvoro.worker.model.DateModel;

/**
 * A screen whose date filter is passed on to the bill screen.
 */
public interface IDateFilter {

    DateModel getDateModel();
}
