/*
 * Client-side binder proxy whose two methods send the same argument sequence, a wrapper, a string,
 * an int and a second wrapper, under different transaction codes. Each call takes a fresh parcel
 * from Y(), sends it with W and decodes the reply into a ModuleHandle via StringFormat.readHandle.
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
public final class FallbackModuleProxy extends ua {
    public FallbackModuleProxy(IBinder binder, String str, int i) {
        // The binder, string and int go to ua unchanged.
        super(binder, str, i);
    }

    public final ModuleHandle getFallbackModule(ObjectWrapper objectWrapper, String str, int i, ObjectWrapper objectWrapper2) throws RemoteException {
        Parcel parcel = Y();
        // The write order must match the order in which the receiving side reads the arguments.
        ObjectWrapperUtil.writeInterface(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        ObjectWrapperUtil.writeInterface(parcel, objectWrapper2);
        return StringFormat.readHandle(W(parcel, 2));
    }

    public final ModuleHandle createFallbackModuleWithSelector(ObjectWrapper objectWrapper, String str, int i, ObjectWrapper objectWrapper2) throws RemoteException {
        Parcel parcel = Y();
        ObjectWrapperUtil.writeInterface(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        ObjectWrapperUtil.writeInterface(parcel, objectWrapper2);
        // The payload is identical to getFallbackModule's, so only code 3 versus 2 picks the
        // remote operation.
        return StringFormat.readHandle(W(parcel, 3));
    }
}
