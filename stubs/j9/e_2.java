// Stand-in for Google UMP FormError (obfuscated name).
package j9;

public class e_2 extends consent.ConsentResult {
}
