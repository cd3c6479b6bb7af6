// Stand-in for the ChinaUMS mPOS SDK result callback that the calling merchant app passes in.
package com.chinaums.mpos;

import android.os.Bundle;
import android.os.RemoteException;

public interface ResultCallback {
    void onResult(Bundle result) throws RemoteException;
}
