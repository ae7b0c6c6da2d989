// Stand-in for Google UMP FormError under its renamed name.
package consent;

public class ConsentResult {
    public int code;
    public String message;
}
