// Stand-in for the review-request failure listener lambda (obfuscated name; its body was lost): does nothing.
package f;

public class d_2 {
}
