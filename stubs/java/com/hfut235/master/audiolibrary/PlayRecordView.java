// Stand-in for the hfut235 audio library (com.hfut235.master.audiolibrary): shows a recording's length,
// plays it (file path or URL) with MediaPlayer on a tap, and offers a delete button while editable.
// The recording is the app's record.RecordModel.
package com.hfut235.master.audiolibrary;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import record.RecordModel;

public class PlayRecordView extends LinearLayout {
    private final TextView playView;
    private final ImageView deleteView;
    private RecordModel record;
    private MediaPlayer player;
    private boolean editable = true;
    private boolean deleteEnabled = true;
    private OnRecordDeleteListener deleteListener;

    public PlayRecordView(Context context) {
        this(context, null);
    }

    public PlayRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        playView = new TextView(context);
        addView(playView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        deleteView = new ImageView(context);
        deleteView.setImageResource(android.R.drawable.ic_menu_delete);
        addView(deleteView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        playView.setOnClickListener(v -> play());
        deleteView.setOnClickListener(v -> delete());
        showRecord();
    }

    public void setRecordModel(RecordModel record) {
        setRecord(record);
    }

    public void setRecord(RecordModel record) {
        stop();
        this.record = record;
        showRecord();
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        showRecord();
    }

    public void setDeleteEnabled(boolean enabled) {
        deleteEnabled = enabled;
        showRecord();
    }

    public void setDeleteIcon(int resId) {
        deleteView.setImageResource(resId);
    }

    public void setDeleteAction(OnRecordDeleteListener listener) {
        deleteListener = listener;
    }

    private void showRecord() {
        playView.setText(record == null ? "" : "\u25B6 " + record.getDuration() + "\"");
        deleteView.setVisibility(record != null && editable && deleteEnabled ? VISIBLE : GONE);
    }

    private void play() {
        if (record == null || record.getUrl() == null) {
            return;
        }
        stop();
        player = new MediaPlayer();
        try {
            player.setDataSource(record.getUrl());
            player.setOnPreparedListener(MediaPlayer::start);
            player.setOnCompletionListener(mp -> stop());
            player.prepareAsync();
        } catch (Exception e) {
            stop();
        }
    }

    private void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void delete() {
        stop();
        record = null;
        showRecord();
        setVisibility(GONE);
        if (deleteListener != null) {
            deleteListener.onRecordDelete(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    public interface OnRecordDeleteListener {
        void onRecordDelete(PlayRecordView view);
    }
}
