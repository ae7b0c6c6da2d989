// Stand-in for the Google Mobile Ads flag reader (obfuscated name): every flag reads false.
package app.locale;

public class xn {
    public static final xn d = new xn();
    public final Reader c = new Reader();

    public static class Reader {
        public Object a(nr<?> flag) {
            return Boolean.FALSE;
        }
    }
}
