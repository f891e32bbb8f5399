/*
 * Holds one consumable kind's name, effect name, price and effect value, stored by the constructor
 * exactly as given and read back through the public fields.
 */
package unnamed;

/**
 * One consumable kind: its name, price, and the effect it raises by effectValue (80 and above),
 * or 0 for the scarf and -1 for the teleport.
 */
public final class Consumable
{
    public String name;
    public String effectName;
    public int price;
    public int effectValue;

    public Consumable(String name, String effectName, int price, int effectValue)
    {
        this.name = name;
        this.effectName = effectName;
        this.price = price;
        this.effectValue = effectValue;
    }
}
