/*
 * Describes one ringtone by Uri, description, raw id and raw file name, and keeps it Serializable
 * although Uri is not: the uri field is transient, and custom writeObject and readObject carry it
 * as a string. The four-argument constructor sets every field; the three-argument one leaves
 * rawFileName null, and the empty one leaves all fields null.
 */
package com.cyvoro.worker.model;

import android.net.Uri;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class RingtoneModel implements Serializable{

    /**
     * 铃声的Uri
     */
    public transient Uri uri;
    /**
     * 铃声的描述
     */
    public String describe;
    /**
     * 铃声的raw的id
     */
    public String rawId;

    /**
     * 铃声的raw的文件名
     */
    public String rawFileName;

    public RingtoneModel() {
    }

    @Override
    public String toString() {
        return "RingtoneModel{" +
                "uri=" + uri +
                ", describe='" + describe + '\'' +
                ", rawId='" + rawId + '\'' +
                ", rawFileName='" + rawFileName + '\'' +
                '}';
    }

    /**
     * rawFileName stays null with this constructor.
     */
    public RingtoneModel(Uri uri, String describe, String rawId) {
        this.uri = uri;
        this.describe = describe;
        this.rawId = rawId;
    }

    public RingtoneModel(Uri uri, String describe, String rawId, String rawFileName) {
        this.uri = uri;
        this.describe = describe;
        this.rawId = rawId;
        this.rawFileName = rawFileName;
    }

    /**
     * Writes the non-transient fields first, then the uri as text or null; readObject must read in
     * this same order or the stream fields would be misread.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(uri == null ? null : uri.toString());
    }

    /**
     * Mirrors writeObject: default fields first, then the uri string, which Uri.parse turns back
     * into a Uri; a written null restores a null uri.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String uriString = (String) in.readObject();
        uri = uriString == null ? null : Uri.parse(uriString);
    }
}
