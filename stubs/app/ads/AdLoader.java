// Stand-in for Google Mobile Ads internals (renamed): AdLoader with its remote loader service.
package app.ads;

import android.content.Context;
import android.os.RemoteException;

public final class AdLoader {
    public Context context;
    public LoaderService service;

    public interface LoaderService {
        void loadAd(Object requestParcel) throws RemoteException;
    }
}
