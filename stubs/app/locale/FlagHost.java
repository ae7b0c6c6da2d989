// Stand-in for the Google Mobile Ads internal flag reader (R8-merged code in app.lock.AdHelper): every flag reads its default.
package app.locale;

public class FlagHost {
    public static final FlagHost instance = new FlagHost();
    public final Reader reader = new Reader();

    public static class Reader {
        public <T> T get(Flag<T> flag) {
            return flag.value;
        }
    }
}
