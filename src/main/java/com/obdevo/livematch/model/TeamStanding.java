/*
 * Holds one team's row in a league table: color, classement, id, name, games played, wins, draws,
 * losses, dep_for, against, goal difference, points and logo. Each of the thirteen values is a
 * String kept exactly as passed, with a setter and a getter for each and no validation. Nothing
 * ties the numbers together; for example, points is not recomputed from win and draw.
 */
package com.obdevo.livematch.model;

public class TeamStanding {


    public void setColor(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }

    String color;

    public void setClassement(String classement) {
        this.classement = classement;
    }

    public String getClassement() {
        return classement;
    }

    String classement;
    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public void setPlay(String play) {
        this.play = play;
    }

    public void setWin(String win) {
        this.win = win;
    }

    public void setDraw(String draw) {
        this.draw = draw;
    }

    public void setLose(String lose) {
        this.lose = lose;
    }

    public void setDep_for(String dep_for) {
        this.dep_for = dep_for;
    }

    public void setAgainst(String against) {
        this.against = against;
    }

    public void setGoals_diff(String goals_diff) {
        this.goals_diff = goals_diff;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setTeam_logo(String team_logo) {
        this.team_logo = team_logo;
    }

    public String getTeam_id() {
        return team_id;
    }

    public String getTeam_name() {
        return team_name;
    }

    public String getPlay() {
        return play;
    }

    public String getWin() {
        return win;
    }

    public String getDraw() {
        return draw;
    }

    public String getLose() {
        return lose;
    }

    public String getDep_for() {
        return dep_for;
    }

    public String getAgainst() {
        return against;
    }

    public String getGoals_diff() {
        return goals_diff;
    }

    /**
     * Returned as text such as "3"; code that orders the table must parse it, since as strings
     * "10" compares below "9".
     */
    public String getPoints() {
        return points;
    }

    public String getTeam_logo() {
        return team_logo;
    }

    /**
     * Eleven fields are declared on one line, package-private like color and classement.
     */
    String team_id, team_name, play,win,draw,lose,dep_for,against,goals_diff,points,team_logo;


    /**
     * Takes all thirteen values in the order color, classement, then the team data ending with
     * team_logo. Every argument is a String, so a swapped pair such as win and draw compiles and
     * is stored silently.
     */
    public TeamStanding(String color, String classement, String team_id, String team_name, String play, String win, String draw, String lose, String dep_for, String against, String goals_diff, String points, String team_logo) {
        this.color = color;
        this.classement = classement;
        this.team_id = team_id;
        this.team_name = team_name;
        this.play = play;
        this.win = win;
        this.draw = draw;
        this.lose = lose;
        this.dep_for = dep_for;
        this.against = against;
        this.goals_diff = goals_diff;
        this.points = points;
        this.team_logo = team_logo;
    }
}
