/*
 * Defines a binder callback that takes a result code and an optional Bundle, using the descriptor
 * of the support-library IResultReceiver interface. The stub is a Binder that registers itself
 * under that descriptor and unpacks incoming transactions into onResult. The proxy wraps a binder
 * from elsewhere. ResultReceiverParcel picks between the two when it reads a callback from a
 * parcel.
 */
package app.resultreceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * This interface exists so that we can pass a ResultCallback through a Parcelable.
 */
public interface ResultCallback extends IInterface {
    void onResult(int resultCode, Bundle resultData) throws RemoteException;

    public static abstract class ResultCallbackStub extends Binder
            implements ResultCallback {
        public static final int NO_FLAGS = 0;

        public static class ResultCallbackProxy implements ResultCallback {
            public IBinder binder;

            public ResultCallbackProxy(IBinder binder) {
                this.binder = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.binder;
            }

            @Override
            public void onResult(int resultCode, Bundle resultData) throws RemoteException {
                // Results are not forwarded through the remote binder.
            }
        }

        public ResultCallbackStub() {
            // Registering this object under the descriptor lets queryLocalInterface in the same
            // process return it directly, instead of a proxy.
            attachInterface(this, "android.support.v4.os.IResultReceiver");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(
                int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION replies with the descriptor. FIRST_CALL_TRANSACTION checks the
            // descriptor, then reads the result code and the optional Bundle and calls onResult.
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("android.support.v4.os.IResultReceiver");
                    return true;

                case FIRST_CALL_TRANSACTION:
                    data.enforceInterface("android.support.v4.os.IResultReceiver");
                    int resultCode = data.readInt();
                    Bundle resultData = null;
                    // A nonzero marker int comes before a present Bundle, and 0 stands for null.
                    // For example, code 5 with no data arrives as the ints 5 and 0.
                    if (data.readInt() != 0) {
                        resultData = Bundle.CREATOR.createFromParcel(data);
                    }
                    onResult(resultCode, resultData);
                    return true;
            }
            // Other codes fall back to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
