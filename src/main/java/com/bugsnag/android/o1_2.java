package com.bugsnag.android;

import K0.b_2;
import L0.d_2;

public final class o1_2 extends d_2 {
    public final b_2 h;
    public final o_2 d;
    public final X_2 e;
    public final x_2 g;
    public final m_2 f;

    public o1_2(o_2 client, X_2 config, m_2 storage, x_2 source, b_2 handler) {
        this.d = client;
        this.e = config;
        this.f = storage;
        this.g = source;
        this.h = handler;
    }

    @Override
    public final Object e() {
        F0_2 task;
        // Throws NullPointerException here if the client is null, before any task is built.
        this.d.getClass();
        X_2 config = this.e;
        // Each call builds a new task; a wrongly typed source value fails with ClassCastException.
        task = new F0_2(config.c, this.f, this.d, (E0_2) ((c1_2) this.g.i).d(), config.c.s, this.h);
        return task;
    }
}
