/*
 * Lets a worker attach files to an order and send them with it. Tapping add_file opens the system
 * file picker, and onActivityResult chooses how to upload the result. Content from the downloads
 * documents provider is read as a stream and named after its display name; any other URI goes
 * through WhosYourDad.getPath and is uploaded as a File. Each successful upload appends an
 * OrderPic to files and redraws the list, where each row can remove its entry. Pressing sure posts
 * files as JSON with the order number, then notifies "FragmentOrderDetail" over EventBus and
 * closes.
 */
package com.cyvoro.worker.ui.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.SimpleCallbck;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.fragment.FinishInnerFragment;
import com.cyvoro.worker.ui.fragments.WhosYourDad;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.OSSHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import okio.Okio;
import org.greenrobot.eventbus.EventBus;

public class UploadFileDialog extends BaseDialog
{


    private LinearLayout mLinearLayout;
    private TextView addFile;
    private OrderModel mOrderModel;
    /**
     * Uploaded entries, shared by the upload callbacks, the row delete buttons and dispatch; Gson
     * serialises exactly what is here when sure is pressed.
     */
    private List<FinishOrderModel.OrderPic> files = new ArrayList<>();
    private int type;

    /**
     * The order whose number dispatch sends with the file list.
     */
    public UploadFileDialog(OrderModel orderModel)
    {

        mOrderModel = orderModel;
    }
    /**
     * Reads the stored user's token and id and sends them with the files JSON and order number.
     * Work runs on the io scheduler, and results come back on the main thread, so the event post
     * and dismiss touch the UI safely. The dialog closes only in success; an empty list is still
     * sent, as "[]".
     */
    private void dispatch()
    {

        UserModel myUser = CommonUtils.getUserInfo(mContext);
        Retro.get().dispatchWithFile(myUser.getToken(),myUser.getUserid(),new Gson().toJson(files),mOrderModel.getOrderno())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String response) {
                        Channel o = new Channel();
                        o.setReceiver("FragmentOrderDetail");
                        EventBus.getDefault().post(o);
                        dismiss();

                    }
                });

    }

    /**
     * Rebuilds every row from files, so the view always mirrors the list after an add or a delete.
     * Each delete listener holds its own entry, removes it from files and calls this method again.
     */
    private void freshFileLinear()
    {
        mLinearLayout.removeAllViews();
        for(final FinishOrderModel.OrderPic myfile : files)
        {
            View view = View.inflate(mContext, R.layout.recy_part_file_snap,null);
            TextView title = view.findViewById(R.id.title);
            TextView size = view.findViewById(R.id.size);
            ImageView delete = view.findViewById(R.id.delete);
            title.setText(myfile.fileName);
            size.setText("1");
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    files.remove(myfile);
                    freshFileLinear();


                }
            });
            mLinearLayout.addView(view);

        }
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.dialog_upload_file;
    }

    @Override
    public void initView(View root) {
        addFile =  root.findViewById(R.id.add_file);
        mLinearLayout = root.findViewById(R.id.file_linear);
        addFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_4964));
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, 1);

            }
        });
        // Sends whatever files holds at the moment of the tap; uploads still in progress are not
        // included.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dispatch();


            }
        });

    }
    /**
     * Acts only on RESULT_OK replies to request code 1; a null URI is logged and nothing is
     * uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                // Get the Uri of the selected file
                Uri uri = data.getData();
                if(uri != null)
                {
                    // Downloads-provider URIs are read through the content resolver. Any failure
                    // to open or upload the stream shows a toast instead of adding an entry.
                    if(uri.toString().contains("content://com.android.providers.downloads.documents"))
                    {
                        String name = getRealPathFromURI(uri);
                        try {
                            InputStream inputStream = mContext.getContentResolver().openInputStream(uri);//得到输入流
                            uploadFile(inputStream,name);
                        } catch (Exception e)
                        {
                            Common.showToast(YXGApp.getIdString(R.string.batch_format_string_4965));
                            e.printStackTrace();
                        }
                    }else
                    {

                        // Every other URI is turned into a filesystem path and uploaded by file.
                        String path = WhosYourDad.getPath(mContext, uri);
                        File file = new File(path);
                        uploadFile(file);
                    }

                }else
                {
                    Common.showLog(YXGApp.getIdString(R.string.batch_format_string_4966));
                }

            }
        }
    }
    /**
     * Uploads the bytes of a stream under the given name. The whole stream is read, and the number
     * of bytes read is stored as the file size.
     */
    private void uploadFile(InputStream file, final String name) {


        // The whole stream is held in memory, so the recorded size is the byte count read. For
        // example, a 2048-byte file is stored with size 2048.
        Common.showLog(YXGApp.getIdString(R.string.batch_format_string_4967));
        final OrderPicManager.OrderPicItem item = new OrderPicManager.OrderPicItem("",name,"",-1);
        try {
            // Fill the buffer with the stream's content before uploading it
            final byte[] buffer = Okio.buffer(Okio.source(file)).readByteArray();
            final int length = buffer.length;

            // On success, the returned key is appended to OSSBASE_URL and used for both url and
            // picurl. imageSize comes from the callback, and size from the bytes read.
            OSSHelper.getInstance(getContext()).uploadFile(7,name, buffer, new SimpleCallbck() {
                @Override
                public void onSuccess(Object object, String imgUrl, String imgSize) {
                    final String picUrl = OSSHelper.OSSBASE_URL + imgUrl;
                    LogUtils.LOGD(FinishInnerFragment.TAG, "onsuccess picUrl= " + picUrl);
                    FinishOrderModel.OrderPic pic = new FinishOrderModel.OrderPic();
                    pic.fileName = name;
                    pic.url = picUrl;
                    pic.picurl = picUrl;
                    pic.imageSize = imgSize;
                    pic.size = length;
                    files.add(pic);
                    freshFileLinear();


                }

                @Override
                public void onFailure(Object object, String key, String url) {

                }


            });


        } catch (IOException e) {
            // A read error shows the exception text and skips the upload.
            e.printStackTrace();
            Common.showToast(e.toString());
        }

    }
    /**
     * Uploads through OrderPicManager using the file path. On success it records the file's own
     * name and its on-disk length as the size.
     */
    private void uploadFile(final File file) {
        Common.showLog(YXGApp.getIdString(R.string.batch_format_string_4967));
        final OrderPicManager.OrderPicItem item = new OrderPicManager.OrderPicItem("",file.getPath(),"",-1);
        OrderPicManager.getInstance().uploadRecord(getContext(), item, new OrderPicManager.OSSOperation() {

            @Override
            public void onsuccess(OrderPicManager.OrderPicItem item, String imgUrl) {

                final String picUrl = OSSHelper.OSSBASE_URL + imgUrl;
                LogUtils.LOGD(FinishInnerFragment.TAG, "onsuccess picUrl= " + picUrl);
                FinishOrderModel.OrderPic pic = new FinishOrderModel.OrderPic();
                pic.fileName = file.getName();
                pic.url = picUrl;
                pic.picurl = picUrl;
                pic.size = file.length();
                files.add(pic);
                freshFileLinear();


            }
        });
    }
    private String getRealPathFromURI(Uri uri) {
        String result = uri.toString();
        File myFile = new File(result);
        String path = myFile.getAbsolutePath();
        String name = "";
        if (result.startsWith("content://")) {
            Cursor cursor = null;
            try {
                cursor = getActivity().getContentResolver()
                            .query(uri, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if (result.startsWith("file://")) {
            myFile.getName();
        }

        return name;

    }
}
