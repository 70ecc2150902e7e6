/*
 * Client-side binder proxy with four calls that each write a wrapper, a string and further
 * arguments into a parcel from Y(). Each call sends the parcel with W under its own fixed code and
 * turns the reply into a ModuleHandle through StringFormat.readHandle.
 */
package dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ua;

import format.StringFormat;
import util.ObjectWrapperUtil;
import wrapper.ModuleHandle;
import wrapper.ObjectWrapper;

// Each call writes its arguments and sends them under a fixed transaction code.
public final class RemoteModuleProxy extends ua {
    public RemoteModuleProxy(IBinder binder, String str, int i) {
        super(binder, str, i);
    }

    public final ModuleHandle createModule(ObjectWrapper objectWrapper, String str, int i) throws RemoteException {
        Parcel parcel = Y();
        ObjectWrapperUtil.writeInterface(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        // Uses code 4 for the same wrapper, string and int payload that getModule sends under code
        // 2.
        return StringFormat.readHandle(W(parcel, 4));
    }

    public final ModuleHandle getModule(ObjectWrapper objectWrapper, String str, int i) throws RemoteException {
        Parcel parcel = Y();
        ObjectWrapperUtil.writeInterface(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        return StringFormat.readHandle(W(parcel, 2));
    }

    public final ModuleHandle getModuleWithFlags(ObjectWrapper objectWrapper, String str, boolean z, long j) throws RemoteException {
        Parcel parcel = Y();
        ObjectWrapperUtil.writeInterface(parcel, objectWrapper);
        parcel.writeString(str);
        // The boolean is written as an int, 1 for true and 0 for false, followed by the long, all
        // under code 7.
        parcel.writeInt(z ? 1 : 0);
        parcel.writeLong(j);
        return StringFormat.readHandle(W(parcel, 7));
    }

    public final ModuleHandle createModuleWithSelector(ObjectWrapper objectWrapper, String str, int i, ObjectWrapper objectWrapper2) throws RemoteException {
        Parcel parcel = Y();
        ObjectWrapperUtil.writeInterface(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        // The second wrapper goes after the int, matching the fallback proxy's selector layout but
        // sent under code 8.
        ObjectWrapperUtil.writeInterface(parcel, objectWrapper2);
        return StringFormat.readHandle(W(parcel, 8));
    }
}
