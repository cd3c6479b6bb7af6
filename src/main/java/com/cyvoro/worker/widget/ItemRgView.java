/*
 * Inflates a label over a radio group and lets the caller style the label by mode and by ITEMTYPE.
 * The fragment constructor stores a fragment, an order and a callback. goCamare starts the camera
 * through that fragment or, without one, through an AppCompatActivity context. Picture names come
 * from the order number and the view's position in its parent. getOutputMediaFileUri builds a
 * tmp.jpg uri under the app's data folder and records its absolute path in tmpPath.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.io.File;

/**
 * 自定义view
 */
public class ItemRgView extends FrameLayout {

	/**
	 * setType uses this value to choose the label text; PRICE also turns it red.
	 */
	public enum ITEMTYPE {
		PRICE(0), // 金额
		D_PRICE(1), // 优惠力度
		;

		private final int value;

		ITEMTYPE(int value) {
			this.value = value;
		}

	}

	private RadioGroup mRadioGroup;
	private TextView mMarkTv;
	private int mMode;
	private ITEMTYPE type;
	private final static int PERMISSION_CODE = 10088;
	private final static int TAKE_PICTURE = 0x208;
	private static final String sRootPath = "/Android/data/com.cyvoro.worker";
	private static final String sPicPath = "/Android/data/com.cyvoro.worker/picture"; // 外部存储卡路径

	private static final String TAG = LogUtils.makeLogTag(ItemRgView.class);

	private String cameraPath = null;
	private String tmpPath = null;

	private Fragment fragment;
	private BaseFragment.OnActivityListener callback;
	private OrderModel orderModel;

	/**
	 * Returns null when there is no order. For example, order number "A1" at child position 2
	 * gives "A1_2.jpg". The view must be attached to a parent ViewGroup.
	 */
	private String generatePicName() {
		if (null == orderModel) {
			return null;
		}
		StringBuilder builder = new StringBuilder();
		builder.append(orderModel.getOrderno()).append("_").append(((ViewGroup) this.getParent()).indexOfChild(this)).append(".jpg");
		return builder.toString();
	}

	public ItemRgView(Context context) {
		this(context, null);
	}

	public ItemRgView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ItemRgView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.finish_item_radiogroup, this);
		mRadioGroup = (RadioGroup) findViewById(R.id.item_radio_group);
		mMarkTv = (TextView) findViewById(R.id.item_mark);
		mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int id) {

			}
		});

	}

	/**
	 * Returns null when CommonUtils.isFolderExist gives no path. Otherwise the file name is always
	 * tmp.jpg, so every call returns the same uri.
	 */
	public Uri getOutputMediaFileUri() {
		String pPath = CommonUtils.isFolderExist(sRootPath);
		if (pPath == null) {
			return null;
		}

		File mCropFile = new File(pPath);

		File mediaFile = new File(mCropFile.getPath() + File.separator + "tmp.jpg");
		tmpPath = mediaFile.getAbsolutePath();

		return Uri.fromFile(mediaFile);
	}

	/**
	 * The context comes from the fragment, which must therefore be attached when this runs.
	 */
	public ItemRgView(Fragment fragment, OrderModel orderModel, BaseFragment.OnActivityListener callback) {
		this(fragment.getContext());
		this.fragment = fragment;
		this.orderModel = orderModel;
		this.callback = callback;
	}

	/**
	 * A stored fragment takes priority; otherwise the camera opens only when the context is an
	 * AppCompatActivity. Any exception is printed and not passed on, so a failure is silent to the
	 * caller.
	 */
	public void goCamare() {
		try {
			if (fragment != null) {
				CameraUtils.goCamare(fragment, "");
			} else {
				if (getContext() instanceof AppCompatActivity) {
					CameraUtils.goCamare(getContext(), "", false, null);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getPrice() {
		return "";
	}

	/**
	 * Mode 0 right-aligns the label and any other mode left-aligns it. The second call reads back
	 * that horizontal gravity and ORs in vertical centring and fill.
	 */
	public void setMode(int mode) {
		mMode = mode;
		mMarkTv.setGravity(mMode == 0 ? Gravity.RIGHT : Gravity.LEFT);
		mMarkTv.setGravity(mMarkTv.getGravity() | Gravity.CENTER_VERTICAL | Gravity.FILL_VERTICAL);
	}

	/**
	 * Returns this so calls can be chained. type must not be null, because a switch on a null enum
	 * throws. D_PRICE keeps the default text colour.
	 */
	public ItemRgView setType(ITEMTYPE type) {
		this.type = type;
		switch (type) {
		case PRICE:
			mMarkTv.setText(R.string.mark_install_price);
			mMarkTv.setTextColor(getResources().getColor(R.color.red));
			break;
		case D_PRICE:
			mMarkTv.setText(R.string.mark_preferential_price);
			break;
		default:
			break;
		}
		return this;
	}

}
