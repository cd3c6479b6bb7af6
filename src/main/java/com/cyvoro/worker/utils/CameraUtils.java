/*
 * Static helpers that launch photo, video and picture-picking screens, check runtime permissions
 * through EasyPermissions, and build file names and FileProvider Uris for captured media. A
 * capture goes through cameraIntent or goVideo. A stored camera_type preference of "0" picks the
 * system capture intent, which writes to a FileProvider Uri; any other value picks the in-app
 * CameraActivity with order extras. The image path is stored in the static tmpPath when the output
 * Uri is built, and getPicPath and getTmpPath read it back when the result arrives, so the Uri
 * must be built before the path is read. Launchers that need permissions either start the screen
 * or request the missing permissions with a matching RC_ code instead.
 */
package com.cyvoro.worker.utils;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.baidu.location.BDLocation;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.helper.ActivityHelper;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.CameraActivity;
import com.cyvoro.worker.ui.SelectPictureActivity;
import com.cyvoro.worker.ui.SelectPictureAuxActivity;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Random;

import static com.cyvoro.worker.utils.LogUtils.LOGD;

public class CameraUtils {

    private static final String TAG = LogUtils.makeLogTag(CameraUtils.class);

    /**
     * Absolute path of the last file prepared by getOutputMediaFileUri, shared process-wide.
     * getTmpPath falls back to it when a capture result carries no data Uri.
     */
    public static String tmpPath = null;

    /**
     * Request codes passed to startActivityForResult. TAKE_PICTURE is used for both camera and
     * picture-selection launches here, and TAKE_VIDEO for video capture.
     */
    public static final int TAKE_VIDEO = 1999;
    public static final int TAKE_PICTURE = 2000;
    public static final int SELECT_PICTURE = 2001;
    public static final int SCANN_REQUEST_CODE = 3000;
    public static final int SCANN_REQUEST_CODE_NEW = 3001;
    public static final int SCANN_REQUEST_CODE_IMEI = 3002;
    public static final int SCANN_REQUEST_CODE_FAR = 3009;

    public static final int INSTALL_REQUEST_CODE = 4000;

    /**
     * Request codes for EasyPermissions prompts. Here RC_STORAGE_CAMERA_PERM goes with
     * STORAGE_AND_CAMERA and RC_STORAGE_PERM with the read/write storage request.
     */
    public static final int RC_BASE_PERM = 1;
    public static final int RC_CAMERA_PERM = 123;
    public static final int RC_LOCATION_CONTACTS_PERM = 124;
    public static final int RC_STORAGE_PERM = 125;
    public static final int RC_STORAGE_CAMERA_PERM = 126;
    public static final int RC_PHONE_PERM = 127;
    public static final int RC_SMS_PERM = 128;
    public static final int RC_RECORD_PERM = 129;

    public static final String SMS_PERM = Manifest.permission.SEND_SMS;

