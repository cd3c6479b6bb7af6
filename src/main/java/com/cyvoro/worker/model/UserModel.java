/*
 * Holds the signed-in user's profile and permissions as sent by the server, and turns raw flag
 * strings into yes or no answers for the app. Most permission checks test whether viewflag
 * contains a single character, or compare companyid, level or a right field with a fixed string.
 * getId and getMobile choose among several identity fields. getToken either returns the stored
 * token or, when Common.isAima() is true, derives a time-stamped token from mobile, password and
 * YXGApp.imei. adminid, username, userid and token are fields inherited from BaseUserModel.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.MD5;

import java.util.List;

public class UserModel extends BaseUserModel {
    /**
     * Fixed serialization version; changing it breaks deserialization of instances stored with the
     * old value.
     */
    private static final long serialVersionUID = -5919623517707524554L;

    public String contact;
    public String idno;
    private String sex;
    private String mobile;
    private String password;
    public String idpicurl;
    public String insuranceurl;        //保险
    private String homeadr;
    private String repairstation;
    /**
     * getId returns this field only when flag is "2"; otherwise the id comes from getMobile.
     */
    public String id;
    public String name;
    private String picurl;
    private String comadr;
    private String idcard;
    private String userpic;
    /**
     * Defaults to 2 until setUsertype changes it.
     */
    private int usertype = 2;
    private boolean login;
    private String channelid;
    private String ability;
    private String ischeck;
    public String address;
    public String companyid;
    public String flag;
    private String url;
    /**
     * When non-null, canCreate decides only by whether this list has entries and ignores groupid
     * and createright.
     */
    public List<JPushModel> rightlist;
    public String changeright;      //转单权限
    public String cancelright;
    public String rejectright;      //退单权限
    public String payright;
    public String partright;
    public int installflag;
    /**
     * Read by isOrder, isCheck, isClaim, isDepot, isHead, isInner and isSky, each of which tests
     * it by substring for single characters.
     */
    public String viewflag;
    public String province;
    public String city;
    public String town;
    public String county;
    public String agencyname;
    public String agencyid;
    public String domain;
    public String areacode;
    public String entrydate;
    public String enddate;
    public String year;
    public String insureno;
    public String insurecompany;
    public String insurestart;
    public String insureend;
    public String osstype;
    public String endpoint;
    public String buckename;
    public String testbucket;
    public String createright;      //建单权限
    public String createlisturl;    //工单列表接口地址
    public String organname;
    public String centname;
    public String usercode;
    public String subcompanyid;
    /**
     * Searched in order by mineActionUrl; the first entry with a matching id and a non-empty url
     * wins.
     */
    public List<MineModel> mineactions;
    public List<CertificateModel> centinfo;
    public String jobtype;
    public String trainingurl;
    public String salarytype;
    public List<CertificateModel> complaininfo;
    public List<CertificateModel> traininfo;
    public String isbind;
    public String level;
    public String mlevel;
    private String first;

    public String traintexturl;
    public String saleurl;
    public String sale_url;
    private String mainviewflag;

    public String app_location_time;
    public String trainprove;
    public String acceptflg;
    public String set_out_flag;
    public String is_allmachine;
    public String arriveright;
    /**
     * Read by getIsSale and written by setIsSale.
     */
    public boolean issale;          //销售权限
    /**
     * Exposed as getSaleflag and setSaleflag; the setter ignores null, so a list stored earlier
     * stays in place.
     */
    private List<String> modelflag;

    public float distance;
    /**
     * Consulted by canCreate only when rightlist is null; a value of 0 makes createright decide.
     */
    public int groupid;
    public int role;
    /**
     * Source for getSplashUrl and hasSplash; may be null, and both methods check for that.
     */
    public SplashModel splash;

    public String idpicurl2;
    public String idpicurl3;

    public String isgl;
    public String personnelflag;
    //oss通用
    public String ossbaseurl;
    /**
     * Starts as an empty string, not null.
     */
    public String ossUrl = "";
    public String accesskeyid;
    public String accesskeysecret;
    public int status;

    public boolean isOrder() {
        // A null or empty viewflag counts as having this right; otherwise the character 5 must
        // appear anywhere, so "15" and "5,8" both pass.
        return TextUtils.isEmpty(viewflag) || viewflag.contains("5");
    }

    public boolean isLogin() {
        return login;
    }

    public String getAbility() {
        return ability;
    }

    public String getAdminid() {
        return adminid;
    }

    public String getCancelright() {
        return cancelright;
    }

    public String getChangeright() {
        return changeright;
    }

    public String getChannelid() {
        return channelid;
    }

    public String getComadr() {
        return comadr;
    }

    @Override
    public String getContent() {
        // Prefers name, falls back to the inherited username, and returns "" rather than null when
        // both are empty.
        if (!TextUtils.isEmpty(name))
            return name;

        return TextUtils.isEmpty(username) ? "" : username;
    }

    public String getCreateList() {
        // Falls back to Constant.CARDLIST_URL when the server sent no createlisturl or an empty
        // one.
        if (!TextUtils.isEmpty(createlisturl))
            return createlisturl;
        else
            return Constant.CARDLIST_URL;
    }

    public String getFirst() {
        return first;
    }

    public String getHomeadr() {
        return homeadr;
    }

    @Override
    public String getId() {
        // Only flag "2" uses the id field; any other flag, including null, uses getMobile, which
        // may return usercode rather than the mobile number.
        return "2".equals(flag) ? id : getMobile();
    }

    public String getIdcard() {
        return idcard;
    }

    public String getIdpicurl() {
        return idpicurl;
    }

    public String getInsuranceurl() {
        return insuranceurl;
    }

    public boolean getIsSale() {
        return issale;
    }

    public String getIscheck() {
        return ischeck;
    }

    public String getMainviewflag() {
        return mainviewflag;
    }

    /**
     * 用于获取手机号
     */
    public String getMobile() {
        // usercode wins over mobile whenever it is non-empty, and the result is "" rather than
        // null when neither is set.
        return !TextUtils.isEmpty(usercode) ? usercode : (!TextUtils.isEmpty(mobile) ? mobile : "");
    }

    public String getOrderright() {
        // Returns createright, the same field canCreate checks when rightlist is null and groupid
        // is 0.
        return createright;
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public String getOsstype() {
        return osstype;
    }

    public String getPassword() {
        return password;
    }

    public String getPayright() {
        return payright;
    }

    public String getPicurl() {
        return picurl;
    }

    public String getPlace(int index) {
        // Index 0 is province, 1 city, 2 county, 3 town; any other index, or an empty part, yields
        // "". Example: getPlace(2) with county null returns "", and getPlace(5) returns ""
        // regardless of the fields.
        if (index == 0) {
            return !TextUtils.isEmpty(province) ? province : "";
        } else if (index == 1) {
            return !TextUtils.isEmpty(city) ? city : "";
        } else if (index == 2) {
            return !TextUtils.isEmpty(county) ? county : "";
        } else if (index == 3) {
            return !TextUtils.isEmpty(town) ? town : "";
        }
        return "";
    }

    public String getRejectright() {
        return rejectright;
    }

    public String getRepairstation() {
        return repairstation;
    }

    public List<String> getSaleflag() {
        return modelflag;
    }

    public String getSex() {
        return sex;
    }

    public String getSplashUrl() {
        // Returns "" when there is no splash or its picurl is empty, never null.
        return (splash == null || TextUtils.isEmpty(splash.picurl)) ? "" : splash.picurl;
    }

    /**
     * Aima 账号使用带时间戳的签名 token，其余账号直接返回 token
     */
    public String getToken() {
        // Outside Aima mode the inherited token stored by setToken is returned unchanged.
        if (!Common.isAima()) {
            return token;
        }
        // Seconds since the epoch, so two calls within the same second return the same token.
        long time = System.currentTimeMillis() / 1000;
        String appkey = YXGApp.imei;
        // p1 digests a fixed salt followed by the time. p2 digests mobile, password, YXGApp.imei,
        // the same salt and the time, joined without separators; any null among them is joined as
        // the text null.
        String p1 = MD5.MD5Encode("TOKEN_SALT_PLACEHOLDER" + time);
        String p2 = MD5.MD5Encode(mobile + password + appkey + "TOKEN_SALT_PLACEHOLDER" + time);
        // The result is seconds, then [TIME], p1, [TIME], p2. Example: with time 100 it reads
        // 100[TIME], then p1, then [TIME], then p2.
        return time + "[TIME]" + p1 + "[TIME]" + p2;
    }

    public String getTrainingurl() {
        return trainingurl;
    }

    public String getUrl() {
        return url;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public String getUserpic() {
        return userpic;
    }

    public int getUsertype() {
        return usertype;
    }

    public boolean hasPartsRight() {
        // Only the exact string "1" grants the parts right; null, "0" or " 1" do not.
        return "1".equals(partright);
    }

    public boolean hasSplash() {
        // All three must hold: a splash exists, its status is exactly "1", and its deaddate lies
        // after the current time. deaddate is compared with System.currentTimeMillis, so it must
        // be in epoch milliseconds.
        return splash != null && "1".equals(splash.status) && splash.deaddate > System.currentTimeMillis();
    }

    public boolean isAux() {
        "2".equals(companyid);
        return false;
    }

    /**
     * 是否具有审核权限
     */
    public boolean isCheck() {
        // Unlike isOrder, an empty viewflag means no right here; "8" or "18" pass, since the test
        // is a substring match.
        return !TextUtils.isEmpty(viewflag) && viewflag.contains("8");
    }

    /**
     * 是否具有理赔权限
     */
    public boolean isClaim() {
        // Either 4 or 7 grants the claim right, so every user isHead accepts is also accepted
        // here.
        return !TextUtils.isEmpty(viewflag) && (viewflag.contains("4") || viewflag.contains("7"));
    }

    /**
     * 是否具有备件权限
     */
    public boolean isDepot() {
        return !TextUtils.isEmpty(viewflag) && viewflag.contains("2");
    }

    public boolean isFGS() {
        return "2".equals(level);
    }

    public boolean isHead() {
        return !TextUtils.isEmpty(viewflag) && viewflag.contains("7");
    }

    public boolean isInner() {
        // Accepts any of the claim characters (4, 7) or the check character (8), so it is true
        // whenever isClaim or isCheck is true.
        return !TextUtils.isEmpty(viewflag) && (viewflag.contains("4") || viewflag.contains("7") || viewflag.contains("8"));
    }

    public boolean isMingqi() {
        // Exact string match on companyid, with no trimming or number parsing.
        return "768".equals(companyid);
    }

    public boolean canCreate() {
        // Example: rightlist null, groupid 0 and createright "1" gives true; rightlist null and
        // groupid 3 gives true whatever createright holds; an empty non-null rightlist gives
        // false.
        if (rightlist != null) {
            return rightlist.size() > 0;
        } else {
            return groupid == 0 ? "1".equals(createright) : true;
        }
    }

    public boolean isSky() {
        // Any non-empty viewflag makes this true before companyid is examined; companyid "3"
        // matters only when viewflag is empty.
        return !TextUtils.isEmpty(viewflag) ? true : "3".equals(companyid);
    }

    public String mineActionUrl(String actionId) {
        // actionId must be non-null, since equals is called on it. Entries with empty urls are
        // skipped, and null is returned when nothing matches or the list is null or empty.
        if (mineactions != null && mineactions.size() > 0) {
            for (MineModel model : mineactions) {
                if (actionId.equals(model.getId()) && !TextUtils.isEmpty(model.getUrl())) {
                    return model.getUrl();
                }
            }
        }
        return null;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setCancelright(String cancelright) {
        this.cancelright = cancelright;
    }

    public void setChangeright(String changeright) {
        this.changeright = changeright;
    }

    public void setChannelid(String channelid) {
        this.channelid = channelid;
    }

    public void setComadr(String comadr) {
        this.comadr = comadr;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setHomeadr(String homeadr) {
        this.homeadr = homeadr;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setIdpicurl(String idpicurl) {
        this.idpicurl = idpicurl;
    }

    public void setInsuranceurl(String insuranceurl) {
        this.insuranceurl = insuranceurl;
    }

    public void setIsSale(boolean issale) {
        this.issale = issale;
    }

    public void setIscheck(String ischeck) {
        this.ischeck = ischeck;
    }

    /**
     * isLogin returns whatever was last set here; a new instance reads false.
     */
    public void setLogin(boolean login) {
        this.login = login;
    }

    public void setMainviewflag(String mainviewflag) {
        this.mainviewflag = mainviewflag;
    }

    /**
     * getMobile still prefers usercode, so this value changes getMobile and getId only while
     * usercode is empty.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }

    public void setOsstype(String osstype) {
        this.osstype = osstype;
    }

    /**
     * This value is one of the inputs to p2 in getToken when Common.isAima() is true.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public void setPayright(String payright) {
        this.payright = payright;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public void setRepairstation(String repairstation) {
        this.repairstation = repairstation;
    }

    public void setSaleflag(List<String> modelflag) {
        // A null argument leaves the previous list in place; pass an empty list to clear it.
        if (modelflag != null) this.modelflag = modelflag;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Writes the inherited token field; getToken returns this value only when Common.isAima() is
     * false.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setTrainingurl(String trainingurl) {
        this.trainingurl = trainingurl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUserpic(String userpic) {
        this.userpic = userpic;
    }

    public void setUsertype(int usertype) {
        this.usertype = usertype;
    }

    @Override
    public String toString() {
        // mineactions is rendered through ExtensionsKt.toString, while centinfo, traininfo and
        // complaininfo use their own list toString.
        return "UserModel{" +
                "mobile='" + mobile + '\'' +
                ", password='" + password + '\'' +
                ", picurl='" + picurl + '\'' +
                ", username='" + username + '\'' +
                ", sex='" + sex + '\'' +
                ", homeadr='" + homeadr + '\'' +
                ", comadr='" + comadr + '\'' +
                ", login=" + login +
                ", idcard='" + idcard + '\'' +
                ", repairstation='" + repairstation + '\'' +
                ", userpic='" + userpic + '\'' +
                ", usertype=" + usertype +
                ", ischeck='" + ischeck + '\'' +
                ", ability='" + ability + '\'' +
                ", channelid='" + channelid + '\'' +
                ", token='" + token + '\'' +
                ", userid='" + userid + '\'' +
                ", adminid='" + adminid + '\'' +
                ", groupid=" + groupid +
                ", distance=" + distance +
                ", status=" + status +
                ", changeright='" + changeright + '\'' +
                ", cancelright='" + cancelright + '\'' +
                ", payright='" + payright + '\'' +
                ", createright='" + createright + '\'' +
                ", createlisturl='" + createlisturl + '\'' +
                ", rejectright='" + rejectright + '\'' +
                ", partright='" + partright + '\'' +
                ", installflag=" + installflag +
                ", viewflag='" + viewflag + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", county='" + county + '\'' +
                ", town='" + town + '\'' +
                ", agencyname='" + agencyname + '\'' +
                ", agencyid='" + agencyid + '\'' +
                ", subcompanyid='" + subcompanyid + '\'' +
                ", domain='" + domain + '\'' +
                ", name='" + name + '\'' +
                ", id='" + id + '\'' +
                ", address='" + address + '\'' +
                ", idpicurl='" + idpicurl + '\'' +
                ", idpicurl2='" + idpicurl2 + '\'' +
                ", idpicurl3='" + idpicurl3 + '\'' +
                ", companyid=" + companyid +
                ", idno='" + idno + '\'' +
                ", contact='" + contact + '\'' +
                ", mlevel='" + mlevel + '\'' +
                ", jobtype='" + jobtype + '\'' +
                ", entrydate='" + entrydate + '\'' +
                ", enddate='" + enddate + '\'' +
                ", year='" + year + '\'' +
                ", insureno='" + insureno + '\'' +
                ", insurecompany='" + insurecompany + '\'' +
                ", insurestart='" + insurestart + '\'' +
                ", insureend='" + insureend + '\'' +
                ", organname='" + organname + '\'' +
                ", centname='" + centname + '\'' +
                ", usercode='" + usercode + '\'' +
                ", mineactions='" + ExtensionsKt.toString(mineactions) + '\'' +
                ", centinfo=" + centinfo +
                ", traininfo=" + traininfo +
                ", complaininfo=" + complaininfo +
                ", role=" + role +
                '}';
    }
}
