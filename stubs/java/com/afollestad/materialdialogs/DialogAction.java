// Stand-in for material-dialogs 0.9 (com.afollestad.materialdialogs): which button of the dialog.
package com.afollestad.materialdialogs;

public enum DialogAction {
    /**
     * NEUTRAL, which material-dialogs also defines, is absent here.
     */
    POSITIVE, NEGATIVE
}
