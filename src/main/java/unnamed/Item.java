/*
 * Holds the data of one item and turns it into display text and an icon. The text methods look up
 * the ItemTemplate for templateId through ItemTemplates.getTemplate. They add parts picked from
 * static label tables by tier, grade, element, subtype and template type, and send each line
 * through wrapLines, which puts a prefix code in front of it. The static list methods walk
 * GameState.inventory and return a new Vector of the items that pass a filter. draw paints the
 * template icon and, above +12, a glow whose phase animFrame moves 3 steps per call. The static
 * initializer fills the label tables and defenceMode once, before any method reads them.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Every field is public, so other classes read and write them directly; the constructor only puts
 * defaults in place.
 */
public final class Item
{
    public byte[] gemSlots;
    public byte attributes[];
    public byte extraBytes[];
    public String creator;
    public String ownerName;
    public String highestBidderName;
    /**
     * The text methods build equipment text only when this is 3, which is the constructor default;
     * getStatDescription builds consumable text instead when it is 4 and isNew is set.
     */
    public byte category;
    public byte bindType;
    public short extraA;
    public short extraB;
    public short extraC;
    /**
     * For consumables this is the index into ConsumableCatalog.entries, ItemTemplates.consumables
     * and the character's consumableCounts, and it is matched against the kind of the player's
     * items.
     */
    public byte kind;
    public byte rank;
    /**
     * -1 means none. Otherwise it indexes elementTierNames (5 entries) in the name line and
     * elementNames in the five-element hint.
     */
    public byte element;
    public byte mode;
    /**
     * -1 skips the grade label. Values 1 to 4 turn on the five-element hint, and
     * listSpecialByCategory keeps only items with grade 1.
     */
    public byte grade;
    /**
     * Indexes categoryNames (0 to 2). The default 2 picks the empty entry, so only a space is
     * added after the name.
     */
    public byte tier;
    public short templateId;
    /**
     * A positive value shows as " +n" and adds n*1000 to the resale and xu shop prices. Values
     * above 12 turn on the glow in draw.
     */
    public short enhanceLevel;
    public short stats[];
    public short durability;
    public short maxDurability;
    /**
     * 0 means not rented. Any other value makes getDescription show the time left, counted from
     * startTime. Rented items are left out of listFree and listBindable.
     */
    public int rentMinutes;
    public long startTime;
    public short reqLevel;
    public boolean isFixedPrice;
    public boolean isNew;
    public int sellPrice;
    /**
     * 1 adds the locked line; listFree keeps only items with 0.
     */
    public int locked;
    /**
     * -1 means none. Otherwise it indexes armorNames, ItemTemplates.subtypeNames and
     * ItemLineTable.lines, and it is passed to ItemOption.getName.
     */
    public byte subtype;
    public short extraStats[];
    public boolean marked;
    public short gemIds[];
    /**
     * Holds ItemOption objects; each one becomes its own wrapped line of name, value and an
     * optional "%".
     */
    public Vector subOptions;
    public byte flagI;
    public byte flagJ;
    /**
     * Goes in front of the name as a number (the wrapLines prefix, or straight before the name in
     * getAuctionSummary). The list methods compare it with their category, and listEquippable
     * drops items where it is 0.
     */
    public byte classId;
    /**
     * Used only for template type 8: 1 selects the first two labels of slotLabels row 8, and any
     * other value selects the last two.
     */
    public byte upperFlag;
    /**
     * Static, so one value applies to every item. The static block sets it to 2, and only 0 moves
     * the stat in getStatDescription.
     */
    public static byte defenceMode;
    /**
     * Per-item glow phase: draw adds 3 each call and resets it to 0 once it passes 68.
     */
    private int animFrame;
    public int bidPrice;
    /**
     * A deadline in milliseconds. A positive value turns on the auction block of getDescription,
     * which compares it with the current time.
     */
    public long auctionEnd;
    public String bidderName;

