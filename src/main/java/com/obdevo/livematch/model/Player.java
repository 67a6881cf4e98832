/*
 * Holds one player's data as nine strings: classement, color, id, team name, name, goals, scored
 * and missed penalties, and an image. Values are stored without conversion, so goals holds text
 * such as "7" rather than a number. Each field has a getter and a setter.
 */
package com.obdevo.livematch.model;

public class Player {
    /**
     * All fields are package-private, so classes in this package can read or change them without
     * the accessors.
     */
    String classement ;
    String player_id ;
    String color ;
    String team_name ;
    String name ;
    String goals ;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    String scored_penalty ;
    String missed_penalty ;
    String player_image;

    public String getClassement() {
        return classement;
    }

    public void setClassement(String classement) {
        this.classement = classement;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * This parameter order puts color before player_id, unlike the field order. Swapping those two
     * arguments compiles silently, because both are String.
     */
    public Player(String classement, String color, String player_id, String team_name, String name, String goals, String scored_penalty, String missed_penalty, String player_image) {
        this.classement = classement;
        this.player_id = player_id;
        this.color =color;
        this.team_name = team_name;
        this.name = name;
        this.goals = goals;
        this.scored_penalty = scored_penalty;
        this.missed_penalty = missed_penalty;
        this.player_image = player_image;
    }
    public void setPlayer_id(String player_id) {
        this.player_id = player_id;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public void setGoals(String goals) {
        this.goals = goals;
    }

    public void setScored_penalty(String scored_penalty) {
        this.scored_penalty = scored_penalty;
    }

    public void setMissed_penalty(String missed_penalty) {
        this.missed_penalty = missed_penalty;
    }

    public void setPlayer_image(String player_image) {
        this.player_image = player_image;
    }

    public String getPlayer_id() {
        return player_id;
    }

    public String getTeam_name() {
        return team_name;
    }

    /**
     * Returned as the stored text; ordering by it needs parsing, because as strings "10" sorts
     * before "9".
     */
    public String getGoals() {
        return goals;
    }

    public String getScored_penalty() {
        return scored_penalty;
    }

    public String getMissed_penalty() {
        return missed_penalty;
    }

    public String getPlayer_image() {

        return player_image;
    }
}
