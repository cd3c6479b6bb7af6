/*
 * The host reads one TopBarActionModel from getTitle to set up its bar.
 */
package com.cyvoro.worker.callback;

/**
 * A fragment hosted by the template activities: gives the top bar's title and action.
 */
public interface FragmentModel {

    TopBarActionModel getTitle();
}
