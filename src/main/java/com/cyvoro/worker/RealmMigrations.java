package com.cyvoro.worker;

import io.realm.ab;
import io.realm.c_2;
import io.realm.e;
import io.realm.u;

import java.util.Locale;

public class RealmMigrations implements u {
    @Override
    public void migrate(c_2 realm, long oldVersion, long newVersion) {
        ab schema = realm.j();
        // Steps run in ascending version order. Each is guarded by the version it upgrades from,
        // so an upgrade can pass through several steps.
        if (oldVersion == 0) {
            schema.a("AuxEEObj")
                    .a("uuid", long.class, e.INDEXED)
                    .a("name", String.class)
                    .a("data", String.class)
                    .a("productBC", String.class)
                    .a("materialCode",String.class)
                    .a("materialType",String.class)
                    .a("setCode",String.class)
                    .a("supportCode",String.class)
                    .a("productModel",String.class)
                    .a("fittingsCode",String.class)
                    .a("fittingsModel",String.class)
                    .a("fittingsName",String.class)
                    .a("lastUpdDate",String.class)
                    .a("modifyType",String.class)
                    .a("extra",String.class)
                    .a("extra1",String.class)
                    .a("extra2",String.class)
                    .a("timestamp", long.class);
            // Advancing oldVersion lets later steps chain. Without it, a 0 to 1 upgrade would
            // reach the check below and throw.
            oldVersion++;
        }
        // Any gap no step above handles throws. For example, 1 to 2 gives "Migration missing from
        // v1 to v2".
        if(oldVersion < newVersion){
            throw new IllegalStateException(String.format(Locale.getDefault(), "Migration missing from v%d to v%d", oldVersion, newVersion));
        }
    }
}
