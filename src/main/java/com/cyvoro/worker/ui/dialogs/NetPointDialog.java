/*
 * Lets the user search net points and pick one, loading results from the server twenty at a time
 * into a pull-to-refresh list. getFirstData starts a fresh search from page 1 and builds the
 * adapter over the shared allItems list. getNextData appends later pages to that same list, and
 * nowPage holds the page to ask for next. The search button, pull-down refresh and the first
 * display all go through getFirstData, while load-more goes through getNextData. Tapping an item
 * passes it to the CallBack given to getInstance and closes the dialog.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.NetPointAdapter;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.ViewHistory;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DensityUtil;
import com.cyvoro.worker.utils.LinearItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class NetPointDialog extends BaseDialog {

   private EditText searchEt;
   public RecyclerView mRecyclerView;
   public RefreshLayout mRefreshLayout;
   private ProgressBar mProgressBar;

   private String keyword = "";

   /**
    * Receives the chosen entry of allItems as a plain Object.
    */
   public interface CallBack{
      void onSelect(Object object);
   }

   private CallBack mCallBack;
   /**
    *   dialog 页数
    */
   private int nowPage = 1;
   /**
    * Backs the adapter directly, so clearing or appending here changes what the list shows once
    * the adapter is notified.
    */
   private List<ViewHistory> allItems = new ArrayList<>();
   private NetPointAdapter mAdapter;

   private void getFirstData(){
      mProgressBar.setVisibility(View.VISIBLE);
      // Clearing and notifying before the request keeps the old rows from staying on screen while
      // the new search runs.
      allItems.clear();
      if (mAdapter != null) {
         mAdapter.notifyDataSetChanged();
      }
      // Pages start at 1 and each successful load advances nowPage, so after the first page
      // arrives the next load-more asks for page 2, then 3.
      nowPage = 1;
      UserModel model = CommonUtils.getUserInfo(mContext);
      // The search box is read for every request, so a later page uses whatever text is in the box
      // at that moment.
      Retro.get().getNetPointList(
            model.getToken(),
            model.getUserid(),
            searchEt.getText().toString(),
            nowPage,
            20
      )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ListCtrl<ViewHistory>() {
               @Override
               public void error() {
                  super.error();
                  mRefreshLayout.finishRefresh(false);
               }

               @Override
               public void success(List<ViewHistory> datas) {
                  allItems.addAll(datas);
                  // A new adapter is built on each fresh load, over the same allItems list that
                  // getNextData later appends to.
                  mAdapter = new NetPointAdapter(allItems,mContext);
                  mAdapter.setOnItemClickListener(new OnItemClickListener() {
                     @Override
                     public void onItemClick(View view, int position, int id) {
                         // With no callback set, a tap does nothing and the dialog stays open.
                         if ( mCallBack != null){
                            mCallBack.onSelect(allItems.get(position));
                            dismiss();
                         }
                     }
                  });
                  mRecyclerView.setAdapter(mAdapter);
                  mRefreshLayout.finishRefresh(true);
                  nowPage++;
                  mProgressBar.setVisibility(View.GONE);
               }
            });
   }

   public static NetPointDialog getInstance(CallBack callBack){
      NetPointDialog dialog = new NetPointDialog();
      dialog.mCallBack = callBack;
      return dialog;
   }

   /**
    * Appends the next page and notifies the adapter. mAdapter is only created in getFirstData, so
    * until a first load has succeeded this only ends the load-more.
    */
   private void getNextData(){
      if (mAdapter == null) {
         mRefreshLayout.finishLoadMore(false);
         return;
      }

      UserModel model = CommonUtils.getUserInfo(mContext);
      Retro.get().getNetPointList(
            model.getToken(),
            model.getUserid(),
            searchEt.getText().toString(),
            nowPage,
            20
      )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ListCtrl<ViewHistory>() {
               @Override
               public void error() {
                  super.error();
                  mRefreshLayout.finishLoadMore(false);
               }

               @Override
               public void success(List<ViewHistory> datas) {
                  // Adds the page to the list the adapter already shows, so notifying it is enough
                  // to display the new rows.
                  allItems.addAll(datas);
                  mAdapter.notifyDataSetChanged();
                  mRefreshLayout.finishLoadMore(true);
                  nowPage++;
               }
            });
   }

   @Override
   public void initLayout() {
      mLayoutID = R.layout.dialog_net_point;
   }

   @Override
   public void initView(View view) {
      searchEt = view.findViewById(R.id.input_box);
      TextView searchBtn = view.findViewById(R.id.btn_search);
      searchBtn.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            getFirstData();
         }
      });

      mRecyclerView = view.findViewById(R.id.recyclerView);
      mProgressBar = view.findViewById(R.id.progress);

      LinearLayoutManager manager = new LinearLayoutManager(mContext);
      manager.setOrientation(LinearLayoutManager.VERTICAL);
      mRecyclerView.setLayoutManager(manager);
      // Adds an item decoration sized 12 dp, converted to pixels.
      mRecyclerView.addItemDecoration(new LinearItemDecoration(DensityUtil.dip2px(mContext,12)));
      mRecyclerView.setHasFixedSize(true);

      mRefreshLayout = view.findViewById(R.id.refreshLayout);

      ClassicsHeader mClassicsHeader = new ClassicsHeader(mContext);
      mRefreshLayout.setRefreshHeader(mClassicsHeader);
      mRefreshLayout.setOnRefreshListener(refreshLayout -> {
         getFirstData();
      });
      mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
         getNextData();
      });
      mRefreshLayout.setEnableLoadMore(true);

      RelativeLayout bottomRela  = view.findViewById(R.id.bottom_rela);
      // The layout's bottom bar is hidden in this dialog.
      bottomRela.setVisibility(View.GONE);
      // The first search runs only after every view it touches (search box, progress bar, refresh
      // layout and list) has been looked up, so those fields are set when it starts.
      getFirstData();
   }
}
