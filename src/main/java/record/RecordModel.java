/*
 * Holds one recording's data as a Serializable bean, so it can travel in an intent or bundle;
 * uploaded has only a setter.
 */
package record;

import java.io.Serializable;

/**
 * A voice note of an order: where it is (local path or url), its length in seconds and whether
 * it has been uploaded.
 */
public class RecordModel implements Serializable {

    private String url;
    private int duration;
    private boolean uploaded;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }
}
