/*
 * Holds a label and a value, both required to be non-null, with value-based equality, hashing and
 * a SelteNiaControllerIDSettings(label=..., value=...) string.
 */
package seltenia;

import b0.LogFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class SelteNiaControllerIDSettings {
   public final String label;
   public final String value;

   public SelteNiaControllerIDSettings(String label, String value) {
      Intrinsics.checkNotNullParameter(label, "label");
      Intrinsics.checkNotNullParameter(value, "value");
      this.label = label;
      this.value = value;
   }

   @Override
   public final boolean equals(Object that) {
      if (this == that) return true;
      if (!(that instanceof SelteNiaControllerIDSettings)) return false;
      SelteNiaControllerIDSettings thatValue = (SelteNiaControllerIDSettings) that;
      if (!Intrinsics.areEqual(this.label, thatValue.label)) return false;
      if (!Intrinsics.areEqual(this.value, thatValue.value)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      // No null guards are needed because both fields are checked in the constructor. Example:
      // label "a" (hash 97) and value "b" (hash 98) give 97*31+98 = 3105.
      int prime = this.label.hashCode() * 31;
      return this.value.hashCode() + prime;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("SelteNiaControllerIDSettings(label=");
      sb.append(this.label);
      sb.append(", value=");
      return LogFormatter.appendClosing(sb, this.value, ')');
   }
}
