/*
 * A plain record of one template's fields, filled by ItemTemplates from its table rows and read by
 * Item for text and stats.
 */
package unnamed;

/**
 * One item template, as the game's server would send it; ItemTemplates holds the shipped ones.
 */
public final class ItemTemplate
{
    public String name;
    /**
     * 0..19, the row of Item's statMask: 0..2 armour, 8 the ring, 14..18 mount gear.
     */
    public int type;
    public int price;
    public int levelRequirement;
    public int groupId;
    /**
     * Minutes, 0 for none.
     */
    public int timeLimit;
    public int classRestriction;
    /**
     * The shipped templates use cells 0..10, one per template.
     */
    public int iconId;
    /**
     * params[9] == 1 marks a special template. For 264..267 params[0..3] are attack %,
     * defence %, HP and MP; for the others params[0..9] are the base stats in statNames order.
     */
    public int params[];
}
