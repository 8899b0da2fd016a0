/*
 * One saved account: a name and its password, stored as a LitePal row.
 */
package tai.hljh.meeting.entity;

import org.litepal.crud.LitePalSupport;

public class PasswordInfo extends LitePalSupport {
    private long id;
    private String name;
    private String psw;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPsw() {
        return psw;
    }

    public void setPsw(String psw) {
        this.psw = psw;
    }
}
