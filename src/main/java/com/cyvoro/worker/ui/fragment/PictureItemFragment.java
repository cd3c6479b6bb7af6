/*
 * Shows one order picture or video item in a zoomable PhotoView, loading it through a Universal
 * Image Loader instance shared by every instance of this fragment. onCreate reads the item from
 * the arguments and builds the display options, and onActivityCreated binds the views and starts
 * the first load. A long press reloads the same image either to save it or to decode a barcode. A
 * decoded barcode is shown in a text view, and tapping that view copies it to the clipboard. A
 * single tap on the photo closes the host activity, and video items get a play button that hands
 * the URL to an external viewer.
 */
package com.cyvoro.worker.ui.fragment;

import com.google.zxing.Result;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.github.chrisbanes.photoview.PhotoView;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.dialog.SelectDialogHelper;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import com.github.chrisbanes.photoview.OnPhotoTapListener;

import java.util.ArrayList;
import java.util.List;

public class PictureItemFragment extends Fragment implements View.OnClickListener{

    public static final String TAG = LogUtils.makeLogTag(PictureItemFragment.class);

    /**
     * Key under which newInstance stores the Parcelable item; onCreate and getContent read it back
     * from the arguments.
     */
    public static final String CONTENT_KEY = "fragment_content";
    private DisplayImageOptions options;
    private PhotoView photoView;
    private View loadingPb;
    private View defaultView;

    /**
     * Read from the arguments in onCreate. It supplies the load URL, the upload-state marker and
     * the video flag used in onActivityCreated.
     */
    private OrderPicManager.OrderPicItem picItem;
    private TextView resultTv; // 显示识别结果
    private ImageView playVideo;

    /**
     * Last barcode decoded from a loaded bitmap, replaced on every recognition pass; onClick
     * copies its text only when it is non-null and non-empty.
     */
    private Result codeResult;

    private OnFragmentInteractionListener mListener;

    /**
     * Static, so it is shared by all instances: the first initLoader call configures it and later
     * calls find it non-null and skip setup.
     */
    private static ImageLoader loader;

    public PictureItemFragment() {
        Common.showLog("PictureItemFragment newInstance ");
    }

