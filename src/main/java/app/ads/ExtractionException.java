/*
 * Unchecked exception carrying an int errorCode; the constructors without a code set it to -1, so
 * -1 marks that none was given.
 */
package app.ads;

public final class ExtractionException extends RuntimeException {
   public final int errorCode;

   public ExtractionException(String message) {
      super(message);
      this.errorCode = -1;
   }

   public ExtractionException(String message, Exception cause) {
      super(message, cause);
      this.errorCode = -1;
   }

   public ExtractionException(String message, int errorCode) {
      super(message);
      this.errorCode = errorCode;
   }

   public ExtractionException(String message, Exception cause, int errorCode) {
      super(message, cause);
      this.errorCode = errorCode;
   }
}
