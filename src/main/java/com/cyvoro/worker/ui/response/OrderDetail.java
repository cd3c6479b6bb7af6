/*
 * Groups one order with the lists that go with it: picture groups, timed remarks, three lists of
 * part elements and an untyped ordertime list. It only stores and returns references through plain
 * getters and setters. Nothing is validated or copied, every field starts null, and getters hand
 * back the live lists. The nested Remark and PicListBean types follow the same pattern.
 */
package com.cyvoro.worker.ui.response;

import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.response.PartResponse;

import java.util.List;

/**
 * Three of its lists share the element type PartResponse.ElementBean, so mixing up sales,
 * accessory and fileList compiles without error; only the getter chosen tells them apart.
 */
public class OrderDetail {
    private OrderModel order;
    private List<PicListBean> picList;
    private List<Remark> remark_times;
    private List<PartResponse.ElementBean> sales;
    private List<PartResponse.ElementBean> accessory;
    private List<PartResponse.ElementBean> fileList;
    /**
     * Declared as List<?>, so elements can be read only as Object and nothing but null can be
     * added through this reference; callers must cast each item.
     */
    private List<?> ordertime;

    public List<PartResponse.ElementBean> getAccessory() {
        return accessory;
    }

    public List<PartResponse.ElementBean> getFileList() {
        return fileList;
    }

    public OrderModel getOrder() {
        return order;
    }

    public List<?> getOrdertime() {
        return ordertime;
    }

    public List<PicListBean> getPicList() {
        return picList;
    }

    /**
     * Remarks come back in whatever order the list was given; nothing here sorts them by addtime.
     */
    public List<Remark> getRemark_times() {
        return remark_times;
    }

    public List<PartResponse.ElementBean> getSales() {
        return sales;
    }

    public void setAccessory(List<PartResponse.ElementBean> accessory) {
        this.accessory = accessory;
    }

    public void setFileList(List<PartResponse.ElementBean> fileList) {
        this.fileList = fileList;
    }

    public void setOrder(OrderModel order) {
        this.order = order;
    }

    public void setOrdertime(List<?> ordertime) {
        this.ordertime = ordertime;
    }

    public void setPicList(List<PicListBean> picList) {
        this.picList = picList;
    }

    public void setRemark_times(List<Remark> remark_times) {
        this.remark_times = remark_times;
    }

    public void setSales(List<PartResponse.ElementBean> sales) {
        this.sales = sales;
    }

    /**
     * One remark entry. suborder is the only Object field, so its runtime type must be checked
     * before use, and addtime is text, so ordering by it compares characters.
     */
    public static class Remark {
        private String addtime;
        private String content;
        private String flag;
        private String id;
        private String orderno;
        private Object suborder;
        private String uname;

        public String getAddtime() {
            return addtime;
        }

        public String getContent() {
            return content;
        }

        public String getFlag() {
            return flag;
        }

        public String getId() {
            return id;
        }

        public String getOrderno() {
            return orderno;
        }

        public Object getSuborder() {
            return suborder;
        }

        public String getUname() {
            return uname;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public void setSuborder(Object suborder) {
            this.suborder = suborder;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }
    }

    /**
     * One group of pictures with an order name and a sign value. The pic list holds
     * FinishOrderModel.OrderPic items and is returned live, like the other lists.
     */
    public static class PicListBean {

        private String ordername;
        /**
         * Held as Object, so a cast is needed, and the cast throws ClassCastException if the
         * stored value has another type.
         */
        private Object sign;
        private List<FinishOrderModel.OrderPic> pic;

        public String getOrdername() {
            return ordername;
        }

        public List<FinishOrderModel.OrderPic> getPic() {
            return pic;
        }

        public Object getSign() {
            return sign;
        }

        public void setOrdername(String ordername) {
            this.ordername = ordername;
        }

        public void setPic(List<FinishOrderModel.OrderPic> pic) {
            this.pic = pic;
        }

        public void setSign(Object sign) {
            this.sign = sign;
        }

        /**
         * Flat picture record whose fields are all strings. None is parsed here, so any value
         * meant as a number must be converted by the reader, and an empty string fails
         * Double.parseDouble.
         */
        public static class PicBean {

            private String add_time;
            private String fid;
            private String finishlat;
            private String finishlng;
            private String id;
            private String orderno;
            private String picdesc;
            private String picurl;

            public String getAdd_time() {
                return add_time;
            }

            public String getFid() {
                return fid;
            }

            public String getFinishlat() {
                return finishlat;
            }

            public String getFinishlng() {
                return finishlng;
            }

            public String getId() {
                return id;
            }

            public String getOrderno() {
                return orderno;
            }

            public String getPicdesc() {
                return picdesc;
            }

            /**
             * Returned as stored; an empty or null value reaches the caller unchanged, so code
             * that loads it needs its own null and empty check.
             */
            public String getPicurl() {
                return picurl;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public void setFid(String fid) {
                this.fid = fid;
            }

            public void setFinishlat(String finishlat) {
                this.finishlat = finishlat;
            }

            public void setFinishlng(String finishlng) {
                this.finishlng = finishlng;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setOrderno(String orderno) {
                this.orderno = orderno;
            }

            public void setPicdesc(String picdesc) {
                this.picdesc = picdesc;
            }

            public void setPicurl(String picurl) {
                this.picurl = picurl;
            }
        }
    }
}
