/*
 * Represents one part line on a repair order, pairing the part fitted (classModel) with the part
 * taken back (returnModel), together with count, price, origin and serial data. It is built from
 * either OrderModel.Parts or FinishModel.PartsInfo, and both constructors set the inherited
 * isServer flag. getContent builds a short label whose price part depends on origin, totalsale and
 * isServer. getPartsModel converts the line back to OrderModel.Parts and recomputes the total from
 * the class model's unit price times count. equals falls back to comparing ids when the superclass
 * check fails.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.adapter.PartsViewHolderAdapter;
import com.cyvoro.worker.utils.Common;

import java.util.Locale;

public class SkyPartsModel extends BaseListAdapter.IdNameItem implements PartsViewHolderAdapter.PartsItemAction {
    private static final long serialVersionUID = -3866959923280343489L;
    public int id = 0;
    public SkyClassModel classModel;
    public SkyClassModel returnModel;
    public String count;
    public String price;
    public String origin;
    public String dealtype;
    public String guarantee;
    public String newsn;
    public String oldsn;
    public String newScreenName;
    public String oldScreenName;
    public String verifycode;
    public String a_number;

    public String singleprice;
    public String totalsale;

    /**
     * 是否是1 3 4 自营零件
     */
    public String isself;

    /**
     * Copied in from both source types and written back unchanged by getPartsModel.
     */
    public int isleave;

    public SkyPartsModel(){

    }

    /**
     * Builds both classModel and returnModel from the same parts object, and takes price from its
     * totalprice.
     */
    public SkyPartsModel(OrderModel.Parts parts){
        Common.showLog("a StuffName.setText( 88");
        id = parts.id;
        isServer = true;
        classModel = new SkyClassModel(parts);
        returnModel = new SkyClassModel(parts);
        count = parts.nums;
        origin = parts.origin;
        price = parts.totalprice;
        isleave = parts.isleave;
    }

    public SkyPartsModel(FinishModel.PartsInfo parts){
        // An empty or null id becomes 0, while a non-numeric id makes Integer.valueOf throw
        // NumberFormatException. The two SkyClassModel objects are built from the same parts and
        // differ only in the second argument.
        id = TextUtils.isEmpty(parts.id)?0:Integer.valueOf(parts.id);
        isServer = true;
        classModel = new SkyClassModel(parts,0);
        returnModel = new SkyClassModel(parts,1);
        count = parts.nums;
        origin = parts.origin;
        price = parts.totalprice;
        newsn = parts.newsn;
        oldsn = parts.oldsn;
        verifycode = parts.verifycode;
        isleave = parts.isleave;
    }

    @Override
    public String getId() {
        return id+"";
    }
    @Override
    public void setId(String id) {
        this.id = ExtensionsKt.getInt(id);
    }
    @Override
    public String getContent() {
        // Returns "" when there is no class model or its content is empty, so later steps can
        // assume a name.
        if(classModel == null || TextUtils.isEmpty(classModel.getContent()))
            return "";
        String name = classModel.getContent();
        // Keeps at most the first 10 characters of the name.
        if(name.length()> 10){
            name = name.substring(0,10);
        }
        // When origin equals this resource string or "3", the label is name and count with no
        // price.
        if(YXGApp.getIdString(R.string.batch_format_string_6242).equals(origin) || "3".equals(origin))
            return String.format(Locale.getDefault(),"%s-%s个",name,getCount());

        // A non-empty totalsale takes priority and is printed with two decimals.
        if(!TextUtils.isEmpty(totalsale))
            return String.format(Locale.getDefault(),"%s-%s个-%.2f元",name,getCount(),ExtensionsKt.getFloat(totalsale));

        // A server-built line prints price as it is, being the total it was loaded from. Otherwise
        // the label shows price times count: price "2.5" with count "4" gives 10.00.
        return String.format(Locale.getDefault(),"%s-%s个-%.2f元",name,getCount(),isServer ? getFloatPrice() : getFloatPrice()*ExtensionsKt.getFloat(getCount()));
    }

    public float getFloatPrice(){
        return ExtensionsKt.getFloat(price);
    }

    public String getPartId() {
        return classModel != null ? classModel.getId() : "";
    }

    public String getPrice() {
        // Null or empty becomes "0", but the field itself is not changed.
        if (TextUtils.isEmpty(price))
            return "0";
        return price;

    }

    public String getPartsVersion() {
        if (classModel == null)
            return "";
        return classModel.getContent();

    }

    public String getReturnVersion() {
        if (returnModel == null)
            return "";

        Common.showLog("a StuffName.setText( 66");
        return returnModel.getContent();
    }

    @Override
    public String getCount() {
        // This getter writes "1" back into count when it is empty, so reading the count also sets
        // it.
        if (TextUtils.isEmpty(count))
            count = "1";
        return count;
    }

    @Override
    public void setCount(String count) {
        this.count = count;
    }

    public String getGuarantee() {
        return guarantee;
    }

    public void setGuarantee(String guarantee) {
        this.guarantee = guarantee;
    }

    public OrderModel.Parts getPartsModel(){
        OrderModel.Parts part = new OrderModel.Parts();
        part.id = id;
        part.origin = origin;
        // nums takes the raw count before any getCount call, so an empty count stays empty here
        // even though the total below uses 1.
        part.nums = count;
        part.isleave = isleave;
        // This is only the value kept when there is no class model, since it is overwritten below
        // otherwise.
        part.totalprice = price;
        if (classModel != null) {
            part.type = classModel.typename;
            part.name = classModel.name;
            part.classname = classModel.classname;
            part.typename = classModel.typename;
            part.partid = classModel.id;
            // The unit price times count is formatted with the default locale: 12.5 × "2" gives
            // "25.00". Some locales print a comma as the decimal separator.
            part.totalprice = String.format(Locale.getDefault(),"%.2f",classModel.getPriceFloat()*ExtensionsKt.getFloat(getCount()));
        }
        if (returnModel != null) {
            // The returned part's id and name become leaveid and leavename.
            part.leaveid = returnModel.getId();
            part.leavename = returnModel.name;
        }

        return part;
    }

    @Override
    public String toString() {
        return "SkyPartsModel{" +
                "id=" + id +
                ", classModel=" + classModel +
                ", returnModel=" + returnModel +
                ", count='" + count + '\'' +
                ", price='" + price + '\'' +
                ", origin='" + origin + '\'' +
                ", dealtype='" + dealtype + '\'' +
                ", guarantee='" + guarantee + '\'' +
                ", newsn='" + newsn + '\'' +
                ", oldsn='" + oldsn + '\'' +
                ", newScreenName='" + newScreenName + '\'' +
                ", oldScreenName='" + oldScreenName + '\'' +
                ", verifycode='" + verifycode + '\'' +
                ", a_number='" + a_number + '\'' +
                ", singleprice='" + singleprice + '\'' +
                ", totalsale='" + totalsale + '\'' +
                ", isself='" + isself + '\'' +
                ", isleave=" + isleave +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        // Superclass equality is tried first. If it fails and o is a SkyPartsModel, the ids
        // decide.
        boolean isEquals = super.equals(o);

        if (!isEquals && o instanceof SkyPartsModel) {
            SkyPartsModel model = (SkyPartsModel) o;
            // getId is id+"", so it is never empty, and the real test is id 0. A line with no id
            // is never equal to another by id.
            if (TextUtils.isEmpty(getId()) || "0".equals(getId())) {
                return false;
            }
            return getId().equals(model.getId());

        }

        return isEquals;
    }
}
