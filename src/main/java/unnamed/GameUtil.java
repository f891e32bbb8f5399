/*
 * Holds the shared session and the dot-grouped number format used in item text.
 */
package unnamed;

public final class GameUtil
{
    public static Session session = new Session();

    /**
     * n with its digits grouped in threes by '.': 1234567 gives "1.234.567".
     */
    public static String formatNumber(long n)
    {
        String digits = String.valueOf(n);
        StringBuffer sb = new StringBuffer(digits);
        // Dots go in every three digits from the right, and the bound stops before a minus sign,
        // so -123456 becomes -123.456 while 123 gets none.
        for (int i = digits.length() - 3; i > (n < 0 ? 1 : 0); i -= 3)
            sb.insert(i, '.');
        return sb.toString();
    }
}
