/*
 * Shows a picture menu offering to take a photo, choose one from the gallery, view the current
 * picture, or cancel. Both capture choices first request the storage and camera permissions
 * through permissionManager, and only then start the camera or the gallery picker. Results go to
 * the host fragment when one was given and otherwise to the activity. mType places a full-width
 * dialog at the bottom (0) or a centred one, and every getInstance overload ends in the
 * five-argument form that sets the fields.
 */
package com.cyvoro.worker.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.perm.PermissionManager;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.HelpUtils;

import java.util.Arrays;

public class SelectPicDialog extends DialogFragment {
    /**
     * 0 gives a full-width dialog at the bottom; any other value gives a centred one.
     */
    private int mType = 0;
    private boolean mShowSelect;
    /**
     * Receives the camera and gallery results when not null; otherwise the activity receives them.
     */
    private Fragment fragment;
    private String picUrl;
    private PermissionManager permissionManager;

    private String action;

    public SelectPicDialog() {

    }

    /**
     * Forwards with the gallery button shown; the chain then sets type 0 and action "1", just like
     * the two-argument form.
     */
    public static SelectPicDialog getInstance(Fragment fragmentActivity, String picUrl, String action) {
        return getInstance(fragmentActivity, picUrl, true);
    }
    public static SelectPicDialog getInstance(Fragment fragmentActivity,String picUrl) {
        return getInstance(fragmentActivity,picUrl,true);
    }
    public static SelectPicDialog getInstance(Fragment fragmentActivity,String picUrl,boolean showSelectPic) {
       return getInstance(fragmentActivity,picUrl,showSelectPic,0);
    }
    public static SelectPicDialog getInstance(Fragment fragmentActivity,String picUrl,boolean showSelectPic,int type) {
        return getInstance(fragmentActivity,picUrl,showSelectPic,type,"1");
    }
    public static SelectPicDialog getInstance(Fragment fragmentActivity, String picUrl, boolean showSelectPic, int type, String action) {
        SelectPicDialog newPicDialog = new SelectPicDialog();
        newPicDialog.fragment = fragmentActivity;
        newPicDialog.mShowSelect = showSelectPic;
        newPicDialog.mType = type;
        newPicDialog.picUrl = picUrl;
        newPicDialog.action = action;
        return newPicDialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        this.setStyle(STYLE_NORMAL, R.style.CustomDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so it exists before any button in the dialog can call requirePermission.
        permissionManager =  PermissionManager.Companion.from(this);
    }

    @Override
    public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.select_picture_window, null);

        Button cancelBtn = (Button) layout
                .findViewById(R.id.cancel_windown_btn);
        Button btn1 = (Button) layout.findViewById(R.id.toTake);
        Button btn2 = (Button) layout.findViewById(R.id.toGallery);
        Button btnShow = (Button) layout.findViewById(R.id.to_view);
        // The view option appears only when a picture URL exists, and it closes the menu before
        // opening the picture browser.
        btnShow.setVisibility(TextUtils.isEmpty(picUrl) ? View.GONE : View.VISIBLE);
        btnShow.setOnClickListener(v -> {
            dismiss();
            HelpUtils.goBrowsePicture(getContext(), picUrl);
        });
        cancelBtn.setOnClickListener(v -> dismiss());
        btn1.setOnClickListener(v -> requirePermission(0));

        // With mShowSelect false, the menu offers only taking a photo, viewing and cancelling.
        btn2.setVisibility(mShowSelect ? View.VISIBLE : View.GONE);
        btn2.setOnClickListener(v -> requirePermission(1));
        Dialog window = new Dialog(getContext(),
                R.style.CustomDatePickerDialog);
        window.requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setContentView(layout);
        window.setCanceledOnTouchOutside(true);
        Window w = window.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.gravity = mType == 0 ? Gravity.BOTTOM : Gravity.CENTER;
        if (mType == 0)
            lp.width = -1;//ViewGroup.LayoutParams.MATCH_PARENT;

        w.setAttributes(lp);

        w.setWindowAnimations(R.style.dialogStyle);

        return window;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void goCamera() {
        String status = Environment.getExternalStorageState();
        // When external storage is not mounted, a toast is shown and the menu stays open, since
        // the return comes before dismiss.
        if (!status.equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(getContext(), "SD卡不可用", Toast.LENGTH_SHORT).show();
            return;
        }
        if (fragment != null) {
            CameraUtils.goCamare(fragment, "");
        } else {
            CameraUtils.goCamare(getActivity(), "", false, null);
        }
        dismiss();
    }

    private void goSelect() {
        // Picks from external images with request code 1, so the receiver's onActivityResult must
        // handle that code.
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (fragment != null) {
            fragment.startActivityForResult(intent, 1);
        } else {
            getActivity().startActivityForResult(intent, 1);
        }
        dismiss();
    }


    /**
     * Type 0 opens the camera and any other value the gallery; a denial just closes the menu. The
     * callback has to return a value, so it returns null.
     */
    private void requirePermission(int type) {
        permissionManager.request(Arrays.asList(CameraUtils.STORAGE_AND_CAMERA))
                .rationale(getString(R.string.rationale_storage_camera))
                .checkPermission((granted) -> {
                    if (granted) {
                        if (type == 0) {
                            goCamera();
                        } else {
                            goSelect();
                        }
                    } else {
                        dismiss();
                    }
                    return null;
                });

    }



}
