/*
 * Collects stock-check entries for the current user, grouped into one expandable card per part
 * number, and reconciles each card's total against the system quantity. Entries arrive from the
 * camera scanner, the manual-entry dialog or an event bus message, and every path goes through
 * getPartBySn, which looks the serial up over the network. addOneItem then either builds a new
 * card or adds to an existing one found in holder. A card's total is its coded child rows plus the
 * number in partsCountTv. Save writes every card to the local database as JSON, which initData
 * reads back with isInit set. Submit sends one card to the server, drops its local row and
 * notifies two other receivers over EventBus.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.FalsifyHeader;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.core.PanEntity;
import com.cyvoro.worker.data.YXGDataBase;
import com.cyvoro.worker.databinding.FragmentScanPanBinding;
import com.cyvoro.worker.databinding.RecyScanPanBinding;
import com.cyvoro.worker.databinding.RecyScanPanChildBinding;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.dialogs.EditTextDialog;
import com.cyvoro.worker.ui.interf.CallBack;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.PanItem;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.UtilsKt;
import com.cyvoro.worker.widget.loading.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

public class FragmentScanPan extends BaseBindFragment<FragmentScanPanBinding> {

    /**
     * Every code passed to addOneItem, including the empty string used for restored items that
     * have no codes; it drives the duplicate check for coded types and the back-press
     * confirmation.
     */
    private List<String> codeList = new ArrayList<>();
    /**
     * True only while initData is rebuilding saved cards, so that addEmptyCount does not add to
     * restored counts and the saved total is split back into rows and field.
     */
    private boolean isInit = true;
    /**
     * Keyed by a_number, so a second serial of the same part lands on the existing card instead of
     * creating another one.
     */
    private HashMap<String, RecyScanPanBinding> holder = new HashMap<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3000 matches the request code used when the scanner is launched from scanBtn; a null or
        // empty result is ignored.
        if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
            String codeResult = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(codeResult)) {
                getPartBySn(codeResult);
            }
        }
    }

    @Override
    public void initData() {
        isInit = true;
        // Only the current user's saved rows are restored; each row holds one card serialised as
        // PanItem JSON.
        List<PanEntity> array = YXGDataBase.getInstance().panDao().getPanByUserID(mUserModel.getUserid());
        if (!Common.isEmpty(array)) {
            for (PanEntity item : array) {
                PanItem object = YXGApp.sGson.fromJson(item.getItemJson(), PanItem.class);
                List<String> codeX = object.getHoldCode();
                if (!Common.isEmpty(codeX)) {
                    for (String code : codeX) {
                        // A card saved with three codes is rebuilt by three calls: the first
                        // builds the card and the other two find it in holder and add rows. Type
                        // "1" items take the counted path instead of the row path.
                        addOneItem(object, code, "1".equals(object.getType()));
                    }
                } else {
                    addOneItem(object, "", "1".equals(object.getType()));
                }
            }
            // Runs only when something was restored; it expands the top card, which is the last
            // one restored, because new cards are inserted at index 0.
            open(0);
        }
        // Reset here so that later scans of counted items add 1 each in addEmptyCount.
        isInit = false;
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_scan_pan;
    }

    @Override
    public void initView() {
        baseBind.toolbar.setNavigationOnClickListener(view -> {
            // codeList also holds empty strings from restored counted items, so restored data
            // alone is enough to trigger the confirmation.
            if (!Common.isEmpty(codeList)) {
                HelpUtils.showConfirmDialog(mContext,
                        mContext.getString(R.string.string_118),
                        mContext.getString(R.string.batch_format_string_6902),
                        (DialogInterface.OnClickListener) (dialog, which) -> {
                            dialog.dismiss();
                            finish();
                        }, (DialogInterface.OnClickListener) (dialog, which) -> dialog.dismiss()
                );
            } else {
                finish();
            }
        });
        // Both action buttons share the same pressed and normal gradient selector built in
        // initBtnBg.
        initBtnBg(baseBind.scanBtn);
        initBtnBg(baseBind.addBtn);
        baseBind.addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Typed serials go through the same network lookup as scanned ones; only empty
                // input is rejected here.
                EditTextDialog dialog = new EditTextDialog();
                dialog.show(getChildFragmentManager(),"EditTextDialog");
                dialog.setCallBack(new CallBack<String>() {
                    @Override
                    public void doSomething(String o) {
                        if (!TextUtils.isEmpty(o)) {
                            getPartBySn(o);
                        } else {
                            Common.showToast("请输入内容后提交",3);
                        }
                    }
                });
            }
        });
        baseBind.scanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CustomScannerActivity.class);
                startActivityForResult(intent, 3000);
            }
        });
        baseBind.refreshLayout.setRefreshHeader(new FalsifyHeader(mContext));
        baseBind.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        baseBind.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submits at most one card per tap.
                int count = baseBind.createLinear.getChildCount();
                if (count == 0) {
                    Common.showToast("未添加物料",3);
                    return;
                }
                boolean isSubmit = false;
                for (int index = 0; index < count; index++) {
                    // DataBindingUtil.bind returns the binding already attached to the inflated
                    // card view, so this reads the live card and does not create a new binding.
                    RecyScanPanBinding binding = DataBindingUtil.bind(baseBind.createLinear.getChildAt(index));
                    // The expanded card is chosen first. open keeps at most one card expanded, but
                    // showNextItem can leave several expanded, and then the first one in layout
                    // order wins.
                    if (binding != null && binding.childCreate.getVisibility() == View.VISIBLE) {
                        isSubmit = true;
                        submit(binding);
                        break;
                    }
                }
                // With no expanded card, the top card is submitted, so the toast below appears
                // only if no child yields a binding.
                if (!isSubmit) {
                    int size = baseBind.createLinear.getChildCount();
                    if (size > 0) {
                        RecyScanPanBinding binding = DataBindingUtil.bind(baseBind.createLinear.getChildAt(0));
                        if (binding != null) {
                            submit(binding);
                            isSubmit = true;
                        }
                    }
                }
                if (!isSubmit) {
                    Common.showToast("请先扫码",3);
                }
            }
        });

        baseBind.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty layout shows a toast and stays on the screen, while a successful save
                // always closes the fragment.
                int childCount = baseBind.createLinear.getChildCount();
                if (childCount == 0) {
                    Common.showToast("未添加物料",3);
                } else {
                    for (int i = 0; i < baseBind.createLinear.getChildCount(); i++) {
                        PanEntity panEntity = new PanEntity();
                        RecyScanPanBinding binding = DataBindingUtil.bind(baseBind.createLinear.getChildAt(i));
                        if (binding != null) {
                            // The codes are read back from each row's custom_code text, so
                            // manually added rows are saved as well as scanned ones.
                            List<String> list = new ArrayList<>();
                            for (int index = 0; index < binding.childCreate.getChildCount(); index++) {
                                TextView tv = (TextView) binding.childCreate.getChildAt(index).findViewById(R.id.custom_code);
                                list.add(Common.checkEmpty(tv));
                            }
                            // The PanItem in the tag is mutated in place before it is serialised.
                            PanItem value = (PanItem) binding.getRoot().getTag();
                            value.setHoldCode(list);
                            panEntity.setId(value.getId());
                            // The stored emptyCount is the full total, not the field alone. For
                            // example, 3 rows plus a field of 2 is saved as 5, and on restore the
                            // field is set to 5 − 3 = 2 before the three rows are added back.
                            value.setEmptyCount(ExtensionsKt.toFloatStr(getGoodCount(binding), 2));
                            panEntity.setUserid(mUserModel.getUserid());
                            String jsonString = YXGApp.sGson.toJson(value);
                            Common.showLog("保存一个Panitem " + jsonString);
                            panEntity.setItemJson(jsonString);
                            // The entity id comes from the PanItem, so saving the same card again
                            // writes the same id.
                            YXGDataBase.getInstance().panDao().insert(panEntity);
                        }
                    }
                    Common.showToast("保存成功",2);
                    finish();
                }
            }
        });
    }

    @Override
    public void onMessage(Channel channel) {
        // Any String payload is treated as a serial and looked up like a scan; other payloads are
        // ignored.
        if (channel.getObject() instanceof String) {
            getPartBySn(channel.getObject().toString());
        }
    }

    @Override
    public boolean eventBusEnable() {
        return true;
    }

    /**
     * d0 and d1 differ only in their start colour, and getSelector combines them into one state
     * background.
     */
    private void initBtnBg(View v) {
        Drawable d0 = UtilsKt.getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.white, R.color.green_q, (int) UiUtils.dp10f / 10, UiUtils.dp10f / 2);
        Drawable d1 = UtilsKt.getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.container_bg, R.color.green_q, (int) UiUtils.dp10f / 10, UiUtils.dp10f / 2);
        v.setBackground(UtilsKt.getSelector(d0, d1));
    }

    private void getPartBySn(String sn) {
        // The progress dialog is dismissed in both onError and must, so it closes whether the
        // request fails or completes.
        mDialog.show();
        // The request runs on the io scheduler, and its callbacks are delivered on the main
        // thread, where the views are changed.
        Retro.get().snToPart(mUserModel.getUserid(), mUserModel.getToken(), sn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<PanItem>() {
                    @Override
                    public boolean showAllMsg() {
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mDialog.dismiss();
                    }

                    @Override
                    public void error() {
                        super.error();
                    }

                    @Override
                    public void success(PanItem item) {
                        // Only coded items are checked against codeList. A type "1" item can be
                        // added for the same serial any number of times, each time adding 1 to its
                        // card's count.
                        if (!"1".equals(item.getType())) {
                            if (codeList.contains(sn)) {
                                Common.showToast("该条码已存在",3);
                            } else {
                                addOneItem(item, sn, false);
                            }
                        } else {
                            addOneItem(item, sn, true);
                        }
                    }

                    // must runs after every completed response, success or not, so the dialog
                    // cannot stay open after a reply.
                    @Override
                    public void must(boolean isSuccess) {
                        super.must(isSuccess);
                        mDialog.dismiss();
                    }
                });
    }

    private void addOneItem(PanItem item, String code, boolean isEmpty) {
        // The code is recorded before the card lookup, so it is tracked whether the card is new or
        // existing.
        codeList.add(code);
        String aNumber = item.getA_number();
        // Several serials of one part share a card. The tag and all listeners keep the PanItem
        // from the first call, and later items with the same a_number are used only for their
        // code.
        RecyScanPanBinding binding = holder.get(aNumber);
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.recy_scan_pan, null, false);
            // The tag is what save, submit, addChildView and getIndex read back, so it must be set
            // before any of them run for this card.
            binding.getRoot().setTag(item);
            holder.put(aNumber, binding);
            if (!TextUtils.isEmpty(item.getUrl())) {
                Glide.with(mContext).load(item.getUrl()).error(R.mipmap.error_icon).into(binding.titleImg);
            } else {
                Glide.with(mContext).load(Constant.defaultPartsIconId).into(binding.titleImg);
            }
            item.setStatus_name("正常");
            item.setSn(code);
            final RecyScanPanBinding cardBinding = binding;
            // Deleting a card removes the code from its first addOneItem and every row's text from
            // codeList, removes the card from holder and the layout, and deletes the stored entity
            // matching this user and item id.
            binding.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    codeList.remove(code);
                    for (int i = 0; i < cardBinding.childCreate.getChildCount(); i++) {
                        TextView tv = (TextView) cardBinding.childCreate.getChildAt(i).findViewById(R.id.custom_code);
                        codeList.remove(Common.checkEmpty(tv));
                    }
                    holder.remove(aNumber);
                    baseBind.createLinear.removeView(cardBinding.getRoot());
                    if (baseBind.createLinear.getChildCount() == 0) {
                        // Clearing on an empty layout also drops codes that were added to codeList
                        // but never matched a row, such as empty strings for counted items.
                        codeList.clear();
                    }
                    PanEntity panEntity = new PanEntity();
                    panEntity.setUserid(mUserModel.getUserid());
                    panEntity.setId(item.getId());
                    YXGDataBase.getInstance().panDao().delete(panEntity);
                    Common.showToast("删除成功",2);
                }
            });
            // The saved count is set before the watcher is attached, so this setText does not
            // trigger updateCount. A restored coded card gets its rows back, so they leave the
            // saved total.
            binding.partsCountTv.setText(isInit && !isEmpty && !Common.isEmpty(item.getHoldCode())
                    ? ExtensionsKt.toFloatStr(ExtensionsKt.getFloat(item.getEmptyCount()) - item.getHoldCode().size(), 2) : item.getEmptyCount());

            // Attached after the initial text is set, so only later changes, whether typed or from
            // the buttons, refresh the totals.
            binding.partsCountTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    updateCount(cardBinding, item);
                }
            });
            // Minus clamps at 0, so a field of "0" stays at "0.00"-style output instead of going
            // negative. setText already fires the watcher, so updateCount runs twice with the same
            // result.
            binding.minusIb.setOnClickListener(v -> {
                float emptyCount = ExtensionsKt.getFloat(cardBinding.partsCountTv.getText().toString()) - 1;
                if (emptyCount < 0) {
                    emptyCount = 0;
                }
                cardBinding.partsCountTv.setText(ExtensionsKt.toFloatStr(emptyCount, 2));
                updateCount(cardBinding, item);
            });
            // Plus always yields at least 1, even if the field was below zero.
            binding.plusIb.setOnClickListener(v -> {
                float emptyCount = ExtensionsKt.getFloat(cardBinding.partsCountTv.getText().toString()) + 1;
                if (emptyCount < 1) {
                    emptyCount = 1;
                }
                cardBinding.partsCountTv.setText(ExtensionsKt.toFloatStr(emptyCount, 2));
                updateCount(cardBinding, item);
            });
            // Codes typed here become rows directly, without a network lookup and without being
            // added to codeList, so they are not checked for duplicates.
            binding.addCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditTextDialog dialog = new EditTextDialog();
                    dialog.show(getChildFragmentManager(),"EditTextDialog");
                    dialog.setCallBack(new CallBack<String>() {
                        @Override
                        public void doSomething(String o) {
                            addChildView(cardBinding, o);
                            // The card is expanded through open, which collapses every other card.
                            if (cardBinding.childCreate.getVisibility() == View.GONE) {
                                open(getIndex(aNumber));
                            }
                        }
                    });
                }
            });
            binding.showAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opening goes through open, so only this card stays expanded, while closing
                    // affects only this card.
                    if (cardBinding.childCreate.getVisibility() == View.GONE) {
                        open(getIndex(aNumber));
                    } else {
                        cardBinding.childCreate.setVisibility(View.GONE);
                        cardBinding.showAllImg.setImageResource(R.drawable.ic_keyboard_arrow_right_black_24dp);
                    }
                }
            });
            binding.titleTv1.setText(item.getName());
            binding.titleTv2.setText(item.getA_number());
            // numsLeft shows the system quantity that updateCount compares the total against.
            binding.numsLeft.setText(mContext.getResources().getString(R.string.batch_format_string_6895) + ExtensionsKt.getFloat(item.getSysnum()));
            binding.numsRight.setText(item.getStatus_name());
            // The first entry of a new card is either a coded row or a count increment, and both
            // paths refresh numsCenter and numsRight.
            if (!isEmpty) {
                addChildView(binding, code);
            } else {
                addEmptyCount(binding, item);
            }
            // New cards go on top, and open(0) then expands the new card and collapses the rest.
            baseBind.createLinear.addView(binding.getRoot(), 0);
            open(0);
        } else {
            if (!isEmpty) {
                addChildView(binding, code);
            } else {
                addEmptyCount(binding, item);
            }
        }
    }

    // Items without codes are counted in the text field; restoring saved data adds nothing
    private void addEmptyCount(RecyScanPanBinding binding, PanItem item) {
        // Outside restore each counted entry adds 1, so a field of 2 becomes 3.
        binding.partsCountTv.setText(ExtensionsKt.toFloatStr(ExtensionsKt.getFloat(binding.partsCountTv.getText().toString()) + (isInit ? 0 : 1), 2));
        updateCount(binding, item);
    }

    private void addChildView(RecyScanPanBinding binding, String code) {
        // The PanItem is taken from the card's tag, so rows always compare against the first
        // item's system quantity.
        PanItem item = (PanItem) binding.getRoot().getTag();
        RecyScanPanChildBinding child = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.recy_scan_pan_child, null, false);
        child.customCode.setText(code);
        // Deleting a row removes its code from codeList and recomputes the total with the same
        // logic as updateCount.
        child.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.childCreate.removeView(child.getRoot());
                codeList.remove(code);
                float count = getGoodCount(binding);
                float source = ExtensionsKt.getFloat(item.getSysnum());
                binding.numsCenter.setText(mContext.getResources().getString(R.string.batch_format_string_6896) + ExtensionsKt.getFloat(String.valueOf(count)));
                if (count < source) {
                    binding.numsRight.setText("盘亏(" + (source - count) + ")");
                } else {
                    binding.numsRight.setText("盘盈(" + (count - source) + ")");
                }
                // A card is removed only when the total, including the field, reaches 0, and this
                // path does not touch the database, unlike the card's own delete button.
                if (count == 0) {
                    try {
                        baseBind.createLinear.removeView(binding.getRoot());
                        holder.remove(item.getA_number());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The row is added before updateCount, so the new row is already included in the total.
        binding.childCreate.addView(child.getRoot());
        updateCount(binding, item);
    }

    private void submit(final RecyScanPanBinding binding) {
        // The tag's PanItem supplies the partanumber sent to the server and the id of the local
        // row to delete.
        final PanItem temp = (PanItem) binding.getRoot().getTag();
        List<String> list = new ArrayList<>();
        for (int index = 0; index < binding.childCreate.getChildCount(); index++) {
            TextView tv = (TextView) binding.childCreate.getChildAt(index).findViewById(R.id.custom_code);
            list.add(Common.checkEmpty(tv));
        }
        Common.showLog("temptemp " + temp.getA_number() + " " + list.size());
        // The codes go as a JSON array, and the total goes as the float's string, so 5 rows become
        // "5.0".
        Retro.get().auto_adjust_outside(mUserModel.getUserid(), mUserModel.getToken(), "3", YXGApp.sGson.toJson(list), temp.getPartanumber(), String.valueOf(getGoodCount(binding)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<String>() {
            @Override
            public boolean showAllMsg() {
                return true;
            }

            @Override
            public void success(String s) {
                // Exceptions thrown while updating the local data and views are caught and only
                // printed.
                try {
                    PanEntity panEntity = new PanEntity();
                    panEntity.setUserid(mUserModel.getUserid());
                    panEntity.setId(temp.getId());
                    // The saved copy is deleted by user and item id, so a submitted card is not
                    // restored by initData.
                    YXGDataBase.getInstance().panDao().delete(panEntity);
                    // Removes the submitted card's own view, whatever its current position.
                    baseBind.createLinear.removeView(binding.getRoot());
                    holder.remove(temp.getA_number());
                    // The next top card is expanded after removal, or codeList is cleared when
                    // none remain.
                    showNextItem();
                    // Both channels are posted with only a receiver name set and carry no payload.
                    Channel ch = new Channel();
                    ch.setReceiver("FragmentRightPan");
                    EventBus.getDefault().post(ch);

                    Channel ch2 = new Channel();
                    ch2.setReceiver("FragmentPan");
                    EventBus.getDefault().post(ch2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // Scanned codes plus the manually entered count
    private float getGoodCount(RecyScanPanBinding binding) {
        return binding.childCreate.getChildCount() + ExtensionsKt.getFloat(binding.partsCountTv.getText().toString());
    }

    private void updateCount(RecyScanPanBinding binding, PanItem item) {
        // For example, with a system quantity of 10, 3 rows and a field of 2 give 5, so numsRight
        // shows the shortage branch with 5.0.
        float count = getGoodCount(binding);
        float source = ExtensionsKt.getFloat(item.getSysnum());
        binding.numsCenter.setText(mContext.getResources().getString(R.string.batch_format_string_6896) + ExtensionsKt.getFloat(String.valueOf(count)));
        // An equal count takes the surplus branch with 0.0, and since the difference is a float,
        // whole numbers appear with a trailing ".0".
        if (count < source) {
            binding.numsRight.setText("盘亏(" + (source - count) + ")");
        } else {
            binding.numsRight.setText("盘盈(" + (count - source) + ")");
        }
    }

    private void showNextItem() {
        // The top card is expanded without collapsing the others or updating its arrow icon.
        if (baseBind.createLinear.getChildCount() > 0) {
            RecyScanPanBinding next = DataBindingUtil.bind(baseBind.createLinear.getChildAt(0));
            if (next != null) {
                next.childCreate.setVisibility(View.VISIBLE);
            }
        } else {
            // With no cards left, codeList is cleared so that no stale codes block rescans or
            // trigger the back confirmation.
            codeList.clear();
        }
    }

    private int getIndex(String aNumber) {
        // The search compares the a_number in each card's tag, in layout order, so it reflects
        // insertions at the top.
        for (int i = 0; i < baseBind.createLinear.getChildCount(); i++) {
            RecyScanPanBinding binding = DataBindingUtil.bind(baseBind.createLinear.getChildAt(i));
            if (binding != null) {
                if (TextUtils.equals(aNumber, ((PanItem) binding.getRoot().getTag()).getA_number())) {
                    return i;
                }
            }
        }
        // With no match, the result is 0, so the caller expands the top card.
        return 0;
    }

    /**
     * Makes the card at position the only expanded card. A position outside the range collapses
     * every card.
     */
    private void open(int position) {
        int count = baseBind.createLinear.getChildCount();
        for (int i = 0; i < count; i++) {
            RecyScanPanBinding binding = DataBindingUtil.bind(baseBind.createLinear.getChildAt(i));
            if (binding != null) {
                // The visibility and arrow icon change only when the state differs, so cards
                // already in the right state are left untouched.
                if (i == position) {
                    if (binding.childCreate.getVisibility() != View.VISIBLE) {
                        binding.childCreate.setVisibility(View.VISIBLE);
                        binding.showAllImg.setImageResource(R.drawable.ic_keyboard_arrow_down);
                    }
                } else {
                    if (binding.childCreate.getVisibility() != View.GONE) {
                        binding.childCreate.setVisibility(View.GONE);
                        binding.showAllImg.setImageResource(R.drawable.ic_keyboard_arrow_right_black_24dp);
                    }
                }
            }
        }
    }
}
