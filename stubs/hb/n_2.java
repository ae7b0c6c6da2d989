// Stand-in for Firebase RemoteConfigComponent (obfuscated name): a(namespace) gives the FirebaseRemoteConfig.
package hb;

public class n_2 {
    private final e_2 remoteConfig = new e_2();

    public e_2 a(String namespace) {
        return remoteConfig;
    }
}
