package tai.hljh.meeting.entity;

import java.util.List;

/**
 * One level of 记忆游戏. Same fields as DigitalModel, kept in its own table.
 */
public class MemoryModel extends DigitalModel {

    public MemoryModel() {
    }

    /**
     * The built-in memory levels: the same grids 2*2 to 9*9.
     */
    public static List<DigitalModel> getMemoryData() {
        return getDigitalData();
    }
}
