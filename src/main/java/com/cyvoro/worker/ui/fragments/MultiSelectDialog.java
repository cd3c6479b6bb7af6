/*
 * Label selection dialog that edits its host's label list directly instead of returning a result.
 * Labels are fetched once when the dialog is built, and each row starts checked if the host
 * already holds its name. Clicks add or remove names in the host's list as they happen. Dismissing
 * the dialog, by the OK button or any other way, asks the host to redraw its tags.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.NewCustomerActivity;
import com.cyvoro.worker.ui.adapters.LabelSelectAdapter;
import com.cyvoro.worker.ui.response.LabelResponse;
import com.cyvoro.worker.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Customer label picker of NewCustomerActivity: lists the labels from labellist with a check box
 * each, the host's labels checked; checking adds a label to the host's fourList, unchecking
 * removes it, and closing the dialog shows them in the host's tag group.
 */
public class MultiSelectDialog extends DialogFragment {
    /**
     * Shared with the adapter, so it is refilled in place rather than replaced.
     */
    private final List<LabelResponse.MsgBean> mLabels = new ArrayList<>();
    private LabelSelectAdapter mAdapter;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mAdapter = new LabelSelectAdapter(mLabels, requireContext());
        // Click type 0 adds the label name only if it is not already there, and type 1 removes it.
        // With any other host, or none, the click is ignored.
        mAdapter.setOnItemClickListener((view, position, type) -> {
            NewCustomerActivity host = host();
            if (host == null) return;
            String name = mLabels.get(position).getName();
            if (type == 0 && !host.fourList.contains(name)) {
                host.fourList.add(name);
            } else if (type == 1) {
                host.fourList.remove(name);
            }
        });
        recyclerView.setAdapter(mAdapter);
        loadLabels();
        // The OK button has no listener of its own; it only dismisses, and onDismiss does the
        // rest.
        return new AlertDialog.Builder(requireContext())
                .setView(recyclerView)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    private NewCustomerActivity host() {
        // Returns null when the dialog sits in another activity or is detached, so every use of
        // the host checks for null.
        return getActivity() instanceof NewCustomerActivity ? (NewCustomerActivity) getActivity() : null;
    }

    private void loadLabels() {
        UserModel user = CommonUtils.getUserInfo(requireContext());
        Retro.get().getLabels(user.getToken(), user.getUserid())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<LabelResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(LabelResponse response) {
                        // The list is cleared before refilling, so a second reply does not
                        // duplicate rows.
                        mLabels.clear();
                        if (response.getMsg() != null) {
                            NewCustomerActivity host = host();
                            for (LabelResponse.MsgBean label : response.getMsg()) {
                                // Selection is matched by name against the host's list, so earlier
                                // choices show up checked.
                                label.setSelected(host != null && host.fourList.contains(label.getName()));
                                mLabels.add(label);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        NewCustomerActivity host = host();
        if (host != null) host.setTags();
    }
}
