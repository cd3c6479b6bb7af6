/*
 * ViewModel with no state or behaviour, requested by BlankFragment.
 */
package com.cyvoro.worker.ui.fragments;

import androidx.lifecycle.ViewModel;

public class BlankViewModel extends ViewModel {
}
