/*
 * Binder interface with three calls and no arguments. In the process that hosts a Stub,
 * asInterface returns that Stub itself. Elsewhere it wraps the IBinder in a Proxy, which writes
 * the descriptor token, sends the call's transaction code and reads the reply. Stub.onTransact
 * produces that reply by checking the token and calling the real method.
 */
package com.cyvoro.worker.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The interface LocationService gives to the activities that bind it (shaped as AIDL output).
 */
public interface ILocationService extends IInterface {

    boolean isLocationRunning() throws RemoteException;

    void startAccept() throws RemoteException;

    void stopAccept() throws RemoteException;

    abstract class Stub extends Binder implements ILocationService {
        private static final String DESCRIPTOR = "com.cyvoro.worker.aidl.ILocationService";
        /**
         * Both sides use these codes, so their numbers must stay matched with every client built
         * against this interface; a code neither side knows falls through to Binder.onTransact.
         */
        static final int TRANSACTION_isLocationRunning = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_startAccept = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_stopAccept = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface in the same process
            // returns it and calls skip parceling.
            attachInterface(this, DESCRIPTOR);
        }

        public static ILocationService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ILocationService) {
                return (ILocationService) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_isLocationRunning:
                    // Fails if the caller's parcel does not start with the same descriptor token.
                    data.enforceInterface(DESCRIPTOR);
                    boolean running = isLocationRunning();
                    reply.writeNoException();
                    // The boolean travels as an int, 1 for true and 0 for false; the proxy reads
                    // any non-zero value as true.
                    reply.writeInt(running ? 1 : 0);
                    return true;
                case TRANSACTION_startAccept:
                    data.enforceInterface(DESCRIPTOR);
                    startAccept();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_stopAccept:
                    data.enforceInterface(DESCRIPTOR);
                    stopAccept();
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ILocationService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            private Parcel call(int code) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 make this a two-way call that waits for the reply.
                    mRemote.transact(code, data, reply, 0);
                    // If the stub side reported an exception, it is thrown here in the caller.
                    reply.readException();
                    // The reply is returned without being recycled: the caller owns it and must
                    // recycle it after reading.
                    return reply;
                } finally {
                    data.recycle();
                }
            }

            @Override
            public boolean isLocationRunning() throws RemoteException {
                Parcel reply = call(TRANSACTION_isLocationRunning);
                boolean running = reply.readInt() != 0;
                reply.recycle();
                return running;
            }

            @Override
            public void startAccept() throws RemoteException {
                call(TRANSACTION_startAccept).recycle();
            }

            @Override
            public void stopAccept() throws RemoteException {
                call(TRANSACTION_stopAccept).recycle();
            }
        }
    }
}
