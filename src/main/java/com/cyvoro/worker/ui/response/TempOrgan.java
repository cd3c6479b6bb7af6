/*
 * Serializable holder of a process list whose entries are ProcessBean id and name pairs.
 * getProcess returns the parsed list as is, so it may be null or empty and callers must check
 * before iterating.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;
import java.util.List;

/**
 * TempOrgan as the server sends it; the fields carry the JSON names.
 */
public class TempOrgan implements Serializable {
    public List<ProcessBean> process;

    public List<ProcessBean> getProcess() {
        return process;
    }

    /**
     * Static nested, so an entry can be built and serialized without an enclosing TempOrgan.
     */
    public static class ProcessBean implements Serializable {
        public String id;
        public String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