    /**
     * Indexed by template type 0 to 12, two labels per row. Row 8 has four: entries 0 and 1 are
     * used when upperFlag is 1, entries 2 and 3 otherwise.
     */
    private static String slotLabels[][] = {
        {
            "Quần", "Nhẫn dưới"
        }, {
            "Ngọc", "Găng"
        }, {
            "áo", "Dây chuyền"
        }, {
            "áo", "Dây chuyền"
        }, {
            "áo", "Dây chuyền"
        }, {
            "áo", "Dây chuyền"
        }, {
            "áo", "Dây chuyền"
        }, {
            "áo", "Dây chuyền"
        }, {
            "Nón", "Vũ khí", "Ngọc bội", "Găng"
        }, {
            "Nhẫn dưới", "Quần"
        }, {
            "Nón", "Vũ khí"
        }, {
            "Giày", "Nhẫn trên"
        }, {
            "Giày", "Nhẫn trên"
        }
    };
    /**
     * One-entry rows indexed by element and always read as [element][0].
     */
    private static String elementNames[][] = {
        {
            "Kim"
        }, {
            "Thủy"
        }, {
            "Mộc"
        }, {
            "Hỏa"
        }, {
            "Thổ"
        }
    };
    /**
     * One row per mount gear type, indexed by type - 14, so types 14 to 18 map to rows 0 to 4.
     */
    private static String partNames[][] = {
        {
            "Nón"
        }, {
            "Bàn đạp"
        }, {
            "Hộ uyển"
        }, {
            "Yên cương"
        }, {
            "Giáp"
        }
    };
    /**
     * Ten labels, one for each stat index that getStatDescription prints from the computeStats
     * result.
     */
    private static String statNames[] = {
        "Tấn công", "Thủ vật", "Né tránh", "Chính xác", "Chí mạng", "Sức khoẻ", "Thủ ma", "Chỉ số 7", "Chỉ số 8", "Chỉ số 9"
    };
    /**
     * 20 rows by template type and 10 columns by stat index; a true cell means getStatDescription
     * prints that stat for that type.
     */
    private static boolean statMask[][];
    private static String armorNames[];
    /**
     * Option labels indexed by option id, read by ItemOption.getName.
     */
    static String effectNames[];
    /**
     * Entry 0 is empty, so grade 0 adds only a space.
     */
    private static String gradeNames[];
    private static String elementTierNames[];
    private static String categoryNames[];
    /**
     * Three glow colours picked by enhanceLevel - 13, so +13, +14 and +15 use entries 0, 1 and 2.
     */
    private static int colors[];

    static
    {
        // which stats are shown for each item type
        boolean aflag[][] = new boolean[20][10];
        aflag[0][1] = true;
        aflag[0][2] = true;
        aflag[0][3] = true;
        aflag[0][6] = true;
        aflag[1][1] = true;
        aflag[1][2] = true;
        aflag[1][3] = true;
        aflag[1][6] = true;
        aflag[2][1] = true;
        aflag[2][2] = true;
        aflag[2][3] = true;
        aflag[2][6] = true;
        aflag[3][0] = true;
        aflag[3][3] = true;
        aflag[3][4] = true;
        aflag[4][0] = true;
        aflag[4][3] = true;
        aflag[4][4] = true;
        aflag[5][0] = true;
        aflag[5][3] = true;
        aflag[5][4] = true;
        aflag[6][0] = true;
        aflag[6][3] = true;
        aflag[6][4] = true;
        aflag[7][0] = true;
        aflag[7][3] = true;
        aflag[7][4] = true;
        aflag[8][0] = true;
        aflag[8][3] = true;
        aflag[9][0] = true;
        aflag[9][4] = true;
        aflag[10][1] = true;
        aflag[10][2] = true;
        aflag[10][6] = true;
        aflag[11][1] = true;
        aflag[11][3] = true;
        aflag[11][4] = true;
        aflag[11][6] = true;
        aflag[12][3] = true;
        aflag[12][4] = true;
        aflag[12][5] = true;
        aflag[13][0] = true;
        aflag[14][1] = true;
        aflag[14][6] = true;
        aflag[15][0] = true;
        aflag[15][3] = true;
        aflag[16][1] = true;
        aflag[16][6] = true;
        aflag[17][0] = true;
        aflag[17][4] = true;
        aflag[18][1] = true;
        aflag[18][6] = true;
        aflag[19][1] = true;
        aflag[19][6] = true;
        statMask = aflag;
        // Read by getDescription with subtype as the index; the sixth entry is empty.
        armorNames = new String[] {
            "Giáp nhẹ", "Giáp nặng", "Giáp vải", "Giáp nặng", "Giáp nhẹ", ""
        };
        effectNames = new String[] {
            "Giảm st vật: ", "Giảm st ma: ", "Tăng tc: ", "Bỏ qua pt: ", "Phản st: ", "Bỏ qua tc ma", "Bỏ qua tc vật"
        };
        gradeNames = new String[] {
            "", "nhất phẩm", "nhị phẩm", "tam phẩm", "tứ phẩm", "ngũ phẩm"
        };
        elementTierNames = new String[] {
            "hệ thuỷ", "hệ mộc", "hệ hoả", "hệ thổ", "hệ kim"
        };
        categoryNames = new String[] {
            "ma pháp", "vật lý", ""
        };
        // With 2, the default path of getStatDescription keeps stat 1 and sets stat 6 to a tenth
        // of it.
        defenceMode = 2;
        colors = new int[] {
            7667443, 3334656, 16705024
        };
    }

