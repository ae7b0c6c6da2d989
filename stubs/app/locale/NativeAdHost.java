// Stand-in for the Google Mobile Ads native ad loader service under its renamed name; loads fail as in mo.
package app.locale;

import android.os.RemoteException;

public class NativeAdHost extends mo {
    public void setNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        H2(listener);
    }

    public NativeAdHost getAdService() throws RemoteException {
        return this;
    }

    public void loadAd(Object request) throws RemoteException {
        h2(request);
    }
}
