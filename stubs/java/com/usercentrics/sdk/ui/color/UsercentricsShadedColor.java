// Stands in for the consent SDK's text colour with its lighter shades.
package com.usercentrics.sdk.ui.color;

public final class UsercentricsShadedColor {
}
