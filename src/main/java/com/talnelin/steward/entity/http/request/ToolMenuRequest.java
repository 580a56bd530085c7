/*
 * Holds ids and names for four menu levels, first through fourth, as eight independent strings.
 * The fields use snake_case and the accessors keep that spelling, such as getFir_menu_id, so a
 * serializer working from either field names or bean properties sees keys like fir_menu_id.
 * Renaming a field changes that key.
 */
package com.talnelin.steward.entity.http.request;

public class ToolMenuRequest {
    private String  sec_menu_id;	//二级菜单id
    private String  sec_menu_name;	//二级菜单名称
    private String  fir_menu_id;	//一级菜单id
    private String  fir_menu_name;	//一级菜单名称
    /**
     * The levels are not linked: setting a third-level id does not require or fill the first and
     * second levels, and an id is never checked against its name.
     */
    private String  thi_menu_id;	//三级菜单id
    private String  thi_menu_name;	//三级菜单名称
    private String  four_menu_id;	//四级菜单id
    private String  four_menu_name;//四级菜单名称

    public String getFir_menu_id() {
        return fir_menu_id;
    }

    public String getFir_menu_name() {
        return fir_menu_name;
    }

    public String getFour_menu_id() {
        return four_menu_id;
    }

    public String getFour_menu_name() {
        return four_menu_name;
    }

    public String getSec_menu_id() {
        return sec_menu_id;
    }

    public String getSec_menu_name() {
        return sec_menu_name;
    }

    public String getThi_menu_id() {
        return thi_menu_id;
    }

    public String getThi_menu_name() {
        return thi_menu_name;
    }

    public void setFir_menu_id(String fir_menu_id) {
        this.fir_menu_id = fir_menu_id;
    }

    public void setFir_menu_name(String fir_menu_name) {
        this.fir_menu_name = fir_menu_name;
    }

    public void setFour_menu_id(String four_menu_id) {
        this.four_menu_id = four_menu_id;
    }

    public void setFour_menu_name(String four_menu_name) {
        this.four_menu_name = four_menu_name;
    }

    public void setSec_menu_id(String sec_menu_id) {
        this.sec_menu_id = sec_menu_id;
    }

    public void setSec_menu_name(String sec_menu_name) {
        this.sec_menu_name = sec_menu_name;
    }

    public void setThi_menu_id(String thi_menu_id) {
        this.thi_menu_id = thi_menu_id;
    }

    public void setThi_menu_name(String thi_menu_name) {
        this.thi_menu_name = thi_menu_name;
    }
}
