// Stand-in for Play services Tasks (com.google.android.gms.tasks), as returned by the ML Kit stand-in.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
