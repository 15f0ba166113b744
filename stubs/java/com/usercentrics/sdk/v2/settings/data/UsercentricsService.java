// Stands in for the consent SDK's service definition (com.usercentrics.sdk.v2.settings.data.UsercentricsService):
// one service of the settings file, with its IAB vendor id (or null) and the TCF purposes it asks
// consent or legitimate interest for.
package com.usercentrics.sdk.v2.settings.data;

import java.util.List;

public final class UsercentricsService {
    public final String templateId;
    public final String name;
    public final String categorySlug;
    public final boolean isEssential;
    public final Integer vendorId;
    public final List<Integer> purposes;
    public final List<Integer> legIntPurposes;

    public UsercentricsService(String templateId, String name, String categorySlug, boolean isEssential, Integer vendorId,
                               List<Integer> purposes, List<Integer> legIntPurposes) {
        this.templateId = templateId;
        this.name = name;
        this.categorySlug = categorySlug;
        this.isEssential = isEssential;
        this.vendorId = vendorId;
        this.purposes = purposes;
        this.legIntPurposes = legIntPurposes;
    }

    // Second form, as the settings file's full service record: the fields below are its values in
    // constructor order (a template id, b version, m name, f data-purposes list, G/I processing company
    // name and address, h processing location, n data purposes, p legal-basis list, i data collected,
    // D data recipients, o technologies, j retention, k languages, x legal basis, F/w/y/E privacy,
    // cookie, opt-out and processing-agreement URLs, C retention text, e description, P a flag; u, the
    // category slug, goes to categorySlug; the values no caller reads are not kept).
    public Object a;
    public Object b;
    public Object m;
    public Object f;
    public Object G;
    public Object I;
    public Object h;
    public Object n;
    public List p;
    public Object i;
    public Object D;
    public Object o;
    public Object j;
    public Object k;
    public Object x;
    public Object F;
    public Object w;
    public Object y;
    public Object E;
    public Object C;
    public Object K;
    public Object L;
    public Object M;
    public Object N;
    public Object O;
    public String e;
    public Object P;

    public UsercentricsService(Object a, Object b, Object c, Object d, Object m, Object f, Object g, Object G, Object I, Object h, Object n, List p, Object i, Object D, Object o, Object j, Object k, Object q, Object x, Object r, Object s, Object t, Object F, Object w, Object y, Object E, Object u, Object v, Object C, Object K, Object L, Object M, Object N, Object z, Object O, String e, Object A, Object B, Object H, Object J, Object Q, Object R, Object S, Object T, Object U, Object V, Object P) {
        this((String) a, (String) m, (String) u, false, null, java.util.Collections.<Integer>emptyList(), java.util.Collections.<Integer>emptyList());
        this.a = a;
        this.b = b;
        this.m = m;
        this.f = f;
        this.G = G;
        this.I = I;
        this.h = h;
        this.n = n;
        this.p = p;
        this.i = i;
        this.D = D;
        this.o = o;
        this.j = j;
        this.k = k;
        this.x = x;
        this.F = F;
        this.w = w;
        this.y = y;
        this.E = E;
        this.C = C;
        this.K = K;
        this.L = L;
        this.M = M;
        this.N = N;
        this.O = O;
        this.e = e;
        this.P = P;
    }

    @Override
    public String toString() {
        return "UsercentricsService(templateId=" + templateId + ", name=" + name + ", categorySlug=" + categorySlug
                + ", isEssential=" + isEssential + ")";
    }
}
