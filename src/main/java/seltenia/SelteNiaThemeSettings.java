/*
 * Bundles theme values for the UI: a shaded color, button, link and text colors, font settings and
 * family, layer and overlay colors held as strings, a border radius and a tab border color. The
 * class holds values only, and the constructor stores each argument without converting it.
 */
package seltenia;

import B.ColorValue;
import com.usercentrics.sdk.ui.color.UsercentricsShadedColor;
import kotlin.jvm.internal.Intrinsics;

public final class SelteNiaThemeSettings {
   public static final SelteNiaThemeSettingsCompanion Companion = new SelteNiaThemeSettingsCompanion();
   public final UsercentricsShadedColor shadedColor;
   public final ColorValue primaryButtonColor;
   public final ColorValue secondaryButtonColor;
   public final ColorValue tertiaryButtonColor;
   public final ColorValue linkColor;
   public final ColorValue textColor;
   public final PurchaseFailedEvent fontSettings;
   public final String fontFamily;
   /**
    * From here on, colors are plain strings rather than ColorValue, and their format is not
    * checked in this class.
    */
   public final String layerBackgroundSecondaryColor;
   public final String layerBackgroundPrimaryColor;
   public final String layerTextColor;
   public final String baseOverlayColor;
   /**
    * borderRadius is a primitive double, so unlike the reference fields it can never be null.
    */
   public final double borderRadius;
   public final String tabsBorderColor;

   /**
    * Only layerBackgroundSecondaryColor, baseOverlayColor and tabsBorderColor are null-checked.
    * Every other reference argument may be null and is stored as is.
    */
   public SelteNiaThemeSettings(UsercentricsShadedColor shadedColor, ColorValue primaryButtonColor, ColorValue secondaryButtonColor, ColorValue tertiaryButtonColor, ColorValue linkColor, ColorValue textColor, PurchaseFailedEvent fontSettings, String fontFamily, String layerBackgroundSecondaryColor, String layerBackgroundPrimaryColor, String layerTextColor, String baseOverlayColor, double borderRadius, String tabsBorderColor) {
      Intrinsics.checkNotNullParameter(layerBackgroundSecondaryColor, "layerBackgroundSecondaryColor");
      Intrinsics.checkNotNullParameter(baseOverlayColor, "baseOverlayColor");
      Intrinsics.checkNotNullParameter(tabsBorderColor, "tabsBorderColor");
      this.shadedColor = shadedColor;
      this.primaryButtonColor = primaryButtonColor;
      this.secondaryButtonColor = secondaryButtonColor;
      this.tertiaryButtonColor = tertiaryButtonColor;
      this.linkColor = linkColor;
      this.textColor = textColor;
      this.fontSettings = fontSettings;
      this.fontFamily = fontFamily;
      this.layerBackgroundSecondaryColor = layerBackgroundSecondaryColor;
      this.layerBackgroundPrimaryColor = layerBackgroundPrimaryColor;
      this.layerTextColor = layerTextColor;
      this.baseOverlayColor = baseOverlayColor;
      this.borderRadius = borderRadius;
      this.tabsBorderColor = tabsBorderColor;
   }

}
