/*
 * Shows a read-only detail view of one CertainTemp record passed in the fragment arguments. The
 * view covers its dates, return code, fault fields, certificate files and parts. Each certificate
 * is shown as a numbered tag; tapping a tag posts the user credentials, factory number and file id
 * to the server. A successful reply's msg is treated as the file URL and queued with FileDownload.
 * The network callbacks run off the main thread, so every view change is posted through
 * runOnUiThread, and the nested Base class holds the parsed reply.
 */
package com.cyvoro.worker.ui.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.FalsifyHeader;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentHwInfoBinding;
import com.cyvoro.worker.download.FileDownload;
import com.cyvoro.worker.model.response.CertainTemp;
import com.cyvoro.worker.model.response.FileItem;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.utils.Common;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FragmentHwInfo extends BaseBindFragment<FragmentHwInfoBinding> {

    /**
     * Set only from the arguments bundle and never changed afterwards; if it is null, initData
     * leaves every field empty.
     */
    private CertainTemp info;

    /**
     * CertainTemp travels as a Serializable under the "content" key, and initBundle reads it back
     * under the same key.
     */
    public static FragmentHwInfo newInstance(CertainTemp info){
        Bundle args = new Bundle();
        args.putSerializable("content",info);
        FragmentHwInfo fragment = new FragmentHwInfo();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initBundle(Bundle bundle) {
        info = (CertainTemp) bundle.getSerializable("content");
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_hw_info;
    }

    @Override
    public void initData() {
        // Load-more and auto-load-more are switched on, but no listener is attached here, so
        // pulling the footer does not fetch anything.
        baseBind.refreshLayout.setEnableAutoLoadMore(true);
        baseBind.refreshLayout.setEnableLoadMore(true);
        baseBind.refreshLayout.setRefreshHeader(new FalsifyHeader(mContext));
        baseBind.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        baseBind.toolbar.setNavigationOnClickListener(view -> mActivity.finish());

        if (info != null){
            baseBind.buyDate.setText(info.getPurchasedate());
            baseBind.tuihuoDate.setText(info.getReturndate());
            baseBind.tuihuoCode.setText(info.getReturntypecode());
            baseBind.hasFault.setText(info.getIfhasfault());
            baseBind.faultDesc.setText(info.getFaultdes());
            // Tags are shown only for a non-empty certificate list; a null or empty list leaves
            // the tag area untouched.
            if (info.getReturncertlist()!=null&&info.getReturncertlist().size()!=0){
                List<String> files = new ArrayList<>();
                for (int i=0;i<info.getReturncertlist().size();i++){
                    // Labels are a resource string plus a 1-based number, so three certificates
                    // become that string followed by 1, 2 and 3. A tag's position is its 0-based
                    // index back into the same list.
                    files.add(YXGApp.getIdString(R.string.batch_format_string_3165)+(i+1));
                }
                baseBind.partType.setAdapter(new TagAdapter<String>(files) {
                    @Override
                    public void onSelected(int position, View view) {
                        // The download is requested on select and on unselect alike, so every tap
                        // triggers a request whatever the tag's selection state.
                        getFile(info.getReturncertlist().get(position).getFileId(),info.getReturncertlist().get(position).getFileName());
                    }

                    @Override
                    public void unSelected(int position, View view) {
                        getFile(info.getReturncertlist().get(position).getFileId(),info.getReturncertlist().get(position).getFileName());
                    }

                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.recy_single_line_text,parent,false);
                        textView.setText(s);
                        return textView;
                    }
                });
            }
            if (info.getPartlist()!=null&&info.getPartlist().size()!=0){
                // Clearing the container first keeps rows from doubling if initData runs again on
                // the same view.
                baseBind.partList.removeAllViews();
                for (final CertainTemp.PartlistBean firstInfo : info.getPartlist()) {
                    View view = View.inflate(mContext,R.layout.recy_part_long_snap_white,null);
                    TextView part_num = (TextView)view.findViewById(R.id.title);
                    TextView part_attribute = view.findViewById(R.id.type);
                    final EditText part_count =  view.findViewById(R.id.size);
                    ImageView delicon = view.findViewById(R.id.delete);
                    part_num.setText(firstInfo.getItemDesc());
                    part_count.setText(String.valueOf(firstInfo.getCount()));
                    // Shrinking the delete icon to 1×1 pixels hides it in effect while keeping the
                    // row layout intact.
                    ViewGroup.LayoutParams lp = delicon.getLayoutParams();
                    lp.height = 1;
                    lp.width = 1;
                    delicon.setLayoutParams(lp);
                    // Disabling the count field keeps quantities read-only in this detail view.
                    part_count.setEnabled(false);
                    baseBind.partList.addView(view);
                }
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private void getFile(String id,String filename){
        // The progress indicator is shown at once and hidden again on network failure, on an error
        // reply, or after the file is queued.
        baseBind.downloadNow.setVisibility(View.VISIBLE);
        // The request and client are built on a new thread. enqueue then runs the call on OkHttp's
        // own dispatcher, so both callbacks arrive off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The form carries the session user id and token, the record's factory number, and
                // the id and name of the tapped certificate.
                FormBody body = new FormBody.Builder()
                        .add("userid", mUserModel.getUserid())
                        .add("token",mUserModel.getToken())
                        .add("factorynumber",info.getFacNum())
                        .add("fileid",id)
                        .add("filename",filename)
                        .build();
                Request request = new Request.Builder()
                        .url(Constant.sitUrl_base + "/Api/Index/getHwfile")
                        .post(body)
                        .build();
                // A new client is built for each tap, reusing the shared logging interceptor from
                // Retro.
                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .addInterceptor(Retro.getLogGenerator())
                        .build();
                //加入调度等待被执行，获取返回值
                Call call = okHttpClient.newCall(request);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        mActivity.runOnUiThread(() -> baseBind.downloadNow.setVisibility(View.INVISIBLE));
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response!=null && response.body() != null) {
                            // The body can be read only once; string() consumes it fully before
                            // parsing.
                            String result = response.body().string();
                            Gson gs = new Gson();
                            final Base base = gs.fromJson(result,Base.class);
                            // Any nonzero ret counts as an error. message is toasted if present,
                            // otherwise msg; if both are empty, no toast appears and only the
                            // indicator is hidden.
                            if (base.ret != 0) {
                                if (!TextUtils.isEmpty(base.message)) {
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Common.showToast(base.message);
                                        }
                                    });
                                } else if (!TextUtils.isEmpty(base.msg)) {
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Common.showToast(base.msg);
                                        }
                                    });
                                }
                                mActivity.runOnUiThread(() -> baseBind.downloadNow.setVisibility(View.INVISIBLE));
                                return;
                            }
                            // On success the reply's msg field is used as the file's storage URL,
                            // and the original file name is kept for the saved file.
                            FileItem fileItem = new FileItem();
                            fileItem.setUp_filename(filename);
                            fileItem.setUp_file_ossurl(base.msg);
                            FileDownload.addTask(fileItem,1);
                            mActivity.runOnUiThread(() -> {
                                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_3166),true);
                                baseBind.downloadNow.setVisibility(View.INVISIBLE);
                            });
                        }

                    }
                });
            }
        }).start();

    }

    /**
     * Holds the server reply. ret defaults to -1 and both text fields to empty, and Gson keeps
     * these defaults for any field the JSON leaves out because it runs the no-argument
     * constructor. A reply without ret is therefore handled as an error.
     */
    public static class Base{
        private Base(){

        }
        private int ret = -1;
        private String message = "";
        private String msg = "";

    }

}
