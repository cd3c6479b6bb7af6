package com.cyvoro.worker.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * Base fragment of the app's screens (ui.BaseFragment builds on it).
 */
public abstract class LazyFragment extends Fragment {
}
