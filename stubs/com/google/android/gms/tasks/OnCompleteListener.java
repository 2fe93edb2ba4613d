package com.google.android.gms.tasks;

/** Stand-in for Play services' completion listener of a {@link Task}. */
public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
