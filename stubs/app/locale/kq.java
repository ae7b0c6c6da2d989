// Stand-in for the Google Mobile Ads MobileAds settings manager (obfuscated name); b() is the SDK version.
package app.locale;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

public class kq {
    private static final kq instance = new kq();
    public final ArrayList<g6.b_2> a = new ArrayList<>();
    public final Object b = new Object();
    public final Service c = new Service();
    public boolean d;
    public boolean e;
    public final Object f = new Object();
    public r2_2 g;

    public static kq a() {
        return instance;
    }

    public String b() {
        return "";
    }

    public g6.a_2 c() {
        return new g6.a_2();
    }

    public void d(Context context) {
    }

    public static class Service {
        public void Y2(jq listener) throws RemoteException {
        }

        public void b3(w00 adapterCreator) throws RemoteException {
        }

        public void f() throws RemoteException {
        }

        public void W2(String appId, d7.b_2 wrapper) throws RemoteException {
        }
    }
}