    /**
     * Prefers the item's local path and falls back to its remote URL; a null item yields an empty
     * string.
     */
    private String getUrl(OrderPicManager.OrderPicItem item){
        String str="";
        if(item!=null) {
            str = item.getLocalPath();
            if(TextUtils.isEmpty(str)){
                str = item.getPicUrl();
            }
            if(!TextUtils.isEmpty(str) && (!str.startsWith("http")&&!str.startsWith("file://"))){
                str = "file://"+str;
            }
        }
        Log.d(TAG,"PictureItemFragment getUrl="+str);
        return str;
    }
    private void initLoader(){
        if(loader==null) {
            loader = ImageLoader.getInstance();
            // Disk cache has no size limit, sits in the app's own "tmp" cache directory and uses
            // hash-code file names; the memory cache is an LRU of 1024*1024*20 = 20,971,520 bytes.
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getContext())
                    .diskCache(new com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache(com.nostra13.universalimageloader.utils.StorageUtils.getOwnCacheDirectory(getContext(), "tmp")))
                    .diskCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator())
                    .memoryCache(new LruMemoryCache(1024 * 1024 * 20))
                    .writeDebugLogs()
                    .build();
            loader.init(config);
        }
    }

    /**
     * A null or empty type draws the image into the PhotoView. "1" fetches the bitmap without a
     * view and saves it. Any other non-empty type, such as "2" from the long-press menu, fetches
     * it and tries to decode a barcode.
     */
    private void loadPic(final String type){
        initLoader();
        ImageLoadingListener listener = new ImageLoadingListener() {
            @Override
            public void onLoadingCancelled(String arg0, View arg1) {
                loadingPb.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingComplete(String arg0, View arg1, Bitmap bitmap) {
                // The placeholder and spinner are hidden before the context check, so the UI
                // settles even if the fragment is no longer attached.
                defaultView.setVisibility(View.GONE);
                loadingPb.setVisibility(View.GONE);
                if(getContext()==null || isDetached())
                    return;
                // Save mode writes the bitmap through CameraUtils and reports success or failure
                // with a toast on the application context.
                if("1".equals(type)){
                    if(CameraUtils.SaveImage(getContext(), bitmap))
                        Toast.makeText(YXGApp.sInstance,"图片下载成功",Toast.LENGTH_LONG).show();
                    else
                        Toast.makeText(YXGApp.sInstance,"图片下载失败",Toast.LENGTH_LONG).show();
                }else{
                    // The else branch also runs for the initial null-type display, so every
                    // picture shown is scanned for a barcode.
                    codeResult = HelpUtils.recoginze(bitmap);
                    if(codeResult==null || TextUtils.isEmpty(codeResult.getText())){
                        resultTv.setVisibility(View.GONE);
                        // With a null type, as on first display, a missing barcode only hides the
                        // result view; the toast appears only for an explicit request.
                        if(!TextUtils.isEmpty(type)) {
                            Toast.makeText(YXGApp.sInstance, "很抱歉,未识别到条码", Toast.LENGTH_LONG).show();
                        }
                        return;
                    }
                    resultTv.setVisibility(View.VISIBLE);
                    resultTv.setText(YXGApp.getIdString(R.string.batch_format_string_4536)+codeResult.getText());
                }
            }

            @Override
            public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
                loadingPb.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingStarted(String arg0, View arg1) {
                loadingPb.setVisibility(View.VISIBLE);
            }

        };
        // displayImage binds the result to the PhotoView using the options built in onCreate;
        // loadImage only hands the bitmap to the listener.
        if(TextUtils.isEmpty(type)) {
            loader.displayImage(getUrl(picItem), photoView, options, listener);
        }else{
            loader.loadImage(getUrl(picItem),listener);
        }
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param item the picture item to show.
     * @return A new instance of fragment PictureItemFragment.
     */
    public static PictureItemFragment newInstance(OrderPicManager.OrderPicItem item) {
        PictureItemFragment fragment = new PictureItemFragment();
        Bundle args = new Bundle();
        // The item travels as a Parcelable in the arguments, so it can be restored from the
        // arguments when the fragment is recreated.
        args.putParcelable(CONTENT_KEY, item);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the item from the arguments on every call instead of the picItem field, returning null
     * when no arguments were set.
     */
    public  OrderPicManager.OrderPicItem getContent() {
        return

                getArguments() != null ? (OrderPicManager.OrderPicItem)getArguments().getParcelable(CONTENT_KEY) : null;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView returns the layout inflated in onCreateView, so the views can be looked up here.
        View root = getView();
        if(root!=null) {
            photoView = root.findViewById(R.id.browser_photoview);
            defaultView = root.findViewById(R.id.default_picture);
            loadingPb = root.findViewById(R.id.loading_pb);
            resultTv = root.findViewById(R.id.barcode_result_tv);
            playVideo = root.findViewById(R.id.play_video);
            resultTv.setOnClickListener(this);
            View state = root.findViewById(R.id.pic_state);
            state.setTag(picItem.getPicName());
            // The pic_state view is tagged with the picture name and shown only when the upload
            // state is 1.
            state.setVisibility(picItem.getUploadState()==1?View.VISIBLE:View.GONE);
            // First load with a null type, which displays the image in the PhotoView.
            loadPic(null);
            // Long press offers two entries with ids "1" and "2", labelled from string resources;
            // the chosen id becomes the loadPic type.
            photoView.setOnLongClickListener(view -> {List<BaseListAdapter.IdNameItem> list = new ArrayList<>();
                list.add(new BaseListAdapter.IdNameItem("1",YXGApp.getIdString(R.string.batch_format_string_4533),false));
                list.add(new BaseListAdapter.IdNameItem("2",YXGApp.getIdString(R.string.batch_format_string_4534),false));
                SelectDialogHelper.showItemSelect(getActivity(),list,(item, selectCount) -> loadPic(item.getId()));
                return true;
            });
            photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public void onPhotoTap(ImageView view, float x, float y) {
                    // A single tap on the photo closes the whole hosting activity, not just this
                    // fragment.
                    requireActivity().finish();
                }
            });
            Common.showLog("PictureItemFragment "+ picItem.toString());
            if(picItem!=null && picItem.isVideo()){
                playVideo.setVisibility(View.VISIBLE);
                playVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The play button opens the item's URL with ACTION_VIEW, so an installed
                        // app that handles the URI plays the video.
                        final Uri uri = Uri.parse(picItem.getPicurl());
                        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the interaction interface, otherwise attaching throws.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Forwards the URI to the host only while attached; onDetach sets the listener to null.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.barcode_result_tv){ // copy
            ClipboardManager clip = YXGApp.sInstance.getClipBoard();
            // Copying does nothing when there is no clipboard service or no non-empty decoded
            // text.
            if(clip==null || codeResult==null || TextUtils.isEmpty(codeResult.getText()))
                return;
            ClipData clipData = ClipData.newPlainText(YXGApp.getIdString(R.string.batch_format_string_4537),codeResult.getText());
            clip.setPrimaryClip(clipData);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            picItem = getArguments().getParcelable(CONTENT_KEY);
        }
        LogUtils.LOGD(TAG, "PictureItemFragment onCreate picItem = " + picItem);
        // Sets up the shared loader before the first load; it is called again in loadPic.
        initLoader();
        Drawable drawable = getResources().getDrawable(R.mipmap.error_icon);
        // The error icon replaces the image when the URI is empty or loading fails. Images are
        // cached on disk and in memory, EXIF orientation is applied and scaling is exact in
        // ARGB_8888.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(0)
                .showImageForEmptyUri(0)
                .showImageOnFail(0)
                .showImageOnFail(drawable)
                .showImageForEmptyUri(drawable)
                .cacheOnDisk(true)
                .cacheInMemory(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.browser_picture_item, container, false);
    }


    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
