/*
 * Holds one response payload as a single list of order records, each a flat bag of text fields
 * plus a nested list of finish entries. Data goes in only through the setters and comes out
 * through the getters, with no logic in between. Nothing is parsed, checked, trimmed or defaulted,
 * so every field is null until its setter is called and returns exactly what was stored. Values
 * that read like money, times or flags are all kept as String or Object, which leaves any
 * conversion to the code that reads them.
 */
package com.cyvoro.worker.ui.response;

import java.util.List;

/**
 * The only state is the order list. A null list and an empty list both mean there are no records,
 * but only the empty one can be iterated without a null check.
 */
public class Money {

    /**
     * Null until setOrderlist runs, because no constructor or initializer assigns it.
     */
    private List<OrderlistBean> orderlist;

    /**
     * Returns the stored list itself rather than a copy, so adding or removing items through the
     * result changes what this object holds.
     */
    public List<OrderlistBean> getOrderlist() {
        return orderlist;
    }

    /**
     * Keeps the caller's reference as given, so later edits the caller makes to that list show up
     * here, and passing null clears the field.
     */
    public void setOrderlist(List<OrderlistBean> orderlist) {
        this.orderlist = orderlist;
    }

    /**
     * One order record. No getter derives its value from another field, so related values such as
     * the fee fields and totalfee stay exactly as set even when they disagree.
     */
    public static class OrderlistBean {

        private String address;
        private String adminid;
        /**
         * Declared as Object rather than String, so the getter returns whatever was set and
         * callers must check the runtime type before treating it as text or a number.
         */
        private Object agency;
        /**
         * Kept as text, so arithmetic needs parsing first. "12.50" stays the string "12.50", and
         * an empty or non-numeric value passes through here unchanged and only fails later, in a
         * call such as Double.parseDouble.
         */
        private String amount;
        private String appealfee;
        private String batcheck;
        /**
         * Date and time fields such as this one, checktime, finishtime, genetime and ordertime are
         * plain strings. Sorting them compares characters, which matches time order only when
         * every value uses the same zero-padded layout.
         */
        private String buydate;
        /**
         * Another Object field, as with agency, incometype and reason; a stored null here cannot
         * be told apart from a value that was never set.
         */
        private Object cashid;
        private String changefee;
        private String changereason;
        private String checkname;
        private String checkprice;
        private String checkresult;
        private String checkstatus;
        private String checktime;
        private String chip;
        private String createname;
        private String factorynumber;
        private String faulttree;
        private String fid;
        private String finishdesc;
        /**
         * The only nested list in an order record; like orderlist it is null until set and shared
         * by reference with whoever set it.
         */
        private List<FinishinfoBean> finishinfo;
        private String finishname;
        private String finishtime;
        private String frontfee;
        private String frontreward;
        private String genetime;
        private String guarantee;
        private String id;
        private Object incometype;
        private String installprice;
        private String insurecheck;
        private String insureno;
        /**
         * Flag-like fields such as this one, isinsure and isreward are Strings rather than
         * booleans, so tests must compare text, and a null value matches no text at all.
         */
        private String isinnerrepair;
        private String isinsure;
        private String isreward;
        private String legalperson;
        private String level;
        private String mac;
        private String machinebrand;
        private String machinetype;
        private String machineversion;
        private String managefee;
        private String mastername;
        private String mobile;
        private String onedayreward;
        private String ordername;
        /**
         * Kept separately from id; nothing here ties the two together or checks that either is
         * present.
         */
        private String orderno;
        private String ordertime;
        private String orgacode;
        private String organname;
        private String originname;
        private String outtype;
        private String owerid;
        private String percentfee;
        private String piccheck;
        private String policy;
        private String punish;
        private Object reason;
        private String remark;
        private String repairprice;
        private String result;
        private String reward;
        private String roadfee;
        private String secondclass;
        private String service;
        private String servicemode;
        private String skilometer;
        /**
         * Order-level sn; each FinishinfoBean carries its own sn too, and nothing here keeps the
         * two in step.
         */
        private String sn;
        private String source;
        private String subcompany;
        /**
         * Nothing in this class links this field to the other fee fields. Setting roadfee or
         * urgentfee leaves it unchanged, so any sum a caller computes may differ from it.
         */
        private String totalfee;
        private String ukilometer;
        private String urgentfee;
        private String username;

