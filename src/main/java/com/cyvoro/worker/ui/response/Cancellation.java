/*
 * Holds two lists of Org entries, organization and master, plus a level string; each Org pairs an
 * id and name with a userid and username.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;
import java.util.List;

/**
 * Cancellation as the server sends it; the fields carry the JSON names.
 */
public class Cancellation implements Serializable {
    public List<Org> organization;
    public List<Org> master;
    public String level;

    public List<Org> getOrganization() {
        return organization;
    }

    public List<Org> getMaster() {
        return master;
    }

    public String getLevel() {
        return level;
    }

    /**
     * The nested entries also implement Serializable, which Java serialization of the outer object
     * needs for its list elements.
     */
    public static class Org implements Serializable {
        public String id;
        public String name;
        public String userid;
        public String username;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUserid() {
            return userid;
        }

        public String getUsername() {
            return username;
        }
    }
}
