/*
 * Holds ten string values as a mutable record, each read and written only through its own getter
 * and setter. Nothing is checked, parsed or converted, so a setter accepts null or any text and
 * the getter returns exactly what was stored.
 */
package com.cynerix.yqwp.bean;

public class Shaixuanbean {
    private String paidantype;
    private String sex_type;
    private String wuxuyanhao;
    private String buzuorenwu;
    private String zuidi_nianiling;
    private String zuida_nianiling;
    private String zuidi_yongjin;
    private String zuida_yongjin;
  /**
   * Starts as an empty string while the other nine fields start null, so getTiaojian_type does not
   * return null unless a caller sets null.
   */
  private String  tiaojian_type="";

    public String getTiaojian_type() {
        return tiaojian_type;
    }

    public void setTiaojian_type(String tiaojian_type) {
        this.tiaojian_type = tiaojian_type;
    }

    public String getSousuo_tiaojian() {
        return sousuo_tiaojian;
    }

    public void setSousuo_tiaojian(String sousuo_tiaojian) {
        this.sousuo_tiaojian = sousuo_tiaojian;
    }

    /**
     * Declared after its accessors but still an ordinary instance field; it starts null like the
     * rest and changes only through setSousuo_tiaojian.
     */
    private String sousuo_tiaojian;

    public String getPaidantype() {
        return paidantype;
    }

    public void setPaidantype(String paidantype) {
        this.paidantype = paidantype;
    }

    public String getSex_type() {
        return sex_type;
    }

    public void setSex_type(String sex_type) {
        this.sex_type = sex_type;
    }

    public String getWuxuyanhao() {
        return wuxuyanhao;
    }

    public void setWuxuyanhao(String wuxuyanhao) {
        this.wuxuyanhao = wuxuyanhao;
    }

    public String getBuzuorenwu() {
        return buzuorenwu;
    }

    public void setBuzuorenwu(String buzuorenwu) {
        this.buzuorenwu = buzuorenwu;
    }

    public String getZuidi_nianiling() {
        return zuidi_nianiling;
    }

    public void setZuidi_nianiling(String zuidi_nianiling) {
        this.zuidi_nianiling = zuidi_nianiling;
    }

    public String getZuida_nianiling() {
        return zuida_nianiling;
    }

    public void setZuida_nianiling(String zuida_nianiling) {
        this.zuida_nianiling = zuida_nianiling;
    }

    public String getZuidi_yongjin() {
        return zuidi_yongjin;
    }

    public void setZuidi_yongjin(String zuidi_yongjin) {
        this.zuidi_yongjin = zuidi_yongjin;
    }

    public String getZuida_yongjin() {
        return zuida_yongjin;
    }

    public void setZuida_yongjin(String zuida_yongjin) {
        this.zuida_yongjin = zuida_yongjin;
    }



}
