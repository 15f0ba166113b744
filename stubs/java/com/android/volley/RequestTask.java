// Stands in for com.android.volley.RequestTask of Volley 1.2 (the served Volley 1.0.19 lacks it):
// a runnable for one request that orders as its request does.
package com.android.volley;

public abstract class RequestTask<T> implements Runnable, Comparable<RequestTask<?>> {
    protected final Request<T> mRequest;

    public RequestTask(Request<T> request) {
        this.mRequest = request;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int compareTo(RequestTask<?> other) {
        return mRequest.compareTo((Request<T>) other.mRequest);
    }
}
