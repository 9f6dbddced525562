/*
 * A read-only record of one tip: Gson sets the private fields by reflection and the getters only
 * read them back, so nothing here converts, checks or defaults a value.
 */
package com.renvato.soccertips.model;

/**
 * One tip as the backend sends it. Every field is text; Gson fills them by name.
 */
public class Match {

    /**
     * Any field absent from the JSON stays null, so a match built from only matchTime and
     * matchStatus, as TipsAdapterTest does, returns null from every other getter.
     */
    private String matchTime;
    private String matchDate;
    private String leagueId;
    private String homeTeamName;
    private String awayTeamName;
    private String prediction;
    private String homeScore;
    private String awayScore;
    private String odds;
    private String leagueLogo;
    /**
     * TipsAdapterTest expects this text to choose the row's status icon and an unrecognised value
     * to leave the icon empty.
     */
    private String matchStatus;

    public String getMatchTime() {
        return matchTime;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public String getPrediction() {
        return prediction;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public String getOdds() {
        return odds;
    }

    public String getLeagueLogo() {
        return leagueLogo;
    }

    public String getMatchStatus() {
        return matchStatus;
    }
}
