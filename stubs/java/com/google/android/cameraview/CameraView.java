// Stand-in for the googlesamples CameraView (com.google.android.cameraview): a camera preview on the
// android.hardware.Camera API. start/stop open and release the camera (facing 0 back, 1 front);
// takePicture hands the JPEG bytes to the callbacks; flash 0 off, 1 on, 2 torch, 3 auto, 4 red-eye.
package com.google.android.cameraview;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

@SuppressWarnings("deprecation")
public class CameraView extends FrameLayout {
    private static final String[] FLASH_MODES = {Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_ON,
            Camera.Parameters.FLASH_MODE_TORCH, Camera.Parameters.FLASH_MODE_AUTO, Camera.Parameters.FLASH_MODE_RED_EYE};

    private final TextureView preview;
    private final List<Callback> callbacks = new ArrayList<>();
    private Camera camera;
    private int facing;
    private int flash = 3;
    private AspectRatio aspectRatio = AspectRatio.of(4, 3);

    public CameraView(Context context) {
        this(context, null);
    }

    /**
     * Only the older Camera API is used here, where the library can use Camera2 on newer Android
     * versions; facing, flash, aspect ratio and autofocus are not read from XML attributes as the
     * library reads them.
     */
    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preview = new TextureView(context);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        preview.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                startPreview();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }

    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void start() {
        if (camera != null) {
            return;
        }
        int wanted = facing == 1 ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) {
                camera = Camera.open(i);
                break;
            }
        }
        if (camera == null) {
            return;
        }
        applySettings();
        startPreview();
        for (Callback callback : callbacks) {
            callback.onCameraOpened(this);
        }
    }

    public void stop() {
        if (camera == null) {
            return;
        }
        camera.stopPreview();
        camera.release();
        camera = null;
        for (Callback callback : callbacks) {
            callback.onCameraClosed(this);
        }
    }

    public void takePicture() {
        // A closed camera makes this do nothing here, where the library throws
        // IllegalStateException; no autofocus runs before the shot either, unlike the library with
        // autofocus on.
        if (camera == null) {
            return;
        }
        camera.takePicture(null, null, (data, cam) -> {
            for (Callback callback : callbacks) {
                callback.onPictureTaken(this, data);
            }
            cam.startPreview();
        });
    }

    public Set<AspectRatio> getSupportedAspectRatios() {
        Set<AspectRatio> ratios = new TreeSet<>();
        if (camera != null) {
            for (Camera.Size size : camera.getParameters().getSupportedPreviewSizes()) {
                ratios.add(AspectRatio.of(size.width, size.height));
            }
        } else {
            // These two ratios are fixed values of this stub, given while no camera is open.
            ratios.add(AspectRatio.of(4, 3));
            ratios.add(AspectRatio.of(16, 9));
        }
        return ratios;
    }

    public AspectRatio getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(AspectRatio ratio) {
        aspectRatio = ratio;
        applySettings();
    }

    public void setFlash(int flash) {
        this.flash = flash;
        applySettings();
    }

    public int getFacing() {
        return facing;
    }

    public void setFacing(int facing) {
        if (this.facing == facing) {
            return;
        }
        this.facing = facing;
        if (camera != null) {
            stop();
            start();
        }
    }

    private void applySettings() {
        if (camera == null) {
            return;
        }
        Camera.Parameters params = camera.getParameters();
        Camera.Size best = null;
        for (Camera.Size size : params.getSupportedPreviewSizes()) {
            if (AspectRatio.of(size.width, size.height).equals(aspectRatio)
                    && (best == null || size.width > best.width)) {
                best = size;
            }
        }
        if (best != null) {
            // Only the preview size follows the ratio here; the library also sets the largest
            // picture size of that ratio.
            params.setPreviewSize(best.width, best.height);
        }
        List<String> flashModes = params.getSupportedFlashModes();
        if (flash >= 0 && flash < FLASH_MODES.length && flashModes != null && flashModes.contains(FLASH_MODES[flash])) {
            params.setFlashMode(FLASH_MODES[flash]);
        }
        camera.setParameters(params);
    }

    private void startPreview() {
        if (camera == null || !preview.isAvailable()) {
            return;
        }
        try {
            // No display orientation is set here, unlike the library, which turns the preview to
            // match the screen rotation.
            camera.setPreviewTexture(preview.getSurfaceTexture());
            camera.startPreview();
        } catch (IOException e) {
            stop();
        }
    }

    public abstract static class Callback {
        public void onCameraOpened(CameraView cameraView) {
        }

        public void onCameraClosed(CameraView cameraView) {
        }

        public void onPictureTaken(CameraView cameraView, byte[] data) {
        }
    }
}