    /**
     * True only for 1. Callers pass the template's params[9]. Special items get a shorter
     * description in getDescription and are left out of listFree and listTradable.
     */
    public static boolean isSpecial(int i)
    {
        if (i == 1)
            return true;
        return false;
    }

    // item types 14..18 are mount gear
    public static boolean isMountGear(int type)
    {
        if (type >= 14 && type <= 18)
            return true;
        return false;
    }

    /**
     * Any type below 13 counts, negative values included.
     */
    private static boolean isEquipment(int type)
    {
        if (type < 13)
            return true;
        return false;
    }

    /**
     * The -1 defaults on element, grade, reqLevel and subtype mean "absent" and hide the matching
     * text. category 3 makes the text methods produce equipment text.
     */
    public Item()
    {
        gemSlots = new byte[10];
        attributes = new byte[15];
        extraBytes = new byte[3];
        creator = "";
        category = 3;
        bindType = 0;
        element = -1;
        mode = 0;
        grade = -1;
        tier = 2;
        stats = new short[10];
        reqLevel = -1;
        isFixedPrice = false;
        isNew = false;
        sellPrice = 0;
        locked = 0;
        subtype = -1;
        extraStats = null;
        marked = false;
        subOptions = new Vector();
        animFrame = ItemTemplates.random(68);
        bidderName = "";
    }

    /**
     * Returns three lines: name with classId and enhance level, sell price, and bid price. Any
     * category other than 3 gets three empty strings.
     */
    public final String[] getAuctionSummary()
    {
        String as[] = {
            "", "", ""
        };
        if (category == 3)
        {
            ItemTemplate itemTemplate = ItemTemplates.getTemplate(templateId);
            // classId is added as a number right before the name; for example, classId 2, name "X"
            // and enhanceLevel 5 give "2X +5".
            as[0] = (new StringBuffer()).append(classId).append(itemTemplate.name)
                    .append(enhanceLevel > 0 ? (new StringBuffer(" +")).append(enhanceLevel).toString() : "").toString();
            as[1] = (new StringBuffer()).append("Giá bán: ").append(sellPrice).append(" xu").toString();
            as[2] = (new StringBuffer()).append("Giá bid: ").append(bidPrice).append(" xu").toString();
        }
        return as;
    }

