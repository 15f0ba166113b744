// Stands in for com.google.android.gms.tasks.Task (play-services-tasks): the result of an
// asynchronous operation. b() is the obfuscated isCanceled() the callers use.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    // isCanceled()
    public abstract boolean b();

    public abstract TResult getResult();

    public abstract Exception getException();
}
