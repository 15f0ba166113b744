// Stands in for the consent SDK's text colour with its lighter shades.
package com.usercentrics.sdk.ui.color;

public final class UsercentricsShadedColor {
    public final String color100;
    public final String color80;
    public final String color50;

    public UsercentricsShadedColor(String color100, String color80, String color50) {
        this.color100 = color100;
        this.color80 = color80;
        this.color50 = color50;
    }
}
