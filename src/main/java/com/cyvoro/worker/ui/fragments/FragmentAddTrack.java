/*
 * Declares a fragment whose data and layout hooks do nothing.
 */
package com.cyvoro.worker.ui.fragments;

public class FragmentAddTrack extends BaseBindFragment {
    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
    }
}
