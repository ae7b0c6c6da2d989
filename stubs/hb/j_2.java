// Stand-in for Firebase FirebaseRemoteConfigSettings and its Builder (obfuscated names).
package hb;

public class j_2 {
    public j_2(b_2 builder, Object unused) {
    }

    public static class b_2 {
        public void a(long minimumFetchIntervalInSeconds) {
        }
    }
}
