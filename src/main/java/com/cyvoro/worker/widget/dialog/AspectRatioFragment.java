/*
 * Dialog that offers the camera's aspect ratios as a single-choice list. The set is stored as a
 * parcelable array in the arguments so it survives recreation, and it is rebuilt, with labels from
 * toString, when the dialog is made. A tap sends the chosen ratio to the host activity if it
 * implements Listener, then closes the dialog.
 */
package com.cyvoro.worker.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.cameraview.AspectRatio;

import java.util.Set;

/**
 * Lets the user pick one of the camera's aspect ratios; the current one is checked. The pick goes
 * to the host activity, which must implement {@link Listener}.
 */
public class AspectRatioFragment extends DialogFragment {

    private static final String ARG_ASPECT_RATIOS = "aspect_ratios";
    private static final String ARG_CURRENT_ASPECT_RATIO = "current_aspect_ratio";

    public static AspectRatioFragment newInstance(Set<AspectRatio> ratios, AspectRatio currentRatio) {
        AspectRatioFragment fragment = new AspectRatioFragment();
        Bundle args = new Bundle();
        // The set's order becomes the list's order, fixed once here by toArray.
        args.putParcelableArray(ARG_ASPECT_RATIOS, ratios.toArray(new AspectRatio[0]));
        args.putParcelable(ARG_CURRENT_ASPECT_RATIO, currentRatio);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        Parcelable[] parcelables = args.getParcelableArray(ARG_ASPECT_RATIOS);
        // A missing array gives an empty list, so nothing fails.
        final AspectRatio[] ratios = new AspectRatio[parcelables == null ? 0 : parcelables.length];
        String[] labels = new String[ratios.length];
        AspectRatio current = args.getParcelable(ARG_CURRENT_ASPECT_RATIO);
        // -1 means no row is checked, which is the case when the current ratio is null or not
        // among the choices.
        int checked = -1;
        for (int i = 0; i < ratios.length; i++) {
            ratios[i] = (AspectRatio) parcelables[i];
            labels[i] = ratios[i].toString();
            if (ratios[i].equals(current)) {
                checked = i;
            }
        }
        return new AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(labels, checked, (dialog, which) -> {
                    // If the activity is gone or does not implement Listener, the pick is dropped,
                    // but the dialog still closes.
                    if (getActivity() instanceof Listener) {
                        ((Listener) getActivity()).onAspectRatioSelected(ratios[which]);
                    }
                    // A single-choice list does not close on a tap by itself, so it is dismissed
                    // here.
                    dialog.dismiss();
                })
                .create();
    }

    public interface Listener {
        void onAspectRatioSelected(@NonNull AspectRatio ratio);
    }
}
