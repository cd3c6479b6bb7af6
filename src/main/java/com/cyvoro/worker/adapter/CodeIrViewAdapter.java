/*
 * Builds one switch row per enabled bit of a code mask and lets the user set each bit to 0 or 1.
 * initItems reads entries 1 to 10 of the mask array as hex bytes and, for each set bit from high
 * to low, makes a CodeModel whose starting value comes from the same bit of the matching
 * space-separated token in the initial code. Rows bind a radio pair to that model's codeValue, and
 * getValues hands back the edited models.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.CodeModel;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CodeIrViewAdapter extends RecyclerView.Adapter<CodeIrViewAdapter.ViewHolder> {

    private final Context mContext;
    private final List<CodeModel> mValues;
    private final String originCode;

    public CodeIrViewAdapter(Context context, String[] codeStr, String initialCode) {
        mContext=context;
        originCode = initialCode;
        mValues = initItems(codeStr);
    }

    /**
     * Reads bit tagIndex of the token at index in originCode, e.g. originCode "00 20" with index 1
     * and tagIndex 5 gives 1; a missing code or a too-short code gives 0.
     */
    private int getBitValue(int index, int tagIndex) {
        if (TextUtils.isEmpty(originCode)) return 0;
        String[] split = originCode.split(" ");
        if (split.length <= index) return 0;
        String valueStr = split[index];
        int valueInt = Integer.parseInt(valueStr, 16) & 0xFF;
        return (valueInt >> tagIndex) & 0x01;
    }

    private List<CodeModel> initItems(String[] codeStr) {
        List<CodeModel> codes = new ArrayList<>();
        int bound = codeStr.length;
        // Mask entry 0 is skipped and at most entries 1 to 10 are read; the model group is index -
        // 1, so entry 1 becomes group 0.
        for (int index = 1; index < 11; index++) {
            if (index >= bound) break;
            try {
                String itemStr = codeStr[index];
                int itemInt = Integer.parseInt(itemStr, 16) & 0xFF;
                // A mask byte "A0" has bits 7 and 5 set and yields two models, bit 7 first.
                if (itemInt <= 0) continue;
                for (int tagIndex = 7; tagIndex >= 0; tagIndex--) {
                    if (((itemInt >> tagIndex) & 0x01) == 0) continue;
                    CodeModel codeModel = new CodeModel(index - 1, tagIndex, getBitValue(index, tagIndex));
                    // Models with null titles are left out.
                    if (codeModel.titles == null) continue;
                    codes.add(codeModel);
                }
            } catch (NumberFormatException exception) {
                exception.printStackTrace();
            }
        }
        return codes;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_switch, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindView(holder, position);
    }

    @Override
    public int getItemCount() {
        return mValues == null ? 0 : mValues.size();
    }

    public List<CodeModel> getValues() {
        return mValues;
    }

    private void bindView(ViewHolder holder, final int position) {
        final CodeModel item = mValues.get(position);
        holder.markTv.setText(item.getTitle());
        holder.radioBtn0.setText(item.getValue0());
        holder.radioBtn1.setText(item.getValue1());

        // The listener is cleared first so the setChecked call below, on a reused holder, does not
        // write into the item that holder showed before.
        holder.radioGroup.setOnCheckedChangeListener(null);
        Checkable button = item.codeValue == 1 ? holder.radioBtn1 : holder.radioBtn0;
        button.setChecked(true);
        holder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                // Any checked id other than radioBtn1's counts as 0.
                item.codeValue = checkId == holder.radioBtn1.getId() ? 1 : 0;
                LogUtils.LOGD("devtag", "onCheckedChanged checkedId=" + checkId + ",item.codeValue=" + item.codeValue);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView markTv;
        private RadioButton radioBtn0;
        private RadioButton radioBtn1;
        private RadioGroup radioGroup;

        private void initView(View itemView) {
            markTv = itemView.findViewById(R.id.mark_tv);
            radioGroup = itemView.findViewById(R.id.item_code_rg);
            radioBtn0 = itemView.findViewById(R.id.item_code0_rb);
            radioBtn1 = itemView.findViewById(R.id.item_code1_rb);
        }

        private ViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }
    }
}
