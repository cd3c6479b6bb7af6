/*
 * Adds nothing to DefaultDateAdapter: the start, end and selected dates are passed to it
 * unchanged.
 */
package com.cyvoro.worker.adapter;

import java.util.Date;

import pl.rspective.pagerdatepicker.adapter.DefaultDateAdapter;

/**
 * The day cards of the statistics carousel: one card per day from start to end, the selected day
 * marked.
 */
public class CarouselDateAdapter extends DefaultDateAdapter {

    public CarouselDateAdapter(Date start, Date end, Date selected) {
        super(start, end, selected);
    }
}
