/*
 * Maps an item subtype to the name of whom its line is for, read as lines[subtype][current].
 */
package unnamed;

/**
 * For each item line (subtype 0..5), whom it is for; current picks the column.
 */
public final class ItemLineTable
{
    /**
     * Every row holds one entry, so 0 is the only valid column.
     */
    public static int current = 0;
    public static ItemLine lines[][] = {
        {new ItemLine("Kiếm khách")}, {new ItemLine("Đao khách")}, {new ItemLine("Thương khách")},
        {new ItemLine("Cung thủ")}, {new ItemLine("Pháp sư")}, {new ItemLine("Mọi phái")}
    };
}
