/*
 * Holds one league's id, name, English name and logo as plain strings, set in the constructor and
 * changeable through setters.
 */
package com.obdevo.livematch.model;

public class League {

    public String getDep_id() {
        return dep_id;
    }

    public String getDep_name() {
        return dep_name;
    }

    public String getDep_name_en() {
        return dep_name_en;
    }

    public String getDep_logo() {
        return dep_logo;
    }

    public void setDep_id(String dep_id) {
        this.dep_id = dep_id;
    }

    public void setDep_name(String dep_name) {
        this.dep_name = dep_name;
    }

    public void setDep_name_en(String dep_name_en) {
        this.dep_name_en = dep_name_en;
    }

    public void setDep_logo(String dep_logo) {
        this.dep_logo = dep_logo;
    }

    String dep_id;
    String dep_name;
    String dep_name_en;
    String dep_logo;

    /**
     * Arguments go in the order id, name, English name, logo, and each is stored as given, null
     * included.
     */
    public League(String dep_id, String dep_name, String dep_name_en, String dep_logo) {
        this.dep_id = dep_id;
        this.dep_name = dep_name;
        this.dep_name_en = dep_name_en;
        this.dep_logo = dep_logo;
    }

}
