/*
 * Shows a list of purchase entries fetched with getCaigouList and status "1", and lets the user
 * delete an entry or send a note back on it through dialogs. initApi gives the base list fragment
 * the request it loads, and initAdapter links the adapter's actions 1 and 2 to a confirm dialog
 * and a note dialog. Both actions read the purchase number from the row, call a Retro endpoint on
 * the io scheduler, and handle the result on the main thread. They then toast any non-empty server
 * message and call getFirstData() once the stream completes.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.interf.observer.ElementObserver;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.CaigouAdapter;
import com.cyvoro.worker.ui.dialogs.DeleteDialog;
import com.cyvoro.worker.ui.dialogs.FeedBackDialog;
import com.cyvoro.worker.ui.response.GoodsResponseBase;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

/**
 * 采购物料确认
 */
public class FragmentBuyVerifying extends BaseListFragment<GoodsResponseBase, CaigouAdapter, GoodsResponseBase.ElementBean> {

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void initAdapter() {
        // The adapter works over allItems, the list the base fragment fills, so positions in click
        // callbacks index straight into it; the third argument is 1 here.
        mAdapter=new CaigouAdapter(allItems,mContext,1);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int action) {
                // Action 1 is delete and action 2 is the feedback note; any other action value is
                // ignored.
                if (action==1){
                    //删除
                    DeleteDialog dialog=new DeleteDialog();
                    dialog.setPositiveClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // This needs the row's inner list to be non-empty with a
                            // PartResponse.ElementBean first; the purchase number comes from that
                            // first entry only.
                            delete(((PartResponse.ElementBean) allItems.get(position).getList().get(0)).getPurchasefno());
                            // The dialog closes as soon as the request is started, not when the
                            // server answers.
                            dialog.dismiss();
                        }
                    });
                    dialog.show(getChildFragmentManager(),"DeleteDialog");
                }else if (action==2){
                    //回执
                    FeedBackDialog dialog=new FeedBackDialog();
                    dialog.setPositiveClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String s = dialog.note.getText().toString();
                            // With an empty note, a toast is shown, no request is sent and the
                            // dialog stays open for input; a note of only spaces passes this
                            // check.
                            if (s.length()==0){
                                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_3004));
                            }else {
                                feedBack(((PartResponse.ElementBean) allItems.get(position).getList().get(0)).getPurchasefno(),s);
                                dialog.dismiss();
                            }
                        }
                    });
                    dialog.show(getChildFragmentManager(),"FeedBackDialog");
                }

            }
        });
    }

    @Override
    public Observable<GoodsResponseBase> initApi() {
        UserModel userInfo = CommonUtils.getUserInfo(mContext);
        // Arguments go in the order token, user id, then the fixed status "1".
        return Retro.get().getCaigouList(userInfo.getToken(),userInfo.getUserid(), "1");
    }

    private void feedBack(String purchasefno, String note) {
        UserModel userInfo = CommonUtils.getUserInfo(mContext);
        // Argument order is token, user id, note, purchase number, so note and number must not be
        // swapped.
        Retro.get().returnCaigou(userInfo.getToken(),userInfo.getUserid(),note,purchasefno)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ElementObserver<BaseListResponse>() {
                    @Override
                    public void onComplete() {
                        // The reload runs in onComplete, after success has shown the message, so
                        // the list reflects the change the server just made.
                        getFirstData();
                    }

                    @Override
                    public void success(BaseListResponse element) {
                        // Null or empty messages are skipped, so no blank toast appears.
                        if (element.getMsg()!=null&&element.getMsg().length()!=0){
                            Common.showToast(element.getMsg());
                        }
                    }
                });

    }

    private void delete(String purchasefno) {
        UserModel userInfo = CommonUtils.getUserInfo(mContext);
        Retro.get().deleteCaigou(userInfo.getToken(),userInfo.getUserid(),purchasefno)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ElementObserver<BaseListResponse>() {
                    @Override
                    public void onComplete() {
                        // Same pattern as feedBack: the message is toasted first, then the list is
                        // reloaded when the stream completes.
                        getFirstData();
                    }

                    @Override
                    public void success(BaseListResponse element) {
                        if (element.getMsg()!=null&&element.getMsg().length()!=0){
                            Common.showToast(element.getMsg());
                        }
                    }
                });
    }
}
