// Stand-in for Firebase FirebaseApp (obfuscated name): b() is getInstance, a() the deleted check, d its components.
package l9;

public class d_2 {
    private static final d_2 instance = new d_2();
    public final Components d = new Components();

    public static d_2 b() {
        return instance;
    }

    public void a() {
    }

    public static class Components {
        private final hb.n_2 remoteConfig = new hb.n_2();

        public Object a(Class<?> type) {
            return remoteConfig;
        }
    }
}