    /**
     * Builds the full tooltip for a category 3 item. Normal items get name, creator, lock, armour
     * and subtype names, a price, level, durability, options and element hints. Special items get
     * only name and options. Both kinds then add rent time and auction data when those are set;
     * other categories return "".
     */
    public final String getDescription(boolean showResalePrice)
    {
        String s = "";
        if (category == 3)
        {
            String s1 = "";
            ItemTemplate itemTemplate = ItemTemplates.getTemplate(templateId);
            if (!isSpecial(itemTemplate.params[9]))
            {
                if (enhanceLevel > 0)
                    s1 = (new StringBuffer()).append(s1).append(" +").append(enhanceLevel).toString();
                // categoryNames is indexed by tier without a check, so tier must be 0 to 2.
                String s2 = (new StringBuffer()).append(s1).append(" ").append(categoryNames[tier]).toString();
                if (grade >= 0)
                    s2 = (new StringBuffer()).append(s2).append(" ").append(gradeNames[grade]).toString();
                if (element >= 0)
                    s2 = (new StringBuffer()).append(s2).append(" ").append(elementTierNames[element]).toString();
                // Name plus suffix is wrapped with classId as the prefix of every line.
                s = (new StringBuffer()).append(s).append(wrapLines((new StringBuffer()).append(itemTemplate.name).append(s2).toString(), (new StringBuffer()).append(classId).toString())).toString();
                if (!creator.equals(""))
                    s = (new StringBuffer()).append(s).append("\n0").append(creator.toLowerCase()).append(creator.indexOf("-") >= 0 ? "" : " tạo").toString();
                if (locked == 1)
                    s = (new StringBuffer()).append(s).append("\nĐã khoá").toString();
                // Types 0 to 2 that are not mount gear get the armour label. The next check can
                // add a subtype name as well, so both lines may appear.
                if (subtype != -1 && itemTemplate.type < 3 && itemTemplate.type != 13 && !isMountGear(itemTemplate.type))
                    s = (new StringBuffer()).append(s).append("\n").append(armorNames[subtype]).toString();
                if (subtype != -1 && itemTemplate.type != 13 && itemTemplate.type != 19 && !isMountGear(itemTemplate.type))
                    s = (new StringBuffer()).append(s).append("\n").append(ItemTemplates.subtypeNames[subtype]).toString();
                // A fixed price shows sellPrice. Otherwise, when showResalePrice is set, it shows
                // price / 5 + enhanceLevel * 1000; for example, price 5000 and +3 give 1000 + 3000
                // = 4000.
                if (isFixedPrice)
                    s = (new StringBuffer()).append(s).append("\nGiá bán: ").append(GameUtil.formatNumber(sellPrice)).append("~").toString();
                else if (showResalePrice)
                    s = (new StringBuffer()).append(s).append("\nGiá bán lại: ").append(GameUtil.formatNumber(itemTemplate.price / 5 + enhanceLevel * 1000)).append("~").toString();
                if (reqLevel != -1)
                    s = (new StringBuffer()).append(s).append("\nYêu cầu lv: ").append(reqLevel).toString();
                s = (new StringBuffer()).append(s).append("\nĐộ bền: ").append(durability).toString();
                // Each option line takes its colour code from getColorCode, which is passed
                // whether mode is 1.
                for (byte byte0 = 0; byte0 < subOptions.size(); byte0++)
                {
                    ItemOption itemOption = (ItemOption) subOptions.elementAt(byte0);
                    String temp = (new StringBuffer()).append(itemOption.getName(subtype)).append(itemOption.getValue()).append(itemOption.isPercent() ? "%" : "").toString();
                    s = (new StringBuffer()).append(s).append(wrapLines(temp, String.valueOf(itemOption.getColorCode(mode == 1)))).toString();
                }
                // Any exception thrown while building a hint, such as an out-of-range table index,
                // is caught here. That hint is dropped, and everything added before it stays.
                try
                {
                    // Types 0 to 12 with grade 1 to 4 get a hint. Types other than 8 use labels 0
                    // and 1 of their row, and type 8 picks its pair by upperFlag.
                    if (grade > 0 && grade < 5 && itemTemplate.type != 13 && itemTemplate.type < 13)
                    {
                        if (itemTemplate.type != 8)
                            s = (new StringBuffer()).append(s).append(wrapLines((new StringBuffer("cần ")).append(slotLabels[itemTemplate.type][0]).append(" hoặc ").append(slotLabels[itemTemplate.type][1]).append(" hệ ").append(elementNames[element][0]).append(" để kích ngũ hành").toString(), "0")).toString();
                        else if (upperFlag == 1)
                            s = (new StringBuffer()).append(s).append(wrapLines((new StringBuffer("Nhẫn trên cần ")).append(slotLabels[itemTemplate.type][0]).append(" hoặc ").append(slotLabels[itemTemplate.type][1]).append(" hệ ").append(elementNames[element][0]).append(" để kích ngũ hành").toString(), "0")).toString();
                        else
                            s = (new StringBuffer()).append(s).append(wrapLines((new StringBuffer("Nhẫn dưới cần ")).append(slotLabels[itemTemplate.type][2]).append(" hoặc ").append(slotLabels[itemTemplate.type][3]).append(" hệ ").append(elementNames[element][0]).append(" để kích ngũ hành").toString(), "0")).toString();
                    }
                    // Mount gear picks its part label by type - 14; for example, type 16 uses
                    // partNames[2].
                    if (grade > 0 && grade < 5 && isMountGear(itemTemplate.type))
                        s = (new StringBuffer()).append(s).append(wrapLines((new StringBuffer("cần ")).append(partNames[itemTemplate.type - 14][0]).append(" hệ ").append(elementNames[element][0]).append(" để kích ngũ hành").toString(), "0")).toString();
                }
                catch (Exception exception) { }
            }
            else
            {
                // Special items show only the name, with no leading newline, followed by their
                // options.
                s = (new StringBuffer()).append(s).append(itemTemplate.name).toString();
                for (byte byte0 = 0; byte0 < subOptions.size(); byte0++)
                {
                    ItemOption itemOption = (ItemOption) subOptions.elementAt(byte0);
                    String temp = (new StringBuffer()).append(itemOption.getName(subtype)).append(itemOption.getValue()).append(itemOption.isPercent() ? "%" : "").toString();
                    s = (new StringBuffer()).append(s).append(wrapLines(temp, String.valueOf(itemOption.getColorCode(mode == 1)))).toString();
                }
            }
            if (rentMinutes != 0)
            {
                // Minutes left are rentMinutes minus whole elapsed minutes, and a negative result
                // is raised to 1. For example, 125 minutes left prints "2h 5p", exactly 60 prints
                // "1h " with no minutes part, and 0 prints only the label.
                long l = rentMinutes - (System.currentTimeMillis() - startTime) / 60000L;
                if (l < 0L)
                    l = 1L;
                s = (new StringBuffer()).append(s).append(wrapLines((new StringBuffer("\nThời gian còn lại: "))
                        .append(l / 60L > 0L ? (new StringBuffer()).append(l / 60L).append("h ").toString() : "")
                        .append(l % 60L > 0L ? (new StringBuffer()).append(l % 60L).append("p").toString() : "")
                        .toString(), "0")).toString();
            }
            if (auctionEnd > 0L)
            {
                // The auction block adds owner, bidder, bid amount, then the highest bidder or
                // "----" when there is none.
                s = (new StringBuffer()).append(s).append(wrapLines(ownerName, "0")).toString();
                s = (new StringBuffer()).append(s).append(wrapLines(bidderName, "0")).toString();
                s = (new StringBuffer()).append(s).append(wrapLines((new StringBuffer("Bid: ")).append(bidPrice).append(" xu").toString(), "0")).toString();
                s = (new StringBuffer()).append(s).append(wrapLines(highestBidderName.equals("") ? "----" : (new StringBuffer()).append(highestBidderName).append(" bid").toString(), "0")).toString();
                // At 0 or less the ended text is shown. Under one minute the time is shown in
                // seconds (45000 ms gives 45). Otherwise it is shown in whole minutes (90000 ms
                // gives 1).
                long remaining = auctionEnd - System.currentTimeMillis();
                s = (new StringBuffer()).append(s).append(wrapLines(remaining <= 0L ? "Hết giờ"
                        : remaining > 0L && remaining / 60000L == 0L
                        ? (remaining > 0L ? (new StringBuffer("Còn lại: ")).append(remaining / 1000L).append(" giây").toString() : "")
                        : (remaining > 0L ? (new StringBuffer("Còn lại: ")).append(remaining / 60000L).append(" phút").toString() : ""), "0")).toString();
            }
        }
        return s;
    }

