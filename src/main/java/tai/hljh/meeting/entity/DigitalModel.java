/*
 * Maps each level to a LitePal row through LitePalSupport, and also builds the levels in code for
 * when the table has none. getDigitalData derives every count from a level's grid width, and the
 * number of levels follows the number of strings from AssetUtil.
 */
package tai.hljh.meeting.entity;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

import tai.hljh.meeting.net.AssetUtil;

/**
 * One level of 数字训练: a grid of spanacount * spanacount cells. acounts is how many numbers the
 * memory game shows on that grid; isright becomes 1 once the level is passed.
 */
public class DigitalModel extends LitePalSupport {
    /**
     * Has no setter, so objects from getDigitalData keep 0, which DigitalActivity uses to skip
     * saving them.
     */
    private long id;
    private String title;
    private int level;
    private int isLock;
    private int spanacount;
    private int acounts;
    private int totalacounts;
    private int isright;

    /**
     * LitePal needs a no-argument constructor to build rows from the table.
     */
    public DigitalModel() {
    }

    /**
     * The built-in levels, one per grid 2*2 to 9*9, none locked or passed.
     */
    public static List<DigitalModel> getDigitalData() {
        List<DigitalModel> list = new ArrayList<>();
        List<String> grids = AssetUtil.getMultiplicationTables();
        // Index i gives grid width i + 2. For example, i 0 gives a 2*2 grid with level 1, acounts
        // 3 and totalacounts 4, and i 7 gives a 9*9 grid with level 8, acounts 10 and totalacounts
        // 81.
        for (int i = 0; i < grids.size(); i++) {
            int span = i + 2;
            DigitalModel model = new DigitalModel();
            // Each title is the string at the same index of the asset list.
            model.setTitle(grids.get(i));
            model.setLevel(i + 1);
            model.setIsLock(0);
            model.setSpanacount(span);
            model.setAcounts(span + 1);
            model.setTotalacounts(span * span);
            model.setIsright(0);
            list.add(model);
        }
        return list;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getIsLock() {
        return isLock;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public int getSpanacount() {
        return spanacount;
    }

    public void setSpanacount(int spanacount) {
        this.spanacount = spanacount;
    }

    public int getAcounts() {
        return acounts;
    }

    public void setAcounts(int acounts) {
        this.acounts = acounts;
    }

    public int getTotalacounts() {
        return totalacounts;
    }

    public void setTotalacounts(int totalacounts) {
        this.totalacounts = totalacounts;
    }

    public int getIsright() {
        return isright;
    }

    public void setIsright(int isright) {
        this.isright = isright;
    }
}
