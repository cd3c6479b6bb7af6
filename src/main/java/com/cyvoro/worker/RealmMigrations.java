/*
 * Upgrades the Realm schema from the stored version to the current one; Realm calls migrate with
 * both versions. Each step runs when oldVersion equals its start version and then bumps
 * oldVersion, so steps chain in order, and any version left unhandled stops the migration with an
 * exception.
 */
package com.cyvoro.worker;

import io.realm.RealmSchema;
import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;

import java.util.Locale;

public class RealmMigrations implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();
        // Version 0 to 1 adds the AuxEEObj class, with an indexed uuid, string fields and a long
        // timestamp.
        if (oldVersion == 0) {
            schema.create("AuxEEObj")
                    .addField("uuid", long.class, FieldAttribute.INDEXED)
                    .addField("name", String.class)
                    .addField("data", String.class)
                    .addField("productBC", String.class)
                    .addField("materialCode",String.class)
                    .addField("materialType",String.class)
                    .addField("setCode",String.class)
                    .addField("supportCode",String.class)
                    .addField("productModel",String.class)
                    .addField("fittingsCode",String.class)
                    .addField("fittingsModel",String.class)
                    .addField("fittingsName",String.class)
                    .addField("lastUpdDate",String.class)
                    .addField("modifyType",String.class)
                    .addField("extra",String.class)
                    .addField("extra1",String.class)
                    .addField("extra2",String.class)
                    .addField("timestamp", long.class);
            // Bumping the version lets a later step start at 1 and keeps the final check from
            // firing.
            oldVersion++;
        }
        // Example: with oldVersion 0 and newVersion 2, the first step leaves oldVersion at 1, so
        // this throws for v1 to v2.
        if(oldVersion < newVersion){
            throw new IllegalStateException(String.format(Locale.getDefault(), "Migration missing from v%d to v%d", oldVersion, newVersion));
        }
    }
}
