/*
 * Holds one match entry as eight strings: an id, two team names, two team logos, a full_time
 * value, a live_islive flag and actual_minutes. Every value is kept as text exactly as passed.
 * Each field has a getter and a setter, and there is no parsing or checking.
 */
package com.obdevo.livematch.model;

public class MatchToday {
    String live_id;
    String live_team1;
    String live_team2;
    String team_logo_a;
    String team_logo_b;

    public String getActual_minutes() {
        return actual_minutes;
    }

    public void setActual_minutes(String actual_minutes) {

        this.actual_minutes = actual_minutes;
    }

    /**
     * Declared between the accessors; like the other fields it is package-private, so code in the
     * same package can read or change it without the setter.
     */
    String actual_minutes;

    public String getLive_islive() {
        return live_islive;
    }

    public void setLive_islive(String live_islive) {
        this.live_islive = live_islive;
    }

    String live_islive;

    public String getFull_time() {
        return full_time;
    }

    public void setFull_time(String full_time) {
        this.full_time = full_time;
    }

    String full_time;

    /**
     * The argument order differs from the field order: full_time comes before live_islive, and
     * actual_minutes comes last. Callers must follow this order, since swapped strings still
     * compile.
     */
    public MatchToday(String live_id, String live_team1, String live_team2, String team_logo_a, String team_logo_b, String full_time, String live_islive,String actual_minutes) {
        this.live_id = live_id;
        this.live_team1 = live_team1;
        this.live_team2 = live_team2;
        this.team_logo_a = team_logo_a;
        this.team_logo_b = team_logo_b;
        this.full_time = full_time;
        this.live_islive = live_islive;
        this.actual_minutes = actual_minutes;
    }
    public String getLive_id() {
        return live_id;
    }

    public String getLive_team1() {
        return live_team1;
    }

    public String getLive_team2() {
        return live_team2;
    }

    public String getTeam_logo_a() {
        return team_logo_a;
    }

    public String getTeam_logo_b() {
        return team_logo_b;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public void setLive_team1(String live_team1) {
        this.live_team1 = live_team1;
    }

    public void setLive_team2(String live_team2) {
        this.live_team2 = live_team2;
    }

    public void setTeam_logo_a(String team_logo_a) {
        this.team_logo_a = team_logo_a;
    }

    public void setTeam_logo_b(String team_logo_b) {
        this.team_logo_b = team_logo_b;
    }

}
