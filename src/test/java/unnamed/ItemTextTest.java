/*
 * Checks the text that an Item builds for descriptions, summaries, auction lines and stat sheets
 * against exact strings, using items with durability 50 and an emptied inventory. Emulator.start
 * must run first, because the text depends on the device font and on the game state it sets up.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class ItemTextTest
{
    @BeforeClass
    public static void startEmulator() throws Exception
    {
        Emulator.start();
        GameState.inventory.removeAllElements();
    }

    private static Item item(int templateId, int enhanceLevel)
    {
        Item item = new Item();
        item.templateId = (short) templateId;
        item.enhanceLevel = (short) enhanceLevel;
        // Every expected string therefore shows a durability of 50.
        item.durability = 50;
        return item;
    }

    private static void assertHas(String text, String part)
    {
        assertTrue(text, text.indexOf(part) >= 0);
    }

    @Test
    public void descriptionOfEquipment()
    {
        Item armour = item(0, 3);
        armour.subtype = 0;
        armour.grade = 2;
        armour.element = 1;
        armour.creator = "Ba";
        armour.locked = 1;
        armour.mode = 1;
        armour.subOptions.addElement(new ItemOption(2, 15));
        armour.subOptions.addElement(new ItemOption(0, 5));
        String text = armour.getDescription(true);
        assertHas(text, "\n0Giáp da +3");
        // Only some lines start with a colour digit; 4.000 here and 1.234.567 below come in the
        // dot grouping of GameUtil.formatNumber, and the creator is shown lower-cased.
        assertHas(text, "\n0ba tạo\nĐã khoá\nGiáp nhẹ\nDòng kiếm\nGiá bán lại: 4.000~\nĐộ bền: 50\n2Tăng tc: 15\n2Giảm st vật: 5%\n0cần Quần");
        assertHas(text, "Thủy");
        armour.isFixedPrice = true;
        armour.sellPrice = 1234567;
        assertHas(armour.getDescription(false), "\nGiá bán: 1.234.567~\n");
        armour.isFixedPrice = false;
        // With isFixedPrice false, getDescription(false) has no price line at all.
        assertFalse(armour.getDescription(false).indexOf("Giá bán") >= 0);
        // Armour with no subtype (-1) leaves out the armour and line names.
        assertEquals("\n0Giáp da \nĐộ bền: 50", item(0, 0).getDescription(false));
        // The ring's hint names the upper pair for upperFlag 1 and the lower pair otherwise.
        Item ring = item(1, 0);
        ring.grade = 1;
        ring.element = 0;
        ring.creator = "Ba-Bo";
        ring.reqLevel = 20;
        ring.upperFlag = 1;
        text = ring.getDescription(true);
        // The creator is lower-cased with its hyphen kept; getSummary upper-cases it instead.
        assertHas(text, "\n0ba-bo\n");
        assertHas(text, "\nYêu cầu lv: 20\n");
        assertHas(text, "\n0Nhẫn trên cần\n0Nón");
        ring.upperFlag = 0;
        assertHas(ring.getDescription(true), "\n0Nhẫn dưới cần\n0Ngọc");
        Item mount = item(2, 0);
        mount.grade = 3;
        mount.element = 4;
        assertHas(mount.getDescription(true), "\n0cần Yên cương\n0hệ Thổ");
        // An element of -1 drops the hint and keeps the rest.
        mount.element = -1;
        assertTrue(mount.getDescription(true).endsWith("\nĐộ bền: 50"));
        mount.category = 4;
        // Category 4 makes the description empty whatever else is set.
        assertEquals("", mount.getDescription(true));
    }

    @Test
    public void specialTemplateWithRentAndAuction()
    {
        Item chest = item(5, 4);
        chest.subOptions.addElement(new ItemOption(3, 7));
        assertEquals("Rương báu\n1Bỏ qua pt: 7%", chest.getDescription(true));
        // 90 minutes rented, 30.5 gone: 60 left, shown as "1h " alone.
        chest.rentMinutes = 90;
        chest.startTime = System.currentTimeMillis() - 1830000L;
        assertTrue(chest.getDescription(true).endsWith("1h "));
        chest.rentMinutes = 10;
        assertTrue(chest.getDescription(true).endsWith("1p"));
        chest.rentMinutes = 0;
        chest.ownerName = "An";
        chest.bidderName = "Binh";
        chest.bidPrice = 900;
        chest.highestBidderName = "";
        // 30.9 seconds left shows as 30 giây, whole seconds rounded down, and an empty
        // highestBidderName prints as ----.
        chest.auctionEnd = System.currentTimeMillis() + 30900L;
        String text = chest.getDescription(true);
        assertHas(text, "\n0An\n0Binh\n0Bid: 900 xu\n0----\n0Còn lại: 30 giây");
        chest.highestBidderName = "Cuc";
        // 330000 ms is 5.5 minutes, shown as 5 phút.
        chest.auctionEnd = System.currentTimeMillis() + 330000L;
        assertTrue(chest.getDescription(true).endsWith("\n0Cuc bid\n0Còn lại: 5 phút"));
        // An end time of 1 ms is long past, so the time line reads Hết giờ.
        chest.auctionEnd = 1L;
        assertTrue(chest.getDescription(true).endsWith("\n0Hết giờ"));
    }

    @Test
    public void auctionSummaryAndSummary()
    {
        Item ring = item(1, 2);
        ring.classId = 4;
        ring.sellPrice = 1500;
        ring.bidPrice = 700;
        String lines[] = ring.getAuctionSummary();
        // classId 4 becomes the leading colour digit of the name line, and the auction prices
        // print without grouping, unlike getSummary's 01.500.
        assertEquals("4Nhẫn ngọc +2|Giá bán: 1500 xu|Giá bid: 700 xu", lines[0] + "|" + lines[1] + "|" + lines[2]);
        ring.creator = "Ba";
        ring.subtype = 4;
        ring.subOptions.addElement(new ItemOption(2, 15));
        // subtype 4 picks Pháp sư from ItemLineTable.lines[4][0].
        assertTrue(ring.getSummary().endsWith("\n0BA tạo\nĐộ bền: 50\nDòng: Pháp sư\n1Tăng tc: 15\nGiá bán:\n01.500"));
        assertEquals("\n0Giáp da \nĐộ bền: 50", item(0, 0).getSummary());
        assertEquals("0Giáp da", item(0, 0).getAuctionSummary()[0]);
        ring.category = 4;
        lines = ring.getAuctionSummary();
        // Category 4 still gives three lines, each one empty.
        assertEquals("||", lines[0] + "|" + lines[1] + "|" + lines[2]);
    }

    @Test
    public void statSheetSplitsSlotSixByPriceMode()
    {
        Item armour = item(0, 3);
        armour.rank = 5;
        String sheet = "\nGiáp da +3\nGiá: 8.000 xu\nĐộ bền: 50\nThủ vật: ";
        // 60, 7 and 4 are computeStats at rank 5 of params 40, 5 and 3: 40 + 200 / 10, 5 + 25 / 10
        // and 3 + 15 / 10.
        assertEquals(sheet + "60\nNé tránh: 7\nChính xác: 4\nThủ ma: 6", armour.getStatDescription());
        Item.defenceMode = 0;
        // defenceMode 0 swaps which of the two defence lines shows 60 and which shows 6.
        assertEquals(sheet + "6\nNé tránh: 7\nChính xác: 4\nThủ ma: 60", armour.getStatDescription());
        // The rest of the test runs with defenceMode 2.
        Item.defenceMode = 2;
        Item ring = item(1, 0);
        ring.subtype = 1;
        ring.reqLevel = 20;
        // The ring's stats are its params at rank 0, 25 and 6; the price 12000 is grouped as
        // 12.000, and subtype 1 gives Dòng đao and Đao khách.
        assertEquals("\nNhẫn ngọc \nDòng đao\nGiá: 12.000 xu\nYêu cầu lv: 20\nĐộ bền: 50\nDành cho: Đao khách\nTấn công: 25\nChính xác: 6",
                ring.getStatDescription());
        String timed = item(6, 2).getStatDescription();
        assertHas(timed, "\nGiá: 52 Lượng\n");
        // Template 6's timeLimit, 1440, is printed as it is.
        assertHas(timed, "\n0Thời hạn: 1440");
        // Template 265 is one of the buffs, so its sheet lists params[0..3] as attack %, defence
        // %, HP and MP: 0%, 10%, 0 and 0.
        assertTrue(item(265, 1).getStatDescription().startsWith("Bùa phòng thủ\nTấn công tăng: 0%\nThủ tăng: 10%\nHP tăng: 0\nMP tăng: 0\n0\n0Thời hạn: 30"));
    }

    @Test
    public void consumableCountsTheLastStackAndTheMaximum()
    {
        Item potion = new Item();
        potion.category = 4;
        // A new consumable of category 4 has no sheet until isNew is set.
        assertEquals("", potion.getStatDescription());
        potion.isNew = true;
        // GameUtil.session.character and Player.getInstance() are the same player, so counts and
        // stacks set either way meet in one object.
        GameUtil.session.character.consumableCounts[0] = 990;
        Item stack = new Item();
        stack.extraB = 3;
        Player.getInstance().items.addElement(stack);
        stack = new Item();
        stack.extraB = 9;
        Player.getInstance().items.addElement(stack);
        // Of the two stacks, the last one's extraB, 9, is the figure after the plus sign, and (tối
        // đa) is expected with 990 held.
        assertEquals("Bình máu\nGiá: 500$\nTăng 200 HP\nĐang có: 990+9 cái.\n(tối đa)", potion.getStatDescription());
        potion.kind = 1;
        GameUtil.session.character.consumableCounts[1] = 998;
        // kind 1 is the scarf, with effectValue 0, so its effect line is a fixed sentence; the
        // price 1500 prints as 1.500.
        assertEquals("Khăn đeo\nGiá: 1.500$\nKhăn đeo dùng khi đánh nhau.\nĐang có: 998 cái.", potion.getStatDescription());
        potion.kind = 2;
        // kind 2, the teleport with effectValue -1, gets a fixed sentence of its own.
        assertHas(potion.getStatDescription(), "\nDịch chuyển tức thời về làng.\n");
        potion.kind = 3;
        // kind 3 has no count set, so it shows 0, and its effectValue of 30, below 80, adds no
        // effect line.
        assertEquals("Bánh bao\nGiá: 100$\nĐang có: 0 cái.", potion.getStatDescription());
    }

    @Test
    public void wrapLinesSplitsAtNewlinesAndWidth()
    {
        // Each line gets a leading newline followed by the given code.
        assertEquals("\n3a b\n3c", Item.wrapLines("a b\nc", "3"));
        String wrapped = Item.wrapLines("Giáp da nhị phẩm hệ mộc Tăng tc Giảm st vật WWWWWWWWWWWWWWWWWWWWWWWW x", "0");
        // Dropping the leading newline and splitting with a very large width gives back exactly
        // wrapLines' own lines.
        String lines[] = TextUtil.font.splitToLines(wrapped.substring(1), 1000);
        assertTrue(wrapped, lines.length > 3);
        // The over-wide word and the x after it each end up on a line of their own.
        assertEquals("0x", lines[lines.length - 1]);
        assertEquals("0WWWWWWWWWWWWWWWWWWWWWWWW", lines[lines.length - 2]);
        for (int i = 0; i < lines.length - 2; i++)
            assertTrue(wrapped, javax.microedition.lcdui.Font.getDefaultFont().stringWidth(lines[i].substring(1)) <= 95);
    }
}
