/*
 * Serializable record holding a title, name, num, image URL and content string. getData builds a
 * fixed list of ten sample entries. The fields are public and are also exposed through getters and
 * setters, so they can be read or written either way. num is stored as text, not as a number.
 */
package tai.hljh.meeting.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GongNueModel implements Serializable {

    /**
     * Leaves every field null.
     */
    public GongNueModel() {
    }

    /**
     * Parameter order is title, name, num, img, content, which differs from the field declaration
     * order, so callers must pass the image URL fourth.
     */
    public GongNueModel(String title, String name, String num, String img, String content) {
        this.title = title;
        this.name = name;
        this.num = num;
        this.img = img;
        this.content = content;
    }

    public String title;
    public String img;
    public String name;
    public String num;
    /**
     * In the sample data this holds a file name such as "a1.txt", not the text itself.
     */
    public String content;

    public String getContent() {
        return content;
    }


    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Builds a new ArrayList on every call, so callers can change it without affecting later
     * calls; entries keep the order in which they are added.
     */
    public static List<GongNueModel> getData() {
        List<GongNueModel> listBooks = new ArrayList<>();

        // Each entry passes title, name, num, image URL and content file name, following the
        // constructor's parameter order.
        listBooks.add(new GongNueModel("金树之影DLC全任务流程图文攻略 如何进入幽影之地", "艾尔登法环", "65", "https://img1.gamersky.com/image2024/06/20240624_syj_380_1/1168_S.jpg","a1.txt"));
        listBooks.add(new GongNueModel("金树之影DLC全任务流程图文攻略 墓地平原-地图碎片", "艾尔登法环", "89", "https://img1.gamersky.com/image2024/06/20240624_syj_380_1/11079_S.jpg","a2.txt"));
        listBooks.add(new GongNueModel("金树之影DLC全任务流程图文攻略 墓地平原--孤牢骑士", "艾尔登法环", "156", "https://img1.gamersky.com/image2024/06/20240624_syj_380_1/11500_S.jpg","a3.txt"));
        listBooks.add(new GongNueModel("金树之影DLC全任务流程图文攻略 墓地平原--幽影树庇佑", "艾尔登法环", "498", "https://img1.gamersky.com/image2024/06/20240624_syj_380_1/12793_S.jpg","a4.txt"));
        listBooks.add(new GongNueModel("金树之影DLC全任务流程图文攻略 墓地平原--灵灰庇佑", "艾尔登法环", "487", "https://img1.gamersky.com/image2024/06/20240624_syj_380_1/13795_S.jpg","a5.txt"));
        listBooks.add(new GongNueModel("金树之影DLC全任务流程图文攻略 墓地平原--十字记号地图", "艾尔登法环", "156", "https://img1.gamersky.com/image2024/06/20240624_syj_380_1/14354_S.jpg","a6.txt"));
        listBooks.add(new GongNueModel("金树之影DLC全任务流程图文攻略 “塔之镇”贝瑞特-镇门", "艾尔登法环", "341", "https://img1.gamersky.com/image2024/06/20240624_syj_380_1/15507_S.jpg","a7.txt"));
        listBooks.add(new GongNueModel("金树之影DLC全任务流程图文攻略 “塔之镇”贝瑞特-中庭", "艾尔登法环", "163", "https://img1.gamersky.com/image2024/06/20240624_syj_380_1/16930_S.jpg","a8.txt"));
        listBooks.add(new GongNueModel("金树之影DLC全任务流程图文攻略 “塔之镇”贝瑞特-“火焰骑士”昆兰", "艾尔登法环", "654", "https://img1.gamersky.com/image2024/06/20240624_syj_380_1/19020_S.jpg","a9.txt"));
        listBooks.add(new GongNueModel("金树之影DLC全任务流程图文攻略 “塔之镇”贝瑞特-仓库钥匙", "艾尔登法环", "120", "https://img1.gamersky.com/image2024/06/20240624_syj_380_1/19732_S.jpg","a10.txt"));

        return listBooks;
    }
}
