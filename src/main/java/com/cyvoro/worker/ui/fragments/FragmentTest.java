/*
 * Shows an image from a content URI, uploads its bytes as a multipart PNG to a watermarks
 * endpoint, and opens a bottom-sheet dialog with part details, two dropdowns and a quantity
 * stepper. initView builds a separate Retrofit client and the APIService proxy, and the send
 * handler in initData uses that proxy. imageUri is the shared state: initView shows it,
 * onActivityResult replaces it and shows the new one, and the send handler uploads whichever URI
 * is current at click time.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.databinding.DialogGoodsLayoutBinding;
import com.cyvoro.worker.databinding.FragmentTestBinding;
import com.cyvoro.worker.interf.model.BaseResponse;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.ObjectCtrl;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import io.reactivex.Observable;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okio.Okio;
import retrofit2.Retrofit;

import retrofit2.http.POST;
import retrofit2.http.Part;

public class FragmentTest extends BaseBindFragment<FragmentTestBinding> {
    private Retrofit mRetrofit;
    /**
     * Assigned in initView, so a send click works only after initView has run.
     */
    private APIService api;
    /**
     * Starting image; onActivityResult replaces it with a picked image.
     */
    private Uri imageUri = Uri.parse("content://com.android.providers.media.documents/document/image:71592");

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_test;
    }

    @Override
    public void initData() {

        baseBind.pick.setOnClickListener(v -> {
            // The dialog is built from an empty model, so its name, number and image URL fields
            // are whatever a new SkyClassModel holds.
            showDialog(new SkyClassModel());
        });

        baseBind.send.setOnClickListener(v -> {
            try {
                // Any exception from opening, reading or building the upload falls into the catch
                // below and is only printed.
                InputStream inputStream = mContext.getContentResolver().openInputStream(imageUri);
                // The whole image is read into memory as one byte array before the request is
                // built.
                byte[] imageBytes = Okio.buffer(Okio.source(inputStream)).readByteArray();
                inputStream.close();

                // The raw bytes become a form-data part with content type image/png.
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", //这里是标记
                        "file.png",          //这是后台看到的名字
                        RequestBody.create(MediaType.parse("image/png"),imageBytes));
                // The upload runs on the RxJava IO scheduler, and ObjectCtrl receives the result
                // on the Android main thread.
                api.watermarks(body).subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                        observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String object) {

                    }
                });;
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }


    @Override
    public void initView() {
        // The Gson converter and RxJava2 adapter let APIService methods return Observables of
        // parsed responses. The appended "/" ends the base URL with a slash, which Retrofit needs
        // so that the relative path "watermarks/" resolves under it.
        mRetrofit = new Retrofit.Builder()
                .client(Retro.getOkhttp())
                .baseUrl(Constant.host("http://203.0.113.10") + "/")
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .build();


        // Shows the current image as soon as the view is set up.
        Glide.with(mContext).load(imageUri).into(baseBind.image);
        api = mRetrofit.create(APIService.class);

    }

    /**
     * Builds a new BottomSheetDialog and binding on every call, so no dialog state survives
     * between openings.
     */
    private void showDialog(SkyClassModel selectedData) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext);
        DialogGoodsLayoutBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_goods_layout, null, false);
        // With a non-empty a_number, name "Pump" and a_number "A12" show as "Pump-A12"; otherwise
        // only the name is shown.
        if (!TextUtils.isEmpty(selectedData.a_number)) {
            dialogBinding.name.setText(String.format("%s-%s", selectedData.name, selectedData.a_number));
        } else {
            dialogBinding.name.setText(selectedData.name);
        }

        // A non-empty parturl is loaded with an error icon if the load fails; an empty one falls
        // back to the default parts icon.
        if (!TextUtils.isEmpty(selectedData.parturl)) {
            Glide.with(mContext)
                    .load(selectedData.parturl)
                    .error(R.mipmap.error_icon)
                    .into(dialogBinding.imageView);
        } else {
            Glide.with(mContext).load(Constant.defaultPartsIconId).into(dialogBinding.imageView);
        }

        // Submit only closes the sheet; the chosen values are not read here.
        dialogBinding.submit.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });

        // Each dropdown gets two items with ids "1" and "2" and labels from string resources.
        List<BaseListAdapter.IdNameItem> data0 = new ArrayList<>();
        data0.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_5540), false));
        data0.add(new BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_5541), false));
        dialogBinding.partFrom.setAdapter(new BaseListAdapter(data0, getContext()));

        List<BaseListAdapter.IdNameItem> data = new ArrayList<>();

        data.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_5539), false));
        data.add(new BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_5545), false));
        dialogBinding.partType.setAdapter(new BaseListAdapter(data, getContext()));
        dialogBinding.partType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The count never goes below 1: 1.50 becomes 0.50, which is raised to 1.00. Two decimals
        // are shown with a dot.
        dialogBinding.minusIb.setOnClickListener(v -> {
            String s = dialogBinding.partsCountTv.getText().toString();
            float count = ExtensionsKt.getFloat(s);
            count--;
            if (count < 1) {
                count = 1;
            }
            dialogBinding.partsCountTv.setText(String.format(Locale.US, "%.2f", count));
        });

        // The same floor of 1 applies after incrementing, so 2.50 becomes 3.50 and 0.25 is raised
        // to 1.25.
        dialogBinding.plusIb.setOnClickListener(v -> {
            String s = dialogBinding.partsCountTv.getText().toString();
            float count = ExtensionsKt.getFloat(s);
            count++;
            if (count < 1) {
                count = 1;
            }
            dialogBinding.partsCountTv.setText(String.format(Locale.US, "%.2f", count));
        });


        // The content must be set before show() so the sheet opens with the inflated layout.
        bottomSheetDialog.setContentView(dialogBinding.getRoot());
        bottomSheetDialog.show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results carrying request code 10345 are handled. The returned URI
        // replaces imageUri, so the next send uploads the new image.
        if (resultCode == Activity.RESULT_OK && requestCode == 10345) {
            imageUri = data.getData();
            Glide.with(mContext).load(imageUri).into(baseBind.image);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Retrofit proxy with one multipart POST to "watermarks/", relative to the base URL set in
     * initView.
     */
    public interface APIService {

        @retrofit2.http.Multipart
        @POST("watermarks/")
        Observable<BaseResponse<String>> watermarks (@Part MultipartBody.Part file);
    }
}
