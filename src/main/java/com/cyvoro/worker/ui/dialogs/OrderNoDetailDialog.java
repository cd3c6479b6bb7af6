/*
 * Shows the parts lines of one order in an AlertDialog. It fetches them from the server by order
 * number and adds one row per line under a progress bar. newInstance keeps the order both in the
 * field and in the arguments, and onCreateDialog reads the arguments back before it looks up the
 * views and starts getData. The reply is handled on the main thread: any message is toasted, then
 * setData inflates the rows. The progress bar is hidden once the rows are added, and also on
 * completion or on error.
 */
package com.cyvoro.worker.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.observer.ElementObserver;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.OrderNoDetailResponse;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class OrderNoDetailDialog extends DialogFragment {

    public TextView title;
    public TextView content;
    public Button sure;
    public Button cancel;
    public int index;
    private ProgressBar mProgressBar;
    private OrderModel mOrderModel;
    private Context mContext;
    private LinearLayout mLinearLayout;

    /**
     * Requests the order detail with the current user's token and id and mOrderModel's order
     * number, on an io thread, with the callbacks on the main thread.
     */
    private void getData(){
        Common.showLog("OrderNoDetailDialog getData");
        UserModel userModel= CommonUtils.getUserInfo(mContext);
        Retro.get().orderNoDerail(
                userModel.getToken(),
                userModel.getUserid(),
                mOrderModel.getOrderno()
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ElementObserver<OrderNoDetailResponse>(){
                    @Override
                    public void onComplete() {
                        mProgressBar.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mProgressBar.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void success(OrderNoDetailResponse response) {
                        // A non-empty message from the server is shown even when rows follow.
                        if (!TextUtils.isEmpty(response.getMsg())){
                            Common.showToast(response.getMsg());
                        }

                        // A null or empty element list adds no rows.
                        if (response.getElement() == null || response.getElement() .size() == 0) return;
                        setData(response);
                    }
                });
    }

    public static OrderNoDetailDialog newInstance(OrderModel model){
        OrderNoDetailDialog dialog =  new OrderNoDetailDialog();
        dialog.setOrderModel(model);
        Bundle args = new Bundle();
        // Stored under "order" so onCreateDialog can read the model back from the arguments, which
        // the fragment keeps when it is recreated.
        args.putSerializable("order", model);
        dialog.setArguments(args);
        return dialog;
    }

    private void setData(OrderNoDetailResponse response){
        // Each element becomes one freshly inflated order_no_child row with six fields. Rows are
        // appended after any already in the container, and none are removed.
        for (int i= 0;i <response.getElement().size(); i++){
            View view = View.inflate(mContext, R.layout.order_no_child,null);
            TextView dalei  = (TextView) view.findViewById(R.id.dalei);
            TextView xiaolei  = (TextView) view.findViewById(R.id.xiaolei);
            TextView goodsName  = (TextView) view.findViewById(R.id.goods_name);
            TextView xinhao  = (TextView) view.findViewById(R.id.xinhao);
            TextView price  = (TextView) view.findViewById(R.id.price);
            TextView count  = (TextView) view.findViewById(R.id.count);


            dalei.setText(response.getElement().get(i).getClassname());
            xiaolei.setText(response.getElement().get(i).getTypename());
            goodsName.setText(response.getElement().get(i).getPartname());
            xinhao.setText(response.getElement().get(i).getPartversion());
            price.setText(response.getElement().get(i).getPrice());
            count.setText(response.getElement().get(i).getNums());
            mLinearLayout.addView(view);
        }
        mProgressBar.setVisibility(View.INVISIBLE);
    }


    public OrderNoDetailDialog(){}

    public int mLayoutID = -1;

    public AlertDialog mAlertDialog;

    public OrderModel getOrderModel() {
        return mOrderModel;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.order_no_detail,null);
        // mContext must be set before getData, since the request and setData use it to load the
        // user and inflate rows.
        mContext = getContext();
        // The arguments take precedence over the field set in newInstance; without arguments the
        // field keeps its value.
        if (getArguments() != null) mOrderModel = (OrderModel) getArguments().getSerializable("order");
        sure = (Button)view.findViewById(R.id.sure);
        TextView contentView = (TextView) view.findViewById(R.id.content);
        mProgressBar = view.findViewById(R.id.progress);
        mLinearLayout = view.findViewById(R.id.create_linear);
        sure.setOnClickListener(v->dismiss());
        cancel = (Button)view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Called after the progress bar and row container are looked up, because the callbacks use
        // both; the request starts before the dialog is built from the view.
        getData();
        builder.setView(view);
        mAlertDialog = builder.create();
        return mAlertDialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Common.showLog("OrderNoDetailDialog onViewCreated");
    }

    public void setOrderModel(OrderModel orderModel) {
        mOrderModel = orderModel;
    }
}
