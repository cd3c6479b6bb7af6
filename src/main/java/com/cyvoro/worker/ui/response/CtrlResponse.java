/*
 * Models a three-level result: a message and a return code as text, a list of titled sections, and
 * inside each section a list of name and count pairs. All three classes implement Serializable, so
 * the nested lists and their elements are written along with the outer object as long as the
 * runtime list objects are serializable.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;
import java.util.List;

public class CtrlResponse implements Serializable {

    private String msg;
    /**
     * ret is text, so a caller checking the code must compare strings with equals, not as numbers
     * or with ==.
     */
    private String ret;
    private List<ElementBean> element;

    public List<ElementBean> getElement() {
        return element;
    }

    public String getMsg() {
        return msg;
    }

    public String getRet() {
        return ret;
    }

    public void setElement(List<ElementBean> element) {
        this.element = element;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }

    public static class ElementBean implements Serializable {

        private String title;
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public static class ContentBean implements Serializable {

            /**
             * count is text as well; summing counts across entries means parsing each one.
             */
            private String count;
            private String name;

            public String getCount() {
                return count;
            }

            public String getName() {
                return name;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
