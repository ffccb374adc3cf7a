/*
 * A NamedKeyBase that only holds a name string.
 */
package unnamed;

public final class NamedKey extends NamedKeyBase {
    public final String name;

    public NamedKey(String name) {
        this.name = name;
    }
}
