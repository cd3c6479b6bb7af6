/*
 * Builds a share request step by step and sends it. The Builder collects the activity, MIME type,
 * text and chooser title, build copies them into a ShareHelper, and show fires an ACTION_SEND
 * intent wrapped in a chooser.
 */
package share;

import android.app.Activity;
import android.content.Intent;

/**
 * Shares text through the system share sheet.
 */
public class ShareHelper {

    private final Activity mActivity;
    private final String mType;
    private final String mText;
    private final String mTitle;

    private ShareHelper(Builder builder) {
        mActivity = builder.activity;
        mType = builder.type;
        mText = builder.text;
        mTitle = builder.title;
    }

    /**
     * Does nothing without an activity to show the sheet over.
     */
    public void show() {
        // A finishing activity is skipped too, so no sheet starts from a screen that is closing.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        // Without setType, the text is shared as text/plain.
        send.setType(mType == null ? "text/plain" : mType);
        send.putExtra(Intent.EXTRA_TEXT, mText);
        mActivity.startActivity(Intent.createChooser(send, mTitle));
    }

    public static class Builder {
        private final Activity activity;
        private String type;
        private String text;
        private String title;

        /**
         * The activity is the only required part; type, text and title may stay null.
         */
        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ShareHelper build() {
            return new ShareHelper(this);
        }
    }
}
