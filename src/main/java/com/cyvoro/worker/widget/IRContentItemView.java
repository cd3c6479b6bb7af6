/*
 * Shows a row of radio groups as a binary code string, or a fixed "00000000" when the row is
 * reserved. setData stores the reserved flag and model, then initText labels each group's two
 * options from model.hints and attaches a listener, so initCode rebuilds the code on every choice.
 * initCode writes one digit per RadioGroup. For model index 1 or 5, the posted initSpecialText
 * resets the code field to "0", and getCode reads that field as a decimal 0–255 and returns it as
 * 8 binary digits.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.IrCodeItemModel;

public class IRContentItemView extends FrameLayout {

	private static final String TAG = IRContentItemView.class.getSimpleName();
	public ViewGroup mContentLayout;
	public TextView mReservedTv;
	public TextView mMarkTv;
	public TextView mCodeTv;
	
	private int mMode;
	
	public IrCodeItemModel mModel;
	public boolean isReserved;

	public IRContentItemView(Context context) {
		this(context, null);
	}

	public IRContentItemView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public IRContentItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * The layout must contain content_ll, reserved_tv, mark_tv and group_result; these ids are
	 * looked up once, right after inflating.
	 */
	private void init(Context context) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_code_layout, this);
        mContentLayout = findViewById(R.id.content_ll);
        mReservedTv = findViewById(R.id.reserved_tv);
        mMarkTv = findViewById(R.id.mark_tv);
        mCodeTv = findViewById(R.id.group_result);
	}
	
	/**
	 * Example: three groups with the first option checked, the second option checked and nothing
	 * checked give "100". Non-RadioGroup children add no digit, so the code length equals the
	 * number of radio groups, not the number of children.
	 */
	private void initCode() {
		StringBuilder builder = new StringBuilder("");
		if (isReserved) {
			mCodeTv.setText("00000000");
		} else {
			int childNum = mContentLayout.getChildCount();
			for (int i = 0; i < childNum; i++) {
				// Every child of the content layout must be a ViewGroup, or this cast throws.
				ViewGroup radioGroup = (ViewGroup) mContentLayout.getChildAt(i);
				if (radioGroup!= null && radioGroup instanceof RadioGroup) {
					int radioButtonId = ((RadioGroup)radioGroup).getCheckedRadioButtonId();
					if (radioButtonId == -1) {
						builder.append("0");
					} else {
						//选中第一个
						if (radioButtonId == radioGroup.getChildAt(0).getId()) {
							builder.append("1");
						} else {
							builder.append("0");
						}
					}
				}
			}
			mCodeTv.setText(builder);
		}
	}
	
	/**
	 * The index is the group's position in the content layout and selects its hints row.
	 * model.hints[index] therefore needs at least two entries, and the group's first two children
	 * must be RadioButtons.
	 */
	private void initText(ViewGroup content, IrCodeItemModel model, final int index) {
		if (content == null || model == null) {
			return;
		}
		if (content instanceof RadioGroup) {
			((RadioGroup)content).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					initCode();
				}
			});
		}
		RadioButton option0 = (RadioButton) content.getChildAt(0);
		RadioButton option1 = (RadioButton) content.getChildAt(1);
		if (isReserved) {
			mContentLayout.setVisibility(GONE);
			mReservedTv.setVisibility(VISIBLE);
		} else {
			mContentLayout.setVisibility(VISIBLE);
			mReservedTv.setVisibility(GONE);
			
			String first = model.hints[index][0];
			String second = model.hints[index][1];
			// An empty hint becomes a disabled, unchecked placeholder option, so it can never add
			// a "1" to the code.
			if (!TextUtils.isEmpty(first)) {
				option0.setText(first);
				option0.setEnabled(true);
			} else {
				option0.setText(YXGApp.getIdString(R.string.batch_format_string_5304));
				option0.setEnabled(false);
				option0.setChecked(false);
			}
			if (!TextUtils.isEmpty(second)) {
				option1.setText(second);
				option1.setEnabled(true);
			} else {
				option1.setText(YXGApp.getIdString(R.string.batch_format_string_5304));
				option1.setEnabled(false);
				option1.setChecked(false);
			}
		}
		// This runs after the labels are set, so the code always matches the current checked
		// state, even for the reserved case.
		initCode();
	}
	
	/**
	 * If the text is empty, the result is "00000000". Only model indexes 1 and 5 get conversion;
	 * other indexes return the text unchanged.
	 */
	public String getCode() {
		String binaryCode = mCodeTv.getText().toString();
		if (TextUtils.isEmpty(binaryCode)) {
			return "00000000";
		}
		if (mModel != null && (mModel.index == 1 || mModel.index == 5)) {
			int value = -1;
			try {
				// Input that is not a number leaves value at -1, which is then clamped to 0.
				value = Integer.valueOf(binaryCode);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Example: "300" is clamped to 255 and shows the range toast; "5" passes unchanged.
			if (value < 0 || value > 255) {
				if (value < 0) {
					value = 0;
				} else if (value > 255) {
					value = 255;
				}
				Toast.makeText(getContext(), "请输入0-255间的数值", Toast.LENGTH_SHORT).show();
			}
			StringBuilder builder = new StringBuilder("");
			String binaryString = Integer.toBinaryString(value);
			if (!TextUtils.isEmpty(binaryString)) {
				builder.append(binaryString);
			}
			// Left-pads to 8 digits: 5 gives "101", which becomes "00000101", and 255 gives
			// "11111111".
			while (builder.length() < 8) {
				builder.insert(0, '0');
			}
			binaryCode = builder.toString();
		}
		return binaryCode;
	}
	
	public void initSpecialText(int index) {
		if (index == 1 || index == 5) {
			mCodeTv.setEnabled(true);
			mCodeTv.setText("0");
		}
		if (index == 1) {
			mReservedTv.setText("预留（转速信息）");
		}
		if (index == 5) {
			mReservedTv.setText("预留（机型信息）");
		}
	}
	
	/**
	 * isReserved is set before the null check because initText reads it, so even a null model
	 * changes the flag for later calls.
	 */
	public void setData( final IrCodeItemModel model, boolean isReserved ) {
		this.isReserved = isReserved;
		if ( model == null ) {
			return;
		}
		mModel = model;
		mMarkTv.setText(TextUtils.isEmpty(model.mark) ? "" : model.mark);
		int childNum = mContentLayout.getChildCount();
		for (int i = 0; i < childNum; i++) {
			ViewGroup radioGroup = (ViewGroup) mContentLayout.getChildAt(i);
			if (radioGroup != null) {
				initText(radioGroup, model, i);
			}
		}
		// Posting lets this run after the initCode calls above, so for indexes 1 and 5 its "0"
		// replaces the bit string they just wrote.
		post(new Runnable() {
			@Override
			public void run() {
				initSpecialText(model.index);
			}
		});
	}
	
}
