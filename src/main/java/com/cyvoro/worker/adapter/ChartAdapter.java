/*
 * Shows part entries with an editable quantity, plus and minus buttons, a picture, name,
 * description, stock, location and price. Quantity changes are reported to an optional
 * ChartOperate. Each quantity is held both as the ElementBean's selectCount and as text in
 * etTextAry by position; the constructor seeds the text and each bind writes it back into the
 * EditText. One shared TextWatcher applies typed text to whichever row etFocusPos names, so touch
 * and focus listeners update that position, and the watcher is detached while bind sets text. The
 * type value decides which labels show, and newnumsSize caps plus at the available stock.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.ChartOperate;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.ui.interf.ImageDetail;
import com.cyvoro.worker.utils.Common;


import java.util.List;

public class ChartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ImageDetail {

  private Context mContext;
  private List<PartResponse.ElementBean> allIllust;
  private LayoutInflater mLayoutInflater;
  private ChartOperate mChartOperate;
  private boolean newnumsSize = false;
  private int type = -1;
  private boolean kucunType = false;

  /**
   * The shorter constructors pass newnumsSize false; this one also passes type -1.
   */
  public ChartAdapter(List<PartResponse.ElementBean> allIllust, Context context) {
    this(allIllust, context, -1, false);
  }

  public ChartAdapter(List<PartResponse.ElementBean> allIllust, Context context, int type) {
    this(allIllust, context, type, false);
  }

  public ChartAdapter(List<PartResponse.ElementBean> allIllust, Context context, int type,
      boolean newnumsSize) {
    mContext = context;
    mLayoutInflater = LayoutInflater.from(mContext);
    this.allIllust = allIllust;
    // Seeds the text for each bean. The fraction is dropped when selectCount is less than 0.01
    // above its truncated value: 3.0 and 3.005 become "3", while 2.5 stays "2.5".
    for (int i = 0; i < this.allIllust.size(); i++) {
      PartResponse.ElementBean elementBean = this.allIllust.get(i);
      int selectCount = (int) elementBean.getSelectCount();
      if (elementBean.getSelectCount() - selectCount < 0.01) {
        etTextAry.put(i, String.valueOf(selectCount));
      } else {
        etTextAry.put(i, String.valueOf(elementBean.getSelectCount()));
      }
    }
    this.newnumsSize = newnumsSize;
    this.type = type;
  }

  public ChartOperate getChartOperate() {
    return mChartOperate;
  }

  public void setChartOperate(ChartOperate chartOperate) {
    mChartOperate = chartOperate;
  }

  @Override public int getItemCount() {
    return allIllust.size();
  }

  /**
   * Gives the first picture's URL for a position, or Constant.defaultPartPng when the bean has no
   * pictures.
   */
  @Override public String getUrl(int position) {
    PartResponse.ElementBean elementBean = allIllust.get(position);
    if (elementBean.getPiclist() != null && elementBean.getPiclist().size() > 0) {
      return elementBean.getPiclist()
          .get(0)
          .getUrl();
    } else {
      return Constant.defaultPartPng;
    }
  }

  public boolean isKucunType() {
    return kucunType;
  }

  public void setKucunType(boolean kucunType) {
    this.kucunType = kucunType;
  }

  /**
   * The row whose EditText was last touched or focused; -1 until one is. Plus and minus point it at
   * their own row only while they set the text.
   */
  public int etFocusPos = -1;
  /**
   * Quantity text per list position. Bind reads it so that a recycled EditText shows its own row's
   * value, not the last row it held.
   */
  public SparseArray<String> etTextAry = new SparseArray<>();
  public TextWatcher textWatcher = new TextWatcher() {
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override public void afterTextChanged(Editable s) {
      // etFocusPos decides which row's text and selectCount change, so it must name the edited row
      // whenever this fires. The text is parsed with ExtensionsKt.getFloat.
      etTextAry.put(etFocusPos, s.toString());
      allIllust.get(etFocusPos)
          .setSelectCount(ExtensionsKt.getFloat(s.toString()));
      if (mChartOperate != null) {
        mChartOperate.addOne(allIllust.get(etFocusPos));
      }
    }
  };

  @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    final TagHolder holder = (TagHolder) viewHolder;
    final PartResponse.ElementBean data = allIllust.get(i);

    // If the bound row is the one last edited, focus comes back and the cursor goes to the end of
    // its text.
    if (etFocusPos == i) {
      holder.count.requestFocus();
      holder.count.setSelection(holder.count.getText()
          .length());
    }

    // Returning false lets the EditText still handle the touch itself; the position is recorded on
    // ACTION_UP only.
    holder.count.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
          etFocusPos = i;
        }
        return false;
      }
    });

    holder.count.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
          etFocusPos = i;
        }
      }
    });

    // With newnumsSize set, plus is refused with a toast once selectCount equals the stock parsed
    // from getNewnums(), compared with Common.floatEquals. Otherwise the count rises by 1 and is
    // formatted as in the constructor.
    holder.add.setOnClickListener(v -> {
      int prevFocusPos = etFocusPos;
      etFocusPos = i;
      if (newnumsSize && Common.floatEquals(data.getSelectCount(),
          ExtensionsKt.getFloat(data.getNewnums()))) {
        Common.showToast("库存不足", 3);
      } else {
        data.setSelectCount(data.getSelectCount() + 1.0f);
        int selectCount = (int) data.getSelectCount();
        if (data.getSelectCount() - selectCount < 0.01) {
          holder.count.setText(String.valueOf(selectCount));
        } else {
          holder.count.setText(String.valueOf(data.getSelectCount()));
        }
        if (mChartOperate != null) mChartOperate.addOne(data);
      }
      // Restoring the earlier position keeps later typing tied to the row the user was editing
      // before the button press.
      etFocusPos = prevFocusPos;
    });

    holder.delete.setOnClickListener(v -> {
      int prevFocusPos = etFocusPos;
      etFocusPos = i;
      // Minus acts only when a ChartOperate is set and the count is above 0.
      if (mChartOperate != null && data.getSelectCount() > 0) {
        data.setSelectCount(data.getSelectCount() - 1.0f);
        int selectCount = (int) data.getSelectCount();
        if (data.getSelectCount() - selectCount < 0.01) {
          holder.count.setText(String.valueOf(selectCount));
        } else {
          holder.count.setText(String.valueOf(data.getSelectCount()));
        }
        mChartOperate.deleteOne(data);
      }
      etFocusPos = prevFocusPos;
    });

    // Rows without pictures show the error icon directly, and a failed load of the first URL falls
    // back to the same icon.
    if (data.getPiclist() != null && data.getPiclist()
        .size() > 0) {
      Glide.with(mContext).load(data.getPiclist().get(0).getUrl()).error(R.mipmap.error_icon).into(holder.mImageView);
    } else {
      Glide.with(mContext).load(R.mipmap.error_icon).into(holder.mImageView);
    }

    holder.mImageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        showImageDetail(mContext, i);
      }
    });

    String etText = etTextAry.get(i);
    // A position with no stored text, such as one added to the list after construction, is shown
    // and stored as "0".
    if (TextUtils.isEmpty(etText)) {
      etText = "0";
      etTextAry.put(i, etText);
    }
    // The watcher is removed before setText and attached after it, so binding a row, fresh or
    // rebound, does not fire it.
    holder.count.removeTextChangedListener(textWatcher);
    holder.count.setText(etText);
    holder.count.addTextChangedListener(textWatcher);

    // type -1 shows the name, the description and the stock label. Any other type shows the name,
    // prefixed with the part code through HTML when there is one, and then producttype and
    // getSimple() separated by two spaces.
    if (this.type == -1) {
      holder.mTextView1.setText(data.getName());
      holder.mTextView2.setText(data.getGreeContent());
      holder.className.setText(YXGApp.getIdString(R.string.batch_format_string_6200) + data.getNewnums());
    } else {
      if (!TextUtils.isEmpty(data.getA_number())) {
        holder.mTextView1.setText(Html.fromHtml(mContext.getString(R.string.parts_code_blue_str, data.getA_number(), data.getName())));
      } else {
        holder.mTextView1.setText(data.getName());
      }
      holder.mTextView2.setText(data.getProducttype() + "  " + data.getSimple());
    }

    // Only types 3, 4 and 5 fill the remaining-count line, and kucunType picks which of its two
    // labels is used.
    if (type == 3 || type == 4 || type == 5) {
      if (kucunType) {
        holder.nums.setText("(剩余旧件:" + ExtensionsKt.getFloat(data.getNewnums()) + ")");
      } else {
        holder.nums.setText("(剩余库存:" + ExtensionsKt.getFloat(data.getNewnums()) + ")");
      }
    }

    if (!TextUtils.isEmpty(data.getLocation())) {
      holder.locationTv.setText("库位: " + data.getLocation());
    } else {
      holder.locationTv.setText("库位: ");
    }
    // The location line is hidden only for type 5.
    holder.locationTv.setVisibility(this.type == 5 ? View.GONE : View.VISIBLE);

    holder.price.setText("¥" + ExtensionsKt.getFloat(data.getPrice()));

    if (mOnItemClickListener != null) {
      viewHolder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, i, 0));
    }
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = mLayoutInflater.inflate(R.layout.recy_request_with_nums, parent, false);
    return new TagHolder(v);
  }

  /**
   * Detaching the watcher here stops an off-screen EditText from feeding the shared watcher; bind
   * attaches it again.
   */
  @Override public void onViewRecycled(RecyclerView.ViewHolder holder) {
    super.onViewRecycled(holder);
    ((TagHolder) holder).count.removeTextChangedListener(textWatcher);
  }

  private OnItemClickListener mOnItemClickListener;

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    mOnItemClickListener = onItemClickListener;
  }

  @Override
  public void showImageDetail(Context context, int initIndex) {
    ImageDetail.super.showImageDetail(context, initIndex);
  }

  public static class TagHolder extends RecyclerView.ViewHolder {
    private ImageView mImageView;
    private TextView mTextView1;
    private TextView mTextView2;
    private TextView className;
    private TextView price;
    private EditText count;
    private TextView nums;
    private TextView locationTv;
    private View add;
    private View delete;

    /**
     * Finds every row view once, when the row is inflated. The plus and minus buttons are kept as
     * plain Views because only their clicks are used.
     */
    public TagHolder(View itemView) {
      super(itemView);
      mImageView = itemView.findViewById(R.id.title_img);
      mTextView1 = itemView.findViewById(R.id.title_tv1);
      mTextView2 = itemView.findViewById(R.id.title_tv2);
      className = itemView.findViewById(R.id.title_tv3);
      price = itemView.findViewById(R.id.title_tv4);
      count = itemView.findViewById(R.id.parts_count_tv);
      add = itemView.findViewById(R.id.plus_ib);
      delete = itemView.findViewById(R.id.minus_ib);
      nums = itemView.findViewById(R.id.nums_left);
      locationTv = itemView.findViewById(R.id.location_tv);
    }
  }
}
