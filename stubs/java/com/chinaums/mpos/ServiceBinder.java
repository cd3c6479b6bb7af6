// Stand-in for the ChinaUMS mPOS SDK service interface that MposService hands to binding merchant apps.
package com.chinaums.mpos;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceBinder extends IInterface {
    void setDevice(Bundle params, ResultCallback callback) throws RemoteException;

    void unbindDevice(Bundle params, ResultCallback callback) throws RemoteException;

    void listenTransactionStatus(Bundle params, ResultCallback callback) throws RemoteException;

    void showTransactionInfoAndSign(Bundle params, ResultCallback callback) throws RemoteException;

    void queryOrderInfo(Bundle params, ResultCallback callback) throws RemoteException;

    void cancelTransaction(Bundle params, ResultCallback callback) throws RemoteException;

    void returnGoods(Bundle params, ResultCallback callback) throws RemoteException;

    void printBill(Bundle params, ResultCallback callback) throws RemoteException;

    void checkVersionUpdate(Bundle params, ResultCallback callback) throws RemoteException;

    void getDeviceId(Bundle params, ResultCallback callback) throws RemoteException;

    void pay(Bundle params, ResultCallback callback) throws RemoteException;

    void preAuth(Bundle params, ResultCallback callback) throws RemoteException;

    void preAuthFin(Bundle params, ResultCallback callback) throws RemoteException;

    void preAuthCancel(Bundle params, ResultCallback callback) throws RemoteException;

    void preAuthFinCancel(Bundle params, ResultCallback callback) throws RemoteException;

    void checkCurrentEnv(Bundle params, ResultCallback callback) throws RemoteException;

    void getCardNum(Bundle params, ResultCallback callback) throws RemoteException;

    void refund(Bundle params, ResultCallback callback) throws RemoteException;

    int umspay(Bundle params, ResultCallback callback) throws RemoteException;

    /** In-process binder: a caller in the same process gets this object back from queryLocalInterface. */
    abstract class Stub extends Binder implements ServiceBinder {
        public Stub() {
            attachInterface(this, ServiceBinder.class.getName());
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
