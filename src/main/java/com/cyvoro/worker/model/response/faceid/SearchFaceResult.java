/*
 * Holds the reply of a face search: a request id, the time used as an int, a list of ResultsBean
 * matches and a ThresholdsBean of three cut-off values. Fields named with underscores match the
 * reply keys by name, while the three thresholds are mapped through Gson's SerializedName because
 * their keys are not valid Java names.
 */
package com.cyvoro.worker.model.response.faceid;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchFaceResult {

    private String request_id;
    private List<ResultsBean> results;
    private ThresholdsBean thresholds;
    /**
     * An int, so a missing value reads as 0, not null.
     */
    private int time_used;

    public String getRequest_id() {
        return request_id;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public ThresholdsBean getThresholds() {
        return thresholds;
    }

    public int getTime_used() {
        return time_used;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public void setThresholds(ThresholdsBean thresholds) {
        this.thresholds = thresholds;
    }

    public void setTime_used(int time_used) {
        this.time_used = time_used;
    }

    public static class ResultsBean {

        /**
         * A primitive double, so a reply without a confidence value leaves it at 0.0 rather than
         * null.
         */
        private double confidence;
        private String face_token;
        private String user_id;

        public double getConfidence() {
            return confidence;
        }

        public String getFace_token() {
            return face_token;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setConfidence(double confidence) {
            this.confidence = confidence;
        }

        public void setFace_token(String face_token) {
            this.face_token = face_token;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }

    public static class ThresholdsBean {

        /**
         * Gson fills this from the key "1e-3"; renaming the field is harmless, but changing the
         * annotation breaks the mapping, and a missing key leaves it at 0.0.
         */
        @SerializedName("1e-3")
        private double threshold1e3;
        @SerializedName("1e-4")
        private double threshold1e4;
        @SerializedName("1e-5")
        private double threshold1e5;

        public double getThreshold1e3() {
            return threshold1e3;
        }

        public double getThreshold1e4() {
            return threshold1e4;
        }

        public double getThreshold1e5() {
            return threshold1e5;
        }

        public void setThreshold1e3(double threshold1e3) {
            this.threshold1e3 = threshold1e3;
        }

        public void setThreshold1e4(double threshold1e4) {
            this.threshold1e4 = threshold1e4;
        }

        public void setThreshold1e5(double threshold1e5) {
            this.threshold1e5 = threshold1e5;
        }
    }
}
