/*
 * Lists an order's remark history and lets the user either add a remark or, when a Calendar is
 * supplied, change the order with that date and a note. The getInstance overloads store the
 * activity, order, target TextView and Calendar in fields, and mType becomes 1 when a Calendar is
 * present. initView loads the history through initList, which chooses a Network call by operate
 * and isNotShowNote and fills an ExpandableListView through parseData. The confirm button then
 * goes to uploadRemark or changeOrder. Both disable the button while the request runs and dismiss
 * only when the server returns ret 0.
 */
package com.cyvoro.worker.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.RemarkAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.ChildEntity;
import com.cyvoro.worker.model.GroupEntity;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.RemarkModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.PreImeEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class RemarkDialog extends BaseDialogFragment {
    public static final String TAG=LogUtils.makeLogTag(RemarkDialog.class);
    /**
     * Derived in getInstance from whether a Calendar was passed. It decides whether confirm calls
     * uploadRemark or changeOrder.
     */
    private  int mType=0;//0 remark ,1 change state

    private TextView mTextView;
    private Button mActionBtn,copyMark;
    private OrderModel sOrderModel;
    private FragmentActivity mActivity;

    private Calendar mCalendar;
    private String mOrderNO;
    private String mRemark;
    private List<GroupEntity> lists;
    private LinearLayout addNote;
    private String allRemark = "";
    private boolean isGree=false;
    private String operate="";
    /**
     * Defaults to true. When false, confirm only dismisses, and the list is loaded by coordinateno
     * instead of the order number.
     */
    private boolean isNotShowNote=true;
    private String coordinateno;//追单号

    /**
     * With a null calendar this opens in remark mode. It delegates with the boolean flag set to
     * false.
     */
    public static RemarkDialog getInstance(FragmentActivity activity, OrderModel orderModel, TextView textView, Calendar calendar){
        return getInstance(activity,orderModel,textView,calendar,false);
    }

    /**
     * Uses the seven-argument overload with isNotShowNote true and an empty coordinateno, so the
     * normal confirm flow applies.
     */
    public static RemarkDialog getInstance(FragmentActivity activity, OrderModel orderModel, TextView textView, Calendar calendar, String operate){
        return getInstance(activity,orderModel,textView,calendar,operate,true,"");
    }

    public static RemarkDialog getInstance(FragmentActivity activity, OrderModel orderModel, TextView textView,
                                            Calendar mCalendar,String operate,boolean isNotShowNote,String coordinateno){
        RemarkDialog dialog=new RemarkDialog();
        dialog.mActivity=activity;
        dialog.sOrderModel=orderModel;
        dialog.mTextView=textView;
        dialog.mCalendar=mCalendar;
        dialog.mType=mCalendar!=null?1:0;
        // Prefixing with "" turns the order number into a String whatever getOrderno returns; a
        // null object becomes the text "null".
        dialog.mOrderNO=""+orderModel.getOrderno();
        dialog.mRemark=orderModel.getRemark();
        dialog.operate=operate;
        dialog.isNotShowNote=isNotShowNote;
        dialog.coordinateno=coordinateno;
        return dialog;
    }

    /**
     * Unlike the seven-argument overload, this leaves operate empty, isNotShowNote true and
     * coordinateno null. The boolean is used only by changeOrder, which sends "3" when it is set.
     */
    public static RemarkDialog getInstance(FragmentActivity activity, OrderModel orderModel, TextView textView, Calendar calendar, boolean isGree){
        RemarkDialog dialog=new RemarkDialog();
        dialog.mActivity=activity;
        dialog.sOrderModel=orderModel;
        dialog.mTextView=textView;
        dialog.mCalendar=calendar;
        dialog.mType=calendar!=null?1:0;
        dialog.mOrderNO=""+orderModel.getOrderno();
        dialog.mRemark=orderModel.getRemark();
        dialog.isGree=isGree;
        return dialog;
    }
    @Override public int getLayout() {
        return R.layout.dialog_remark;
    }

    @Override
    public void initView(View view) {
        View emptyView=view.findViewById(R.id.empty_view);
        mActionBtn=(Button) view.findViewById(R.id.confirm_btn);
        addNote=(LinearLayout) view.findViewById(R.id.add_note);

        ExpandableListView expandableListView= (ExpandableListView)
                 view.findViewById(R.id.expandableListView);
        initList(expandableListView,emptyView);
        final EditText remarkEdit= (EditText) view.findViewById(R.id.dialog_remark_et);
        TextView titleTv= (TextView) view.findViewById(R.id.dialog_title);

        // When operate equals this resource string, the title shows operate and the add-note area
        // is hidden. Any other value, including the default empty string, shows the add-note area
        // with the fixed title.
        if(YXGApp.getIdString(R.string.batch_format_string_5412).equals(operate)){
            titleTv.setText(operate);
            addNote.setVisibility(View.GONE);
        }else{
            addNote.setVisibility(View.VISIBLE);
            titleTv.setText(YXGApp.getIdString(R.string.batch_format_string_5413));
        }

        // Only a PreImeEditText offers setBackListener; its listener here dismisses the dialog.
        if (remarkEdit instanceof PreImeEditText){
            ((PreImeEditText)remarkEdit).setBackListener(() -> dismiss());

        }
        remarkEdit.requestFocus();
        mActionBtn.setOnClickListener(view1 -> {

            //不显示备注，直接dismiss
            if(!isNotShowNote){
                dismiss();
                return;
            }

            String remark=remarkEdit.getText().toString();
            // In remark mode, an empty, blank or unchanged remark closes the dialog without a
            // request. For example, with mRemark "abc" and input "abc" the dialog just dismisses.
            if (mType==0&&(TextUtils.isEmpty(remark)||TextUtils.isEmpty(remark.trim())||remark.equals(mRemark))){
                dismiss();
                return;
            }

            // The else branch is reached only in change mode with empty text, because remark mode
            // has already returned. The alert asks for a note, and changeOrder does not run.
            if (!TextUtils.isEmpty(remark)){
                if (mType==0){
                    uploadRemark(mActivity,mOrderNO,remark,mTextView);
                }else{
                    changeOrder(remark);
                }
            }else{
                new AlertDialog.Builder(mActivity).setMessage(R.string.cash_note_hint).setPositiveButton(R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                }).create().show();
            }

        });
        copyMark= (Button) view.findViewById(R.id.cancel_btn);
        // The cancel button goes to onClick, which here only defers to BaseDialogFragment.
        copyMark.setOnClickListener(this);
    }
    private void initList(ExpandableListView expandableListView, View emptyView){

        StringCallback callback = new StringCallback() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                // A failure only shows a toast; the list and the empty view keep their layout
                // defaults.
                Toast.makeText(mActivity, "网络不给力~", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onSuccess(String result) {
                Base<List<RemarkModel>> base = Parse.parse(result
                    , new TypeToken<Base<List<RemarkModel>>>() {}.getType());
                // A non-zero ret is ignored: neither the list nor the empty view changes.
                if (base.getRet() == 0) {
                    List<RemarkModel> data = base.getElement();
                    // 拼接所有备注内容
                    if (null != data && data.size()>0) {
                        // Joins the contents with a newline between entries and none after the
                        // last; for example, contents A and B give "A\nB". The result is appended
                        // to allRemark, which this class never resets.
                        for (int i=0; i<data.size(); i++) {
                            if (i==(data.size()-1)) {
                                allRemark += data.get(i).content;
                            } else {
                                allRemark += data.get(i).content + "\n";
                            }
                        }
                        emptyView.setVisibility(View.GONE);
                        RemarkAdapter adapter = new RemarkAdapter(mActivity, parseData(data));
                        expandableListView.setAdapter(adapter);
                        expandableListView.setGroupIndicator(null);
                        expandableListView.setSelection(0);
                        // 设置默认展开所有的grouplist
                        int groupCount = expandableListView.getCount();
                        for (int i = 0; i < groupCount; i++) {
                            expandableListView.expandGroup(i);
                        }
                        // In remark mode, when the Common check holds and data exists, the cancel
                        // button gets the alternate label.
                        if (Common.isSkyworth() && mType == 0) {
                            copyMark.setText(YXGApp.getIdString(R.string.batch_format_string_5414));
                        }

                    } else {
                        expandableListView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }
        };


        // Chooses the source. When isNotShowNote is false, the list is loaded for coordinateno.
        // Otherwise, an operate equal to the resource string uses getRemarklist and any other
        // value uses getRemark, both keyed by mOrderNO.
        if(!isNotShowNote){
            Network.getInstance().getRemarklist(CommonUtils.getUserInfo(mActivity), coordinateno, callback);
        }else{
            if(YXGApp.getIdString(R.string.batch_format_string_5412).equals(operate)){
                Network.getInstance().getRemarklist(CommonUtils.getUserInfo(mActivity), mOrderNO, callback);
            }else{
                Network.getInstance().getRemark(CommonUtils.getUserInfo(mActivity), mOrderNO, callback);

            }
        }



    }

    /**
     * Builds exactly one group with one child per remark, in input order. In the operate branch
     * the group and child use ordertime and remark; otherwise the group title is addtime plus
     * uname, and the child holds addtime and content.
     */
    private List<GroupEntity> parseData(List<RemarkModel> data) {
        List<GroupEntity> groups=new ArrayList<>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        for (RemarkModel mRemark : data) {
            GroupEntity entity=null;
            if(YXGApp.getIdString(R.string.batch_format_string_5412).equals(operate)){
                if(!TextUtils.isEmpty(mRemark.ordertime)){
                    // Treats ordertime as epoch seconds: appending "000" makes milliseconds, so
                    // "1700000000" becomes 1700000000000 before it is formatted as yyyy-MM-dd
                    // HH:mm:ss. An empty ordertime takes the branch below and is shown as is.
                    entity=new GroupEntity(simpleDateFormat.format(Long.valueOf(mRemark.ordertime+"000"))+" ");

                }else{
                    entity=new GroupEntity(mRemark.ordertime+" ");
                }
            }else{
                entity=new GroupEntity(mRemark.addtime+" "+mRemark.uname);
            }
            List<ChildEntity> items=new ArrayList<>();
            if(YXGApp.getIdString(R.string.batch_format_string_5412).equals(operate)){
                items.add(new ChildEntity(mRemark.ordertime, mRemark.remark));
            }else{
                items.add(new ChildEntity(mRemark.addtime, mRemark.content));
            }

            entity.setChildEntities(items);
            groups.add(entity);
        }
        return groups;
    }

    /**
     * On ret 0 the new text is applied in this order: the order list is refreshed by the order's
     * status, the caller's TextView is updated if there is one, the OrderModel's remark is set,
     * the detail is refreshed, and then a toast shows and the dialog dismisses. Any other ret
     * shows the server message and keeps the dialog open for another try.
     */
    private void uploadRemark(final Context mContext, String orderNo, final String content, final TextView textView) {
        final StringCallback callback = new StringCallback(){

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance,"上传备注失败，失败原因：errorNo="+errorNo+","+strMsg,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRequestFinish() {
                // Gives back the enabled state, clickability and label that onRequestStart took
                // away, so confirm works again after either outcome.
                super.onRequestFinish();
                mActionBtn.setEnabled(true);
                mActionBtn.setClickable(true);
                mActionBtn.setText(R.string.ok);
            }

            @Override
            public void onRequestStart() {
                super.onRequestStart();
                mActionBtn.setEnabled(false);
                mActionBtn.setClickable(false);
                mActionBtn.setText("正在上传备注...");
            }

            @Override
            public void onSuccess(String result) {
                Base baseResponseResult = Parse.parse(result, new TypeToken<Base>() {}.getType());
                if (baseResponseResult.getRet() == 0) {
                    HelpUtils.refreshOrder(mContext,sOrderModel.getStatus());
                    if (null != textView) {
                        textView.setText(content);
                    }
                    sOrderModel.setRemark(content);
                    HelpUtils.refreshDetail(mContext);
                    Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5418), Toast.LENGTH_SHORT).show();
                    dismiss();
                }else{
                    Toast.makeText(YXGApp.sInstance,"上传备注出错，失败原因："+baseResponseResult.getMsg(),Toast.LENGTH_SHORT).show();
                }
                LogUtils.LOGD(TAG, "saveRemark onSuccess result=" + result);
            }
        };
        Network.getInstance().saveRemark(CommonUtils.getUserInfo(mContext), orderNo, content, callback);
    }
    @Override public void onClick(View view) {
        super.onClick(view);
    }
    /**
     * Sends the order number, the Calendar as formatted by DateUtil.date2Str, the note, and "3"
     * only when the boolean flag is set (null otherwise). On success it refreshes the order list
     * with the fixed status 2 and the detail, then dismisses. A non-zero ret shows the server
     * message and keeps the dialog open.
     */
    private void changeOrder(String content) {
        Network.getInstance().changeOrder(CommonUtils.getUserInfo(getContext()), String.valueOf(mOrderNO),
                DateUtil.date2Str(mCalendar), content,isGree?"3":null,new StringCallback() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        Toast.makeText(YXGApp.sInstance, R.string.request_failed, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                        mActionBtn.setEnabled(true);
                    }

                    @Override
                    public void onRequestStart() {
                        super.onRequestStart();
                        mActionBtn.setEnabled(false);
                    }

                    @Override
                    public void onSuccess(String result) {
                        Base baseResponseResult = Parse.parse(result, new TypeToken<Base>() {}.getType());
                        LogUtils.LOGD(TAG, "changeOrder onSuccess result=" + result);
                        if (baseResponseResult.getRet() == 0) {
                            Toast.makeText(YXGApp.sInstance, R.string.order_change_successful, Toast.LENGTH_SHORT).show();
                            HelpUtils.refreshOrder(mActivity,2);
                            HelpUtils.refreshDetail(mActivity);
                            dismiss();
                        } else {
                            Toast.makeText(YXGApp.sInstance, ""+baseResponseResult.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog's window is available by this callback. ADJUST_PAN keeps the layout size when
        // the keyboard opens, and STATE_VISIBLE shows the keyboard for the remark field focused in
        // initView.
        getDialog().getWindow().setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams
                .SOFT_INPUT_STATE_VISIBLE);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public void onResume() {
        super.onResume();
        // On every resume in remark mode under the Common check, this hides the add-note area
        // again, overriding the VISIBLE set in initView.
        if (mType==0&&Common.isSkyworth()){
            addNote.setVisibility(View.GONE);
        }
    }
}