    /**
     * The text is split at width 95. Every line gets a leading newline and then the prefix,
     * which is the same slot filled elsewhere by classId, getColorCode or "0".
     */
    public static String wrapLines(String text, String prefix)
    {
        String result = "";
        // The split width goes straight to the font splitter, and each piece it returns becomes
        // one output line.
        String lines[] = TextUtil.font.splitToLines(text, 95);
        for (int i = 0; i < lines.length; i++)
            result = (new StringBuffer()).append(result).append("\n").append(prefix).append(lines[i]).toString();
        return result;
    }

    /**
     * Builds shop-style text. For category 3 it shows price, level, durability and the computed
     * stats, or for templates 264 to 267 four bonus values from params. For a new category 4
     * consumable it returns the consumable text at once. Any exception is logged, and the text
     * built so far is returned.
     */
    public final String getStatDescription()
    {
        String s = "";
        try
        {
            // A local five-entry armour list indexed by subtype.
            String as[] = {
                "Giáp nhẹ", "Giáp nặng", "Giáp vải", "Giáp nặng", "Giáp nhẹ"
            };
            if (category == 3)
            {
                String s1 = "";
                ItemTemplate itemTemplate = ItemTemplates.getTemplate(templateId);
                // Templates 264 to 267 inclusive take the bonus branch instead.
                if (templateId < 264 || templateId > 267)
                {
                    if (enhanceLevel > 0)
                        s1 = (new StringBuffer()).append(s1).append("+").append(enhanceLevel).toString();
                    s = (new StringBuffer()).append(s).append("\n").append(itemTemplate.name).toString();
                    s = (new StringBuffer()).append(s).append(" ").append(s1).toString();
                    if (subtype != -1 && (itemTemplate.groupId < 79 || itemTemplate.groupId > 137) && itemTemplate.type != 13 && isMountGear(itemTemplate.type))
                        s = (new StringBuffer()).append(s).append("\n").append(as[subtype]).toString();
                    if (subtype != -1 && itemTemplate.groupId > 113 && itemTemplate.groupId <= 137 && itemTemplate.type != 13)
                        s = (new StringBuffer()).append(s).append("\n").append(ItemTemplates.subtypeNames[subtype]).toString();
                    // With no time limit the price is price + enhanceLevel * 1000 xu; otherwise it
                    // is price + enhanceLevel in Lượng. For example, price 2000 at +2 gives 4000
                    // and 2002.
                    if (itemTemplate.timeLimit == 0)
                        s = (new StringBuffer()).append(s).append("\nGiá: ").append(GameUtil.formatNumber(itemTemplate.price + enhanceLevel * 1000)).append(" xu").toString();
                    else
                        s = (new StringBuffer()).append(s).append("\nGiá: ").append(GameUtil.formatNumber(itemTemplate.price + enhanceLevel)).append(" Lượng").toString();
                    if (reqLevel != -1)
                        s = (new StringBuffer()).append(s).append("\nYêu cầu lv: ").append(reqLevel).toString();
                    s = (new StringBuffer()).append(s).append("\nĐộ bền: ").append(durability).toString();
                    if (subtype != -1 && itemTemplate.classRestriction != -1 && itemTemplate.type != 13)
                        s = (new StringBuffer()).append(s).append("\nDành cho: ").append(ItemLineTable.lines[subtype][ItemLineTable.current].name).toString();
                    // The loop below reads indexes 0 through 9 of this result, and the defence
                    // step writes index 6.
                    int ai[] = ItemTemplates.computeStats(rank, templateId, itemTemplate.type);
                    // Only these types derive stat 6 from stat 1. With defenceMode 0 the full value
                    // moves to slot 6 and slot 1 keeps a tenth, so 250 becomes ai[6]=250,
                    // ai[1]=25. Any other mode keeps ai[1]=250 and sets ai[6]=25.
                    if (itemTemplate.type < 2 || itemTemplate.type == 10 || itemTemplate.type == 11 || isMountGear(itemTemplate.type))
                        if (defenceMode == 0)
                        {
                            ai[6] = ai[1];
                            ai[1] /= 10;
                        } else
                        {
                            ai[6] = ai[1] / 10;
                        }
                    // statMask is indexed by template type, so the type must be 0 to 19.
                    for (int i = 0; i < 10; i++)
                        if (statMask[itemTemplate.type][i])
                            s = (new StringBuffer()).append(s).append("\n").append(statNames[i]).append(": ").append(ai[i]).toString();
                }
                else
                {
                    s = (new StringBuffer()).append(s).append(itemTemplate.name).toString();
                    s = (new StringBuffer()).append(s).append("\nTấn công tăng: ").append(itemTemplate.params[0]).append("%").toString();
                    s = (new StringBuffer()).append(s).append("\nThủ tăng: ").append(itemTemplate.params[1]).append("%").toString();
                    s = (new StringBuffer()).append(s).append("\nHP tăng: ").append(itemTemplate.params[2]).toString();
                    s = (new StringBuffer()).append(s).append("\nMP tăng: ").append(itemTemplate.params[3]).toString();
                }
                // The time-limit line is added after either branch whenever the limit is positive.
                if (itemTemplate.timeLimit > 0)
                    s = (new StringBuffer()).append(s).append(wrapLines((new StringBuffer("\nThời hạn: ")).append(itemTemplate.timeLimit).append(" Phút.").toString(), "0")).toString();
            }
            if (category == 4 && isNew)
            {
                // Starts the text over from the catalog name; consumables never reach the category
                // 3 block.
                s = (new StringBuffer()).append(ConsumableCatalog.entries[kind].name).toString();
                s = (new StringBuffer()).append(s).append("\nGiá: ").append(GameUtil.formatNumber(ItemTemplates.consumables[kind].price)).append("$").toString();
                // Values of 80 and above print the increase, 0 and -1 print fixed descriptions,
                // and any other value adds no effect line.
                if (ItemTemplates.consumables[kind].effectValue >= 80)
                    s = (new StringBuffer()).append(s).append("\nTăng ").append(ItemTemplates.consumables[kind].effectValue).append(" ").append(ConsumableCatalog.entries[kind].effectName).toString();
                else if (ItemTemplates.consumables[kind].effectValue == 0)
                    s = (new StringBuffer()).append(s).append("\nKhăn đeo dùng khi đánh nhau.").toString();
                else if (ItemTemplates.consumables[kind].effectValue == -1)
                    s = (new StringBuffer()).append(s).append("\nDịch chuyển tức thời về làng.").toString();
                // The loop keeps overwriting extra, so the extraB of the last player item with the
                // same kind wins.
                int count = GameUtil.session.character.consumableCounts[kind];
                short extra = 0;
                for (int i1 = 0; i1 < Player.getInstance().items.size(); i1++)
                {
                    Item inventoryItem = (Item) Player.getInstance().items.elementAt(i1);
                    if (inventoryItem.kind == kind)
                        extra = inventoryItem.extraB;
                }
                if (extra == 0)
                    s = (new StringBuffer()).append(s).append("\nĐang có: ").append(count).append(" cái.").toString();
                else
                    s = (new StringBuffer()).append(s).append("\nĐang có: ").append(count).append("+").append(extra).append(" cái.").toString();
                // The cap note appears once the total reaches 999; for example, 990 plus 10 gives
                // 1000.
                if (count + extra >= 999)
                    s = (new StringBuffer()).append(s).append("\n(tối đa)").toString();
                return s;
            }
        }
        catch (Exception exception)
        {
            // Reached when any lookup above throws; the method then returns whatever s held at
            // that point.
            System.out.println("LOI ROI ");
        }
        return s;
    }

