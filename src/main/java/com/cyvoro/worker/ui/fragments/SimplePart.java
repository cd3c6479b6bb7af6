/*
 * Holds one part entry as public fields and converts it into a SkyPartsModel through getModel, the
 * only logic here. getModel copies the fields into the model and into two nested SkyClassModel
 * objects, one built from the leave fields and one from the part class fields. It also maps the
 * guarantee code to display text. TreePage.initParts calls getModel for each entry of its
 * partsinfo list.
 */
package com.cyvoro.worker.ui.fragments;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.model.SkyPartsModel;

import java.io.Serializable;

public class SimplePart implements Serializable {
    public int pid;
    public String origin;
    /**
     * Only nums reaches the model; num appears solely in toString.
     */
    public float num;
    public float nums;
    public String totalprice;
    public String totalsale;//平台价
    public String price;//成本价
    public String singleprice;//销售价
    public String newsn;//新SN码
    public String oldsn;//老SN码
    public String a_number;//标准号
    public String newscreenfactory;//新屏厂家
    public String oldscreenfactory;//老屏厂家
    public String guarantee;//保修
    public int isleave;// 整机流出，1:是 0:否
    /**
     * leaveid and leavename become the id and name of the model's returnModel.
     */
    public String leaveid;
    public String leavename;
    /**
     * partid becomes classModel.id and, converted by ExtensionsKt.getInt, the model's own id as
     * well.
     */
    public String partid;
    public String p_typename;


    public String smallclass;
    public String typename;
    public String name;
    public String parturl;

    public String pcbfactory;
    public String pcbperiod;
    public String note;
    public String verifycode;

    public String isself; //是否是自营

    /**
     * Builds a new model and new nested class objects on every call. pid, num, totalprice,
     * smallclass and isself are not carried over.
     */
    public SkyPartsModel getModel() {
        SkyPartsModel model = new SkyPartsModel();
        model.origin = origin;
        // The model's price takes totalsale, not price. price goes to classModel.price below, and
        // totalsale is copied a second time as model.totalsale.
        model.price = totalsale;
        // The float is rendered by String.valueOf, so a count of 2 becomes "2.0", not "2".
        model.count = String.valueOf(nums);
        model.newsn = newsn;
        model.oldsn = oldsn;
        model.a_number = a_number;
        model.newScreenName = newscreenfactory;
        model.oldScreenName = oldscreenfactory;
        model.isleave = isleave;
        model.returnModel = new SkyClassModel();
        model.returnModel.id = leaveid;
        model.returnModel.name = leavename;
        model.classModel = new SkyClassModel();
        model.classModel.id = partid;
        model.classModel.classname = p_typename;
        model.classModel.typename = typename;
        model.classModel.price = price;
        model.classModel.name = name;
        model.classModel.parturl = parturl;
        model.classModel.factory = pcbfactory;
        model.classModel.date = pcbperiod;
        model.classModel.note = note;
        model.singleprice = singleprice;
        model.totalsale = totalsale;
        model.verifycode = verifycode;
        // Derived from the class id assigned above, so this line must stay after the partid
        // assignment.
        model.id = ExtensionsKt.getInt(model.classModel.id);
        // Only the codes "1", "2" and "3" set guarantee text. Any other value, null included,
        // leaves model.guarantee as SkyPartsModel initialises it. Calling equals on the literal
        // keeps a null guarantee from throwing.
        if ("1".equals(guarantee)) {
            model.guarantee = YXGApp.getIdString(R.string.batch_format_string_5546);
        } else if ("2".equals(guarantee)) {
            model.guarantee = YXGApp.getIdString(R.string.batch_format_string_5547);
        } else if ("3".equals(guarantee)) {
            model.guarantee = YXGApp.getIdString(R.string.string_28);
        }
        return model;
    }



    /**
     * Lists every field, including those getModel does not copy.
     */
    @Override
    public String toString() {
        return "SimplePart{" +
                "pid=" + pid +
                ", origin='" + origin + '\'' +
                ", num=" + num +
                ", nums=" + nums +
                ", totalprice='" + totalprice + '\'' +
                ", totalsale='" + totalsale + '\'' +
                ", price='" + price + '\'' +
                ", singleprice='" + singleprice + '\'' +
                ", newsn='" + newsn + '\'' +
                ", oldsn='" + oldsn + '\'' +
                ", a_number='" + a_number + '\'' +
                ", newscreenfactory='" + newscreenfactory + '\'' +
                ", oldscreenfactory='" + oldscreenfactory + '\'' +
                ", guarantee='" + guarantee + '\'' +
                ", isleave=" + isleave +
                ", leaveid='" + leaveid + '\'' +
                ", leavename='" + leavename + '\'' +
                ", partid='" + partid + '\'' +
                ", p_typename='" + p_typename + '\'' +
                ", smallclass='" + smallclass + '\'' +
                ", typename='" + typename + '\'' +
                ", name='" + name + '\'' +
                ", parturl='" + parturl + '\'' +
                ", pcbfactory='" + pcbfactory + '\'' +
                ", pcbperiod='" + pcbperiod + '\'' +
                ", note='" + note + '\'' +
                ", verifycode='" + verifycode + '\'' +
                ", isself='" + isself + '\'' +
                '}';
    }
}
