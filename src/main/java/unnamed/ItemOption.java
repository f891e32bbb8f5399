/*
 * Pairs an option id with its value and supplies the name, percent flag and colour digit used to
 * print one option line.
 */
package unnamed;

/**
 * One option of an item: an option id, which indexes Item.effectNames, and its value.
 */
public final class ItemOption
{
    private int id;
    private int value;

    public ItemOption(int id, int value)
    {
        this.id = id;
        this.value = value;
    }

    public String getName(byte subtype)
    {
        // An id outside Item.effectNames throws ArrayIndexOutOfBoundsException.
        return Item.effectNames[id];
    }

    public int getValue()
    {
        return value;
    }

    /**
     * Every option but the attack bonus (id 2) is a percentage.
     */
    public boolean isPercent()
    {
        // In ItemTextTest, option (2, 15) prints as 15 with no percent sign and option (0, 5)
        // prints as 5%.
        return id != 2;
    }

    /**
     * The colour digit of the option's line: 2 on an active item, 1 otherwise.
     */
    public int getColorCode(boolean active)
    {
        return active ? 2 : 1;
    }
}