    /**
     * Works like the normal-item path of getDescription, but without a category check. The creator
     * is uppercased and always gets " tạo", the item line comes from ItemLineTable, options use
     * getColorCode(false), and a positive sellPrice is added on its own line.
     */
    public final String getSummary()
    {
        String s = "";
        String s1 = "";
        ItemTemplate itemTemplate = ItemTemplates.getTemplate(templateId);
        if (enhanceLevel > 0)
            s1 = (new StringBuffer()).append(s1).append(" +").append(enhanceLevel).toString();
        s1 = (new StringBuffer()).append(s1).append(" ").append(categoryNames[tier]).toString();
        if (grade >= 0)
            s1 = (new StringBuffer()).append(s1).append(" ").append(gradeNames[grade]).toString();
        if (element >= 0)
            s1 = (new StringBuffer()).append(s1).append(" ").append(elementTierNames[element]).toString();
        s = (new StringBuffer()).append(s).append(wrapLines((new StringBuffer()).append(itemTemplate.name).append(s1).toString(), (new StringBuffer()).append(classId).toString())).toString();
        if (!creator.equals(""))
            s = (new StringBuffer()).append(s).append("\n0").append(creator.toUpperCase()).append(" tạo").toString();
        if (reqLevel != -1)
            s = (new StringBuffer()).append(s).append("\nYêu cầu lv: ").append(reqLevel).toString();
        s = (new StringBuffer()).append(s).append("\nĐộ bền: ").append(durability).toString();
        if (subtype != -1)
            s = (new StringBuffer()).append(s).append("\nDòng: ").append(ItemLineTable.lines[subtype][ItemLineTable.current].name).toString();

        for (byte j = 0; j < subOptions.size(); j++)
        {
            ItemOption itemOption = (ItemOption) subOptions.elementAt(j);
            String s2 = (new StringBuffer()).append(itemOption.getName(subtype)).append(itemOption.getValue()).append(itemOption.isPercent() ? "%" : "").toString();
            s = (new StringBuffer()).append(s).append(wrapLines(s2, String.valueOf(itemOption.getColorCode(false)))).toString();
        }
        if (sellPrice > 0)
        {
            s = (new StringBuffer()).append(s).append("\nGiá bán:\n0").append(GameUtil.formatNumber(sellPrice)).toString();
            // Also writes the price to the console.
            System.out.println((new StringBuffer()).append(sellPrice).append(" GIA BAN ").append(GameUtil.formatNumber(sellPrice)).toString());
        }
        return s;
    }

