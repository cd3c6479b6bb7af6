/*
 * Keeps a wrapping flexbox whose last child is always the input EditText, and puts every tag
 * TextView just before it. The editor action adds a tag from the typed text, and each tag's click
 * removes its own view; both report to the listener. setTags clears every view except the input
 * and rebuilds the tags without any callback, so the listener hears only what the user does.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.Arrays;
import java.util.List;

/**
 * Wrapping group of tags with an input box at its end. Typing a tag and pressing done appends it;
 * tapping a tag deletes it. The listener hears both. setTags replaces the tags without telling it.
 */
public class TagGroup extends FlexboxLayout {

    private final EditText input;
    private OnTagChangeListener listener;

    public TagGroup(Context context) {
        this(context, null);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
        input = new EditText(context);
        input.setSingleLine(true);
        input.setImeOptions(EditorInfo.IME_ACTION_DONE);
        input.setMinEms(4);
        input.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts the IME done action or a hardware Enter key-down. Returning true consumes
            // the event.
            if (actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                String tag = v.getText().toString().trim();
                // Blank or whitespace-only text adds nothing and is left in the box, but the
                // action is still consumed. Repeated text is not checked, so the same tag can be
                // added more than once.
                if (!TextUtils.isEmpty(tag)) {
                    addTag(tag);
                    v.setText("");
                    if (listener != null) {
                        listener.onAppend(this, tag);
                    }
                }
                return true;
            }
            return false;
        });
        addView(input);
    }

    public void setOnTagChangeListener(OnTagChangeListener listener) {
        this.listener = listener;
    }

    public void setTags(List<String> tags) {
        // Removes the children from index 0 up to, but not including, the last one, which is the
        // input. With 3 tags plus the input, the count is 4 and 3 views are removed.
        removeViews(0, getChildCount() - 1);
        for (String tag : tags) {
            addTag(tag);
        }
    }

    public void setTags(String... tags) {
        setTags(Arrays.asList(tags));
    }

    private void addTag(final String tag) {
        final TextView tagView = new TextView(getContext());
        // 6 dp in pixels. Tags get twice this as side padding, and the same value as margins.
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        tagView.setPadding(pad * 2, pad, pad * 2, pad);
        tagView.setText(tag);
        tagView.setTextColor(0xFF1E88E5);
        tagView.setOnClickListener(v -> {
            // The view is removed by identity, so of two equal tags only the tapped one goes. The
            // callback gets the text captured when the tag was made.
            removeView(v);
            if (listener != null) {
                listener.onDelete(this, tag);
            }
        });
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(pad, pad, pad, pad);
        // Index getChildCount()-1 puts the new tag just before the input, so the input stays last.
        addView(tagView, getChildCount() - 1, params);
    }

    public interface OnTagChangeListener {
        void onAppend(TagGroup tagGroup, String tag);

        void onDelete(TagGroup tagGroup, String tag);
    }
}
