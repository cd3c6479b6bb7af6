/*
 * Fragment that inflates blank_fragment and, once its activity is created, obtains a
 * BlankViewModel tied to this fragment.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.cyvoro.worker.R;

public class BlankFragment extends Fragment {

    private BlankViewModel mViewModel;

    public static BlankFragment newInstance() {
        return new BlankFragment();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.blank_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProvider(this) scopes the model to this fragment, so after a configuration
        // change the same instance is returned instead of a new one.
        mViewModel = new ViewModelProvider(this).get(BlankViewModel.class);
    }

}
