/*
 * Carries a result callback through a Parcel as a binder. Writing publishes a binder whose
 * incoming result transactions go to this object's onResult, creating a local stub if no callback
 * is set yet. Reading turns the binder back into a callback: the local object when it is in the
 * same process, a proxy otherwise. Subclasses override onResult to handle results.
 */
package app.resultreceiver;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class ResultReceiverParcel implements Parcelable {

    /**
     * This is null after reading a parcel that held a null binder; writeToParcel fills it with a
     * local stub.
     */
    public ResultCallback resultCallback;

    /**
     * Called when a result is sent through the callback; does nothing by default.
     */
    public void onResult(int resultCode, Bundle resultData) {

    }

    /**
     * The framework uses this factory to rebuild instances from a Parcel.
     */
    public static final Creator<ResultReceiverParcel> CREATOR = new Creator<ResultReceiverParcel>() {
        @Override
        public ResultReceiverParcel createFromParcel(Parcel in) {
            return new ResultReceiverParcel(in);
        }

        @Override
        public ResultReceiverParcel[] newArray(int size) {
            return new ResultReceiverParcel[size];
        }
    };

    public ResultReceiverParcel(Parcel in) {
        IBinder resolvedBinder = in.readStrongBinder();
        ResultCallback decodedResultCallback;
        if (resolvedBinder == null) {
            decodedResultCallback = null;
        } else {
            // Returns the object registered under the descriptor when the binder lives in this
            // process, and null otherwise.
            IInterface resolvedInterface = resolvedBinder.queryLocalInterface(
                    "android.support.v4.os.IResultReceiver");
            // A binder with no matching local object is wrapped in a proxy; a stub from this
            // process is used directly, with no marshalling.
            if (resolvedInterface == null || !(resolvedInterface instanceof ResultCallback)) {
                decodedResultCallback = new ResultCallback.ResultCallbackStub.ResultCallbackProxy(
                        resolvedBinder);
            } else {
                decodedResultCallback = (ResultCallback) resolvedInterface;
            }
        }

        resultCallback = decodedResultCallback;
    }

    @Override
    public int describeContents() {
        // Only a binder is written, with no file descriptors, so there are no special contents to
        // report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The lock stops two concurrent writes from each creating a stub and publishing different
        // binders for the same object.
        synchronized (this) {
            if (resultCallback == null) {
                resultCallback = new ResultReceiverStubImpl();
            }

            out.writeStrongBinder(resultCallback.asBinder());
        }
    }

    /**
     * This is a non-static inner class, so each stub forwards results to the onResult of the
     * object that created it.
     */
    public class ResultReceiverStubImpl extends ResultCallback.ResultCallbackStub {
        public ResultReceiverStubImpl() {
        }

        @Override
        public void onResult(int resultCode, Bundle resultData) {
            ResultReceiverParcel.this.onResult(resultCode, resultData);
        }
    }
}
