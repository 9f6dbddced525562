/*
 * Holds the parsed list of matches that MainActivity appends; Gson leaves it null when the body
 * has no such member.
 */
package com.renvato.soccertips.model;

import java.util.List;

/**
 * The body of the matches request, parsed by Gson.
 */
public class API_Data {

    private List<Match> matches;

    public List<Match> getMatches() {
        return matches;
    }
}