        /**
         * Like every getter in this class, returns the field as stored, so an unset value comes
         * back as null rather than an empty string.
         */
        public String getAddress() {
            return address;
        }

        /**
         * Like every setter here, accepts any value, including null and empty text, and overwrites
         * the previous one without checks.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public String getAdminid() {
            return adminid;
        }

        public void setAdminid(String adminid) {
            this.adminid = adminid;
        }

        /**
         * The result is an Object; casting it to String throws ClassCastException if a value of
         * another type was set.
         */
        public Object getAgency() {
            return agency;
        }

        public void setAgency(Object agency) {
            this.agency = agency;
        }

        /**
         * Comparing amounts as text orders them by characters: "9".compareTo("10") is positive, so
         * "10" sorts before "9" unless both are parsed first.
         */
        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getAppealfee() {
            return appealfee;
        }

        public void setAppealfee(String appealfee) {
            this.appealfee = appealfee;
        }

        public String getBatcheck() {
            return batcheck;
        }

        public void setBatcheck(String batcheck) {
            this.batcheck = batcheck;
        }

        public String getBuydate() {
            return buydate;
        }

        public void setBuydate(String buydate) {
            this.buydate = buydate;
        }

        public Object getCashid() {
            return cashid;
        }

        public void setCashid(Object cashid) {
            this.cashid = cashid;
        }

        public String getChangefee() {
            return changefee;
        }

        public void setChangefee(String changefee) {
            this.changefee = changefee;
        }

        public String getChangereason() {
            return changereason;
        }

        public void setChangereason(String changereason) {
            this.changereason = changereason;
        }

        public String getCheckname() {
            return checkname;
        }

        public void setCheckname(String checkname) {
            this.checkname = checkname;
        }

        public String getCheckprice() {
            return checkprice;
        }

        public void setCheckprice(String checkprice) {
            this.checkprice = checkprice;
        }

        public String getCheckresult() {
            return checkresult;
        }

        public void setCheckresult(String checkresult) {
            this.checkresult = checkresult;
        }

        public String getCheckstatus() {
            return checkstatus;
        }

        public void setCheckstatus(String checkstatus) {
            this.checkstatus = checkstatus;
        }

        public String getChecktime() {
            return checktime;
        }

        public void setChecktime(String checktime) {
            this.checktime = checktime;
        }

        public String getChip() {
            return chip;
        }

        public void setChip(String chip) {
            this.chip = chip;
        }

        public String getCreatename() {
            return createname;
        }

        public void setCreatename(String createname) {
            this.createname = createname;
        }

        public String getFactorynumber() {
            return factorynumber;
        }

        public void setFactorynumber(String factorynumber) {
            this.factorynumber = factorynumber;
        }

        public String getFaulttree() {
            return faulttree;
        }

