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
    // cookie, opt-out and processing-agreement URLs, u category slug, C retention text, e description,
    // J cookie disclosure, R enabled by default, T optional flag, P a flag; the rest are kept as given).
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object m;
    public Object f;
    public Object g;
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
    public Object q;
    public Object x;
    public Object r;
    public Object s;
    public Object t;
    public Object F;
    public Object w;
    public Object y;
    public Object E;
    public Object u;
    public Object v;
    public Object C;
    public Object K;
    public Object L;
    public Object M;
    public Object N;
    public Object z;
    public Object O;
    public String e;
    public Object A;
    public Object B;
    public Object H;
    public Object J;
    public Object Q;
    public Object R;
    public Object S;
    public Object T;
    public Object U;
    public Object V;
    public Object P;

    public UsercentricsService(Object a, Object b, Object c, Object d, Object m, Object f, Object g, Object G, Object I, Object h, Object n, List p, Object i, Object D, Object o, Object j, Object k, Object q, Object x, Object r, Object s, Object t, Object F, Object w, Object y, Object E, Object u, Object v, Object C, Object K, Object L, Object M, Object N, Object z, Object O, String e, Object A, Object B, Object H, Object J, Object Q, Object R, Object S, Object T, Object U, Object V, Object P) {
        this((String) a, (String) m, (String) u, false, null, java.util.Collections.<Integer>emptyList(), java.util.Collections.<Integer>emptyList());
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.m = m;
        this.f = f;
        this.g = g;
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
        this.q = q;
        this.x = x;
        this.r = r;
        this.s = s;
        this.t = t;
        this.F = F;
        this.w = w;
        this.y = y;
        this.E = E;
        this.u = u;
        this.v = v;
        this.C = C;
        this.K = K;
        this.L = L;
        this.M = M;
        this.N = N;
        this.z = z;
        this.O = O;
        this.e = e;
        this.A = A;
        this.B = B;
        this.H = H;
        this.J = J;
        this.Q = Q;
        this.R = R;
        this.S = S;
        this.T = T;
        this.U = U;
        this.V = V;
        this.P = P;
    }

    @Override
    public String toString() {
        return "UsercentricsService(templateId=" + templateId + ", name=" + name + ", categorySlug=" + categorySlug
                + ", isEssential=" + isEssential + ")";
    }
}
