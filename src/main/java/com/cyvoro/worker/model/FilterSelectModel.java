/*
 * A selectable list entry carrying a display name and a type code, both plain strings that start
 * as "" and "0". getContent, with or without an index, returns the name, and getExtra returns the
 * type, so a list adapter can show one and act on the other. Name and type are never null, because
 * the constructors and setters reject null through the Kotlin null checks.
 */
package com.cyvoro.worker.model;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.adapter.holder.ContentModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FilterSelectModel extends BaseListAdapter.IdNameItem implements ContentModel {
   public static final Companion Companion = new Companion(null);
   private static final long serialVersionUID = -4859814305150913932L;
   
   private String name = "";
   private String type = "0";

   public FilterSelectModel() {
   }

   /**
    * Only type is kept from these arguments; name stays "" unless setName is called later.
    */
   public FilterSelectModel(String type, String timetype, boolean selected, RecyclerView.LayoutParams params) {
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(timetype, "timetype");
      initNormal();
      this.type = type;
   }

   // Default-argument bridge: bit 4 defaults selected to false, bit 8 defaults params to null
   public FilterSelectModel(String type, String timetype, boolean selected, RecyclerView.LayoutParams params, int mask, DefaultConstructorMarker marker) {
      // For example mask 12 has both bits set, so the call becomes this(type, timetype, false,
      // null); mask 4 alone keeps the given params.
      this(type, timetype, (mask & 4) != 0 ? false : selected, (mask & 8) != 0 ? null : params);
   }

   @Override
   public String getContent() {
      return this.name;
   }

   @Override
   public String getContent(int index) {
      return this.getContent();
   }

   /**
    * The index is ignored, so every position yields the same type code.
    */
   @Override
   public Object getExtra(int index) {
      return this.type;
   }

   public final String getName() {
      return this.name;
   }

   public final String getType() {
      return this.type;
   }

   public final void setName(String name) {
      // The Kotlin check throws NullPointerException on null, which keeps getName and getContent
      // from returning null.
      Intrinsics.checkNotNullParameter(name, "<set-?>");
      this.name = name;
   }

   public final void setType(String type) {
      Intrinsics.checkNotNullParameter(type, "<set-?>");
      this.type = type;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   public FilterSelectModel(String name, String type) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(type, "type");
      initNormal();
      this.name = name;
      this.type = type;
   }

   public final void initNormal() {
      
   }
}
