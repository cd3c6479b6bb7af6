/*
 * A drop-down text field that filters suggestions by the token before the cursor that begins with
 * startAtSymbol, toggles its list on touch, and hides the keyboard on item click, dismissal and
 * detach. Suggestions come from either a String array or a list of IdNameItem through
 * setAutoCompleteList, which swaps the adapter each time. In fault-tree mode a touch first posts
 * EventBus scroll requests, and a press in the rightmost 45 dp goes to the more listener instead
 * of the field. setSelectedItem stores a chosen item, shows its content and notifies the
 * OnSelectedListener.
 */
package com.cyvoro.worker.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.Common;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class AutoCompleteEditText extends AppCompatAutoCompleteTextView {

    /**
     * Prefix at the start of the filtering pattern; empty by default, so the token is the run of
     * non-whitespace ending at the cursor. It is inserted into the regex as is, so metacharacters
     * in it keep their regex meaning.
     */
    private String startAtSymbol = "";
    private long selectedId = 0;
    /**
     * Set only through setSelectedItem and returned by getSelectedItem.
     */
    private BaseListAdapter.IdNameItem result;
    /**
     * Read only in the fault-tree branch of onTouchEvent, where it is compared with a string
     * resource.
     */
    private String title = "";
    private boolean isFaultTree = false;
    private OnSelectedListener mOnSelectedListener;
    private AdapterView.OnItemClickListener mItemClickListener;
    private View.OnClickListener mMoreListener;
    /**
     * Current adapter; init starts it as an empty String ArrayAdapter and each setAutoCompleteList
     * call replaces it.
     */
    private BaseAdapter adapter;

    public AutoCompleteEditText(Context context) {
        this(context, null);
    }

    public AutoCompleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();

    }

    private void init() {
        adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_dropdown_item_1line, new ArrayList<String>());
        setAdapter((ArrayAdapter<String>) adapter);
        // WRAP_CONTENT sizes the list to its rows instead of to the field's width.
        setDropDownWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public AutoCompleteEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(
                AutoCompleteEditText.this.getWindowToken(), 0
        );
    }

    @Override
    public void onDetachedFromWindow() {
        // Focus is cleared and the keyboard hidden before the superclass detaches, while the view
        // is still attached to its window.
        clearFocus();
        hideKeyboard();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean enoughToFilter() {
        // Any non-empty text, even one character, is enough to filter, and empty text is not; a
        // null text also counts as enough.
        return getText() == null || getText().length() != 0;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Fault-tree touches first ask the listening fragment to scroll: to center when the title
        // equals the batch_format_string_5318 resource, otherwise to bottom when the field sits
        // low on screen.
        if (isFaultTree) {
            if (YXGApp.getIdString(R.string.batch_format_string_5318).equals(title)) {
                Channel<String> channel4 = new Channel<>();
                channel4.setReceiver("AddmachineFragment scrollToCenter");
                EventBus.getDefault().post(channel4);
            } else {
                int[] locationXY = new int[2];
                getLocationOnScreen(locationXY);
                int y = locationXY[1];
                // Example: a field whose top is at y = 1500 on a 2000-pixel-high screen gives v =
                // 0.75, so the scroll-to-bottom event is posted; at y = 1000, v = 0.5 and nothing
                // is posted.
                float v = y / (float) getResources().getDisplayMetrics().heightPixels;
                // The loop breaks after one pass, so it runs at most once and acts as a condition.
                while (v > 0.6f) {
                    Channel<String> channel5 = new Channel<>();
                    channel5.setReceiver("AddmachineFragment scrollToBottom");
                    EventBus.getDefault().post(channel5);
                    break;
                }

                Common.showLog("x " + locationXY[0] + " y " + locationXY[1]);
            }

        }

        // Example: with a 300-pixel-wide view at density 3, 45 dp is 135 px, so ACTION_DOWN at x
        // greater than 165 calls the more listener and returns true, skipping the drop-down toggle
        // and the superclass for that event.
        if (mMoreListener != null) {
            float x = event.getX();
            int width = ExtensionsKt.dp2px(getContext(), 45);
            if (event.getAction() == MotionEvent.ACTION_DOWN && x > getWidth() - width) {
                mMoreListener.onClick(this);
                return true;
            }

        }

        // Each press toggles the list: if closed, showDropDown runs 400 ms later; if open, it is
        // dismissed, which also hides the keyboard. The event still goes on to the superclass
        // afterwards.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (!isPopupShowing()) {
                postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        AutoCompleteEditText.this.showDropDown();
                    }
                }, 400);
            } else {
                AutoCompleteEditText.this.dismissDropDown();
            }
        }


        return super.onTouchEvent(event);
    }

    @Override
    public void dismissDropDown() {
        // Every dismissal through this method also hides the keyboard.
        hideKeyboard();
        super.dismissDropDown();
    }

    @Override
    public void setOnItemClickListener(AdapterView.OnItemClickListener l) {
        mItemClickListener = l;
        // Forwards only clicks with non-negative position and id, so a row whose id is negative is
        // dropped; the keyboard is hidden on every click, even with no listener set, but only
        // after this setter has been called.
        super.setOnItemClickListener((adapterView, view, i, l1) -> {
            if (mItemClickListener != null) {
                if (l1 >= 0 && i >= 0) {
                    mItemClickListener.onItemClick(adapterView, view, i, l1);
                }
            }
            hideKeyboard();
        });
    }

    public boolean isFaultTree() {
        return isFaultTree;
    }

    public void setFaultTree(boolean faultTree) {
        isFaultTree = faultTree;
    }

    public void setStartAtSymbol(String startAtSymbol) {
        this.startAtSymbol = startAtSymbol;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * \S*\z anchors the token to the end of the input, which is the cursor once applied to the
     * text before it.
     */
    private String getRegularExpression() {
        return startAtSymbol + "\\S*\\z";
    }

    @Override
    public void performFiltering(CharSequence filterText, int keyCode) {
        // Example: with empty startAtSymbol, text "fan motor" and the cursor after "mot", the text
        // before the cursor is "fan mot" and the match is "mot", which replaces filterText. Text
        // ending in a space yields an empty token; if nothing matches, the incoming filterText is
        // kept.
        String filter = getText().toString().substring(0, getSelectionStart());

        Pattern pattern = Pattern.compile(getRegularExpression());
        Matcher matcher = pattern.matcher(filter);
        // Only the first match is taken, since the loop breaks immediately.
        while (matcher.find()) {
            filterText = matcher.group(0);
            break;
        }

        super.performFiltering(filterText, keyCode);
    }

    /**
     * Builds the replaced text in a buffer but leaves the field's text
     * unchanged; only moves the cursor to the end.
     */
    @Override
    public void replaceText(CharSequence text) {
        String filter = getText().toString().substring(0, getSelectionStart());
        String filterFollow = getText().toString().substring(getSelectionStart());

        Pattern pattern = Pattern.compile(startAtSymbol + "\\S*");
        Matcher matcher = pattern.matcher(filter);

        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            int selectedPos = getSelectionStart();

            // filter ends at the cursor, so only a match ending exactly at the cursor passes this
            // test. appendReplacement reads $ and \ in the replacement as group references and
            // escapes.
            if (selectedPos > matcher.start() && selectedPos <= matcher.end()) {
                int start = matcher.start();
                matcher.appendReplacement(sb, "" + text.toString());
            }
        }
        matcher.appendTail(sb);

        // Moves the cursor to the end of the field's current text.
        setSelection(getText().length());

    }

    public void setAutoCompleteList(String[] list) {
        // A new adapter over the given array replaces the old one, so earlier suggestions are
        // discarded.
        adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_dropdown_item_1line, list);
        setAdapter((ArrayAdapter<String>) adapter);
    }

    public <T extends BaseListAdapter.IdNameItem> void setAutoCompleteList(List<T> list) {
        adapter = new BaseListAdapter<T>(list, getContext());
        setAdapter((BaseListAdapter<T>) adapter);
    }

    public void setOnSelectedListener(OnSelectedListener l) {
        mOnSelectedListener = l;
    }

    public OnSelectedListener getOnSelectedListener() {
        return mOnSelectedListener;
    }

    /**
     * A null item clears the stored result but leaves the text as is; the listener is still
     * notified, with null. The same item is returned.
     */
    public BaseListAdapter.IdNameItem setSelectedItem(BaseListAdapter.IdNameItem i) {
        result = i;
        Common.showLog("result : " + result);
        if (result != null) {
            setText(i.getContent());
        }

        if (mOnSelectedListener != null) {
            mOnSelectedListener.onSelectedItem(i);
        }

        return i;

    }

    public BaseListAdapter.IdNameItem getSelectedItem() {
        return result;
    }

    public interface OnSelectedListener {
        void onSelectedItem(Object o);
    }

    public void setEditFalse() {
        // Removing the key listener stops keyboard input into the field.
        setKeyListener(null);
    }

    public void setOnMoreClickListener(View.OnClickListener l) {
        mMoreListener = l;
    }
}
