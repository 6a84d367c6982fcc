// Stand-in for Firebase measurement internals (obfuscated name): the remote receiver of a result Bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface U_2 {
    void d0(Bundle result) throws RemoteException;
}
