/*
 * Carries a required layout plus an optional header, footer and item list, and exposes SHEET as
 * the default layout.
 */
package seltenia;

import E0.SelteNiaHeader;
import U4.SelteNiaLayout;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SelteNiaLayoutSettings {
   public static final SelteNiaLayoutSettingsCompanion Companion = new SelteNiaLayoutSettingsCompanion();
   public static final SelteNiaLayout defaultLayout;
   public final SelteNiaLayout layout;
   public final SelteNiaHeader header;
   public final SelteNiaFooter footer;
   public final Object items;

   static {
      defaultLayout = SelteNiaLayout.SHEET;
   }

   /**
    * Only the layout is null-checked. The items are accepted as a List but stored as Object, so
    * readers must cast them back.
    */
   public SelteNiaLayoutSettings(SelteNiaLayout layout, SelteNiaHeader header, SelteNiaFooter footer, List items) {
      Intrinsics.checkNotNullParameter(layout, "layout");
      this.layout = layout;
      this.header = header;
      this.footer = footer;
      this.items = items;
   }
}
