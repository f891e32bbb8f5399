/*
 * Wraps one display name for an item line entry.
 */
package unnamed;

/**
 * One entry of ItemLineTable: whom an item line is for.
 */
public final class ItemLine
{
    public String name;

    public ItemLine(String name)
    {
        this.name = name;
    }
}
