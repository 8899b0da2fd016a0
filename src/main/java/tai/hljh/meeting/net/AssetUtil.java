/*
 * Static helpers: one reads an asset file as text, the other returns the eight fixed strings 2*2
 * through 9*9.
 */
package tai.hljh.meeting.net;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import tai.hljh.meeting.App;

public class AssetUtil {
    /**
     * Lines are appended with no separator, so line breaks are dropped. On any error it prints the
     * stack trace and returns whatever was read so far, which is an empty string if the file could
     * not be opened.
     */
    public static String readAssetText(String fileName) {
        StringBuffer result = new StringBuffer();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(
                App.getContext().getAssets().open(fileName)))) {
            String line;
            while (null != (line = br.readLine())) {
                result.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    public static List<String> getMultiplicationTables() {
        List<String> datas = new ArrayList<>();
        datas.add("2*2");
        datas.add("3*3");
        datas.add("4*4");
        datas.add("5*5");
        datas.add("6*6");
        datas.add("7*7");
        datas.add("8*8");
        datas.add("9*9");
        return datas;
    }
}
