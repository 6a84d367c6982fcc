// Stand-in for Google Mobile Ads internals (renamed): the remote source of a mute-this-ad reason text.
package app.ads.client;

import android.os.RemoteException;

public interface RemoteValueSource {
    String getValue() throws RemoteException;
}
