/*
 * Builds the display model for one card in a consent list: id, title, short description, main
 * switch settings, content, per-service switch settings and dependant switch settings. The
 * category, single-service and TCF constructors all end in the full seven-argument constructor,
 * which rejects a null id or title. For a category, the main switch's label flag comes from
 * scanning its services, and each service becomes an accessibility entry. equals, hashCode and
 * toString all walk the seven fields in the same order.
 */
package seltenia;

import com.freshchat.consumer.sdk.c.DataClassHelpers;
import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory;
import app.consent2.CategoryProps;
import h6.SelteNiaContent;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SelteNiaCardUI {
   public final String id;
   public final String title;
   public final String shortDescription;
   public final SelteNiaSwitchSettings mainSwitchSettings;
   public final SelteNiaContent content;
   public final ArrayList switchSettings;
   public final List dependantSwitchSettings;

   /**
    * Returns the entry's category after a null check, so the check can run inside a this(...)
    * argument list before any of the entry's fields are read.
    */
   private static UsercentricsCategory checkedCategory(CategoryProps entry) {
      Intrinsics.checkNotNullParameter(entry, "entry");
      return entry.category;
   }

   /**
    * Null-checks the entry as the first argument of a this(...) call, so it fails before the later
    * arguments read the entry's fields.
    */
   private static CategoryProps checkedCategoryEntry(CategoryProps entry) {
      Intrinsics.checkNotNullParameter(entry, "entry");
      return entry;
   }

   /**
    * Null-checks the holder as the first argument of a this(...) call, before the holder's other
    * fields are read.
    */
   private static TcfHolder checkedTcf(TcfHolder tcfHolder) {
      Intrinsics.checkNotNullParameter(tcfHolder, "tcfHolder");
      return tcfHolder;
   }

   // The second flag is set as soon as any service of the category shows labels.
   private static SelteNiaSwitchSettings mainSwitchSettings(CategoryProps entry) {
      // The main switch's first value is category.d. The label flag stays false for a category
      // with no services.
      UsercentricsCategory category = entry.category;
      ArrayList services = entry.services;
      boolean anyShowsLabels = false;
      if (!services.isEmpty()) {
         Iterator iterator = services.iterator();
         while (iterator.hasNext()) {
            SelteNiaService service = (SelteNiaService) iterator.next();
            if (service.switchSettings.showLabels) {
               anyShowsLabels = true;
               // One labelled service is enough, so the remaining services are not checked.
               break;
            }
         }
      }

      return new SelteNiaSwitchSettings(category.d, anyShowsLabels);
   }

   /**
    * Maps each service, in order, to an accessibility entry that pairs the service's id from
    * ServicesIdStrategy with switch settings built from that service.
    */
   private static ArrayList services(CategoryProps entry) {
      ArrayList services = entry.services;
      // Presizes the result to the service count; collectionSizeOrDefault uses 10 only when it is
      // given something other than a collection.
      ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(services, 10));

      for (SelteNiaService service : (ArrayList<SelteNiaService>) services) {
         Intrinsics.checkNotNullParameter(service, "service");
         String serviceId = ServicesIdStrategy.Companion.id(service);
         SelteNiaSwitchSettings serviceSwitchSettings = new SelteNiaSwitchSettings(service);
         list.add(new SelteNiaCardAccessibilityData(serviceId, serviceSwitchSettings));
      }

      return list;
   }

   @Override
   public final boolean equals(Object that) {
      // Null-tolerant comparison of all seven fields in declaration order. The two lists compare
      // element by element.
      if (this == that) return true;
      if (!(that instanceof SelteNiaCardUI)) return false;
      SelteNiaCardUI thatCardUI = (SelteNiaCardUI) that;
      if (!Intrinsics.areEqual(this.id, thatCardUI.id)) return false;
      if (!Intrinsics.areEqual(this.title, thatCardUI.title)) return false;
      if (!Intrinsics.areEqual(this.shortDescription, thatCardUI.shortDescription)) return false;
      if (!Intrinsics.areEqual(this.mainSwitchSettings, thatCardUI.mainSwitchSettings)) return false;
      if (!Intrinsics.areEqual(this.content, thatCardUI.content)) return false;
      if (!Intrinsics.areEqual(this.switchSettings, thatCardUI.switchSettings)) return false;
      if (!Intrinsics.areEqual(this.dependantSwitchSettings, thatCardUI.dependantSwitchSettings)) {
         return false;
      }
      return true;
   }


   @Override
   public final int hashCode() {
      // Applies a 31-multiplier fold over the fields in the same order as equals, so equal cards
      // hash alike. id and title are hashed without null guards because the constructor rejects
      // null for both. Any other null field adds 0 before the next multiply by 31.
      int prime = DataClassHelpers.foldStringHash(id.hashCode() * 31, 31, title);
      String stringValue2 = this.shortDescription;
      int primeOutput = (prime + (stringValue2 == null ? 0 : stringValue2.hashCode())) * 31;
      SelteNiaSwitchSettings switch1 = this.mainSwitchSettings;
      int switchHash = (primeOutput + (switch1 == null ? 0 : switch1.hashCode())) * 31;
      SelteNiaContent contentValue = this.content;
      int contentHash = (switchHash + (contentValue == null ? 0 : contentValue.hashCode())) * 31;
      ArrayList arrList = this.switchSettings;
      int combinedInputHash = (contentHash + (arrList == null ? 0 : arrList.hashCode())) * 31;
      List objList = this.dependantSwitchSettings;
      return combinedInputHash + (objList != null ? objList.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Prints every field in declaration order as SelteNiaCardUI(name=value, ...) and closes with
      // ')'.
      StringBuilder sb = new StringBuilder("SelteNiaCardUI(id=");
      sb.append(this.id);
      sb.append(", title=");
      sb.append(this.title);
      sb.append(", shortDescription=");
      sb.append(this.shortDescription);
      sb.append(", mainSwitchSettings=");
      sb.append(this.mainSwitchSettings);
      sb.append(", content=");
      sb.append(this.content);
      sb.append(", switchSettings=");
      sb.append(this.switchSettings);
      sb.append(", dependantSwitchSettings=");
      return DataClassHelpers.appendAndClose(sb, this.dependantSwitchSettings, ')');
   }

   // Bit 0x40 of defaults leaves the dependant switch settings unset; switch settings are always null here.
   public SelteNiaCardUI(String id, String title, String shortDescription, SelteNiaSwitchSettings mainSwitchSettings, SelteNiaContent content, ArrayList dependantSwitchSettings, int defaults) {
      // Worked cases: the category path passes 32, and 32 & 0x40 is 0, so its service list is kept
      // as dependant switch settings. The service path passes 96, which includes 0x40, so that
      // field becomes null.
      this(id, title, shortDescription, mainSwitchSettings, content, null, (defaults & 0x40) != 0 ? null : dependantSwitchSettings);
   }

   /**
    * Only id and title must be non-null. Every other argument may be null, and the same list
    * references are stored as given.
    */
   public SelteNiaCardUI(String id, String title, String shortDescription, SelteNiaSwitchSettings mainSwitchSettings, SelteNiaContent content, ArrayList switchSettings, List dependantSwitchSettings) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(title, "title");
      this.id = id;
      this.title = title;
      this.shortDescription = shortDescription;
      this.mainSwitchSettings = mainSwitchSettings;
      this.content = content;
      this.switchSettings = switchSettings;
      this.dependantSwitchSettings = dependantSwitchSettings;
   }

   /**
    * For a category card, the entry is null-checked first, then the main switch settings and the
    * per-service entries are derived from it.
    */
   public SelteNiaCardUI(CategoryProps entry, SelteNiaCategoryContent content, String shortDescription) {
      this(checkedCategoryEntry(entry), mainSwitchSettings(entry), content, shortDescription, services(entry));
   }

   public SelteNiaCardUI(CategoryProps entry, SelteNiaSwitchSettings mainSwitchSettings, SelteNiaCategoryContent content, String shortDescription, ArrayList switchSettings) {
      // The id comes from ServicesIdStrategy for the category and the title from category.b. The
      // switchSettings argument is passed on as the dependant list, so the switchSettings field
      // ends up null.
      this(ServicesIdStrategy.Companion.id(checkedCategory(entry)), entry.category.b, shortDescription, mainSwitchSettings, content, switchSettings, 32);
   }

   public SelteNiaCardUI(SelteNiaService service, SelteNiaSwitchSettings mainSwitchSettings, SelteNiaServiceContent content) {
      // The service's name and description become the title and short description. With 96, both
      // switch lists end up null.
      this(ServicesIdStrategy.Companion.id(service), service.name, service.description, mainSwitchSettings, content, null, 96);
   }


   public SelteNiaCardUI(TcfHolder tcfHolder, SelteNiaContent content, ArrayList switchSettings) {
      // The holder supplies the id, title, main toggles and dependant settings. There is no short
      // description, and checkedTcf runs before the holder's other fields are read.
      this(checkedTcf(tcfHolder).id, tcfHolder.title, null, tcfHolder.toggles, content, switchSettings, tcfHolder.dependantSwitchSettings);
   }

}
