// Stand-in for the hfut235 audio library (com.hfut235.master.audiolibrary): press and hold to record a
// voice note with MediaRecorder into the app's files; on release the listener gets its length and path.
package com.hfut235.master.audiolibrary;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import java.io.File;

public class AudioRecordButton extends AppCompatButton {
    private String filePrefix = "record";
    private boolean hasRecordPermission;
    private AudioFinishRecorderListener listener;
    private MediaRecorder recorder;
    private File file;
    private long startTime;

    public AudioRecordButton(Context context) {
        this(context, null);
    }

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFilePrefixString(String prefix) {
        filePrefix = prefix;
    }

    public void setHasRecordPromission(boolean hasPermission) {
        hasRecordPermission = hasPermission;
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        this.listener = listener;
    }

    public void handleTouch(MotionEvent event) {
        handleTouchEvent(event);
    }

    public void handleTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startRecording();
                break;
            case MotionEvent.ACTION_UP:
                stopRecording(true);
                break;
            case MotionEvent.ACTION_CANCEL:
                stopRecording(false);
                break;
            default:
                break;
        }
    }

    private void startRecording() {
        if (!hasRecordPermission || recorder != null) {
            return;
        }
        File dir = new File(getContext().getFilesDir(), "records");
        dir.mkdirs();
        file = new File(dir, filePrefix + "_" + System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            startTime = SystemClock.elapsedRealtime();
            setPressed(true);
        } catch (Exception e) {
            recorder.release();
            recorder = null;
        }
    }

    private void stopRecording(boolean keep) {
        if (recorder == null) {
            return;
        }
        float seconds = (SystemClock.elapsedRealtime() - startTime) / 1000f;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            keep = false;
        }
        recorder.release();
        recorder = null;
        setPressed(false);
        if (keep && listener != null) {
            listener.onFinish(seconds, file.getAbsolutePath());
        } else {
            file.delete();
        }
    }

    public interface AudioFinishRecorderListener {
        void onFinish(float seconds, String filePath);
    }
}
