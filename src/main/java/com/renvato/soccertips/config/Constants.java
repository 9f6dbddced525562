/*
 * Server base URL and the folder URL that league logo file names are appended to.
 */
package com.renvato.soccertips.config;

public class Constants {
    public static final String BASE_URL = "http://tips-backend.example/";
    public static final String IMG_LOCATION = "http://tips-backend.example/tipsapp/uploads/league/";
}
