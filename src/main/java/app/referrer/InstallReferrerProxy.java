/*
 * A Binder proxy that sends a Bundle to the install referrer service as transaction 1 and reads a
 * Bundle back. It writes the interface token, a presence marker and the bundle, then calls
 * transact. readException rethrows any error the service reported. The request parcel is recycled
 * in finally.
 */
package app.referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.ParcelSupport;

public final class InstallReferrerProxy implements InstallReferrerService, IInterface {
    public final IBinder remote;

    public InstallReferrerProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        int flags = ParcelSupport.flags;
        // marks the bundle argument as present
        obtain.writeInt(1);
        // bundle must be non-null; a null argument throws NullPointerException here, before any
        // transaction.
        bundle.writeToParcel(obtain, 0);
        Parcel obtain2 = Parcel.obtain();
        try {
            this.remote.transact(1, obtain, obtain2, 0);
            obtain2.readException();
        } catch (RuntimeException | RemoteException e) {
            obtain2.recycle();
            throw e;
        } finally {
            obtain.recycle();
        }
        // A leading 0 in the reply means the service sent no bundle, so null is returned.
        Bundle bundle2 = obtain2.readInt() == 0 ? null : (Bundle) Bundle.CREATOR.createFromParcel(obtain2);
        obtain2.recycle();
        return bundle2;
    }
}
