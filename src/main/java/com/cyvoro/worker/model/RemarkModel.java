/*
 * Serializable holder of one remark entry; every field is a public String.
 */
package com.cyvoro.worker.model;

import java.io.Serializable;

public class RemarkModel implements Serializable{
    public String id;

    public String addtime;

    public String uname;

    public String ordertime;

    public String status;

    public String content;

    public String remark;
}
