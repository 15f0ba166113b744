/*
 * Banner variant shown as a popup at a given position. Equality and hash depend only on the
 * position, so two popups at the same position are equal.
 */
package app.consent2;

import banner.BannerVariant;

import kotlin.jvm.internal.Intrinsics;

public final class PopupVariant extends BannerVariant {
    public final PopupPosition position;

    public PopupVariant(PopupPosition position) {
        this.position = position;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopupVariant)) {
            return false;
        }
        PopupVariant other = (PopupVariant) obj;
        return this.position == other.position && Intrinsics.areEqual((Object) null, null) && Intrinsics.areEqual((Object) null, null);
    }

    public final int hashCode() {
        // The position hash is multiplied by 961 (31 squared), so a position hash of 2 gives 1922.
        return (this.position.hashCode() * 31 * 31) + 0;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Popup(position=");
        sb.append(this.position);
        // Both margin fields always print as null.
        sb.append(", horizontalMarginInDp=null, verticalMarginInDp=");
        sb.append((Object) null);
        sb.append(')');
        return sb.toString();
    }
}