    /**
     * Keeps inventory order. The returned Vector is new, but it holds the same Item objects.
     */
    public static Vector listByCategory(int cat)
    {
        Vector vector = new Vector();
        for (int i = 0; i < GameState.inventory.size(); i++)
        {
            Item item = (Item) GameState.inventory.elementAt(i);
            if (item.classId == cat)
                vector.addElement(item);
        }

        return vector;
    }

    /**
     * Keeps items with a nonzero classId whose template type is below 13.
     */
    public static Vector listEquippable()
    {
        Vector vector = new Vector();
        for (int i = 0; i < GameState.inventory.size(); i++)
        {
            Item item = (Item) GameState.inventory.elementAt(i);
            if (item.classId != 0 && isEquipment(ItemTemplates.getTemplate(item.templateId).type))
                vector.addElement(item);
        }

        return vector;
    }

    /**
     * Keeps items of the given classId that have grade 1 and a mount gear template type.
     */
    public static Vector listSpecialByCategory(int category)
    {
        Vector vector = new Vector();
        for (int i = 0; i < GameState.inventory.size(); i++)
        {
            Item item = (Item) GameState.inventory.elementAt(i);
            if (item.classId == category && item.grade == 1 && isMountGear(ItemTemplates.getTemplate(item.templateId).type))
                vector.addElement(item);
        }
        return vector;
    }