    /**
     * Builds a string of length characters drawn from the 62 letters and digits. A length of zero
     * or less gives an empty string.
     */
    public static String RandomString(int length) {


        String str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";


        // Seeded from the current time in milliseconds, so the characters depend only on when the
        // call happens.
        Random random = new Random(System.currentTimeMillis());
        StringBuffer sf = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // Maps a float in [0,1) to an index 0..61: nextFloat 0.5 gives 500, and 500 % 62 = 4,
            // which picks 'e'.
            int number = (int) (random.nextFloat() * 1000.0F) % str.length();

            sf.append(str.charAt(number));
        }
        return sf.toString();
    }

    /**
     * Inserts an empty MediaStore image row and writes the bitmap into it as JPEG. Returns the
     * result of compress, or false if an exception is caught.
     */
    public static boolean SaveImage(Context context, Bitmap bm) {
        try {

            // Empty ContentValues, so the row gets MediaStore defaults. If insert returns null,
            // the toString call below throws and the catch returns false.
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());

            if (TextUtils.isEmpty(uri.toString())) return false;

            OutputStream outStream = context.getContentResolver().openOutputStream(uri);
            // Writes at JPEG quality 90; the boolean comes straight from Bitmap.compress.
            boolean result = bm.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * An empty list, so hasBasePermission reports granted: EasyPermissions has no entry to find
     * missing.
     */
    public static final String[] BASE_PERM = new String[]{};

    public static final String[] ALL_PERM = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_CALL_LOG, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    public static final String[] STORAGE_AND_CAMERA = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA};

    public static final String[] STORAGE_AND_PHONE = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE};

    public static final String[] AUDIO_PERM = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
    public static final String[] LOCATION_PERM = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};



    /**
     * Same entries as ALL_PERM except that RECORD_AUDIO is left out.
     */
    public static final String[] MAIN_PERMS = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_CALL_LOG, Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};


    public static boolean hasBasePermission(Context context) {
        return EasyPermissions.hasPermissions(context, BASE_PERM);
    }

    public static boolean hasStoragePermission(Context context) {
        return EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Checks the whole STORAGE_AND_PHONE set, so it needs both storage permissions as well as
     * READ_PHONE_STATE.
     */
    public static boolean hasPhonePermission(Context context) {
        return EasyPermissions.hasPermissions(context, STORAGE_AND_PHONE);
    }

    public static boolean hasCameraPermission(Context context) {
        return EasyPermissions.hasPermissions(context, Manifest.permission.CAMERA);
    }


    public static boolean hasStorageAndCameraPermissions(Context context) {
        return EasyPermissions.hasPermissions(context, STORAGE_AND_CAMERA);
    }

    public static boolean hasAudioPermission(Context context) {
        return EasyPermissions.hasPermissions(context, AUDIO_PERM);
    }

    /**
     * Checks SEND_SMS through SMS_PERM. The similarly named hasSmsPermission below checks READ_SMS
     * instead.
     */
    public static boolean hasSMSPermission(Context context) {
        return EasyPermissions.hasPermissions(context, SMS_PERM);
    }


    public static boolean hasSmsPermission(Context context) {
        return EasyPermissions.hasPermissions(context,
                Manifest.permission.READ_SMS);
    }

    public static Uri getOutputMediaFileUri() {
        return getOutputMediaFileUri(null);
    }

    /**
     * Creates the target image file (default "tmp.jpg" when filename is null or empty), wraps it
     * in a content Uri for the camera app, and records its path in tmpPath.
     */
    public static Uri getOutputMediaFileUri(String filename) {
        LOGD(TAG, "getOutputMediaFileUri filename=" + filename);
        File file = FileUtil.createImageFile(YXGApp.sInstance, TextUtils.isEmpty(filename) ? "tmp.jpg" : filename);
        // The authority must match a FileProvider declared in the manifest, and the file must lie
        // under one of its configured paths, or getUriForFile throws.
        Uri imageUri = FileProvider.getUriForFile(
                YXGApp.sInstance,
                "com.cyvoro.worker.myprovider",
                file);
        // Overwrites the previous tmpPath, so only the most recently prepared image path can be
        // recovered later.
        tmpPath = file.getAbsolutePath();
        LOGD(TAG, "getOutputMediaFileUri filename=" + filename + ",tmpPath=" + tmpPath + ",imageUri=" + imageUri);
        return imageUri;
    }

    public static Uri getOutputVideoFileUri() {
        return getOutputVideoFileUri("temp_video.mp4");
    }

    /**
     * Returns a content Uri from the same FileProvider for a file inside the "worker" folder.
     * Unlike the image variant, it leaves tmpPath unchanged.
     */
    public static Uri getOutputVideoFileUri(String filename) {
        String folder = CommonUtils.isFolderExist("worker");
        Uri imageUri = FileProvider.getUriForFile(YXGApp.sInstance, "com.cyvoro.worker.myprovider",
                new File(folder + File.separator + filename));
        return imageUri;
    }


    /**
     * Defaults to a non-oks order and no location; these only matter when the in-app
     * CameraActivity is chosen.
     */
    public static void goCamare(Fragment fragment, String orderid) {
        goCamare(fragment, orderid, false, null);
    }

    public static void goCamare(Fragment fragment, String orderid, boolean ordertype, BDLocation location) {
        LOGD(TAG, "goCamare fragment tmpPath=" + tmpPath);
        try {

            // Needs both storage and camera permissions. Without them it only shows the prompt,
            // and the camera is not started in this call.
            if (CameraUtils.hasStorageAndCameraPermissions(fragment.getContext())) {
                fragment.startActivityForResult(cameraIntent(fragment.getContext(), orderid, ordertype, location), TAKE_PICTURE);
            } else {
                EasyPermissions.requestPermissions(fragment, fragment.getString(com.cyvoro.worker.R.string.rationale_storage_camera),
                        RC_STORAGE_CAMERA_PERM,
                        CameraUtils.STORAGE_AND_CAMERA);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the Fragment overload, this one starts the camera without a permission check. The
     * result goes to the activity that ActivityHelper resolves from the context, and nothing
     * happens if none is found.
     */
    public static void goCamare(Context context, String orderid, boolean ordertype, BDLocation location) {
        LOGD(TAG, "goCamare context tmpPath=" + tmpPath);
        try {
            ComponentActivity activity = ActivityHelper.getActivity(context);
            if (activity == null) return;
            activity.startActivityForResult(cameraIntent(context, orderid, ordertype, location), TAKE_PICTURE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static Intent cameraIntent(Context context, String orderid, boolean ordertype, BDLocation location) throws IOException {
        Intent intent = null;

        // A camera_type of "0" (also the default when unset) selects the system camera; any other
        // stored value selects CameraActivity.
        String camera_type = PrefHelper.getInstance(YXGApp.sInstance).getString("camera_type", "0");

        if ("0".equals(camera_type)) {

            // Also resets tmpPath to the default tmp.jpg file, which getTmpPath returns when the
            // camera result has no data Uri.
            Uri imageUri = CameraUtils.getOutputMediaFileUri();
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 100000);
        } else {
            // The in-app camera gets the order number, the oks flag and the location as extras
            // instead of an output Uri.
            intent = new Intent(context, CameraActivity.class);
            intent.putExtra("order_no", orderid);
            intent.putExtra("is_oks", ordertype);
            intent.putExtra("extra_location", location);

        }
        return intent;
    }

    /**
     * Returns null for a null context; otherwise it delegates to the overload that matches the
     * type returned by CommonUtils.getUserInfo.
     */
    public static String generatePicName(Context context) {
        Common.showLog("generatePicName 444444");
        if (context != null) return generatePicName(CommonUtils.getUserInfo(context));
        return null;
    }

    /**
     * Format "<orderno>_<6 random chars>.jpg", for example "A12_x9Kq2b.jpg"; a null model gives
     * null.
     */
    public static String generatePicName(OrderModel ordermodel) {
        Common.showLog("generatePicName 000000");
        if (ordermodel != null)
            return ordermodel.getOrderno() + "_" + RandomString(6) + ".jpg";
        return null;
    }

    /**
     * Type 0 gives .amr, 1 gives .jpg and 2 gives .mp4. Any other type leaves the suffix empty, so
     * the result ends in "_". An empty orderno is replaced by 16 random characters: ("", 2) gives
     * 16 + 1 + 6 + 4 = 27 characters.
     */
    public static String generateMP4Name(String orderno, int videotype) {
        Common.showLog("generatePicName 333333");
        String filename = "";
        if (videotype == 0) {
            filename = RandomString(6) + ".amr";
        } else if (videotype == 1) {
            filename = RandomString(6) + ".jpg";
        } else if (videotype == 2) {
            filename = RandomString(6) + ".mp4";
        }

        if (TextUtils.isEmpty(orderno)) return RandomString(16) + "_" + filename;
        return orderno + "_" + filename;
    }

    /**
     * Format "<mobile>_<yyyy-MM-dd-HH-mm-ss time>_<6 random chars>.jpg"; a null model gives null.
     */
    public static String generatePicName(UserModel usermodel) {
        Common.showLog("generatePicName 555555");
        if (usermodel != null)
            return usermodel.getMobile() + "_" + TimeUtils.getCurrentTime("yyyy-MM-dd-HH-mm-ss") + "_" + RandomString(6) + ".jpg";
        return null;
    }

    public static String generatePicName(String orderno) {
        Common.showLog("generatePicName 111111");
        return generatePicName(orderno, 1);
    }

    /**
     * Only type 0 gives .amr; every other type, 2 included, gives .jpg, unlike generateMP4Name.
     */
    public static String generatePicName(String orderno, int videotype) {
        Common.showLog("generatePicName 222222 " + orderno);
        String filename = RandomString(6) + (videotype == 0 ? ".amr" : ".jpg");

        if (TextUtils.isEmpty(orderno)) return RandomString(16) + "_" + filename;
        return orderno + "_" + filename;
    }

    public static String getPicPath(Intent data) {

        // Prefers the path component of the result's data Uri. Without one it falls back to the
        // file prepared before the capture.
        return data != null && data.getData() != null ? data.getData().getPath() : CameraUtils.getTmpPath();
    }

    public static String getTmpPath() {
        String camera_type = PrefHelper.getInstance(YXGApp.sInstance).getString("camera_type", "0");
        // The in-app camera does not write to tmpPath, so an empty string is returned in that
        // mode.
        if (!"0".equals(camera_type)) return "";

        // When no path has been recorded yet, a default tmp.jpg file is created just to fill
        // tmpPath, so the system-camera mode never returns null here.
        if (TextUtils.isEmpty(tmpPath))
            getOutputMediaFileUri();

        return tmpPath;
    }

    /**
     * Uses index, mode and type 0, the non-oks screen and is_camera "0".
     */
    public static void goSelectPicture(Context context, String orderid) {
        goSelectPicture(context, orderid, 0, 0, 0,
                false, "0");
    }

    /**
     * Checks both storage and camera permissions. resultcode is passed as the request code for the
     * fragment's result; without the permissions it only shows the prompt.
     */
    public static void goSelectPictureForResult(Fragment context, String orderid, int picturemode, int maxnum, int resultcode) {
        if (hasStorageAndCameraPermissions(context.getContext())) {
            Intent intent = new Intent(context.getContext(), SelectPictureActivity.class);
            intent.putExtra("ORDER", orderid);
            intent.putExtra("picture_mode", picturemode);
            intent.putExtra("intent_max_num", maxnum);

            context.startActivityForResult(intent, resultcode);
        } else {
            EasyPermissions.requestPermissions(context, context.getString(com.cyvoro.worker.R.string.rationale_storage_camera),
                    RC_STORAGE_CAMERA_PERM,
                    CameraUtils.STORAGE_AND_CAMERA);
        }
    }

    public static void goSelectPicture(Context context, String orderid, String isCamera) {
        goSelectPicture(context, orderid, 0, 0, 0,
                false, isCamera);
    }

    public static void goSelectPicture(Context context, String orderid, int machinetype) {
        goSelectPicture(context, orderid, 0, 0, machinetype,
                false, "0");
    }

    public static void goSelectPicture(Context context, String orderid, int machineindex, int selectmode, int machinetype, boolean isoks, String isCamera) {
        LOGD(TAG, "goSelectPicture orderNo=" + orderid);
        goSelectPicture(context, orderid, machineindex, selectmode, machinetype, isoks, "", isCamera);
    }

    /**
     * 125 equals RC_STORAGE_PERM, the request code used by the permission prompt in the else
     * branch below.
     */
    @AfterPermissionGranted(125)
    public static void goSelectPicture(Context context, String orderid, int machineindex, int selectmode, int machinetype, boolean isoks, String machineid,
                                       String isCamera) {
        LOGD(TAG, "goSelectPicture orderNo=" + orderid + ",machineId=" + machineid);

        // The resolved activity is only needed for the permission prompt; returning early means
        // nothing happens when no activity can be found.
        AppCompatActivity activity = ActivityHelper.getActivity(context);
        if (activity == null) return;
        // Only write access is checked here, although the prompt below asks for both read and
        // write storage.
        boolean hasschoolpermission = CameraUtils.hasStoragePermission(context);
        if (hasschoolpermission) {
            // isoks selects SelectPictureAuxActivity; otherwise SelectPictureActivity. Both
            // receive the same extras.
            Intent intent = new Intent(context, isoks ? SelectPictureAuxActivity.class : SelectPictureActivity.class);
            intent.putExtra("ORDER", orderid);
            intent.putExtra("picture_mode", selectmode);
            intent.putExtra("is_camera", isCamera);
            intent.putExtra("machine_index", machineindex);
            intent.putExtra("machine_type", machinetype);
            intent.putExtra("intent_isoks", isoks);
            intent.putExtra("machine_id", machineid);

            if (context instanceof AppCompatActivity) {
                ((AppCompatActivity) context).startActivityForResult(intent, CameraUtils.TAKE_PICTURE);
            } else {
                try {

                    // Starting an activity from a non-activity context needs
                    // FLAG_ACTIVITY_NEW_TASK. No result comes back on this path.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            EasyPermissions.requestPermissions(activity, context.getString(com.cyvoro.worker.R.string.rationale_storage),
                    RC_STORAGE_PERM,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * Follows cameraIntent but for video and with no permission check. In system mode the
     * recording goes to temp_video.mp4 in the worker folder, and the result comes back with
     * TAKE_VIDEO.
     */
    public static void goVideo(Fragment fragment, String order_no, boolean order_isoks, BDLocation loc) {
        LOGD(TAG, "goVideo context tmpPath=" + tmpPath);
        try {
            Intent intent = null;
            String camera_type = PrefHelper.getInstance(YXGApp.sInstance).getString("camera_type", "0");
            if ("0".equals(camera_type)) {

                Uri imageUri = CameraUtils.getOutputVideoFileUri();
                intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 100000);
            } else {
                intent = new Intent(fragment.getContext(), CameraActivity.class);
                intent.putExtra("order_no", order_no);
                intent.putExtra("is_oks", order_isoks);
                intent.putExtra("extra_location", loc);

            }

            fragment.startActivityForResult(intent, TAKE_VIDEO);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
