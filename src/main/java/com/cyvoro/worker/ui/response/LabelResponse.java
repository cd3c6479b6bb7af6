/*
 * Carries a list of MsgBean labels under msg; each label has a name and a selected flag.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;
import java.util.List;

/**
 * LabelResponse as the server sends it; the fields carry the JSON names.
 */
public class LabelResponse implements Serializable {
    public List<MsgBean> msg;

    public List<MsgBean> getMsg() {
        return msg;
    }

    public static class MsgBean implements Serializable {
        public String name;
        public boolean selected;

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * The only setter, so callers can toggle a label in place; selected reads false until set.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
