// Stands in for the consent SDK's TCF 2 settings (texts, labels and flags of the TCF layers).
package com.usercentrics.sdk.v2.settings.data;

import settings.FirstLayerLayout;

public final class TCF2Settings {
    /** first-layer title */
    public String a;
    /** second-layer title */
    public String b;
    /** purposes tab title */
    public String c;
    /** vendors tab title */
    public String d;
    /** special features / features section title */
    public String e;
    /** vendors section title */
    public String f;
    /** categories section title */
    public String g;
    /** services section title */
    public String h;
    /** purposes section title */
    public String i;
    /** ad-tech providers section title */
    public String i0;
    /** accept all label */
    public String q;
    /** deny all label */
    public String r;
    /** save label */
    public String s;
    /** manage settings label */
    public String t;
    /** vendor list link label */
    public String u;
    /** first-layer layout */
    public FirstLayerLayout x;
    /** first-layer description */
    public String Z;
    /** first-layer purposes description */
    public String a0;
    /** second-layer description */
    public String b0;
    /** first-layer vendors description */
    public String c0;
    /** legal notice */
    public String J;
    /** show legal notice */
    public boolean I;
    /** hide deny on the first layer */
    public Boolean L;
    /** hide deny on the second layer */
    public boolean M;
    /** hide non-IAB categories on the first layer */
    public boolean V;
    /** details title */
    public String F;
    /** legitimate-interest claim URL label */
    public String D;
    /** show the manage-settings link instead of a button */
    public boolean settingsAsLink;
    /** legitimate interest toggles shown */
    public boolean legIntEnabled = true;
}