        public void setFaulttree(String faulttree) {
            this.faulttree = faulttree;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getFinishdesc() {
            return finishdesc;
        }

        public void setFinishdesc(String finishdesc) {
            this.finishdesc = finishdesc;
        }

        /**
         * Returns the live nested list, so a caller that edits the result edits this order record
         * as well.
         */
        public List<FinishinfoBean> getFinishinfo() {
            return finishinfo;
        }

        /**
         * Stores the given list reference; the FinishinfoBean items inside it are not copied or
         * checked, and null entries stay as they are.
         */
        public void setFinishinfo(List<FinishinfoBean> finishinfo) {
            this.finishinfo = finishinfo;
        }

        public String getFinishname() {
            return finishname;
        }

        public void setFinishname(String finishname) {
            this.finishname = finishname;
        }

        public String getFinishtime() {
            return finishtime;
        }

        public void setFinishtime(String finishtime) {
            this.finishtime = finishtime;
        }

        public String getFrontfee() {
            return frontfee;
        }

        public void setFrontfee(String frontfee) {
            this.frontfee = frontfee;
        }

        public String getFrontreward() {
            return frontreward;
        }

        public void setFrontreward(String frontreward) {
            this.frontreward = frontreward;
        }

        public String getGenetime() {
            return genetime;
        }

        public void setGenetime(String genetime) {
            this.genetime = genetime;
        }

        public String getGuarantee() {
            return guarantee;
        }

        public void setGuarantee(String guarantee) {
            this.guarantee = guarantee;
        }

        /**
         * This id belongs to the order record. FinishinfoBean has its own id field, so code
         * holding both must be clear about which one it reads.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Object-typed like agency, so a caller needs an instanceof check before any cast.
         */
        public Object getIncometype() {
            return incometype;
        }

        public void setIncometype(Object incometype) {
            this.incometype = incometype;
        }

        public String getInstallprice() {
            return installprice;
        }

        public void setInstallprice(String installprice) {
            this.installprice = installprice;
        }

        public String getInsurecheck() {
            return insurecheck;
        }

        public void setInsurecheck(String insurecheck) {
            this.insurecheck = insurecheck;
        }

        public String getInsureno() {
            return insureno;
        }

        public void setInsureno(String insureno) {
            this.insureno = insureno;
        }

        public String getIsinnerrepair() {
            return isinnerrepair;
        }

        public void setIsinnerrepair(String isinnerrepair) {
            this.isinnerrepair = isinnerrepair;
        }

        public String getIsinsure() {
            return isinsure;
        }

        public void setIsinsure(String isinsure) {
            this.isinsure = isinsure;
        }

        public String getIsreward() {
            return isreward;
        }

        public void setIsreward(String isreward) {
            this.isreward = isreward;
        }

        public String getLegalperson() {
            return legalperson;
        }

        public void setLegalperson(String legalperson) {
            this.legalperson = legalperson;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public String getMachinebrand() {
            return machinebrand;
        }

        public void setMachinebrand(String machinebrand) {
            this.machinebrand = machinebrand;
        }

        public String getMachinetype() {
            return machinetype;
        }

        public void setMachinetype(String machinetype) {
            this.machinetype = machinetype;
        }

        public String getMachineversion() {
            return machineversion;
        }

        public void setMachineversion(String machineversion) {
            this.machineversion = machineversion;
        }

        public String getManagefee() {
            return managefee;
        }

        public void setManagefee(String managefee) {
            this.managefee = managefee;
        }

        public String getMastername() {
            return mastername;
        }

        public void setMastername(String mastername) {
            this.mastername = mastername;
        }

        public String getMobile() {
            return mobile;
        }

        /**
         * Stored as text without format checks, so leading zeros and symbols are kept exactly as
         * given.
         */
        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getOnedayreward() {
            return onedayreward;
        }

        public void setOnedayreward(String onedayreward) {
            this.onedayreward = onedayreward;
        }

        public String getOrdername() {
            return ordername;
        }

        public void setOrdername(String ordername) {
            this.ordername = ordername;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public String getOrdertime() {
            return ordertime;
        }

        public void setOrdertime(String ordertime) {
            this.ordertime = ordertime;
        }

        public String getOrgacode() {
            return orgacode;
        }

        public void setOrgacode(String orgacode) {
            this.orgacode = orgacode;
        }

        public String getOrganname() {
            return organname;
        }

        public void setOrganname(String organname) {
            this.organname = organname;
        }

        public String getOriginname() {
            return originname;
        }

        public void setOriginname(String originname) {
            this.originname = originname;
        }

        public String getOuttype() {
            return outtype;
        }

        public void setOuttype(String outtype) {
            this.outtype = outtype;
        }

        public String getOwerid() {
            return owerid;
        }

        public void setOwerid(String owerid) {
            this.owerid = owerid;
        }

        public String getPercentfee() {
            return percentfee;
        }

        public void setPercentfee(String percentfee) {
            this.percentfee = percentfee;
        }

        public String getPiccheck() {
            return piccheck;
        }

        public void setPiccheck(String piccheck) {
            this.piccheck = piccheck;
        }

        public String getPolicy() {
            return policy;
        }

        public void setPolicy(String policy) {
            this.policy = policy;
        }

        public String getPunish() {
            return punish;
        }

        public void setPunish(String punish) {
            this.punish = punish;
        }

        /**
         * Returns an Object whose printed form comes from that object's own toString; a null value
         * prints as "null" when concatenated into text.
         */
        public Object getReason() {
            return reason;
        }

        public void setReason(Object reason) {
            this.reason = reason;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * Free text is stored unchanged, including surrounding whitespace; nothing here trims it
         * or limits its length.
         */
        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRepairprice() {
            return repairprice;
        }

        public void setRepairprice(String repairprice) {
            this.repairprice = repairprice;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public String getRoadfee() {
            return roadfee;
        }

        public void setRoadfee(String roadfee) {
            this.roadfee = roadfee;
        }

        public String getSecondclass() {
            return secondclass;
        }

        public void setSecondclass(String secondclass) {
            this.secondclass = secondclass;
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public String getServicemode() {
            return servicemode;
        }

        public void setServicemode(String servicemode) {
            this.servicemode = servicemode;
        }

        public String getSkilometer() {
            return skilometer;
        }

        public void setSkilometer(String skilometer) {
            this.skilometer = skilometer;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getSubcompany() {
            return subcompany;
        }

        public void setSubcompany(String subcompany) {
            this.subcompany = subcompany;
        }

        /**
         * Returned as set and never recomputed from the individual fee fields.
         */
        public String getTotalfee() {
            return totalfee;
        }

        public void setTotalfee(String totalfee) {
            this.totalfee = totalfee;
        }

        public String getUkilometer() {
            return ukilometer;
        }

        public void setUkilometer(String ukilometer) {
            this.ukilometer = ukilometer;
        }

        public String getUrgentfee() {
            return urgentfee;
        }

        public void setUrgentfee(String urgentfee) {
            this.urgentfee = urgentfee;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * One entry of an order's finishinfo list. It holds no reference back to its order, so
         * code that has only this object cannot reach the parent record.
         */
        public static class FinishinfoBean {

            /**
             * The only Object field in this nested type; the other six fields are Strings.
             */
            private Object appid;
            private String brand;
            private String cardstatus;
            private String id;
            private String machinetype;
            private String sn;
            private String version;

            /**
             * Returns the stored object as is; callers must check its runtime type before casting.
             */
            public Object getAppid() {
                return appid;
            }

            public void setAppid(Object appid) {
                this.appid = appid;
            }

            public String getBrand() {
                return brand;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public String getCardstatus() {
                return cardstatus;
            }

            /**
             * Accepts any text; no set of allowed values is enforced here.
             */
            public void setCardstatus(String cardstatus) {
                this.cardstatus = cardstatus;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Has the same name as the order's machinetype field but is stored separately, so the
             * two can differ within one order.
             */
            public String getMachinetype() {
                return machinetype;
            }

            public void setMachinetype(String machinetype) {
                this.machinetype = machinetype;
            }

            /**
             * Returns only this entry's sn; the order's own sn is read through
             * OrderlistBean.getSn.
             */
            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            /**
             * Kept as text, so a character-by-character comparison puts "10" before "9" unless the
             * values are parsed first.
             */
            public String getVersion() {
                return version;
            }

            public void setVersion(String version) {
                this.version = version;
            }
        }
    }
}
