/*
 * Carries a fetch result on the event bus: a success flag, the parsed API_Data and an optional
 * message. ApiServiceProvider posts it with true and the response body when a request succeeds.
 */
package com.renvato.soccertips.events;

import com.renvato.soccertips.model.API_Data;

public class GetDataEvent {

    String message;
    boolean responseStatus;
    API_Data api_data;

    public GetDataEvent(String message, boolean responseStatus, API_Data data) {
        this.message = message;
        this.responseStatus = responseStatus;
        this.api_data = data;
    }

    /**
     * Leaves message null, so getMessage returns null for events built this way.
     */
    public GetDataEvent(boolean responseStatus, API_Data data) {
        this.responseStatus = responseStatus;
        this.api_data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(boolean responseStatus) {
        this.responseStatus = responseStatus;
    }

    public API_Data getApi_data() {
        return api_data;
    }

    public void setApi_data(API_Data api_data) {
        this.api_data = api_data;
    }
}
