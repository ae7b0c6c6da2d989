package app.vault.folders;

/**
 * Implemented by the screen that hosts a GalleryAdapter; the adapter takes it but calls nothing on
 * it.
 */
public interface SelectionCallback {
}
