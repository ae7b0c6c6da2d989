/*
 * Holds a single public name field, filled in by the constructor.
 */
package app.vault.folders;

public class TitledItem {
    public String name;

    public TitledItem(long id, String name, String extension) {
        this.name = name;
    }
}
