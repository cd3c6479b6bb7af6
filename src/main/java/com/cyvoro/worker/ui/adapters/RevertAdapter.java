/*
 * Binds RevertItem rows to the item_dealing_list_revert layout. The type string given at
 * construction decides which controls each row shows and how its quantities are formatted. Mode
 * "0" shows action buttons. Mode "1" shows a remove control and keeps each row's added flag in
 * step with the WorkOrderOperate. Other modes hide the actions and show a processed summary. Taps
 * are reported through the inherited item click listener as a view, the bound position and an
 * action code. addAll and deleteAll flip the added flag on every row and then ask the operate to
 * update its UI.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.ItemDealingListRevertBinding;
import com.cyvoro.worker.interf.WorkOrderOperate;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.response.RevertItem;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import java.util.List;

public class RevertAdapter extends BaseAdapter<RevertItem, ItemDealingListRevertBinding> {
    /**
     * Receives the addOne, deleteOne and updateUI calls made by the check box handler, addAll and
     * deleteAll, so it must be non-null when those run.
     */
    private WorkOrderOperate<RevertItem> mOperate;
    private UserModel userModel;
    /**
     * Mode code read by bindData on every bind. The constructor overwrites this default, and "0",
     * "1", "2" and "3" each get their own handling.
     */
    private String type = "";
    /**
     * Consulted only when type is neither "0" nor "1", to show or hide the batch row.
     */
    private boolean showPiciLine;
    /**
     * Called after the remove control takes a row out of the list. The handler calls it directly,
     * so set it with setIvListener before such a tap can happen.
     */
    private BallView.ClickIvListener mIvListener;

    public RevertAdapter(List<RevertItem> list, Context context, String type, WorkOrderOperate<RevertItem> operate, boolean showPiciLine) {
        super(list, context);
        this.type = type;
        this.mOperate = operate;
        this.showPiciLine = showPiciLine;
        Common.showLog("RevertAdapter ");
        userModel = CommonUtils.getUserInfo(context);
    }

    /**
     * Marks every row as added and redraws all rows, then calls updateUI so the operate can
     * refresh whatever depends on the selection.
     */
    public void addAll() {
        for (int i = 0; i < allIllust.size(); i++) {
            allIllust.get(i).setAdded(true);
        }
        notifyDataSetChanged();
        mOperate.updateUI();
    }

    public void deleteAll() {
        for (int i = 0; i < allIllust.size(); i++) {
            allIllust.get(i).setAdded(false);
        }
        notifyDataSetChanged();
        mOperate.updateUI();
    }

    public BallView.ClickIvListener getIvListener() {
        return mIvListener;
    }

    public void setIvListener(BallView.ClickIvListener ivListener) {
        this.mIvListener = ivListener;
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.item_dealing_list_revert;
    }

    @Override
    public void bindData(RevertItem item, ViewHolder<ItemDealingListRevertBinding> holder, int position) {
        // Mode "0" shows the handle button and three actions. These report code 1 for handle, 2
        // for left, 5 for center and 6 for right, each with the bound position.
        if ("0".equals(type)) {
            holder.baseBind.itemHandle.setText(YXGApp.getIdString(R.string.batch_format_string_3673));
            holder.baseBind.itemHandle.setVisibility(View.VISIBLE);
            ExtensionsKt.setSafeOnClickListener(holder.baseBind.itemHandle, (v) -> {
               mOnItemClickListener.onItemClick(v,position,1);
               return null;
            });
            holder.baseBind.operateLl.setVisibility(View.VISIBLE);
            ExtensionsKt.setSafeOnClickListener(holder.baseBind.actionLeft, (v) -> {
                mOnItemClickListener.onItemClick(v,position,2);
                return null;
            });
            holder.baseBind.actionCenter.setVisibility(View.VISIBLE);
            holder.baseBind.actionRight.setVisibility(View.VISIBLE);
            ExtensionsKt.setSafeOnClickListener(holder.baseBind.actionCenter, (v) -> {
                mOnItemClickListener.onItemClick(v,position,5);
                return null;
            });
            ExtensionsKt.setSafeOnClickListener(holder.baseBind.actionRight, (v) -> {
                mOnItemClickListener.onItemClick(v,position,6);
                return null;
            });
            holder.baseBind.piciLinear.setVisibility(View.VISIBLE);
        } else {
            if ("1".equals(type)) {
                holder.baseBind.piciLinear.setVisibility(View.GONE);
            } else {
                // For modes other than "0" and "1", the constructor flag alone decides the batch
                // row.
                if (showPiciLine) {
                    holder.baseBind.piciLinear.setVisibility(View.VISIBLE);
                } else {
                    holder.baseBind.piciLinear.setVisibility(View.GONE);
                }
            }
            holder.baseBind.operateLl.setVisibility(View.GONE);
            // The edit button reports code 99 and appears only when the item's isverify is "8" and
            // the stored user's level is "2". Otherwise it is hidden, so a recycled row never
            // keeps it.
            if ("8".equals(item.getIsverify()) && "2".equals(userModel.level)) {
                holder.baseBind.itemHandle.setVisibility(View.VISIBLE);
                holder.baseBind.itemHandle.setText("修改");
                ExtensionsKt.setSafeOnClickListener(holder.baseBind.itemHandle, (v) -> {
                    mOnItemClickListener.onItemClick(v,position,99);
                    return null;
                });
            } else {
                holder.baseBind.itemHandle.setVisibility(View.GONE);
            }
            holder.baseBind.actionCenter.setVisibility(View.GONE);
            holder.baseBind.actionRight.setVisibility(View.GONE);
        }

        if ("1".equals(type)) {
            holder.baseBind.addOne.setVisibility(View.VISIBLE);
            holder.baseBind.checkBox.setVisibility(View.GONE);
            // The listener is attached before the saved state is restored below. When the recycled
            // box held the other state, setChecked fires it, and addOne or deleteOne then runs for
            // this row.
            holder.baseBind.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        allIllust.get(position).setAdded(true);
                        mOperate.addOne(allIllust.get(position));
                    } else {
                        allIllust.get(position).setAdded(false);
                        mOperate.deleteOne(allIllust.get(position));
                    }
                }
            });
            if (allIllust.get(position).isAdded()) {
                holder.baseBind.checkBox.setChecked(true);
            } else {
                holder.baseBind.checkBox.setChecked(false);
            }
            holder.baseBind.addressLl.setVisibility(View.VISIBLE);
            holder.baseBind.ordertimeLl.setVisibility(View.VISIBLE);
            holder.baseBind.itemTitle.setText(YXGApp.getIdString(R.string.batch_format_string_3674) + item.getOrderno());

        } else {
            holder.baseBind.addOne.setVisibility(View.GONE);
            holder.baseBind.checkBox.setVisibility(View.GONE);
            if ("2".equals(type) || "3".equals(type)) {
                ExtensionsKt.setSafeOnClickListener(holder.itemView, (v) -> {
                    mOnItemClickListener.onItemClick(v, position, 7);
                    return null;
                });
            }
            // Shows the processed box count and total, or a zero summary when the item has no
            // processed record.
            if (item.getProcessed() != null) {
                holder.baseBind.piciName.setText(String.format("%s箱，%s", ExtensionsKt.getInt(item.getProcessed().getBoxnonum()), ExtensionsKt.getFloat(item.getProcessed().getAllnums())));
            } else {
                holder.baseBind.piciName.setText("0箱，0.00");
            }
            holder.baseBind.ordertimeLl.setVisibility(View.GONE);
            holder.baseBind.addressLl.setVisibility(View.GONE);
            holder.baseBind.itemTitle.setText(YXGApp.getIdString(R.string.batch_format_string_6818) + item.getOldorderno());
        }

        // Removes the row at the bound position, then notifies the range after it so the remaining
        // rows rebind and their listeners capture fresh positions. For example, with 5 rows and
        // position 1 removed, the size becomes 4 and rows 1 to 3 are refreshed. The removed item
        // is then passed to mIvListener.
        ExtensionsKt.setSafeOnClickListener(holder.baseBind.addOne, (v)->{
            //移出
            allIllust.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, allIllust.size()-position);
            mIvListener.callBack(v,item);
            return null;
        });

        holder.baseBind.note.setText(item.getNote());

        // For modes "2" and "0", a box count equal to zero by Common.floatEquals drops the box
        // part and shows only allnums. Other modes show nums alone.
        if ("2".equals(type) || "0".equals(type)) {
            if (Common.floatEquals(item.getBoxnonum(), 0f)) {
                holder.baseBind.nowAdd.setText(String.format("%s", ExtensionsKt.getFloat(item.getAllnums())));
            } else {
                holder.baseBind.nowAdd.setText(String.format("%s箱，%s", ExtensionsKt.getInt(item.getBoxnonum()), ExtensionsKt.getFloat(item.getAllnums())));
            }
        } else {
            holder.baseBind.nowAdd.setText(String.format("%s", ExtensionsKt.getFloat(item.getNums())));
        }

        holder.baseBind.itemContent.setText(item.getMastername());
        holder.baseBind.itemDate.setText(item.getFeedbacktime());
        holder.baseBind.itemAddress.setText(item.getVerifycode());
        holder.baseBind.itemOrderTime.setText(item.getName());
    }

}