    /**
     * Keeps items that are not special, not locked and not rented.
     */
    public static Vector listFree()
    {
        Vector vector = new Vector();
        for (int i = 0; i < GameState.inventory.size(); i++)
        {
            Item item = (Item) GameState.inventory.elementAt(i);
            if (!isSpecial(ItemTemplates.getTemplate(item.templateId).params[9]) && item.locked == 0 && item.rentMinutes == 0)
                vector.addElement(item);
        }

        return vector;
    }

    /**
     * Keeps unrented equipment that either has bindType 1 or a nonzero classId.
     */
    public static Vector listBindable()
    {
        Vector vector = new Vector();
        for (int i = 0; i < GameState.inventory.size(); i++)
        {
            Item item = (Item) GameState.inventory.elementAt(i);
            if (isEquipment(ItemTemplates.getTemplate(item.templateId).type) && item.rentMinutes == 0 && (item.bindType == 1 || item.classId != 0))
                vector.addElement(item);
        }

        return vector;
    }

    /**
     * Keeps every item whose template is not special.
     */
    public static Vector listTradable()
    {
        Vector vector = new Vector();
        for (int i = 0; i < GameState.inventory.size(); i++)
        {
            Item item = (Item) GameState.inventory.elementAt(i);
            if (!isSpecial(ItemTemplates.getTemplate(item.templateId).params[9]))
                vector.addElement(item);
        }

        return vector;
    }

    public final void draw(Graphics g, int x, int y)
    {
        IconRenderer.drawIcon(g, ItemTemplates.getTemplate(templateId).iconId, x, y);
        // glow effect for items enhanced above +12
        if (enhanceLevel > 12)
        {
            // The glow is a 17 by 17 box starting 9 pixels up and left of x, y. Its colour is
            // colors[enhanceLevel - 13], so +13 uses the first entry.
            ItemTemplates.drawGlow(g, x - 9, y - 9, 17, 17, animFrame, colors[enhanceLevel - 13], 0xfc0511);
            // Starting at 66, the next call gives 69, which passes 68 and resets to 0.
            animFrame += 3;
            if (animFrame > 68)
                animFrame = 0;
        }
    }
}
