/*
 * Groups cards under an optional title and optional controller-ID settings, with value equality,
 * hashing and printing over those three fields.
 */
package seltenia;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.freshchat.consumer.sdk.c.DataClassHelpers;

public final class SelteNiaCardUISection {
   public final String title;
   public final List cards;
   public final SelteNiaControllerIDSettings controllerID;

   /**
    * There are no null checks here: the title, the cards and the controller ID may each be null,
    * and the cards list reference is stored as given.
    */
   public SelteNiaCardUISection(String title, List cards, SelteNiaControllerIDSettings controllerID) {
      this.title = title;
      this.cards = cards;
      this.controllerID = controllerID;
   }

   @Override
   public final boolean equals(Object that) {
      if (this == that) return true;
      if (!(that instanceof SelteNiaCardUISection)) return false;
      SelteNiaCardUISection thatSection = (SelteNiaCardUISection) that;
      if (!Intrinsics.areEqual(this.title, thatSection.title)) return false;
      if (!Intrinsics.areEqual(this.cards, thatSection.cards)) return false;
      if (!Intrinsics.areEqual(this.controllerID, thatSection.controllerID)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      String stringValue = this.title;
      // Uses the same 31-multiplier fold as the card, in the order title, cards, controller ID to
      // match equals. A null title or a null controller ID counts as 0.
      int prime = DataClassHelpers.foldHash((stringValue == null ? 0 : stringValue.hashCode()) * 31, 31, this.cards);
      SelteNiaControllerIDSettings controllerValue = this.controllerID;
      return prime + (controllerValue == null ? 0 : controllerValue.hashCode());
   }

   @Override
   public final String toString() {
      return "SelteNiaCardUISection(title=" + this.title + ", cards=" + this.cards + ", controllerID=" + this.controllerID + ")";
   }

}
