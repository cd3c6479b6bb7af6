/*
 * Reads its start values from the host activity's intent rather than from fragment arguments, so
 * it only works inside an activity started with those extras. A tap sends the code first and then
 * shows the result dialog for the same model and cleaned code.
 */
package com.cyvoro.worker.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cyvoro.worker.R;
import com.cyvoro.worker.helper.IrHelper;
import com.cyvoro.worker.model.AuxEEModel;
import com.cyvoro.worker.utils.HelpUtil;

/**
 * Sends a custom IR code to the appliance (opened from SearchResultFragment with the extras
 * "supportcode", the record's custom code, and "auxeeobj", its AuxEEModel). The code can be edited
 * before it is sent.
 */
public class CustomIrFragment extends LazyFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_custom_ir, container, false);
        final EditText codeEt = view.findViewById(R.id.custom_code);
        codeEt.setText(requireActivity().getIntent().getStringExtra("supportcode"));
        final AuxEEModel model = (AuxEEModel) requireActivity().getIntent().getSerializableExtra("auxeeobj");
        view.findViewById(R.id.send_ir).setOnClickListener(v -> {
            // replaceAll removes only plain spaces, so "AA BB" becomes "AABB". A field holding
            // only spaces ends up empty, and then nothing is sent and no dialog appears.
            String code = codeEt.getText().toString().replaceAll(" ", "");
            if (!TextUtils.isEmpty(code)) {
                IrHelper.sendIr(getContext(), code);
                HelpUtil.showResultDialog(getContext(), model, code, true);
            }
        });
        return view;
    }
}
