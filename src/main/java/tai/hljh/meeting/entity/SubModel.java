package tai.hljh.meeting.entity;

/**
 * One cell of the DigitalActivity grid. checkPos is the number on the cell (0: none), type 2
 * hides the number, isRight 1 marks a cell found.
 */
public class SubModel {
    private int isRight;
    private int type;
    private int checkPos;

    public SubModel() {
    }

    public SubModel(int checkPos, int type) {
        this.checkPos = checkPos;
        this.type = type;
    }

    public int getIsRight() {
        return isRight;
    }

    public void setIsRight(int isRight) {
        this.isRight = isRight;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCheckPos() {
        return checkPos;
    }

    public void setCheckPos(int checkPos) {
        this.checkPos = checkPos;
    }
}
